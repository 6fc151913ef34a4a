// Stand-in for the MATLAB Runtime's remoting: serves a component over RMI through its remote
// interface.
package com.mathworks.toolbox.javabuilder.pooling;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/** Exports components for remote callers. */
public class RemoteExport
{
    /**
     * Exports a proxy of the remote interface whose every call runs the component's public method
     * of the same name and parameter types.
     */
    public static <T extends Poolable> T export(Object component, Class<T> remoteInterface)
        throws RemoteException
    {
        Object proxy = Proxy.newProxyInstance(remoteInterface.getClassLoader(),
            new Class<?>[] {remoteInterface}, (self, method, args) -> {
                try {
                    return component.getClass().getMethod(method.getName(),
                        method.getParameterTypes()).invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(method.getName(), e.getCause());
                }
            });
        return remoteInterface.cast(UnicastRemoteObject.exportObject((Remote) proxy, 0));
    }
}
