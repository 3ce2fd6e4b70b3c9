/*
 * Reads, holds and writes one MAPI property in the TNEF layout, and converts it to and from
 * MapiProperty. The reader constructor parses a 16-bit type and a 16-bit id. For ids of 0x8000 and
 * up, a named-property header follows: a 16-byte GUID, a kind, then either a length-prefixed
 * UTF-16 name when kind is 1 or a 32-bit dispatch id. The value comes last, laid out by type.
 * write() emits the same header and per-type layouts. Values always live in the values list, and
 * write() and toMapiProperty() read them back with casts that expect the boxed types the
 * constructors store. Variable-length blocks are padded to multiples of 4 bytes.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

/**
 * Internal class representing a tnef property.
 */
final class TnefMapiProperty
{
    /**
     * The type code; it picks the branch in the reader constructor, in write() and in
     * toMapiProperty().
     */
    private final int dataType;
    /**
     * One boxed value for a single-valued type, one entry per element for a multi-valued type. It
     * is empty for Unspecified, Null and ErrorCode.
     */
    private final List values = new List();
    /**
     * The property id. When read from a stream it is masked to 0..65535, and ids of 0x8000 and
     * above mark named properties, which carry guid, kind and either name or dispId.
     */
    private final long tag;
    /**
     * In the reader and in write(), 1 means the named property is identified by name, otherwise by
     * dispId. It stays 0 for properties that are not named.
     */
    private int kind;
    /**
     * Starts as a new Guid, so getGuid() and write() have an instance even when no named header
     * was read. The MapiProperty constructor copies into this instance rather than replacing it.
     */
    private Guid guid = new Guid();
    /**
     * The numeric id of a named property, used when it is not identified by name.
     */
    private long dispId;
    /**
     * The string id of a named property; null when none was read or given.
     */
    private String name;

    /**
     * Initializes a new instance of this class.
     * 
     * @param reader 
     *            See {@link BinaryReader}.
     * @throws ArgumentNullException 
     *             reader is null
     */
    public TnefMapiProperty(com.aspose.email.internal.io.BinaryReader reader)
    {
        // A null reader is rejected before anything is consumed.
        if (reader == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        dataType = reader.readInt16();
        // The id word is masked so that it is always 0..65535, regardless of sign.
        tag = reader.readUInt16() & 0xffff;
        /*
                     * Is this a named property?
                     */
        if ((tag & 0xffffffffL) >= 32768L)
        {
            // Named-property header: 16 GUID bytes, then a 32-bit kind that decides what follows.
            guid = new Guid(reader.readBytes(16));
            kind = reader.readInt32();
            if (kind == 0x00000001)
            {
                // size counts the UTF-16 name plus its 2-byte terminator, so only size - 2 bytes
                // are decoded. For example, "Ab" arrives with size 6; 4 bytes are decoded, and 2
                // padding bytes bring the block to 8.
                int size = reader.readInt32();
                int len = size - 2;
                name = Encoding.getUnicode().getString(reader.readBytes(size), 0, len);
                skipPadding(reader, size, 4);
            }
            else
            {
                // The dispatch id is read as unsigned 32 bits into a long.
                dispId = reader.readUInt32();
            }
        }

        /* MAPI property type codes; the 0x1000 bit marks multi-valued types */
        switch (dataType)
        {
            // These types carry no value bytes, so values stays empty and the stream is left at
            // the end of the header.
            case PropertyDataType.Unspecified:
            case PropertyDataType.Null:
                return;
            // A 16-bit value fills a 4-byte slot: the value, then a second 16-bit word that is
            // read and dropped.
            case PropertyDataType.Integer16:
                {
                    short val = reader.readInt16();
                    /*Final reader.ReadInt16() is DataOffset setting to 0*/
                    reader.readInt16();
                    values.addItem(Short.valueOf(val));
                }
                return;
            // Four bytes with no trailing word, so no padding is needed.
            case PropertyDataType.Integer32:
                values.addItem(Integer.valueOf(reader.readInt32()));
                return;
            case PropertyDataType.Floating32:
                values.addItem(Float.valueOf(reader.readSingle()));
                return;
            // Both 8-byte floating types are stored as Double.
            case PropertyDataType.Floating64:
            case PropertyDataType.FloatingTime:
                values.addItem(Double.valueOf(reader.readDouble()));
                return;
            // Currency, Integer64 and Time are all stored as the raw 64-bit Long; Time is turned
            // into a date only in toMapiProperty().
            case PropertyDataType.Currency:
            case PropertyDataType.Integer64:
            case PropertyDataType.Time:
                values.addItem(Long.valueOf(reader.readInt64()));
                return;
            // Adds no value and consumes no bytes past the header.
            case PropertyDataType.ErrorCode:
                DebugAssert.assertTrue(false, StringDecoder.decode(new byte[]{}));
                return;
            case PropertyDataType.Boolean:
                // Any positive 16-bit value is true; 0 and negative values are false. For example,
                // 1 gives true and 0xFFFF, read as -1, gives false.
                int bval = reader.readInt16();
                values.addItem(Boolean.valueOf(bval > 0));
                /*Final reader.ReadInt16() is DataOffset setting to 0*/
                reader.readInt16();
                return;
            // Layout: a 32-bit word that is skipped, a byte count, the bytes, then padding to 4.
            // For example, 5 bytes are followed by 3 padding bytes.
            case PropertyDataType.Object:
            case PropertyDataType.Binary:
                reader.readInt32(); /*data offset*/
                int bytesLen = reader.readInt32();
                values.addItem(reader.readBytes(bytesLen));
                skipPadding(reader, bytesLen, 4);
                return;
            case PropertyDataType.String8:
                reader.readInt32(); /*data offset*/
                // The count includes a 1-byte terminator, so astrLen - 1 bytes are decoded with
                // the CodePageProvider code page. For example, "abc" arrives with count 4 and no
                // padding.
                int astrLen = reader.readInt32();
                values.addItem(CodePageProvider.getInstance().getString(reader.readBytes(astrLen), 0, astrLen - 1));
                skipPadding(reader, astrLen, 4);
                return;
            case PropertyDataType.String:
                reader.readInt32(); /*data offset*/
                // uniLen counts bytes including the 2-byte terminator, and all uniLen bytes are
                // passed to the decoder.
                int uniLen = reader.readInt32();
                String s = Encoding.getUnicode().getString(reader.readBytes(uniLen), 0, uniLen);

                if (StringFormatter.isEqual(s, ""))
                {
                    s = StringFormatter.trimEnd(s, new char[]{'\0'});
                }

                values.addItem(s);
                // Padding is computed from uniLen, the byte count read from the stream.
                skipPadding(reader, uniLen, 4);
                return;
            // A GUID is a fixed 16 bytes, with no length prefix or padding.
            case PropertyDataType.Guid:
                values.addItem(new Guid(reader.readBytes(16)));
                return;
            case PropertyDataType.MultipleInteger16:
                {
                    // An element count, then 2-byte elements, padded to 4. For example, 3 elements
                    // take 6 bytes plus 2 padding bytes.
                    int nElements = reader.readInt32();
                    for (int i = 0; i < nElements; i++)
                        values.addItem(Short.valueOf(reader.readInt16()));

                    skipPadding(reader, nElements << 1, 4);
                    return;
                }
            case PropertyDataType.MultipleInteger32:
                {
                    // Elements are a fixed 4 bytes, so the block already ends on a 4-byte boundary
                    // and no padding is skipped.
                    int nElements = reader.readInt32();
                    for (int i = 0; i < nElements; i++)
                        values.addItem(Integer.valueOf(reader.readInt32()));

                    return;
                }
            case PropertyDataType.MultipleFloating32:
                {
                    // Same as MultipleInteger32: fixed 4-byte elements with no padding.
                    int nElements = reader.readInt32();
                    for (int i = 0; i < nElements; i++)
                        values.addItem(Float.valueOf(reader.readSingle()));

                    return;
                }
            case PropertyDataType.MultipleFloating64:
            case PropertyDataType.MultipleFloatingTime:
                {
                    // Fixed 8-byte elements, each stored as Double.
                    int nElements = reader.readInt32();
                    for (int i = 0; i < nElements; i++)
                        values.addItem(Double.valueOf(reader.readDouble()));

                    return;
                }
            case PropertyDataType.MultipleCurrency:
            case PropertyDataType.MultipleInteger64:
            case PropertyDataType.MultipleTime:
                {
                    // Fixed 8-byte elements, each stored as a raw Long, as in the single-valued
                    // case.
                    int nElements = reader.readInt32();
                    for (int i = 0; i < nElements; i++)
                        values.addItem(Long.valueOf(reader.readInt64()));

                    return;
                }
            case PropertyDataType.MultipleString8:
                {
                    int nElements = reader.readInt32();
                    for (int nIndex = 0; nIndex < nElements; nIndex++)
                    {
                        // Each entry has its own length, which includes a 1-byte terminator, then
                        // its bytes and its own padding to 4.
                        int nMVEntriesSize = reader.readInt32();
                        values.addItem(CodePageProvider.getInstance().getString(reader.readBytes(nMVEntriesSize), 0, nMVEntriesSize - 1));
                        skipPadding(reader, nMVEntriesSize, 4);
                    }

                    return;
                }
            case PropertyDataType.MultipleString:
                {
                    int nElements = reader.readInt32();
                    for (int nIndex = 0; nIndex < nElements; nIndex++)
                    {
                        // Each entry length includes the 2-byte terminator, which is left out of
                        // decoding. For example, "Hi" arrives with size 6; 4 bytes are decoded,
                        // then 2 padding bytes follow.
                        int nMVEntriesSize = reader.readInt32();
                        values.addItem(Encoding.getUnicode().getString(reader.readBytes(nMVEntriesSize), 0, nMVEntriesSize - 2));
                        skipPadding(reader, nMVEntriesSize, 4);
                    }

                    return;
                }
            case PropertyDataType.MultipleGuid:
                {
                    int nElements = reader.readInt32();
                    for (int nIndex = 0; nIndex < nElements; nIndex++)
                    {
                        // Fixed 16-byte GUIDs with no per-entry length.
                        values.addItem(new Guid(reader.readBytes(16)));
                    }

                    return;
                }
            case PropertyDataType.MultipleBinary:
                {
                    int nElements = reader.readInt32();
                    for (int nIndex = 0; nIndex < nElements; nIndex++)
                    {
                        // Each entry carries its own length, then its bytes, then padding to 4.
                        // For example, a 2-byte entry is followed by 2 padding bytes.
                        int nMVEntriesSize = reader.readInt32();
                        values.addItem(reader.readBytes(nMVEntriesSize));
                        skipPadding(reader, nMVEntriesSize, 4);
                    }

                    return;
                }
            default:
                // An unknown type code throws after the header has been consumed, so the reader is
                // left positioned past it.
                throw new ArgumentOutOfRangeException();
        }
    }

    /**
     * Creates an instance from a MapiProperty.
     * 
     * @param property 
     *            item
     */
    public TnefMapiProperty(MapiProperty property)
    {
        // The property must not be null.
        Arguments.requireNonNull(property, StringDecoder.decode(new byte[]{}));
        dataType = property.getDataType();
        // The id is taken from the property as it is; write() emits it as a 16-bit word.
        tag = property.getIdentifier();
        // Only the listed types are accepted. Others, such as Currency, FloatingTime,
        // MultipleInteger64 and MultipleGuid, throw ArgumentOutOfRangeException.
        switch (property.getDataType())
        {
            case PropertyDataType.Integer16:
                values.addItem(Short.valueOf(property.getShort()));
                break;
            case PropertyDataType.Integer32:
                values.addItem(Integer.valueOf(property.getInt32()));
                break;
            case PropertyDataType.Floating32:
                values.addItem(Float.valueOf(property.getFloat()));
                break;
            case PropertyDataType.Floating64:
                values.addItem(Double.valueOf(property.getDouble()));
                break;
            case PropertyDataType.ErrorCode:
                // ErrorCode stores no value, so values stays empty.
                break;
            case PropertyDataType.Boolean:
                values.addItem(Boolean.valueOf(property.getBoolean()));
                break;
            case PropertyDataType.Object:
                {
                    MapiObjectProperty objectProperty = (MapiObjectProperty) property;
                    // An embedded message is written out in full and its serialized bytes are
                    // stored; any other object keeps the property's own data.
                    if (objectProperty.isOutlookMessage())
                    {
                        MapiMessage msg = MapiMessage.fromProperty((MapiObjectProperty)property);
                        MemoryStream msgStream = new MemoryStream();
                        try
                        {
                            msg.writeTo(msgStream);
                            values.addItem(MapiUtils.concat(new byte[]{}, msgStream.toArray()));
                        }
                        finally
                        {
                            // Disposed in finally, so the stream is released even when writeTo
                            // throws.
                            msgStream.dispose();
                        }
                    }
                    else
                    {
                        values.addItem(MapiUtils.concat(new byte[]{}, property.getData()));
                    }

                    break;
                }
            case PropertyDataType.Integer64:
                values.addItem(Long.valueOf(property.getLong()));
                break;
            // Both string types store the same Java string; write() chooses the byte encoding by
            // dataType.
            case PropertyDataType.String8:
            case PropertyDataType.String:
                values.addItem(property.getString());
                break;
            case PropertyDataType.Time:
                // Stored as a file-time Long, the same raw form the reader constructor stores for
                // Time.
                values.addItem(Long.valueOf(property.getSystemDateTime().toFileTime()));
                break;
            case PropertyDataType.Guid:
                values.addItem(new Guid(property.getData()));
                break;
            case PropertyDataType.Binary:
                values.addItem(property.getData());
                break;
            case PropertyDataType.MultipleInteger16:
                // The data is cut into 2-byte entries at offsets 0, 2, 4 and so on. An odd
                // trailing byte is dropped by the integer division; for example, 5 bytes give 2
                // entries. Null data leaves values empty.
                if (property.getData() != null)
                {
                    int nNumberOfEntries = property.getData().length / 2;
                    for (int nEntryIndex = 0; nEntryIndex < nNumberOfEntries; nEntryIndex++)
                        values.addItem(Short.valueOf(BitConverter.toInt16(property.getData(), nEntryIndex << 1)));
                }

                break;
            case PropertyDataType.MultipleInteger32:
                // The same as above with 4-byte entries; for example, 10 bytes give 2 entries and
                // the last 2 bytes are dropped.
                if (property.getData() != null)
                {
                    int nNumberOfEntries = property.getData().length / 4;
                    for (int nEntryIndex = 0; nEntryIndex < nNumberOfEntries; nEntryIndex++)
                        values.addItem(Integer.valueOf(BitConverter.toInt32(property.getData(), nEntryIndex << 2)));
                }

                break;
            case PropertyDataType.MultipleString:
                // Entries are added as returned; write() later casts each to String for this type.
                for (Object entry : property.getMVEntries())
                {
                    values.addItem(entry);
                }

                break;
            case PropertyDataType.MultipleBinary:
                // Entries are added as returned; write() later casts each to byte[] for this type.
                for (Object entry : property.getMVEntries())
                {
                    values.addItem(entry);
                }

                break;
            default:
                throw new ArgumentOutOfRangeException();
        }

        /* Is this a named property?*/
        MapiNamedProperty namedProperty = TypeCast.as(property, MapiNamedProperty.class);
        // Only a named property fills guid, kind and either dispId or name; for others they keep
        // their initial values.
        if (namedProperty != null)
        {
            // Copies into the existing guid instance rather than replacing the field.
            namedProperty.getInternalGuid().copyTo(guid);
            kind = namedProperty.getKind();
            // Kind 0 means the name id text is parsed as an unsigned 32-bit number for dispId; any
            // other kind keeps the text as name.
            if (kind == 0)
                dispId = UInt32Helper.parseWithStyle(namedProperty.getNameId(), 0x203);
            else
                name = namedProperty.getNameId();
        }
    }

    /**
     * Returns the property data type.
     * 
     * @return int
     */
    public final int getDataType()
    {
        return dataType;
    }

    /**
     * Returns the property values.
     * 
     * @return List
     */
    public final List getValues()
    {
        return values;
    }

    /**
     * Returns the property id.
     * 
     * @return long
     */
    public final long getTag()
    {
        return tag;
    }

    /**
     * Returns the full property tag: the id in the high word, the type in the low word.
     * 
     * @return long
     */
    public final long getPropertyTag()
    {
        // The id is shifted into the high word and masked to 32 bits, then OR-ed with the type.
        // For example, id 0x0037 and type 0x001F give 0x0037001F.
        return tag << 16 & 0xffffffffL | dataType & 0xffffffffL;
    }

    final com.aspose.email.internal.contracts.Guid getGuid()
    {
        return guid;
    }

    final long getDispId()
    {
        return dispId;
    }

    public final String getName()
    {
        return name;
    }

    /**
     * Skips the padding that follows a data block.
     * 
     * @param reader 
     *            Binary reader.
     * @param size 
     *            Size of the data in bytes
     * @param paddingSize 
     *            Amount of bytes for padding.
     */
    private void skipPadding(com.aspose.email.internal.io.BinaryReader reader, int size, int paddingSize)
    {
        // Consumes the bytes up to the next multiple of paddingSize. For example, size 5 with
        // paddingSize 4 reads 3 bytes; size 8 reads none.
        int offset = size % paddingSize;
        if (offset > 0)
            reader.readBytes(paddingSize - offset);
    }

    /**
     * Writes padding data.
     * 
     * @param writer 
     *            Binary writer.
     * @param size 
     *            Size of the data in bytes
     * @param paddingSize 
     *            Amount of bytes for padding.
     */
    private void writePadding(com.aspose.email.internal.io.BinaryWriter writer, int size, int paddingSize)
    {
        // Writes zero bytes up to the next multiple of paddingSize. For example, size 6 with
        // paddingSize 4 writes 2 zeros.
        int offset = size % paddingSize;
        if (offset > 0)
            writer.writeBytes(new byte[paddingSize - offset]);
    }

    /**
     * Writes data to the provided writer.
     * 
     * @param writer 
     *            See {@link BinaryWriter}.
     * @throws ArgumentNullException 
     *             writer is null
     */
    public final void write(com.aspose.email.internal.io.BinaryWriter writer)
    {
        // A null writer is rejected before anything is written.
        if (writer == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        // Header words in the order the reader constructor parses them: type, then id.
        writer.writeUInt16(dataType);
        writer.writeUInt16((int) tag);

        // The named-property header is written under the same id test the reader uses.
        if ((tag & 0xffffffffL) >= 32768L)
        {
            writer.writeBytes(guid.toByteArray());
            writer.writeInt32(kind);
            if (kind == 1)
            {
                byte[] raw = Encoding.getUnicode().getBytes(getName());
                // rawLen adds the 2-byte terminator written after the name, matching the size the
                // reader expects. For example, "Ab" gives 4 bytes, rawLen 6, then 2 padding bytes.
                int rawLen = raw.length + 2;
                writer.writeInt32(rawLen);
                writer.writeBytes(raw);
                writer.writeBytes(new byte[2]);
                writePadding(writer, rawLen, 4);
            }
            else
            {
                // Used whenever kind is not 1.
                writer.writeUInt32(dispId);
            }
        }

        switch (dataType)
        {
            // No value bytes are written for Unspecified, Null or ErrorCode; each only asserts.
            case PropertyDataType.Unspecified:
                DebugAssert.assertTrue(false, StringDecoder.decode(new byte[]{}));
                return;
            case PropertyDataType.Null:
                DebugAssert.assertTrue(false, StringDecoder.decode(new byte[]{}));
                return;
            case PropertyDataType.Integer16:
                // The value and a zero 16-bit word fill the 4-byte slot the reader expects.
                writer.writeInt16(((Short) values.get_Item(0)).shortValue());
                /*Final values are DataOffset setting to 0*/
                writer.writeInt16((short) 0);
                return;
            case PropertyDataType.Integer32:
                writer.writeInt32(((Integer) values.get_Item(0)).intValue());
                return;
            case PropertyDataType.Floating32:
                writer.writeSingle(((Float) values.get_Item(0)).floatValue());
                return;
            case PropertyDataType.Floating64:
            case PropertyDataType.FloatingTime:
                writer.writeDouble(((Double) values.get_Item(0)).doubleValue());
                return;
            case PropertyDataType.Currency:
            case PropertyDataType.Integer64:
            case PropertyDataType.Time:
                writer.writeInt64(((Long) values.get_Item(0)).longValue());
                return;
            case PropertyDataType.ErrorCode:
                DebugAssert.assertTrue(false, StringDecoder.decode(new byte[]{}));
                return;
            case PropertyDataType.Boolean:
                // True is written as 1 and false as 0; the reader reads any positive value back as
                // true.
                if ((Boolean) values.get_Item(0))
                    writer.writeUInt16(1);
                else
                    writer.writeUInt16(0);

                /*Final values are DataOffset setting to 0*/
                writer.writeUInt16(0);
                return;
            case PropertyDataType.Object:
            case PropertyDataType.Binary:
                {
                    writer.writeInt32(1); /*data offset*/
                    byte[] bval = (byte[])values.get_Item(0);
                    // len is the data size without padding. For example, 6 bytes are written with
                    // len 6, followed by 2 padding bytes.
                    int len = bval.length;
                    writer.writeInt32(len);
                    writer.writeBytes(bval);
                    writePadding(writer, len, 4);
                    return;
                }
            case PropertyDataType.String8:
                {
                    writer.writeInt32(1); /*data offset*/
                    byte[] bstr = CodePageProvider.getInstance().getBytes((String)values.get_Item(0));
                    // strLen counts the 1-byte terminator written after the code-page bytes, so
                    // the reader's strLen - 1 recovers the text. For example, "abc" gives strLen 4
                    // and no padding.
                    int strLen = bstr.length + 1;
                    writer.writeInt32(strLen);
                    writer.writeBytes(bstr);
                    writer.writeByte((byte) 0);
                    writePadding(writer, strLen, 4);
                    return;
                }
            case PropertyDataType.String:
                {
                    writer.writeInt32(1); /*data offset*/
                    byte[] raw = Encoding.getUnicode().getBytes((String)values.get_Item(0));
                    // The UTF-16 bytes plus a 2-byte zero terminator are counted in rawLen. For
                    // example, "abc" gives 6 bytes, rawLen 8 and no padding.
                    int rawLen = raw.length + 2;
                    writer.writeInt32(rawLen);
                    writer.writeBytes(raw);
                    writer.writeBytes(new byte[2]);
                    writePadding(writer, rawLen, 4);
                    return;
                }
            case PropertyDataType.Guid:
                // A GUID is written as its 16 bytes, with no length.
                writer.writeBytes(((Guid)values.get_Item(0)).toByteArray());
                return;
            case PropertyDataType.MultipleInteger16:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int i = 0; i < nElements; i++)
                        writer.writeInt16(((Number) values.get_Item(i)).shortValue());

                    return;
                }
            case PropertyDataType.MultipleInteger32:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int i = 0; i < nElements; i++)
                        writer.writeInt32(((Integer) values.get_Item(i)).intValue());

                    return;
                }
            case PropertyDataType.MultipleFloating32:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int i = 0; i < nElements; i++)
                        writer.writeSingle(((Float) values.get_Item(i)).floatValue());

                    return;
                }
            case PropertyDataType.MultipleFloating64:
            case PropertyDataType.MultipleFloatingTime:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int i = 0; i < nElements; i++)
                        writer.writeDouble(((Double) values.get_Item(i)).doubleValue());

                    return;
                }
            case PropertyDataType.MultipleCurrency:
            case PropertyDataType.MultipleInteger64:
            case PropertyDataType.MultipleTime:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int i = 0; i < nElements; i++)
                        writer.writeInt64(((Long) values.get_Item(i)).longValue());

                    return;
                }
            case PropertyDataType.MultipleString8:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int nIndex = 0; nIndex < nElements; nIndex++)
                    {
                        // Each entry holds its code-page bytes plus a 0 terminator counted in its
                        // length, padded to 4.
                        byte[] entry = CodePageProvider.getInstance().getBytes((String)values.get_Item(nIndex));
                        int entryLen = entry.length + 1;
                        writer.writeInt32(entryLen);
                        writer.writeBytes(entry);
                        writer.writeByte((byte) 0);
                        writePadding(writer, entryLen, 4);
                    }

                    return;
                }
            case PropertyDataType.MultipleString:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int nIndex = 0; nIndex < nElements; nIndex++)
                    {
                        // Each entry holds its UTF-16 bytes plus a 2-byte zero terminator counted
                        // in its length, padded to 4.
                        byte[] entry = Encoding.getUnicode().getBytes((String)values.get_Item(nIndex));
                        int entryLen = entry.length + 2;
                        writer.writeInt32(entryLen);
                        writer.writeBytes(entry);
                        writer.writeBytes(new byte[2]);
                        writePadding(writer, entryLen, 4);
                    }

                    return;
                }
            case PropertyDataType.MultipleGuid:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int nIndex = 0; nIndex < nElements; nIndex++)
                    {
                        // Each GUID is written as 16 bytes, with no per-entry length.
                        writer.writeBytes(((Guid)values.get_Item(nIndex)).toByteArray());
                    }

                    return;
                }
            case PropertyDataType.MultipleBinary:
                {
                    int nElements = values.size();
                    writer.writeInt32(nElements);
                    for (int nIndex = 0; nIndex < nElements; nIndex++)
                    {
                        byte[] entry = (byte[])values.get_Item(nIndex);
                        // The entry length has no terminator; padding to 4 follows each entry.
                        int entryLen = entry.length;
                        writer.writeInt32(entryLen);
                        writer.writeBytes(entry);
                        writePadding(writer, entryLen, 4);
                    }

                    return;
                }
            default:
                // An unknown type throws after the header has already been written to the writer.
                throw new ArgumentOutOfRangeException();
        }
    }

    /**
     * Returns an instance of MapiProperty that provides access the current property.
     * 
     * @return MapiProperty
     */
    public final MapiProperty toMapiProperty()
    {
        // A fixed prefix, joined with the formatted property tag, forms the first argument of the
        // string and binary MapiProperty constructors below.
        String knownPrefix = StringDecoder.decode(new byte[]{});
        // Types not listed here, such as Floating32, Floating64, Currency, Guid, ErrorCode and
        // MultipleFloatingTime, fall through to null.
        switch (dataType)
        {
            case PropertyDataType.Integer16:
                // Integer types go through createMapiPropertyFromLong with the 32-bit tag and the
                // value widened to long.
                return MapiProperty.createMapiPropertyFromLong(getPropertyTag() & 0xffffffffL,
                        ((Short) values.get_Item(0)).shortValue(), 0L);
            case PropertyDataType.Integer32:
                return MapiProperty.createMapiPropertyFromLong(getPropertyTag() & 0xffffffffL,
                        ((Integer) values.get_Item(0)).intValue(), 0L);
            case PropertyDataType.Boolean:
                return MapiProperty.createMapiPropertyFromLong(
                        getPropertyTag() & 0xffffffffL,
                        Base64Encoder.booleanToInt((Boolean)values.get_Item(0)),
                        0L);
            case PropertyDataType.Object:
                {
                    // A new object property is built on the tag and given the stored bytes as its
                    // data.
                    MapiObjectProperty objectProperty = new MapiObjectProperty(getPropertyTag() & 0xffffffffL);
                    objectProperty.setData((byte[]) values.get_Item(0));
                    return objectProperty;
                }
            case PropertyDataType.Integer64:
                return MapiProperty.createMapiPropertyFromLong(getPropertyTag() & 0xffffffffL,
                        ((Long) values.get_Item(0)).longValue(), 0L);
            case PropertyDataType.String8:
                return new MapiProperty(
                        StringFormatter.concat(new String[]{knownPrefix, UInt32Helper.format(getPropertyTag(), "")}),
                        getPropertyTag() & 0xffffffffL,
                        6L,
                        Encoding.getASCII().getBytes((String)values.get_Item(0))
                        );
            case PropertyDataType.String:
                return new MapiProperty(
                        StringFormatter.concat(new String[]{knownPrefix, UInt32Helper.format(getPropertyTag(), "")}),
                        getPropertyTag() & 0xffffffffL,
                        6L,
                        Encoding.getUnicode().getBytes((String)values.get_Item(0))
                        );
            case PropertyDataType.Time:
                {
                    //Convert a 64-bit value representing the number of 100-nanosecond intervals since January 1, 1601 to DateTime
                    DateTime st = new DateTime(1601, 1, 1, 0, 0, 0, 1L);
                    // The stored value is added as ticks to the base date. For example,
                    // 864000000000 ticks, one day, gives 2 January 1601.
                    DateTime dt = st.addTicks((Long) values.get_Item(0)).Clone();
                    return MapiProperty.createMapiPropertyFromDateTimeValue(getPropertyTag() & 0xffffffffL, dt.Clone());
                }
            case PropertyDataType.Binary:
                return new MapiProperty(
                        StringFormatter.concat(new String[]{knownPrefix, UInt32Helper.format(getPropertyTag(), "")}),
                        getPropertyTag() & 0xffffffffL,
                        6L,
                        ((byte[])values.get_Item(0)));
            case PropertyDataType.MultipleInteger16:
            case PropertyDataType.MultipleInteger32:
            case PropertyDataType.MultipleFloating32:
            case PropertyDataType.MultipleFloating64:
            case PropertyDataType.MultipleCurrency:
            case PropertyDataType.MultipleInteger64:
            case PropertyDataType.MultipleString8:
            case PropertyDataType.MultipleString:
            case PropertyDataType.MultipleTime:
            case PropertyDataType.MultipleGuid:
            case PropertyDataType.MultipleBinary:
                // Multi-valued types hand the whole values list to the MapiProperty constructor.
                return new MapiProperty(getPropertyTag() & 0xffffffffL, values);
            default:
                // Callers get null for any type not handled above and must allow for it.
                return null;
        }
    }
}
