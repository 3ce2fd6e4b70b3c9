/*
 * Writes a property as a fixed 16-byte record: a 4-byte tag, a 4-byte flags word, then either the
 * value itself for fixed-size types or a byte count for types stored elsewhere, zero-padded. The
 * base writeProperty writes only that record. writeMultiValue also registers the values as a
 * separate export-context stream under a name formatted from the tag, the same formatting the
 * readers use to find it.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class PropertyWriter
{
    /**
     * Checks the context, property and read context for null, but not the stream, then writes only
     * the header. For inline types the header already holds the value, so that is the whole
     * record.
     */
    public void writeProperty(ExportContext exportContext, Stream writer,
                              MessageObjectProperty property, PropertyReadContext readContext)
    {
        if (exportContext == null)
        {
            throw new ArgumentNullException(
                                            StringDecoder.decode(new byte[]{}));
        }

        if (property == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (readContext == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        writeHeader(writer, property, readContext);

    }

    /**
     * Precondition: the stream must be positioned at its end, because the padding is worked out
     * from its length while bytes are written at its position.
     */
    protected static void writeHeader(Stream writer, MessageObjectProperty property,
                                      PropertyReadContext readContext)
    {
        long beginPosition = writer.getPosition();
        writer.write(BitConverter.getBytesUInt32(property.getPropertyTag()), 0, 4);

        // Only the low 8 bits of the flags are kept; for example, flags 0x102 are written as 0x02
        // followed by three zero bytes.
        writer.write(new byte[]
                        {
                              (byte) property.getFlags(),
                              (byte) 0,
                              (byte) 0,
                              (byte) 0
                        }, 0, 4);
        switch (property.getPropertyType())
        {
            case PropertyDataType.Integer16:
            case PropertyDataType.Integer32:
            case PropertyDataType.Floating32:
            case PropertyDataType.Floating64:
            case PropertyDataType.Currency:
            case PropertyDataType.FloatingTime:
            case PropertyDataType.ErrorCode:
            case PropertyDataType.Boolean:
            case PropertyDataType.Object:
            case PropertyDataType.Integer64:
            case PropertyDataType.Time:
                // The value fills the slot after the flags: Boolean takes 1 byte, Integer16 2,
                // Integer32, Floating32 and ErrorCode 4, and the others 8.
                writeValue(writer, property.getValue(), property.getPropertyType());

                break;

            case PropertyDataType.Guid:
                // Only the length 16 goes into the record; the GUID bytes themselves are not
                // written here.
                writer.write(BitConverter.getBytesInt32(16), 0, 4);
                break;

            case PropertyDataType.String8:
                Encoding encoding = readContext.getEncoding();
                if (encoding == null)
                {
                    encoding = CodePageProvider.getDefaultEncoding();
                }

                // Records the string's byte count in the read context's encoding, or the default
                // encoding when none is set, plus one. For example, "abc" at one byte per
                // character records 4.
                writer.write(BitConverter.getBytesInt32(
                                                 encoding.getByteCount(
                                                                       property
                                                                                            .toStringRepresentation())
                                                         + 1), 0, 4);
                break;
            case PropertyDataType.String:

                // Records the Unicode encoding's byte count plus two; at two bytes per character,
                // "abc" records 6 + 2 = 8.
                writer.write(
                        BitConverter
                                    .getBytesInt32(
                                                   Encoding.getUnicode()
                                                               .getByteCount(property
                                                                                       .toStringRepresentation())
                                                           + 2), 0, 4);
                break;

            case PropertyDataType.Binary:
                // Only the array length is recorded; the bytes are not written by this method.
                writer.write(BitConverter.getBytesInt32(property.getBytes().length), 0, 4);
                break;
            // Multival props:
            case PropertyDataType.MultipleInteger16:
            case PropertyDataType.MultipleInteger32:
            case PropertyDataType.MultipleFloating32:
            case PropertyDataType.MultipleFloating64:
            case PropertyDataType.MultipleCurrency:
            case PropertyDataType.MultipleFloatingTime:
            case PropertyDataType.MultipleInteger64:
            case PropertyDataType.MultipleString8:
            case PropertyDataType.MultipleString:
            case PropertyDataType.MultipleTime:
            case PropertyDataType.MultipleGuid:
            case PropertyDataType.MultipleBinary:
                // Records element count times per-value size; for example, 3 elements at 8 bytes
                // each record 24. The multi-value readers divide by the same size to get the count
                // back.
                writer.write(BitConverter
                                             .getBytesInt32(property.toList().size()
                                                              * PropertyTypeSizes
                                                                                      .getValueSize
                                                                                                    (property
                                                                                                                 .getPropertyType())),
                             0, 4);
                break;

            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}),
                                                      StringDecoder.decode(new byte[]{}));
        }
        // Pads the record to 16 bytes from its start. Integer32 writes 4 + 4 + 4 = 12 bytes and
        // gets 4 zeros, Floating64 reaches 16 and gets none, and a negative gap writes nothing.
        int gap = (int) ((beginPosition + 16L) - writer.getLength());
        for (int i = 0; i < gap; i++)
        {
            writer.writeByte((byte) (0));
        }
    }

    /**
     * Encodes one scalar with no padding. The value must be the boxed type its case casts to
     * (Integer, Short, Float, Double, Long, DateTime or Guid), or ClassCastException is thrown.
     */
    protected static void writeValue(Stream writer, Object value, int propertyType)
    {
        switch (propertyType)
        {
            case PropertyDataType.Integer32:
            case PropertyDataType.ErrorCode:
                int i4val = (Integer)(value);
                writer.write(BitConverter.getBytesInt32(i4val), 0, 4);
                break;
            case PropertyDataType.Integer16:
                short i2val = (Short)(value);
                writer.write(BitConverter.getBytesInt16(i2val), 0, 2);
                break;
            case PropertyDataType.Floating32:
                float sf4val = (Float)(value);
                writer.write(BitConverter.getBytesSingle(sf4val), 0, 4);
                break;
            case PropertyDataType.Floating64:
                double dval = (Double)(value);
                writer.write(BitConverter.getBytesDouble(dval), 0, 8);
                break;
            case PropertyDataType.Currency:
            case PropertyDataType.Object:
            case PropertyDataType.Integer64:
                long i8val = (Long)(value);
                writer.write(BitConverter.getBytesInt64(i8val), 0, 8);
                break;
            case PropertyDataType.Boolean:
                writer.writeByte(Base64Encoder.toByte(value));
                break;
            case PropertyDataType.FloatingTime:
                // FloatingTime is stored as an OLE Automation date double, and Time as a 64-bit
                // UTC file time.
                double adval = ((DateTime) value).Clone().toOADate();
                writer.write(BitConverter.getBytesDouble(adval), 0, 8);
                break;
            case PropertyDataType.Time:
                long lval = ((DateTime) value).Clone().toFileTimeUtc();
                writer.write(BitConverter.getBytesInt64(lval), 0, 8);
                break;

            case PropertyDataType.Guid:
                byte[] bytes = ((Guid) value).toByteArray();
                writer.write(bytes, 0, 16);
                break;

            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}),
                                                      StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Writes the header, then encodes each list element into a new MemoryStream using the element
     * type derived from the property type. It registers that stream under the tag-formatted name.
     * An empty list gives an empty stream and a size of zero in the header.
     */
    public final void writeMultiValue(ExportContext exportContext, Stream writer,
                                      MessageObjectProperty property, PropertyReadContext readContext)
    {
        writeHeader(writer, property, readContext);

        MemoryStream tagStream = new MemoryStream();

        IList list = property.toList();

        int propertyType = property.getPropertyType();

        for (Object obj : list)
        {
            // An element type with no case in writeValue throws ArgumentOutOfRangeException after
            // the header has already been written.
            writeValue(tagStream, obj, PropertyTypeSizes.lowTwelveBits(propertyType));
        }

        String fieldName = MessageTextFormats.formatLong(property.getPropertyTag());
        exportContext.addStream(fieldName, tagStream);

    }
}
