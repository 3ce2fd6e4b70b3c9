/*
 * Reads one element of a fixed declared length: remembers the starting stream position, reads an
 * optional affine matrix, then reads whatever bytes remain as an image object.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ElementData;
import com.aspose.email.internal.io.BinaryReader;

class ElementReader {

	private final int flags;
	private final int length;

	public ElementReader(final int flags, final int length) {
		this.flags = flags;
		this.length = length;
	}

	public final ElementData readElement(final BinaryReader reader) {
		final long pos = reader.getBaseStream().getPosition();
		final ElementData data = new ElementData();
		// Only bit 0x2 of flags is tested, and it controls whether a matrix comes first.
		if ((this.flags & 0x2) > 0) {
			data.setMatrix(AffineMatrixReader.readMatrix(reader));
		}
		// Bytes left over after the optional matrix are read as an image object.
		final int len = (int)((long)this.length - (reader.getBaseStream().getPosition() - pos));
		// If 24 or fewer bytes are left, the element is returned without an image.
		if (len > 24) {
			data.setImage(new ImageObjectReader(null, len, len).read(reader));
		}
		return data;
	}
}
