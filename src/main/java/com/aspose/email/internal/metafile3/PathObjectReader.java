/*
 * Reads a declared byte length, then a path, and measures how far the stream moved while reading
 * that path.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.PathObject;
import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.io.BinaryReader;

class PathObjectReader {

	public static PathObject readImageObject(final BinaryReader reader) {
		final PathObject obj = new PathObject();
		obj.setLength(reader.readInt32());
		final long startPos = reader.getBaseStream().getPosition();
		obj.setPath(PathReader.readPath(reader));
		final int readLen = (int)(reader.getBaseStream().getPosition() - startPos);
		// Only an overrun throws: for example, a length of 40 with 32 bytes read returns normally.
		if (readLen > obj.getLength()) {
			throw new MetafileException("Stream position is out of object bounds.");
		}
        return obj;
	}
}
