package com.aspose.email.internal.records;

/**
 * ColorMatrix image effect of an EMF+ serializable object: a 5 x 5 matrix applied to the
 * (red, green, blue, alpha, 1) vector of each pixel, row by row.
 */
public class ColorMatrixRecord implements GuidPayload
{
	private float[][] matrix = new float[5][5];

	public ColorMatrixRecord()
	{
		for (int i = 0; i < 5; i++)
			matrix[i][i] = 1f;
	}

	public final float[][] getMatrix()
	{
		return matrix;
	}

	public final void setMatrix(float[][] value)
	{
		matrix = value;
	}

	public final float getElement(int row, int column)
	{
		return matrix[row][column];
	}
}
