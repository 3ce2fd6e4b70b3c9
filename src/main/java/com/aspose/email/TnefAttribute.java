/*
 * Holds one TNEF attribute, laid out as a flags byte, a 32-bit id, a 32-bit length, the data and a
 * 16-bit checksum, in that order. One constructor parses that layout from a reader. The other
 * builds an attribute from parts, and setPayload keeps length and checksum in step with the data.
 * writeTo emits the fields in the same order. The level, id and data accessors at the end only
 * forward to flags, type and payload.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

final class TnefAttribute {
	private final int type;

	private byte[] payload;

	private int length;
	private int checksum;
	private final int flags;

	public TnefAttribute(BinaryReader reader) {
		if (reader == null)
			throw new ArgumentNullException(StringDecoder
					.decode(new byte[] {}));
		// The fields are read in wire order: flags byte, unsigned id, signed length.
		this.flags = reader.readByte() & 0xff;
		this.type = (int) reader.readUInt32();
		this.length = reader.readInt32();
		// A negative declared length is rejected before any data is read.
		if (this.length < 0)
			throw new ArgumentException("length");
		long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		// Reads no more than the stream still holds. For example, a declared length of 100 with 40
		// bytes left reads 40 bytes, while length keeps the declared 100.
		int count = (int) Math.min((long) this.length, Math.max(0L, remaining));
		this.payload = reader.readBytes(count);
		// The checksum is read only when bytes remain after the data; otherwise it stays 0.
		if (reader.getBaseStream().getPosition() < reader.getBaseStream().getLength())
			this.checksum = reader.readUInt16();
	}

	public TnefAttribute(int type, int flags, byte[] payload) {
		if (payload == null)
			throw new ArgumentNullException(StringDecoder
					.decode(new byte[] {}));
		// Both type and flags must be values defined by these enum types; otherwise an
		// InvalidEnumArgumentException is thrown.
		if (!Enum.isDefined(TypeCast.typeOf(MapiPropertyIdEnum.class), type))
			throw new InvalidEnumArgumentException(StringDecoder
					.decode(new byte[] {}));
		if (!Enum.isDefined(TypeCast.typeOf(MapiNameKindEnum.class), flags))
			throw new InvalidEnumArgumentException(StringDecoder
					.decode(new byte[] {}));
		this.type = type;
		this.flags = flags;
		this.setPayload(payload);
	}

	public final int getType() {
		return this.type;
	}

	public final byte[] getPayload() {
		return this.payload;
	}

	public final int getFlags() {
		return this.flags;
	}

	public final void setPayload(byte[] payload) {
		if (payload == null)
			throw new ArgumentNullException(StringDecoder
					.decode(new byte[] {}));
		this.payload = payload;
		this.length = payload.length;
		// The checksum is the sum of the unsigned bytes modulo 65536. For example, {0xFF, 0x01}
		// gives 255 + 1 = 256.
		long sum = 0;
		byte[] data = payload;
		int count = payload.length;
		for (int i = 0; i < count; i++) {
			byte value = data[i];
			sum += (long) (value & 0xff);
		}
		this.checksum = (int) ((sum % (65536L)));
	}

	public final void writeTo(BinaryWriter writer) {
		if (writer == null)
			throw new ArgumentNullException(StringDecoder
					.decode(new byte[] {}));
		// Writes the fields in the order the reader constructor parses them.
		writer.writeByte(((byte) this.flags));
		writer.writeUInt32((long) (this.type));
		writer.writeInt32(this.length);
		writer.writeBytes(this.payload);
		writer.writeUInt16(this.checksum);
	}
	// The attribute level, id and data under the names the message reader uses.

	public final int getLevel() {
		return getFlags();
	}

	public final int getAttributeId() {
		return getType();
	}

	public final byte[] getData() {
		return getPayload();
	}

	/**
	 * Goes through setPayload, so length and checksum follow the new data.
	 */
	public final void setDataCopy(byte[] data) {
		setPayload(data);
	}

	public final void write(BinaryWriter writer) {
		writeTo(writer);
	}
}
