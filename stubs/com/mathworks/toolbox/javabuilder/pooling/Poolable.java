// Stand-in for the MATLAB Runtime: the base of a component's remote interface.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A component interface that can be served remotely. */
public interface Poolable extends Remote
{
}
