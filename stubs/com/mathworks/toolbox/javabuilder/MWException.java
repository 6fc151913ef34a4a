// Stand-in for the MATLAB Runtime: the error of a component or of its MATLAB code.
package com.mathworks.toolbox.javabuilder;

/** An error raised by the runtime or by the MATLAB code it runs. */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
