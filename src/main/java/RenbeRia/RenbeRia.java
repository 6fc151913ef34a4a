package RenbeRia;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** 
 * The <code>RenbeRia</code> class provides a Java interface to the 
 * MATLAB component in <code>RenbeRia.ctf</code>.
 * <p>
 * The {@link #dispose} method <b>must</b> be called on a <code>RenbeRia</code> 
 * instance when it is no longer needed to ensure that native resources allocated 
 * by this class are properly freed.
 */
public class RenbeRia extends MWComponentInstance<RenbeRia>
{
    
    
    /**
     * Tracks all instances of this class so that
     * {@link #disposeAllInstances} can dispose them.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    
    /** MATLAB signature for the "<code>LeastRBatch</code>" method. */
    private static final MWFunctionSignature sLeastRBatchSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "LeastRBatch",
                                /* max inputs = */ 4,
                                /* has varargin = */ false);
    
    
    /**
     * Constructs a new instance of the <code>RenbeRia</code> class.
     */
    private RenbeRia(MWMCR mcr) throws MWException
    {
        super(mcr);
        
        // Add this to the set of open instances
        synchronized(RenbeRia.class) {
            // Registered under the class lock, so the instance stays reachable until dispose or
            // disposeAllInstances removes it.
            sInstances.add(this);
        }
        
    }
    
    
    /**
     * Constructs a new instance of the <code>RenbeRia</code> class.
     * @exception MWException An error has occurred during the function call.
     */
    public RenbeRia() throws MWException
    {
        // Uses the factory's default options, so the archive is read through the class loader.
        this(RenbeRiaMCRFactory.newInstance());
    }
    
    
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // Both the extraction location and the CTF source are the same given directory.
        return new MWComponentOptions(
                                        new MWCtfExtractLocation(path),
                                        new MWCtfDirectorySource(path));
    }
    
    /**
     * @param pathToComponent  directory containing RenbeRia.ctf
     * @exception MWException An error has occurred during the function call.
     */
    public RenbeRia(String pathToComponent) throws MWException
    {
        this(RenbeRiaMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }
    
    /**
     * Constructs a new instance of the <code>RenbeRia</code> class. Use
     * this constructor to specify the options required to instantiate this
     * component.  The options will be specific to the instance of this 
     * component being created.
     * @param componentOptions Options specific to the component.
     * @exception MWException An error has occurred during the function call.
     */
    public RenbeRia(MWComponentOptions componentOptions) throws MWException
    {
        // If these options have no CTF source, the factory adds the default one to a new options
        // object.
        this(RenbeRiaMCRFactory.newInstance(componentOptions));
    }    
    
    
    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        // Removal runs in finally, so the instance leaves the set even when super.dispose throws.
        try {
            super.dispose();
        } finally {
            synchronized(RenbeRia.class) {
                sInstances.remove(this);
            }
        }
    }
  
    
    /**
     * Runs the <code>LeastRBatch</code> MATLAB function with the
     * command-line arguments.
     *
     * @param args The arguments passed to MATLAB.
     */
    public static void main(String[] args)
    {
        // Uses default options; any failure, including one from the MATLAB function, is printed
        // rather than thrown.
        try {
            MWMCR mcr = RenbeRiaMCRFactory.newInstance();
            mcr.runMain( sLeastRBatchSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    
    /**
     * Disposes of all <code>RenbeRia</code> instances registered
     * with the Java Virtual Machine.
     */
    public static void disposeAllInstances() 
    {
        // The class lock is held for the whole loop, so other threads cannot add or remove
        // instances meanwhile.
        synchronized(RenbeRia.class) {
            for (Disposable d : new HashSet<Disposable>(sInstances)) {
                d.dispose();
            }
            sInstances.clear();
        }
    }
    
    
    /**
     * Provides the interface for calling the <code>LeastRBatch</code> 
     * MATLAB function.
     *
     * @param lhs 1
     * @param rhs 4  
     */
    public void LeastRBatch(List lhs, List rhs) throws MWException
    {
        // The signature allows at most 1 output and 4 inputs.
        fMCR.invoke(lhs, rhs, sLeastRBatchSignature);
    }
    
    
    /**
     * Provides the interface for calling the <code>LeastRBatch</code> 
     * MATLAB function.
     *
     * @param lhs Array in which to place output.
     * @param rhs The inputs to the M function.
     * @see com.mathworks.toolbox.javabuilder.MWArray
     */
    public void LeastRBatch(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList writes through to the array, so outputs placed in the list land in lhs.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sLeastRBatchSignature);
    }
    
    
    /**
     * Provides the interface for calling the <code>LeastRBatch</code> 
     * MATLAB function.
     *
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the M function.
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned as Objects that can be cast to Arrays corresponding to their 
     * MATLAB type. The Objects should be disposed when the application is finished
     * with them.
     * @see com.mathworks.toolbox.javabuilder.MWArray
     */
    public Object[] LeastRBatch(int nargout, Object ... rhs) throws MWException
    {
        // Output slots are filled in place through the list view; for example, nargout 1 gives a
        // single-element array, the most the signature allows.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sLeastRBatchSignature), 
                    sLeastRBatchSignature);
        return lhs;
    }
    
}
