/*
 * Reads two region nodes back to back and tags the pair with the code given at construction;
 * either node may itself recurse into further pairs.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.PairNode;
import com.aspose.email.internal.io.BinaryReader;

class PairNodeReader {

	private final int code;

	public PairNodeReader(final int code) {
		this.code = code;
	}

	public final PairNode readPairNode(final BinaryReader reader) {
		final PairNode pair = new PairNode();
		pair.setFirst(RegionNodeReader.readNode(reader));
		pair.setSecond(RegionNodeReader.readNode(reader));
		pair.setIndex(this.code);
		return pair;
	}
}
