package com.aspose.email.internal.jpeg2;

/**
 * Quantization tables of RGB JPEG files, whose three channels all carry detail: the luminance
 * table of ITU T.81 K.1 for every channel.
 */
public final class RgbHuffmanTables
{
    private RgbHuffmanTables()
    {
    }

    public static final byte[] PRIMARY_QUANT_TABLE = StandardHuffmanTables.LUMINANCE_QUANT_TABLE;

    public static final byte[] SECONDARY_QUANT_TABLE = StandardHuffmanTables.LUMINANCE_QUANT_TABLE;
}
