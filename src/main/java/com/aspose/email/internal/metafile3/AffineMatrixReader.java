/*
 * Reads six single-precision values from the reader and passes them, in stream order, to the
 * AffineMatrix constructor.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.geometry.AffineMatrix;
import com.aspose.email.internal.io.BinaryReader;

public class AffineMatrixReader {

	public static AffineMatrix readMatrix(final BinaryReader reader) {
		return new AffineMatrix(reader.readSingle(), reader.readSingle(), reader.readSingle(), reader.readSingle(),
				reader.readSingle(), reader.readSingle());
	}
}
