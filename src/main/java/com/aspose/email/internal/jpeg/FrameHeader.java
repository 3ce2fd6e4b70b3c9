/*
 * Parses a start-of-frame segment into a header object and serializes it back in the same field
 * order. readFrameHeader fills a ComponentSpec for each component with its identifier, packed
 * sampling byte and quantization selector, and stores the two 16-bit fields after the precision
 * byte in spectralSelect and scanEnd. writeFrameHeader emits the marker, a length computed from
 * the component count, and those same fields in that order. The maximum-sampling getters scan the
 * component array and fall back to 1 when it is null or empty.
 */
package com.aspose.email.internal.jpeg;

public class FrameHeader
{
    /**
     * Headers built directly by the constructor keep 8; readFrameHeader overwrites it with the
     * precision byte from the stream.
     */
    private byte precision = 8;

    public byte getPrecision()
    {
        return precision;
    }

    public void setPrecision(byte value)
    {
        precision = value;
    }

    private ComponentSpec[] components;

    public ComponentSpec[] getComponents()
    {
        return components;
    }

    private void setComponents(ComponentSpec[] value)
    {
        components = value;
    }

    private byte marker;

    public byte getMarker()
    {
        return marker;
    }

    private int width;

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int value)
    {
        width = value;
    }

    // Progressive frame markers
    public boolean isSupportedMarker()
    {
        // Only these four marker values pass; any other, such as 0xc0, returns false.
        if (marker != (byte)0xc2 && marker != (byte)0xc6 && marker != (byte)0xca && marker != (byte)0xce)
        {
            return false;
        }
        return true;
    }

    private int height;

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int value)
    {
        height = value;
    }

    public int horizontalSampling = 1;
    public int verticalSampling = 1;

    public int bitDepth = 8;

    public boolean baseline = true;

    public int interval;

    public int count;

    private int scanStart;

    public int getScanStart()
    {
        return scanStart;
    }

    public void setScanStart(int value)
    {
        scanStart = value;
    }

    private int scanEnd;

    public int getScanEnd()
    {
        return scanEnd;
    }

    public void setScanEnd(int value)
    {
        scanEnd = value;
    }

    private int spectralSelect;

    public int getSpectralSelect()
    {
        return spectralSelect;
    }

    public void setSpectralSelect(int value)
    {
        spectralSelect = value;
    }

    public int successiveHigh;
    public int successiveLow;

    public FrameHeader(byte marker, ComponentSpec[] components)
    {
        this.marker = marker;
        this.setComponents(components);
    }

    /**
     * Reads a JPEG frame header.
     */
    public static FrameHeader readFrameHeader(JpegStreamReader reader, byte sof)
    {
        // Skips the 2-byte segment length; the component count read below decides how many bytes
        // are consumed.
        reader.skipBytes(2);
        // Each reader call returns its value through a one-element array, so every field needs its
        // own holder before the read.
        int[] precisionHolder = {0};
        reader.readByte(precisionHolder);
        int precision = precisionHolder[0];
        int[] spectralSelectHolder = {0};
        // The first 16-bit field after the precision byte goes to spectralSelect and the second to
        // scanEnd; writeFrameHeader writes them back in the same order.
        reader.readUInt16(spectralSelectHolder);
        int spectralSelect = spectralSelectHolder[0];
        int[] scanEndHolder = {0};
        reader.readUInt16(scanEndHolder);
        int scanEnd = scanEndHolder[0];
        int[] countHolder = {0};
        reader.readByte(countHolder);
        int componentCount = countHolder[0];
        ComponentSpec[] components = new ComponentSpec[componentCount];
        // Each component takes exactly three bytes: identifier, packed sampling byte and
        // quantization table selector.
        for (int i = 0; i < componentCount; i++)
        {
            ComponentSpec component = new ComponentSpec();
            int[] idHolder = {0};
            reader.readByte(idHolder);
            int id = idHolder[0];
            int[] factorsHolder = {0};
            reader.readByte(factorsHolder);
            int factors = factorsHolder[0];
            int[] quantizationHolder = {0};
            reader.readByte(quantizationHolder);
            int quantizationTable = quantizationHolder[0];
            component.setComponentId((byte)id);
            // The sampling byte is kept packed; getHighNibble and getLowNibble split it when the
            // maximum factors are computed.
            component.samplingFactors = (byte)factors;
            component.setQuantizationSelector((byte)quantizationTable);
            components[i] = component;
        }

        // The sof argument becomes the marker that isSupportedMarker tests and writeFrameHeader
        // emits.
        FrameHeader hdr = new FrameHeader(sof, components);
        hdr.setPrecision((byte)precision);
        hdr.setScanEnd(scanEnd & 0xffff);
        hdr.setSpectralSelect(spectralSelect & 0xffff);
        hdr.setComponents(components);
        return hdr;
    }

    static void writeFrameHeader(ImageOutput writer, FrameHeader hdr)
    {
        writer.writeByte((byte)0xff);
        writer.writeByte(hdr.getMarker());
        // The length counts itself (2), precision (1), two 16-bit fields (4) and the count byte
        // (1), plus 3 bytes per component; three components give 17.
        writer.writeUInt16((hdr.getComponents().length * 3 + 8) & 0xffff);
        writer.writeByte(hdr.precision);
        writer.writeUInt16(hdr.getSpectralSelect());
        writer.writeUInt16(hdr.getScanEnd());
        writer.writeByte((byte)hdr.getComponents().length);
        for (ComponentSpec component : hdr.getComponents())
        {
            writer.writeByte(component.getComponentId());
            writer.writeByte(component.samplingFactors);
            writer.writeByte(component.getQuantizationSelector());
        }

    }

    /**
     * Gets the largest horizontal sampling factor (high nibble) of the components.
     */
    public int getMaxHorizontalSampling()
    {
        // Starting from 1 makes a null or empty component array yield 1, and a zero nibble never
        // lowers the result.
        int max = 1;
        if (components != null)
        {
            for (ComponentSpec component : components)
            {
                // Masking with 0xFF treats the nibble byte as unsigned before comparing.
                max = Math.max(max, component.getHighNibble() & 0xFF);
            }
        }
        return max;
    }

    /**
     * Gets the largest vertical sampling factor (low nibble) of the components.
     */
    public int getMaxVerticalSampling()
    {
        int max = 1;
        if (components != null)
        {
            for (ComponentSpec component : components)
            {
                // Same scan as the horizontal case, but over low nibbles; for components 0x22,
                // 0x11, 0x11 both maximums are 2.
                max = Math.max(max, component.getLowNibble() & 0xFF);
            }
        }
        return max;
    }

    public int getMaxHorizontalFactor()
    {
        return getMaxHorizontalSampling();
    }

    public int getMaxVerticalFactor()
    {
        return getMaxVerticalSampling();
    }
}
