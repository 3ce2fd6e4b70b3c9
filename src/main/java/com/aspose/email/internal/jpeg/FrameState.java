package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

/**
 * Encoder-side frame state. The scan list starts empty, so getCurrentFrame needs at least
 * currentIndex+1 entries.
 */
public class FrameState
{
    public int currentIndex = 0;
    private int sampleCount;
    private Dictionary huffmanTables;
    private int restartInterval;
    private FrameHeader frameHeader;
    private JpegSaveOptions decoder;
    private int blockIndex;

    private Dictionary quantTables;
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
        // Throws or fails if currentIndex is outside the frames list.
        return (JpegScanHeader)frames.get_Item(currentIndex);
    }

    public Dictionary getHuffmanTables()
    {
        return huffmanTables;
    }

    public void setHuffmanTables(Dictionary value)
    {
        huffmanTables = value;
    }

    public int getRestartInterval()
    {
        return restartInterval;
    }

    public void setRestartInterval(int value)
    {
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

    public Dictionary getQuantTables()
    {
        return quantTables;
    }

    public void setQuantTables(Dictionary value)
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

    /**
     * The precision has no setter, so it stays 0.
     */
    public int getPrecision()
    {
        return precision;
    }

    public List getFrames()
    {
        return frames;
    }

    /**
     * Replacing the list does not reset currentIndex.
     */
    public void setFrames(List value)
    {
        frames = value;
    }

    private List frames = new List();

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

    public Dictionary getQuantizationTables()
    {
        return getQuantTables();
    }

    public int getLineCount()
    {
        return lineCount;
    }

    public void setLineCount(int value)
    {
        lineCount = value;
    }
}
