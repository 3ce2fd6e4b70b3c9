package com.aspose.email.internal.colorconvert;

/**
 * Converts packed samples of raster data into 32-bit ARGB colors, keeping the bits of an
 * incomplete pixel between calls.
 */
public interface ColorConverter
{
    /**
     * Gets the number of input bytes consumed so far.
     */
    int getBytesConsumed();

    /**
     * Gets whether bits of an incomplete pixel are held from the last call.
     */
    boolean hasPendingBytes();

    /**
     * Converts the pixels still held from earlier calls into colors at colorIndex[0], advancing
     * it.
     */
    void fillLeftValues(int[] colors, int[] colorIndex);

    /**
     * Moves the conversion to the pixel at column x of row y.
     */
    void setPosition(int x, int y);

    /**
     * Moves the conversion to the start of a row.
     */
    void setRow(int row);

    /**
     * Converts the bytes up to endOffset into colors written from colorIndex[0], advancing it.
     */
    void convert(byte[] bytes, int endOffset, int[] colors, int[] colorIndex);

    /**
     * Another name of fillLeftValues.
     */
    default void flushPending(int[] colors, int[] colorIndex)
    {
        fillLeftValues(colors, colorIndex);
    }

    /**
     * Another name of convert.
     */
    default void unpack(byte[] bytes, int endOffset, int[] colors, int[] colorIndex)
    {
        convert(bytes, endOffset, colors, colorIndex);
    }

    /**
     * Another name of getBytesConsumed.
     */
    default int getBytePosition()
    {
        return getBytesConsumed();
    }

    /**
     * Another name of hasPendingBytes.
     */
    default boolean hasPendingPixels()
    {
        return hasPendingBytes();
    }

    /**
     * Another name of setRow.
     */
    default void setStartRow(int row)
    {
        setRow(row);
    }
}
