// Stand-in for the MATLAB Runtime: where a component's archive is unpacked.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The directory under which a component's archive is unpacked. */
public class MWCtfExtractLocation
{
    /** Unpacks under the system temp directory. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir"));

    /** The directory. */
    public final File fDirectory;

    public MWCtfExtractLocation(String path)
    {
        fDirectory = new File(path);
    }
}
