/*
 * Keeps the mutable state of one JPEG decoding pass. The constructor wraps the given OffsetStream
 * in a JpegStreamReader that every user of this object reads through. Other fields are plain slots
 * that decoding steps fill and read: the frame header, current scan header, image size,
 * coefficient arrays, clamp table, MCU and restart counters, a Huffman table cache, an object
 * cache, the output stream and a finished flag. getFrame and getFrameHeader share one field, as do
 * getScan and getScanHeader.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.decoding.DecodeOptions;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.MemoryStream;

public class JpegState
{

    private MemoryStream output;

    public MemoryStream getOutput()
    {
        return output;
    }

    public void setOutput(MemoryStream value)
    {
        output = value;
    }

    private boolean finished;

    public boolean isFinished()
    {
        return finished;
    }

    public void setFinished(boolean value)
    {
        finished = value;
    }

    /**
     * Backs both getFrame/setFrame and getFrameHeader/setFrameHeader, so a header set through
     * either pair is seen by both.
     */
    private FrameHeader frame;

    public FrameHeader getFrame()
    {
        return frame;
    }

    public void setFrame(FrameHeader value)
    {
        frame = value;
    }

    public FrameHeader getFrameHeader()
    {
        return frame;
    }

    public void setFrameHeader(FrameHeader value)
    {
        frame = value;
    }

    private DecodeOptions decoder;

    public DecodeOptions getDecoder()
    {
        return decoder;
    }

    public void setDecoder(DecodeOptions value)
    {
        decoder = value;
    }

    /**
     * Backs getScan, setScan and getScanHeader, so the scan header read through either getter is
     * the last one set.
     */
    private JpegScanHeader scan;

    public JpegScanHeader getScan()
    {
        return scan;
    }

    public void setScan(JpegScanHeader value)
    {
        scan = value;
    }

    public JpegScanHeader getScanHeader()
    {
        return scan;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int value)
    {
        width = value;
    }

    private int width;

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int value)
    {
        height = value;
    }

    private int height;

    public int[][] getCoefficients()
    {
        return coefficients;
    }

    public void setCoefficients(int[][] value)
    {
        coefficients = value;
    }

    /**
     * Nothing here allocates it, so it stays null until setCoefficients is called.
     */
    private int[][] coefficients;

    public Dictionary getObjectCache()
    {
        return objectCache;
    }

    /**
     * Created with the state and without a setter, so every caller works on this one dictionary in
     * place.
     */
    private Dictionary objectCache = new Dictionary();

    private HuffmanTable[] huffman;

    private ClampTable clampTable;

    /** The sample range-limiting table used when IDCT output is stored. */
    public ClampTable getClampTable()
    {
        return clampTable;
    }

    public void setClampTable(ClampTable value)
    {
        clampTable = value;
    }

    public void setHuffman(HuffmanTable[] value)
    {
        huffman = value;
    }

    /**
     * Created once in the constructor with no setter, so all callers share one reader and its
     * stream position.
     */
    private JpegStreamReader reader;

    public JpegStreamReader getReader()
    {
        return reader;
    }

    public int getMcuCount()
    {
        return mcuCount;
    }

    public void setMcuCount(int value)
    {
        mcuCount = value;
    }

    private int mcuCount;

    public int getRestartCount()
    {
        return restartCount;
    }

    public void setRestartCount(int value)
    {
        restartCount = value;
    }

    private int restartCount;

    public JpegState(OffsetStream stream)
    {
        // The reader is the only object the constructor builds; frame, scan, sizes and tables
        // start empty or zero until set.
        reader = new JpegStreamReader(stream);
    }

    /**
     * Created empty with no setter; callers add Huffman tables by integer key and look them up
     * later through getCache.
     */
    private Dictionary<Integer, HuffmanTable> cache = new Dictionary<Integer, HuffmanTable>();

    public Dictionary<Integer, HuffmanTable> getCache()
    {
        return cache;
    }

    private boolean progressive;

    public void setProgressive(boolean value)
    {
        progressive = value;
    }
}
