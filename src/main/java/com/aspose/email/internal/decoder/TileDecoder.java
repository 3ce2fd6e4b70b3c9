package com.aspose.email.internal.decoder;

/**
 * Turns the dequantized DCT coefficients of one 8x8 block back into samples.
 */
public interface TileDecoder
{
    /**
     * Decodes the 64 coefficients (natural order) of a block of the component with the given id
     * into 64 samples, row by row.
     */
    byte[] decodeBlock(short[] dctData, int index);
}
