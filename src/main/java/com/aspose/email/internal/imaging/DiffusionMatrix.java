package com.aspose.email.internal.imaging;

/**
 * An error diffusion matrix for dithering: the weights of the neighbours right of and below the
 * current pixel (row 0 starts at the current pixel), divided by the divisor.
 */
public class DiffusionMatrix
{
    private final int[][] weights;
    private final int divisor;
    private final int originColumn;

    public DiffusionMatrix(int[][] weights, int divisor, int originColumn)
    {
        this.weights = weights;
        this.divisor = divisor;
        this.originColumn = originColumn;
    }

    /** The Floyd-Steinberg matrix. */
    public static DiffusionMatrix floydSteinberg()
    {
        return new DiffusionMatrix(new int[][] { { 0, 0, 7 }, { 3, 5, 1 } }, 16, 1);
    }

    public int[][] getWeights()
    {
        return weights;
    }

    public int getDivisor()
    {
        return divisor;
    }

    public int getOriginColumn()
    {
        return originColumn;
    }
}
