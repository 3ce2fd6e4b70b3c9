package com.aspose.email.internal.pngchunks;

/**
 * The tRNS chunk of an indexed image: one alpha byte per palette entry, from the first entry on.
 */
public class ColorMapBlock extends DataBlock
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
        return withType("tRNS", data);
    }
}
