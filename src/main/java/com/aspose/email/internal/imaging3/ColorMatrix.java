/*
 * Holds a 5x5 float matrix in one private array that every accessor reads or writes directly. The
 * named getters read fixed cells of it. No method here multiplies a vector by the matrix. Only the
 * no-argument constructor fills the identity diagonal.
 */
package com.aspose.email.internal.imaging3;

/**
 * A 5x5 color matrix applied to (red, green, blue, alpha, 1) row vectors: row i holds what input
 * channel i adds to each output channel, and row 4 the offsets. The default is the identity.
 */
public class ColorMatrix
{
    private final float[][] m = new float[5][5];

    public ColorMatrix()
    {
        for (int i = 0; i < 5; i++)
        {
            m[i][i] = 1f;
        }
    }

    /**
     * Copies only the part of values that overlaps 5x5 and ignores extra rows or columns. Cells
     * not given stay 0, not 1, so a 4x4 input leaves m[4][4] at 0.
     */
    public ColorMatrix(float[][] values)
    {
        for (int i = 0; i < 5 && i < values.length; i++)
        {
            for (int j = 0; j < 5 && j < values[i].length; j++)
            {
                m[i][j] = values[i][j];
            }
        }
    }

    /**
     * Row and column index the array directly, so a value outside 0..4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public float get(int row, int column)
    {
        return m[row][column];
    }

    public void set(int row, int column, float value)
    {
        m[row][column] = value;
    }

    /**
     * These alias the named getters below: getMatrix00 reads the same cell as getRedToRed, and
     * getMatrix40 the same as getOffsetRed.
     */
    public float getMatrix00() { return m[0][0]; }
    public float getMatrix11() { return m[1][1]; }
    public float getMatrix22() { return m[2][2]; }
    public float getMatrix33() { return m[3][3]; }
    public float getMatrix40() { return m[4][0]; }
    public float getMatrix41() { return m[4][1]; }
    public float getMatrix42() { return m[4][2]; }
    public float getMatrix43() { return m[4][3]; }

    public float getRedToRed() { return m[0][0]; }
    public float getRedToGreen() { return m[0][1]; }
    public float getRedToBlue() { return m[0][2]; }
    public float getRedToAlpha() { return m[0][3]; }
    public float getGreenToRed() { return m[1][0]; }
    public float getGreenToGreen() { return m[1][1]; }
    public float getGreenToBlue() { return m[1][2]; }
    public float getGreenToAlpha() { return m[1][3]; }
    public float getBlueToRed() { return m[2][0]; }
    public float getBlueToGreen() { return m[2][1]; }
    public float getBlueToBlue() { return m[2][2]; }
    public float getBlueToAlpha() { return m[2][3]; }
    public float getAlphaToRed() { return m[3][0]; }
    public float getAlphaToGreen() { return m[3][1]; }
    public float getAlphaToBlue() { return m[3][2]; }
    public float getAlphaToAlpha() { return m[3][3]; }
    /**
     * Row 4 meets the constant 1 of the input vector, so these cells add to each output channel as
     * they are.
     */
    public float getOffsetRed() { return m[4][0]; }
    public float getOffsetGreen() { return m[4][1]; }
    public float getOffsetBlue() { return m[4][2]; }
    public float getOffsetAlpha() { return m[4][3]; }
}
