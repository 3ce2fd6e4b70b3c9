package com.aspose.email.internal.pngchunks;

/**
 * The bKGD chunk: the background color, as a 16-bit gray level, three 16-bit samples or a
 * palette index, according to the color type.
 */
public class ExtensionBlock extends DataBlock
{
    private byte[] data = new byte[0];

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] value)
    {
        data = value == null ? new byte[0] : value;
    }

    @Override
    protected byte[] toBytes()
    {
        return withType("bKGD", data);
    }
}
