/*
 * Holds one 128-byte directory record of a compound file and converts it to and from its binary
 * layout. The record is a 64-byte UTF-16 name field and its byte length, type and color bytes,
 * left, right and child link ids, a 16-byte class id, state bits, two 64-bit times, the start
 * sector, the stream size and a trailing 4-byte field. The reading constructor consumes one record
 * from a reader and write emits one, so DirectoryEntryList can serialize entries back to back.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

class CompoundFileDirectoryEntry
{
    String name;
    int objectType;
    int colorFlag;
    long leftSiblingId;
    long rightSiblingId;
    long childId;
    com.aspose.email.internal.contracts.Guid clsid = new com.aspose.email.internal.contracts.Guid();
    long stateBits;
    long creationTime;
    long modifiedTime;
    long startSector;
    long streamSize;
    boolean flagged;

    /**
     * Defaults describe an unused record: type 0, color flag 1, all three link ids set to
     * 0xffffffff, which tryGetEntry treats as no entry, and an empty class id; DirectoryEntryList
     * writes such records as padding.
     */
    CompoundFileDirectoryEntry()
    {
        this.objectType = 0;
        this.colorFlag = 1;
        this.leftSiblingId = 0xffffffffL;
        this.rightSiblingId = 0xffffffffL;
        this.childId = 0xffffffffL;
        com.aspose.email.internal.contracts.Guid.EMPTY.copyTo(this.clsid);
    }

    CompoundFileDirectoryEntry(String entryName, boolean isStorage, com.aspose.email.internal.contracts.Guid guidDir)
    {
        this();

        this.name = entryName;
        // Storage entries get type 5 and start sector 0xffffffff, while other entries get type 1
        // and start sector 0, with the class id copied in either case.
        this.objectType = isStorage ? 5 : 1;

        guidDir.copyTo(this.clsid);
        this.startSector = isStorage ? 0xffffffffL : 0L;
    }

    CompoundFileDirectoryEntry(String name, int objectType, long streamSize)
    {
        this();

        this.name = name;
        this.objectType = objectType;

        this.streamSize = streamSize;
        // Unlike the other constructors, this one keeps the given stream size and leaves the start
        // sector at 0xffffffff.
        this.startSector = 0xffffffffL;
    }

    CompoundFileDirectoryEntry(BinaryReader reader)
    {
        // The start position is saved so that an unused record can jump straight to its 128-byte
        // end.
        int startPos = (int)reader.getBaseStream().getPosition();

        byte[] nameBuff = reader.readBytes(64);
        int nNameLen = reader.readUInt16() & 0xFFFF;
        // The stored length counts bytes including the 2-byte terminator, so nNameLen - 2 bytes
        // are decoded; for example, length 10 gives 8 bytes, four UTF-16 units. A length of 0 or
        // one longer than the field gives a null name.
        if (((nNameLen) & 0xFFFF) > 0)
        {
            if (nNameLen > nameBuff.length)
            {
                this.name = null;
            }
            else
            {
                this.name = Encoding.getUnicode().getString(nameBuff, 0, nNameLen - 2);
            }
        }
        else
        {
            this.name = null;
        }

        this.objectType = reader.readByte() & 0xff;
        // For type 0 the remaining fields are not read and keep their Java defaults, and the
        // stream is moved past the rest of the record.
        if (this.objectType == 0)
        {
            reader.getBaseStream().setPosition(startPos + 128);
            return;
        }

        this.colorFlag = reader.readByte() & 0xff;
        this.leftSiblingId = reader.readUInt32();
        this.rightSiblingId = reader.readUInt32();
        this.childId = reader.readUInt32();

        byte[] guidBuff = reader.readBytes(16);
        this.clsid = new com.aspose.email.internal.contracts.Guid(guidBuff);
        this.stateBits = reader.readUInt32();
        this.creationTime = reader.readUInt64();
        this.modifiedTime = reader.readUInt64();

        this.startSector = reader.readUInt32();
        // The size is masked to read as unsigned 32 bits, and the final 4-byte field is read only
        // to finish the 128 bytes.
        this.streamSize = reader.readUInt32() & 0xffffffffL;
        reader.readInt32();
    }

    final void write(BinaryWriter writer)
    {
        int nameLenWithZero = 0;
        byte[] nameBuff = new byte[64];

        // A name whose UTF-16 form exceeds 62 bytes, 31 units, is rejected so the 64-byte field
        // keeps room for the terminator.
        if (!StringFormatter.isNullOrEmpty(name))
        {
            byte[] buff = Encoding.getUnicode().getBytes(name);
            if (buff.length > 62)
            {
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { name }));
            }

            Array.copy(Array.boxing(buff), 0, Array.boxing(nameBuff), 0, buff.length);
            nameLenWithZero = buff.length + 2; // includes the terminating null
        }
        // The name field is always a full 64 bytes, zero-filled past the name; a null or empty
        // name writes length 0.
        writer.writeBytes(nameBuff);
        writer.writeInt16(nameLenWithZero);
        writer.writeByte((byte)objectType);
        writer.writeByte((byte)colorFlag);
        writer.writeUInt32(leftSiblingId & 0xffffffffL);
        writer.writeUInt32(rightSiblingId & 0xffffffffL);
        writer.writeUInt32(childId & 0xffffffffL);
        writer.writeBytes(clsid.toByteArray());
        writer.writeUInt32(stateBits & 0xffffffffL);
        writer.writeUInt64(this.creationTime);
        writer.writeUInt64(this.modifiedTime);
        writer.writeUInt32(startSector & 0xffffffffL);
        writer.writeUInt32(streamSize);
        writer.writeInt32(0);
    }
}
