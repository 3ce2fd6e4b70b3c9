/*
 * Holds one image component's settings: its identifier, quantization selector, Huffman table
 * indices, sample and block layout values, and two packed sampling bytes. samplingFactors is split
 * by getHighNibble and getLowNibble, while packedFactors is split by the horizontal and vertical
 * factor accessors. FrameHeader fills samplingFactors straight from the frame segment, writes it
 * back unchanged, and takes its maximums from the two nibbles. The six-argument constructor sets
 * each packed value high nibble first, because the low-nibble setters keep bits 4-7 while the
 * high-nibble setters only OR bits in.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.conversion.Convert;

public class ComponentSpec
{
    // Low nibble: horizontal factor, high nibble: vertical factor
    private int packedFactors;

    public int blockCount;

    public int scanIndex;

    public int componentIndex;

    private int dcTableIndex;

    private int acTableIndex;

    private byte componentId;

    /**
     * Packed sampling byte as read from and written to the frame segment; for example 0x21 has
     * high nibble 2 and low nibble 1.
     */
    public byte samplingFactors;

    private int horizontalSamples;

    private int verticalSamples;

    private int blockStride;

    private int mcuWidth;

    private byte quantizationSelector;

    /**
     * Starting from zero fields, high 2 and low 1 give samplingFactors 0x21, and vertical 1 then
     * horizontal 2 give packedFactors 0x12.
     */
    public ComponentSpec(byte id, byte high, byte low, byte quantMapping, byte vertical, byte horizontal)
    {
        componentId = id;
        setHighNibble(high);
        setLowNibble(low);
        quantizationSelector = quantMapping;
        setVerticalFactor(vertical);
        setHorizontalFactor(horizontal);
    }

    public ComponentSpec()
    {
    }

    public byte getHorizontalFactor()
    {
        // Masking with 15 keeps only the low nibble, so packed 0x12 yields 2.
        return Convert.toByte(getPackedFactors() & 15, 9);
    }

    public void setHorizontalFactor(byte value)
    {
        // Mask 240 clears the low nibble while keeping the vertical factor, then the new value is
        // ORed in; a value above 15 would also set bits in the high nibble.
        setPackedFactors(Convert.byteToInt(Convert.toByte(getPackedFactors() & 240 | Convert.byteToInt(value, 6), 9), 6));
    }

    public byte getVerticalFactor()
    {
        // Shifting right by 4 drops the horizontal nibble, so packed 0x12 yields 1.
        return Convert.toByte(getPackedFactors() >> 4, 9);
    }

    public void setVerticalFactor(byte value)
    {
        // The value is shifted into bits 4-7 and ORed onto the current packed value, leaving the
        // horizontal nibble untouched.
        setPackedFactors(Convert.byteToInt(Convert.toByte(getPackedFactors() | Convert.byteToInt(value, 6) << 4, 9), 6));
    }

    public int getPackedFactors()
    {
        return packedFactors;
    }

    public void setPackedFactors(int value)
    {
        packedFactors = value;
    }

    public byte getHighNibble()
    {
        // Shifting right by 4 isolates the high nibble, so 0x21 yields 2; getMaxHorizontalSampling
        // in FrameHeader reads this.
        return Convert.toByte(Convert.byteToInt(samplingFactors, 6) >> 4, 9);
    }

    public void setHighNibble(byte value)
    {
        // ORs the value into bits 4-7 without clearing them first, which is why the constructor
        // calls this before setLowNibble.
        samplingFactors = Convert.toByte(Convert.byteToInt(samplingFactors, 6) | Convert.byteToInt(value, 6) << 4, 9);
    }

    public int getDcTableIndex()
    {
        return dcTableIndex;
    }

    public void setDcTableIndex(int value)
    {
        dcTableIndex = value;
    }

    /**
     * Gets the component identifier (for example 'R', 'G', 'B' in Adobe RGB files).
     */
    public byte getMarker()
    {
        return getComponentId();
    }

    public byte getComponentId()
    {
        return componentId;
    }

    public void setComponentId(byte value)
    {
        componentId = value;
    }

    public void setAcTableIndex(int value)
    {
        acTableIndex = value;
    }

    public int getHorizontalSamples()
    {
        return horizontalSamples;
    }

    public void setHorizontalSamples(int value)
    {
        horizontalSamples = value;
    }

    public int getVerticalSamples()
    {
        return verticalSamples;
    }

    public void setVerticalSamples(int value)
    {
        verticalSamples = value;
    }

    public int getBlockStride()
    {
        return blockStride;
    }

    public void setBlockStride(int value)
    {
        blockStride = value;
    }

    public int getMcuWidth()
    {
        return mcuWidth;
    }

    public void setMcuWidth(int value)
    {
        mcuWidth = value;
    }

    public byte getQuantizationSelector()
    {
        return quantizationSelector;
    }

    public void setQuantizationSelector(byte value)
    {
        quantizationSelector = value;
    }

    public byte getLowNibble()
    {
        // Masking with 15 isolates the low nibble, so 0x21 yields 1; getMaxVerticalSampling in
        // FrameHeader reads this.
        return Convert.toByte(Convert.byteToInt(samplingFactors, 6) & 15, 9);
    }

    public void setLowNibble(byte value)
    {
        // Mask 240 keeps the high nibble already set, then ORs in the new low bits.
        samplingFactors = Convert.toByte(Convert.byteToInt(samplingFactors, 6) & 240 | Convert.byteToInt(value, 6), 9);
    }
}
