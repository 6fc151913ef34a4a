// Stand-in for the MATLAB Runtime: a component's archive read from a directory.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** Reads a component's archive from a directory. */
public class MWCtfDirectorySource
{
    /** The directory. */
    public final File fDirectory;

    public MWCtfDirectorySource(String path)
    {
        fDirectory = new File(path);
    }
}
