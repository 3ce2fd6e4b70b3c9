/*
 * Reads a 5×5 colour matrix from the reader as 25 single-precision floats and returns it in a
 * ColorMatrixRecord.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.ColorMatrixRecord;

/**
 * Reads the ColorMatrix image effect parameters: 25 floats, row by row.
 */
public class ColorValueReader
{
	public static ColorMatrixRecord readColorValue(final BinaryReader reader)
	{
		ColorMatrixRecord record = new ColorMatrixRecord();
		float[][] matrix = new float[5][5];
		// Row-major fill: the value read at position 5·r + c lands in matrix[r][c], so the sixth
		// float read starts row 1.
		for (int row = 0; row < 5; row++)
			for (int column = 0; column < 5; column++)
				matrix[row][column] = reader.readSingle();
		record.setMatrix(matrix);
		return record;
	}
}
