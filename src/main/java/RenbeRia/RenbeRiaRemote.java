/*
 * Declares a poolable remote form of the LeastRBatch call and disposal, each able to throw
 * RemoteException.
 */
package RenbeRia;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * <i>INTERNAL USE ONLY</i>
 */
public interface RenbeRiaRemote extends Poolable
{
    
    /**
     * Same parameters as the component's varargs LeastRBatch, where nargout sizes the returned
     * array.
     */
    public Object[] LeastRBatch(int nargout, Object ... args) throws RemoteException;
    
    public void dispose() throws RemoteException;
    
}
