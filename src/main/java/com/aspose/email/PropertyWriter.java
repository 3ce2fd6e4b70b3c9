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

    protected static void writeHeader(Stream writer, MessageObjectProperty property,
                                      PropertyReadContext readContext)
    {
        long beginPosition = writer.getPosition();
        writer.write(BitConverter.getBytesUInt32(property.getPropertyTag()), 0, 4);

        writer.write(new byte[]
                        {
                              (byte) property.getFlags(),
                              (byte) 0,
                              (byte) 0,
                              (byte) 0
                        }, 0, 4);
        switch (property.getPropertyType())
        {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 20:
            case 64:
                writeValue(writer, property.getValue(), property.getPropertyType());

                break;

            case 72:
                writer.write(BitConverter.getBytesInt32(16), 0, 4);
                break;

            case 30:
                Encoding encoding = readContext.getEncoding();
                if (encoding == null)
                {
                    encoding = CodePageProvider.getDefaultEncoding();
                }

                writer.write(BitConverter.getBytesInt32(
                                                 encoding.getByteCount(
                                                                       property
                                                                                            .toStringRepresentation())
                                                         + 1), 0, 4);
                break;
            case 31:

                writer.write(
                        BitConverter
                                    .getBytesInt32(
                                                   Encoding.getUnicode()
                                                               .getByteCount(property
                                                                                       .toStringRepresentation())
                                                           + 2), 0, 4);
                break;

            case 258:
                writer.write(BitConverter.getBytesInt32(property.getBytes().length), 0, 4);
                break;
            // Multival props:
            case 4098:
            case 4099:
            case 4100:
            case 4101:
            case 4102:
            case 4103:
            case 4116:
            case 4126:
            case 4127:
            case 4160:
            case 4168:
            case 4354:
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
        int gap = (int) ((beginPosition + 16L) - writer.getLength());
        for (int i = 0; i < gap; i++)
        {
            writer.writeByte((byte) (0));
        }
    }

    protected static void writeValue(Stream writer, Object value, int propertyType)
    {
        switch (propertyType)
        {
            case 3:
            case 10:
                int i4val = (Integer)(value);
                writer.write(BitConverter.getBytesInt32(i4val), 0, 4);
                break;
            case 2:
                short i2val = (Short)(value);
                writer.write(BitConverter.getBytesInt16(i2val), 0, 2);
                break;
            case 4:
                float sf4val = (Float)(value);
                writer.write(BitConverter.getBytesSingle(sf4val), 0, 4);
                break;
            case 5:
                double dval = (Double)(value);
                writer.write(BitConverter.getBytesDouble(dval), 0, 8);
                break;
            case 6:
            case 13:
            case 20:
                long i8val = (Long)(value);
                writer.write(BitConverter.getBytesInt64(i8val), 0, 8);
                break;
            case 11:
                writer.writeByte(Base64Encoder.toByte(value));
                break;
            case 7:
                double adval = ((DateTime) value).Clone().toOADate();
                writer.write(BitConverter.getBytesDouble(adval), 0, 8);
                break;
            case 64:
                long lval = ((DateTime) value).Clone().toFileTimeUtc();
                writer.write(BitConverter.getBytesInt64(lval), 0, 8);
                break;

            case 72:
                byte[] bytes = ((Guid) value).toByteArray();
                writer.write(bytes, 0, 16);
                break;

            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}),
                                                      StringDecoder.decode(new byte[]{}));
        }

    }

    public final void writeMultiValue(ExportContext exportContext, Stream writer,
                                      MessageObjectProperty property, PropertyReadContext readContext)
    {
        writeHeader(writer, property, readContext);

        MemoryStream tagStream = new MemoryStream();

        IList list = property.toList();

        int propertyType = property.getPropertyType();

        for (Object obj : list)
        {
            writeValue(tagStream, obj, PropertyTypeSizes.lowTwelveBits(propertyType));
        }

        String fieldName = MessageTextFormats.formatLong(property.getPropertyTag());
        exportContext.addStream(fieldName, tagStream);

    }
}
