/*
 * Reads a length-prefixed transform whose body is an extra record from ExtraReader.readExtra. The
 * bytes the body consumes are measured from the stream position and must equal the stated length
 * exactly; any other count throws MetafileException.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.BitmapTransform;
import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.io.BinaryReader;

class BitmapTransformReader {

	public static BitmapTransform readBitmapTransform(final BinaryReader reader) {
        final BitmapTransform transform = new BitmapTransform();
        transform.setLength(reader.readInt32());
        final long startPos = reader.getBaseStream().getPosition();
        transform.setExtra(ExtraReader.readExtra(reader));
        final int len = (int)(reader.getBaseStream().getPosition() - startPos);
        if (transform.getLength() != len) {
            throw new MetafileException("Readed more bytes than the object size.");
        }
        return transform;
	}
}
