/*
 * Exercises the RenbeRia component through main's printed output, the three LeastRBatch call
 * forms, construction from a directory or from options, errors as MWException, and disposal of one
 * or all instances. IN and assertSolution are shared with the RMI test.
 */
package RenbeRia;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RenbeRiaTest
{
    /** With A the identity, X is Y soft-thresholded by z = 0.1. */
    static final Object[] IN = {new double[][] {{1, 0}, {0, 1}}, new double[][] {{3, -0.05}, {-2, 1}}, 0.1, 10};

    /**
     * Soft-thresholding Y by 0.1 gives 3 to 2.9, -0.05 to 0, -2 to -1.9 and 1 to 0.9; the
     * tolerance absorbs rounding of the printed digits.
     */
    static void assertSolution(Object x)
    {
        assertArrayEquals(new double[] {2.9, 0}, ((double[][]) x)[0], 1e-12);
        assertArrayEquals(new double[] {-1.9, 0.9}, ((double[][]) x)[1], 1e-12);
    }

    @Test
    public void mainPrintsTheSolution()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // runMain prints to System.out, so it is captured here and restored before asserting.
        System.setOut(new PrintStream(printed));
        RenbeRia.main(new String[] {"[1 0;0 1;1 1]", "[1;2;3]", "0.1", "100"});
        System.setOut(out);
        // With A three-by-two and Y [1;2;3], Octave's ans display must show 0.9667 and 1.9667.
        assertTrue(printed.toString().matches("ans =\\s+0.9667\\s+1.9667\\s+"));
    }

    @Test
    public void leastRBatchInItsThreeForms() throws MWException
    {
        RenbeRia component = new RenbeRia();
        // The fixed-size list view lets invoke fill slot 0 with set.
        List<Object> lhs = Arrays.asList(new Object[1]);
        component.LeastRBatch(lhs, Arrays.asList(IN));
        assertSolution(lhs.get(0));
        Object[] out = new Object[1];
        component.LeastRBatch(out, IN);
        assertSolution(out[0]);
        assertSolution(component.LeastRBatch(1, IN)[0]);
        component.dispose();
    }

    @Test
    public void componentFromDirectoryOrOptions() throws MWException
    {
        RenbeRia component = new RenbeRia("target/classes/RenbeRia");
        assertSolution(component.LeastRBatch(1, IN)[0]);
        component.dispose();
        // The null source is replaced with a default on a copy, so these options stay without one.
        MWComponentOptions options = new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        component = new RenbeRia(options);
        assertNull(options.getCtfSource());
        assertSolution(component.LeastRBatch(1, IN)[0]);
        component.dispose();
    }

    @Test
    public void errorsAreMWExceptions() throws MWException
    {
        RenbeRia component = new RenbeRia();
        MWException e = assertThrows(MWException.class,
            () -> component.LeastRBatch(1, IN[0], new double[][] {{1}, {2}, {3}}, 0.1, 10));
        assertTrue(e.getMessage().contains("nonconformant"));
        component.dispose();
        // The src directory holds no RenbeRia.ctf, so construction fails.
        assertThrows(MWException.class, () -> new RenbeRia("src"));
    }

    @Test
    public void disposeOneOrAll() throws MWException
    {
        RenbeRia first = new RenbeRia(), second = new RenbeRia();
        // This instance is held only by the registered set.
        new RenbeRia();
        first.dispose();
        assertSolution(second.LeastRBatch(1, IN)[0]);
        new RenbeRia();
        RenbeRia.disposeAllInstances();
        // Disposing deleted second's unpacked archive, so the function can no longer run.
        assertThrows(MWException.class, () -> second.LeastRBatch(1, IN));
    }
}
