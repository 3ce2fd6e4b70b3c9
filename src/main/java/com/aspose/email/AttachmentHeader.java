/*
 * Reads and writes the start of a stream: a fixed 32-bit signature, an unsigned 16-bit field and
 * two TnefAttribute blocks. readFrom fills both blocks only after the signature matches, and
 * writeTo rewinds the writer to offset 0 before writing them back.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;

class AttachmentHeader {
	private TnefAttribute first;
	private TnefAttribute second;

	final TnefAttribute getSecond() {
		return this.second;
	}

	final boolean setBlocks(TnefAttribute firstBlock, TnefAttribute secondBlock) {
		this.first = firstBlock;
		this.second = secondBlock;
		return true;
	}

	public final boolean readFrom(BinaryReader reader, boolean seek) {
		if (seek)
			reader.getBaseStream().seek(0L, 0);
		int signature;
		if ((signature = reader.readInt32()) != 574529400)
			return false;
		reader.readUInt16();
		this.first = new TnefAttribute(reader);
		this.second = new TnefAttribute(reader);
		return true;
	}

	public final void writeTo(BinaryWriter writer) {
		writer.seek(0, 0);
		writer.writeInt32(574529400);
		writer.writeUInt16(0);
		// If either block is null, only the signature and the zero field are written.
		if ((this.first != null) && (this.second != null)) {
			this.first.writeTo(writer);
			this.second.writeTo(writer);
		}
	}
}
