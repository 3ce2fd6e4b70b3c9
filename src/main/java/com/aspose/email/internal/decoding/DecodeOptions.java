package com.aspose.email.internal.decoding;

import com.aspose.email.internal.geometry.LoadOptions;
import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.QuantizationTable;

/**
 * Options for loading JPEG data: the color type to decode to (overriding what the markers tell)
 * and Huffman and quantization tables given apart from the data (as TIFF's JPEGTables).
 * Decoded color types: 0 grayscale, 1 YCbCr, 2 CMYK, 3 YCCK, 4 RGB.
 */
public class DecodeOptions extends LoadOptions
{
    private int decodedColorType = 1;
    private HuffmanTable[] huffmanTables;
    private QuantizationTable[] quantTables;

    public int getDecodedColorType()
    {
        return decodedColorType;
    }

    public void setDecodedColorType(int value)
    {
        this.decodedColorType = value;
    }

    public int getColorSpace()
    {
        return decodedColorType;
    }

    public void setColorSpace(int value)
    {
        this.decodedColorType = value;
    }

    public HuffmanTable[] getHuffmanTables()
    {
        return huffmanTables;
    }

    public void setHuffmanTables(HuffmanTable[] value)
    {
        this.huffmanTables = value;
    }

    public QuantizationTable[] getQuantTables()
    {
        return quantTables;
    }

    public void setQuantTables(QuantizationTable[] value)
    {
        this.quantTables = value;
    }
}
