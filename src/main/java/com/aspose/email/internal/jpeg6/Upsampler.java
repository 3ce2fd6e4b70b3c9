package com.aspose.email.internal.jpeg6;

/**
 * Expands the subsampled components of one MCU row in place to full resolution. The array is
 * indexed [component][row][column].
 */
public interface Upsampler
{
    void upsample(byte[][][] mcuRow);
}
