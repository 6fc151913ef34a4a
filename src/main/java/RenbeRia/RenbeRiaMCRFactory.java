package RenbeRia;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * <i>INTERNAL USE ONLY</i>
 */
public class RenbeRiaMCRFactory 
{
    
    
    /** Component's uuid */
    private static final String sComponentId = 
        "L1NormBatch_0288D907D722B0749F35EDC0E5CE0C4D";
    
    /** Component name */
    private static final String sComponentName = 
        "RenbeRia";
    
   
    /** Pointer to default component options */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(RenbeRiaMCRFactory.class)
        );
    
    
    /**
     * Private so the class is used only through its static factory methods.
     */
    private RenbeRiaMCRFactory()
    {
        // Never called.
    }
    
    
    /**
     * Returns an instance of the MCR from which new instances of 
     * <code>RenbeRia</code> components can be produced.
     *
     * @param options MCR startup options
     * @return an instance of the MCR from which new instances of 
     * <code>RenbeRia</code> components can be 
     * produced
     * @exception MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance(MWComponentOptions options) throws MWException
    {
        // Without a CTF source the archive would not be found, so the class loader source of this
        // class is used instead.
        if (null == options.getCtfSource()) {
            // Sets the source on a new options object built from the caller's, rather than on the
            // caller's own object.
            options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            options, RenbeRiaMCRFactory.class, sComponentName, 
            sComponentId,
            new int[]{8,4,0}
        );
    }
    
    
    /**
     * Returns an instance of the MCR from which new instances of 
     * <code>RenbeRia</code> components can be produced.
     *
     * @return an instance of the MCR from which new instances of 
     * <code>RenbeRia</code> components can be 
     * produced
     * @exception MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance() throws MWException
    {
        // The defaults extract the archive to the cache and read it through this class's class
        // loader.
        return newInstance(sDefaultComponentOptions);
    }
    
    
}
