/*
 * Collects the context shared while decoding one frame: Huffman and quantization tables keyed by
 * byte identifier, the restart interval, the frame header, line count, and an ordered list of scan
 * headers. currentIndex picks which scan header getCurrentFrame returns, so callers advance it as
 * they move through the list. Several getters are aliases over the same fields: getBlocksPerLine
 * reads lineCount, getBlocksPerColumn reads restartInterval, and getQuantizationTables returns the
 * quantTables dictionary, so setting one side changes the other.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

public class FrameState
{
    /**
     * Position in frames used by getCurrentFrame; starting at 0 makes the first scan header added
     * the current one, and it must stay inside the list's bounds whenever that getter is called.
     */
    public int currentIndex = 0;
    private int sampleCount;
    private Dictionary<Byte, HuffmanTable> huffmanTables;
    private int restartInterval;
    private FrameHeader frameHeader;
    private JpegSaveOptions decoder;
    private int blockIndex;

    /**
     * Keyed by the byte table identifier; getQuantizationTables hands out this same dictionary
     * rather than a separate one.
     */
    private Dictionary<Byte, QuantizationTable> quantTables;
    private JpegBitWriter colorTransform;
    private int precision;

    public int getSampleCount()
    {
        return sampleCount;
    }

    public void setSampleCount(int value)
    {
        sampleCount = value;
    }

    public JpegScanHeader getCurrentFrame()
    {
        // Reads the list on every call, so replacing the list through setFrames or changing
        // currentIndex changes the result at once.
        return frames.get_Item(currentIndex);
    }

    public Dictionary<Byte, HuffmanTable> getHuffmanTables()
    {
        return huffmanTables;
    }

    public void setHuffmanTables(Dictionary<Byte, HuffmanTable> value)
    {
        huffmanTables = value;
    }

    public int getRestartInterval()
    {
        return restartInterval;
    }

    public void setRestartInterval(int value)
    {
        // getBlocksPerColumn returns this same field, so setting the restart interval also sets
        // the reported block column count.
        restartInterval = value;
    }

    public FrameHeader getFrameHeader()
    {
        return frameHeader;
    }

    public void setFrameHeader(FrameHeader value)
    {
        frameHeader = value;
    }

    public void setDecoder(JpegSaveOptions value)
    {
        decoder = value;
    }

    public void setBlockIndex(int value)
    {
        blockIndex = value;
    }

    public Dictionary<Byte, QuantizationTable> getQuantTables()
    {
        return quantTables;
    }

    public void setQuantTables(Dictionary<Byte, QuantizationTable> value)
    {
        quantTables = value;
    }

    public JpegBitWriter getColorTransform()
    {
        return colorTransform;
    }

    public void setColorTransform(JpegBitWriter value)
    {
        colorTransform = value;
    }

    public int getPrecision()
    {
        return precision;
    }

    public List<JpegScanHeader> getFrames()
    {
        return frames;
    }

    public void setFrames(List<JpegScanHeader> value)
    {
        frames = value;
    }

    /**
     * Starts as an empty list, so getFrames returns a usable list before setFrames is ever called.
     */
    private List<JpegScanHeader> frames = new List<JpegScanHeader>();

    private int lineCount;

    /**
     * Gets the 8x8 blocks in one row of the padded image (the line count).
     */
    public int getBlocksPerLine()
    {
        return getLineCount();
    }

    /**
     * Gets the 8x8 blocks in one column of the padded image (kept as the restart interval).
     */
    public int getBlocksPerColumn()
    {
        return getRestartInterval();
    }

    public Dictionary<Byte, QuantizationTable> getQuantizationTables()
    {
        return getQuantTables();
    }

    public int getLineCount()
    {
        return lineCount;
    }

    public void setLineCount(int value)
    {
        // getBlocksPerLine returns this value, so it must be set before the block row count is
        // read.
        lineCount = value;
    }
}
