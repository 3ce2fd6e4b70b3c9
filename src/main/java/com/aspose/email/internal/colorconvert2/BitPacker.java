/*
 * Reads channel values of arbitrary bit widths from a byte array, most significant bit first, and
 * scales each value to 8 bits. Bits are collected in an int buffer (bits and bitCount) that
 * persists between calls, and bitOffset marks the position inside the current byte. setRowState
 * sets that offset, convert extracts one pixel and advances the caller's byte index through
 * indexes[0], and reset clears the buffer. Subclasses can add a predictor through getChannelBias
 * and onChannelValue.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.colorconvert.ChannelDecoder;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Unpacks bit packed channel values and scales them to 8 bits per channel.
 * 
 * @internal
 */
class BitPacker implements ChannelDecoder {
    private final int[] channelBits;
    private final double[] channelScales;
    /**
     * The sum of all channel widths, which is the number of bits one pixel occupies. Each width is
     * read as an unsigned 16-bit value.
     */
    private int totalBits;

    public BitPacker(int[] channelBits, double[] channelScales) {
        // Each channel needs exactly one scale, because unpackBits indexes both arrays with the
        // same channel number.
        if (channelBits.length != channelScales.length) {
            throw new ArgumentException(
                    "The channelBits and channelConversionFunction lengths are different.");
        }

        this.channelBits = channelBits;
        this.channelScales = channelScales;

        for (int i = 0; i < channelBits.length; i++) {
            this.totalBits += (channelBits[i] & 0xffff);
        }
    }

    @Override
    public void reset() {
        bitCount = 0;
        bits = 0;
        bitOffset = 0;
    }

    /**
     * Returns a new array with one scaled byte per channel. Afterwards indexes[0] points at the
     * byte that holds the next pixel's first unread bit.
     */
    @Override
    public byte[] convert(byte[] pixel, int[] indexes) {
        byte[] channelValues = new byte[channelBits.length];
        unpackBits(channelValues, pixel, indexes, bitOffset, 1);
        return channelValues;
    }

    @Override
    public int[] getChannelBits() {
        return channelBits;
    }

    @Override
    public void setRowState(byte[] data, int index, int x, int y) {
        // Computed as (y * totalBits + x) % 8. For example, totalBits 12, y 1 and x 3 give 15 % 8
        // = 7.
        bitOffset = (y * totalBits + x) % 8;
    }

    private int bitCount;
    private int bits;
    private int bitOffset;

    /**
     * This value is added to each scaled channel before it is stored. It is 0 here, so values come
     * out exactly as read and scaled.
     */
    protected int getChannelBias(int index) {
        return 0;
    }

    /**
     * Receives each decoded channel value in channel order, before it is written to output. It
     * does nothing in this class.
     */
    protected void onChannelValue(int i, byte channelValue) {
    }

    /**
     * Reads pixelCount pixels, starting pixelOffset bits into pixel[indexes[0]], and writes
     * channel i to output[i] when output is not null. When several pixels are read, each one
     * overwrites the array, so only the last pixel's values remain.
     */
    protected void unpackBits(byte[] output, byte[] pixel, int[] indexes,
            int pixelOffset, int pixelCount) {
        // The mask keeps only the unread low bits of the current byte. For example, offset 3 gives
        // (1 << 5) - 1 = 0x1f.
        int mask = (1 << (8 - pixelOffset)) - 1;

        int remainingBits = pixelCount * totalBits;
        while (remainingBits > 0) {
            int i = 0;
            while (i < channelBits.length) {
                int channelBitCount = (channelBits[i] & 0xffff);
                while (bitCount < channelBitCount) {
                    // Each pass appends the current byte's unread bits to the buffer. If fewer
                    // bits are still wanted than the byte holds, the surplus is shifted away: at
                    // offset 0 with 4 bits left, all 8 bits go in and are then shifted right by 4.
                    bits <<= (8 - pixelOffset);
                    bits |= ((pixel[indexes[0]] & 0xff) & mask);
                    int partialRead = MathUtil.min(8 - pixelOffset,
                            remainingBits);
                    if ((pixelOffset + partialRead) < 8) {
                        bits >>= (8 - pixelOffset) - partialRead;
                    }

                    bitCount += partialRead;
                    remainingBits -= partialRead;

                    pixelOffset += partialRead;
                    // Finishing a byte moves to the next one at offset 0 with a full mask.
                    // Otherwise the mask narrows to the bits not yet read.
                    if (pixelOffset == 8) {
                        pixelOffset = 0;
                        mask = 0xff;
                        indexes[0]++;
                    } else {
                        mask = (1 << (8 - pixelOffset)) - 1;
                    }
                }

                // Channels are taken from the top of the buffer. With bitCount 10 and a 5-bit
                // channel, the value is bits >> 5 masked to 5 bits, and bitCount drops to 5 for
                // the next channel. One fill can therefore yield several channels.
                while (bitCount >= channelBitCount) {
                    int value = bits >> (bitCount - channelBitCount);

                    // Mask
                    value &= (1 << channelBitCount) - 1;

                    // Scaling and rounding map a raw value onto 0 to 255; a 5-bit value of 31 at
                    // scale 255 / 31 gives 255. The bias is added after rounding, and the byte
                    // cast keeps only the low 8 bits.
                    byte channelValue = (byte) ((int) (channelScales[i] * value + .5) + getChannelBias(i));

                    onChannelValue(i, channelValue);

                    if (output != null) {
                        output[i] = channelValue;
                    }

                    i++;
                    bitCount -= channelBitCount;

                    // Stopping after the last channel keeps i in range. If another pixel's bits
                    // remain, the outer loop restarts at channel 0.
                    if (i == channelBits.length) {
                        break;
                    }

                    channelBitCount = (channelBits[i] & 0xffff);
                }
            }
        }

        // Saves the bit position so that the next call continues mid-byte when the pixel ended
        // inside a byte.
        this.bitOffset = pixelOffset;
    }
}
