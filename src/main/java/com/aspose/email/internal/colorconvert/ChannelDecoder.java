package com.aspose.email.internal.colorconvert;

/**
 * Unpacks the bit-packed channel samples of one pixel into 8-bit values, scaled to 0..255.
 * <p>
 * Implementations and callers name three of the members in two ways ({@code convert} or
 * {@code read}, {@code getChannelBits} or {@code getBitDepths}, {@code setRowState} or
 * {@code accumulate}); each name forwards to the other.
 */
public interface ChannelDecoder
{
    /**
     * Drops the state carried from pixel to pixel (predictor sums).
     */
    void reset();

    /**
     * Unpacks one pixel from the data at indexes[0] (a byte offset), advancing it.
     */
    default byte[] convert(byte[] pixel, int[] indexes)
    {
        return read(pixel, indexes);
    }

    default byte[] read(byte[] pixel, int[] indexes)
    {
        return convert(pixel, indexes);
    }

    /**
     * Gets the bit width of each channel.
     */
    default int[] getChannelBits()
    {
        return getBitDepths();
    }

    default int[] getBitDepths()
    {
        return getChannelBits();
    }

    /**
     * Tells the position of the next pixels: the data, the offset in it, and the column and row.
     */
    default void setRowState(byte[] data, int index, int x, int y)
    {
        accumulate(data, index, x, y);
    }

    default void accumulate(byte[] data, int index, int x, int y)
    {
        setRowState(data, index, x, y);
    }
}
