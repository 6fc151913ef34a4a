// Stand-in for the MATLAB Runtime: the base of a component class.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** A component that runs its functions in its own runtime instance. */
public class MWComponentInstance<T> implements Disposable
{
    /** The runtime instance. */
    protected final MWMCR fMCR;

    public MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    /** Disposes the runtime instance. */
    public void dispose()
    {
        fMCR.dispose();
    }
}
