// Stand-in for the MATLAB Runtime: where a component's archive comes from and is unpacked.
package com.mathworks.toolbox.javabuilder;

/** The options with which a component is made. */
public class MWComponentOptions
{
    /** Where the archive is unpacked. */
    public final MWCtfExtractLocation fExtractLocation;

    private Object fCtfSource;

    /** The source is an MWCtfClassLoaderSource, an MWCtfDirectorySource or null. */
    public MWComponentOptions(MWCtfExtractLocation location, Object source)
    {
        fExtractLocation = location;
        fCtfSource = source;
    }

    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /** Where the archive is read from, or null. */
    public Object getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(Object source)
    {
        fCtfSource = source;
    }
}
