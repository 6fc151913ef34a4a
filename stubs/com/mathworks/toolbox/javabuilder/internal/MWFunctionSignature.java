// Stand-in for the MATLAB Runtime: the signature of a component's MATLAB function.
package com.mathworks.toolbox.javabuilder.internal;

/** Names a MATLAB function of a component. */
public class MWFunctionSignature
{
    /** The function's name. */
    public final String fName;

    public MWFunctionSignature(int maxOutputs, boolean varargout, String name, int maxInputs,
                               boolean varargin)
    {
        fName = name;
    }
}
