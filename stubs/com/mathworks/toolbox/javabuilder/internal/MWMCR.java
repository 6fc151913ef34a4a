// Stand-in for the MATLAB Runtime: unpacks a component's archive and runs its MATLAB code with
// GNU Octave (octave-cli), in place of the MATLAB engine.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.StringJoiner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** A runtime instance: a component's unpacked archive, whose functions Octave runs. */
public class MWMCR
{
    private final File fDir;

    private MWMCR(File dir)
    {
        fDir = dir;
    }

    /**
     * Unpacks <code>name.ctf</code> from the options' CTF source into a new directory under
     * their extract location.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String name,
                                    String id, int[] version) throws MWException
    {
        String ctf = name + ".ctf";
        Object source = options.getCtfSource();
        try (InputStream in = source instanceof MWCtfDirectorySource d
                 ? new FileInputStream(new File(d.fDirectory, ctf))
                 : ((MWCtfClassLoaderSource) source).fClass.getResourceAsStream(ctf)) {
            if (in == null) {
                throw new MWException(ctf + " not found");
            }
            Path dir = Files.createTempDirectory(options.fExtractLocation.fDirectory.toPath(), name);
            ZipInputStream zip = new ZipInputStream(in);
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.isDirectory()) {
                    Path file = dir.resolve(e.getName());
                    Files.createDirectories(file.getParent());
                    Files.copy(zip, file);
                }
            }
            return new MWMCR(dir.toFile());
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
    }

    /** The inputs as a list. */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /** Runs the function, putting each output, as double[][], into its slot of lhs. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        StringJoiner outputs = new StringJoiner(",", "[", "] = ").setEmptyValue("");
        String show = "";
        for (int i = 0; i < lhs.size(); i++) {
            outputs.add("o" + i);
            show += "fprintf('%d %d%s\\n', size(o" + i + "), sprintf(' %.17g', o" + i + "))\n";
        }
        Scanner out = new Scanner(octave(outputs + call(signature, rhs.toArray()) + ";\n" + show));
        for (int i = 0; i < lhs.size(); i++) {
            int rows = out.nextInt(), columns = out.nextInt();
            double[][] x = new double[rows][columns];
            for (int k = 0; k < rows * columns; k++) {
                x[k % rows][k / rows] = Double.parseDouble(out.next().replace("Inf", "Infinity"));
            }
            lhs.set(i, x);
        }
    }

    /** Runs the function on command-line arguments, as char, and prints what it shows. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(octave(call(signature, args)));
    }

    /** Deletes the unpacked archive. */
    public void dispose()
    {
        delete(fDir);
    }

    private static void delete(File file)
    {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static String call(MWFunctionSignature signature, Object[] args)
    {
        StringJoiner call = new StringJoiner(",", signature.fName + "(", ")");
        for (Object arg : args) {
            call.add(literal(arg));
        }
        return call.toString();
    }

    /** A Java value as a MATLAB literal: char, scalar, row vector or matrix. */
    private static String literal(Object value)
    {
        if (value instanceof String s) {
            return "'" + s.replace("'", "''") + "'";
        }
        if (!value.getClass().isArray()) {
            return String.valueOf(value).replace("Infinity", "Inf");
        }
        StringJoiner matrix = new StringJoiner(
            value.getClass().getComponentType().isArray() ? ";" : " ", "[", "]");
        for (int i = 0; i < Array.getLength(value); i++) {
            matrix.add(literal(Array.get(value, i)));
        }
        return matrix.toString();
    }

    /** Runs the MATLAB code in Octave and gives what it printed; an error is an MWException. */
    private String octave(String code) throws MWException
    {
        try {
            // -H: no history file, whose saving at exit makes Octave 7 print a spurious error
            Process octave = new ProcessBuilder("octave-cli", "-qfH").directory(fDir)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            try (OutputStream in = octave.getOutputStream()) {
                in.write(("try\n" + code + "\ncatch e\ndisp(e.message)\nexit(1)\nend\n").getBytes());
            }
            String out = new String(octave.getInputStream().readAllBytes());
            if (octave.waitFor() != 0) {
                throw new MWException(out.trim());
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }
}
