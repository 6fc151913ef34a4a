/*
 * Serves a RenbeRia component over RMI on a free local port and looks it up again through the
 * registry. A remote call must give the same solution as a local one, and a failing MATLAB call
 * must reach the caller as a RemoteException.
 */
package RenbeRia;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.pooling.RemoteExport;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import org.junit.Test;

public class RenbeRiaRemoteTest
{
    @Test
    public void leastRBatchOverRMI() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        int port;
        // Opening port 0 picks a free port, and the socket is closed before the registry binds to
        // it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LocateRegistry.createRegistry(port).bind("RenbeRia",
            RemoteExport.export(new RenbeRia(), RenbeRiaRemote.class));
        RenbeRiaRemote remote =
            (RenbeRiaRemote) LocateRegistry.getRegistry("localhost", port).lookup("RenbeRia");
        RenbeRiaTest.assertSolution(remote.LeastRBatch(1, RenbeRiaTest.IN)[0]);
        // The export proxy wraps the MWException from the mismatched Y in a RemoteException.
        assertThrows(RemoteException.class,
            () -> remote.LeastRBatch(1, RenbeRiaTest.IN[0], new double[][] {{1}, {2}, {3}}, 0.1, 10));
        remote.dispose();
    }
}
