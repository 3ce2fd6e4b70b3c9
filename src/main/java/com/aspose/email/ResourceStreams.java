/*
 * Opens an embedded resource named relative to this class through ResourceLoader, and reads a
 * stream as an archive to get its entries; RuleCache uses both to load zone data and disposes the
 * stream itself.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.reflection2.ResourceLoader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.io.Stream;

class ResourceStreams {
	final static String zoneDataPath = StringFormatter.concatAll(new String[] { "",
			StringDecoder.decode(new byte[] {}) });

	static Stream openStream(String s) {
		return ResourceLoader.getInstance().loadResource(TypeCast.typeOf(ResourceStreams.class), s);
	}

	static IGenericEnumerable readEntries(Stream stream) {
		ArchiveContainer container;
		return (container = ArchiveReader.readContainer(stream, "")).getEntries();
	}
}
