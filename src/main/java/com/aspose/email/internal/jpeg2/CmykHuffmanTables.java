package com.aspose.email.internal.jpeg2;

/**
 * Quantization tables of CMYK JPEG files: the luminance table of ITU T.81 K.1 for the first
 * channels and the chrominance table K.2 for the others.
 */
public final class CmykHuffmanTables
{
    private CmykHuffmanTables()
    {
    }

    public static final byte[] PRIMARY_QUANT_TABLE = StandardHuffmanTables.LUMINANCE_QUANT_TABLE;

    public static final byte[] SECONDARY_QUANT_TABLE = StandardHuffmanTables.CHROMINANCE_QUANT_TABLE;
}
