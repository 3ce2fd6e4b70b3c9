package com.aspose.email.internal.streams;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil
{

    /**
     * Copies all data from <code>InputStream</code> into memory stream
     * and rewinds the memory stream to its start.
     */
    public static void copyToMemory(InputStream srcStream, MemoryStream dstStream)
    {
        if (srcStream == null)
        {
            throw new java.lang.NullPointerException("srcStream");
        }
        if (dstStream == null)
        {
            throw new java.lang.NullPointerException("dstStream");
        }
        final int ARRAY_SIZE = 65536;
        byte[] block = new byte[ARRAY_SIZE];
        int nRead;
        try
        {
            // Reading stops when read returns 0 or -1; the IOException is rethrown as the
            // library's unchecked IOException.
            while ((nRead = srcStream.read(block, 0, block.length)) > 0)
                dstStream.write(block, 0, nRead);
        }
        catch (IOException ex)
        {
            throw new com.aspose.email.system.exceptions.IOException("exception", ex);
        }

        // The destination is rewound to 0 after the copy so callers read from the start.
        dstStream.setPosition(0);
    }

    /**
     * <p>Read all data from <code>Stream</code> into a newly created <code>MemoryStream</code>.</p>
     *
     * @param stream from which data should be read
     * @return <code>MemoryStream</code> with all data from <code>stream</code>
     */
    public static MemoryStream readAll(Stream stream)
    {
        if (stream == null)
        {
            // Null input throws NullPointerException naming "srcStream" although the parameter is
            // stream.
            throw new java.lang.NullPointerException("srcStream");
        }

        MemoryStream dstStream = new MemoryStream();
        byte[] block = new byte[65536];
        int nRead;

        // Data is read from the stream's current position, not from 0, and the source is not
        // rewound.
        while ((nRead = stream.read(block, 0, block.length)) > 0)
        {
            dstStream.write(block, 0, nRead);
        }

        dstStream.setPosition(0);

        return dstStream;
    }

    /**
     * <p>Copy all data from <code>Stream</code> to <code>OutputStream</code>.</p>
     *
     * @param srcStream stream from which data should be copied
     * @param dstStream to which data should be transferred
     */
    public static void copyTo(Stream srcStream, OutputStream dstStream)
    {
        copyFrom(srcStream, dstStream, 0);
    }

    /**
     * <p>Copy all data from <code>Stream</code> to <code>OutputStream</code> starting at provided
     * <code>srcOffset</code> in <code>srcStream</code>.</p>
     *
     * @param srcStream stream from which data should be copied
     * @param dstStream to which data should be transferred
     * @param srcOffset from which data should be read
     */
    public static void copyFrom(Stream srcStream, OutputStream dstStream, long srcOffset)
    {
        if (srcStream == null)
        {
            throw new java.lang.NullPointerException("srcStream");
        }
        if (dstStream == null)
        {
            throw new java.lang.NullPointerException("dstStream");
        }
        // The caller's position is saved here and restored after the copy, so srcStream ends where
        // it started.
        long position = srcStream.getPosition();
        srcStream.setPosition(srcOffset);

        final int ARRAY_SIZE = 65536;
        byte[] block = new byte[ARRAY_SIZE];
        int nRead;

        // The loop stops only when read returns exactly 0.
        while ((nRead = srcStream.read(block, 0, block.length)) != 0)
        {
            try
            {
                dstStream.write(block, 0, nRead);
            }
            catch (IOException e)
            {
                throw new com.aspose.email.system.exceptions.IOException("exception", e);
            }
        }

        srcStream.setPosition(position);
    }

    /**
     * <p>Call <code>reset</code> on <code>Resettable</code>.</p>
     *
     * @param resettable to be reset
     */
    public static void resetState(Resettable resettable)
    {
        resettable.reset();
    }

    /** Runs the action of a Resettable (same as resetState). */
    public static void execute(Resettable action)
    {
        resetState(action);
    }

    /** Runs the action of a Resettable (same as resetState). */
    public static void run(Resettable action)
    {
        resetState(action);
    }

    /** Runs the action of a Resettable (same as resetState). */
    public static void invoke(Resettable action)
    {
        resetState(action);
    }

    /** Runs the action of a Resettable (same as resetState). */
    public static void writeTo(Resettable action)
    {
        resetState(action);
    }

    /** Runs the action of a Resettable on the calling thread (same as resetState). */
    public static void runAsync(Resettable action)
    {
        resetState(action);
    }

    /** Runs the action of a Resettable on the calling thread (same as resetState). */
    public static void runTask(Resettable action)
    {
        resetState(action);
    }
}
