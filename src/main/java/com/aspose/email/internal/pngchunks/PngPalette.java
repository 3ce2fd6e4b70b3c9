package com.aspose.email.internal.pngchunks;

/**
 * The PLTE chunk of a PNG image: red, green and blue of each palette entry.
 */
public class PngPalette
{
    private final byte[] red;
    private final byte[] green;
    private final byte[] blue;

    public PngPalette(byte[] data)
    {
        int size = data.length / 3;
        red = new byte[size];
        green = new byte[size];
        blue = new byte[size];
        for (int i = 0; i < size; i++)
        {
            red[i] = data[3 * i];
            green[i] = data[3 * i + 1];
            blue[i] = data[3 * i + 2];
        }
    }

    public int getSize()
    {
        return red.length;
    }

    /**
     * Puts red, green and blue of an entry into rgb[0..2].
     */
    public void getColor(int index, int[] rgb)
    {
        rgb[0] = red[index] & 0xFF;
        rgb[1] = green[index] & 0xFF;
        rgb[2] = blue[index] & 0xFF;
    }

    /**
     * Gets the channel tables: red, green and blue.
     */
    public byte[][] getComponents()
    {
        return new byte[][] { red.clone(), green.clone(), blue.clone() };
    }
}
