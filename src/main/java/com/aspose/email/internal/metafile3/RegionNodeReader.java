/*
 * Reads one region node: an Int32 type value chooses which child to read, and the pair types
 * recurse through PairNodeReader back into this method.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ObjectChild;
import com.aspose.email.internal.records.ObjectEntry;
import com.aspose.email.internal.records.RectFRecord;
import com.aspose.email.internal.io.BinaryReader;

class RegionNodeReader {

	public static ObjectEntry readNode(final BinaryReader reader) {
		final ObjectEntry entry = new ObjectEntry();
		entry.setOffset(reader.readInt32());
		ObjectChild item = null;
		// Types 1 to 5 map to pair codes 0 to 4, so type 3 reads a pair tagged 2; any type not
		// listed leaves the child null and reads nothing more.
		switch (entry.getOffset()) {
		case 1:
			item = new PairNodeReader(0).readPairNode(reader);
			break;
		case 2:
			item = new PairNodeReader(1).readPairNode(reader);
			break;
		case 3:
			item = new PairNodeReader(2).readPairNode(reader);
			break;
		case 4:
			item = new PairNodeReader(3).readPairNode(reader);
			break;
		case 5:
			item = new PairNodeReader(4).readPairNode(reader);
			break;
		case 268435456: {
			final RectFRecord rect = new RectFRecord();
			rect.setRect(RectFReader.readRectF(reader));
			item = rect;
			break;
		}
		case 268435457:
			item = ImageInfoReader.readImageInfo(reader);
			break;
		}
		entry.setChild(item);
		return entry;
	}
}
