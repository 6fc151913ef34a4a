// Stand-in for the MATLAB Runtime: a component's archive read through a class's loader.
package com.mathworks.toolbox.javabuilder;

/** Reads a component's archive from the package of a class. */
public class MWCtfClassLoaderSource
{
    /** The class. */
    public final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }
}
