package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.ShortFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

/**
*
* Represents a generic Mapi Property.
*/
public class MapiProperty {
    private ArrayList mvEntries;
    protected long tag;
    protected long signedFlag;
    protected byte[] data;
    private PropertyDescriptor descriptor;
    private String name = "";
    protected MapiProperty() {
    }

    /**
     * Initializes a new instance of the {@link MapiProperty} class.
     * 
     * @param dataTypeTag The data type Tag
     * @param binaryData The binary array, which will be stored in the property.
     */
    public MapiProperty(long dataTypeTag, byte[] binaryData) {
        this("", dataTypeTag, 6L, binaryData);
    }

    /**
     * Initializes a new instance of the {@link MapiProperty} class.
     * 
     * @param dataTypeTag The data type Tag
     */
    public MapiProperty(long dataTypeTag) {
        this("", dataTypeTag, 6L, null);
    }

    /**
     * Constructor for multi-values property.
     * 
     * @param dataTypeTag The data type Tag
     * @param values Value array
     */
    public MapiProperty(long dataTypeTag, Iterable values) {
        if (values == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        int type = (int)(dataTypeTag & 0xFFFF);
        ArrayList list = new ArrayList();
        for (Object o : values) {
            list.add(o);
        }

        this.mvEntries = list;
        int numElems = list.size();

        this.tag = dataTypeTag;
        this.signedFlag = 6L;
        this.name = com.aspose.email.internal.contracts.StringFormatter.empty;
        switch (type) {
            case PropertyDataType.MultipleInteger16: // PT_MV_I2
            {
                byte[] result = new byte[0];
                for (Object value : mvEntries) {
                    short val;
                    if (TypeCast.isInstance(value, String.class)) {
                        val = Short.parseShort(TypeCast.asType(value, String.class));
                    } else {
                        val = (Short) value;
                    }

                    byte[] data1 = BitConverter.getBytesInt16(val);
                    result = MapiUtils.concat(result, data1);
                }

                this.data = result;
                break;
            }
            case PropertyDataType.MultipleInteger32: // PT_MV_LONG
            {
                byte[] result = new byte[0];
                for (Object value : mvEntries) {
                    int val;
                    if (TypeCast.isInstance(value, String.class)) {
                        val = Integer.parseInt(TypeCast.asType(value, String.class));
                    } else {
                        val = (Integer) value;
                    }

                    byte[] data1 = BitConverter.getBytesInt32(val);
                    result = MapiUtils.concat(result, data1);
                }

                this.data = result;
                break;
            }
            case PropertyDataType.MultipleFloating32: // PT_MV_R4
            {
                byte[] result = new byte[0];
                for (Object value : mvEntries) {
                    float val;
                    if (TypeCast.isInstance(value, String.class)) {
                        val = Float.parseFloat(TypeCast.asType(value, String.class));
                    } else {
                        val = (Float) value;
                    }

                    byte[] data1 = BitConverter.getBytesSingle(val);
                    result = MapiUtils.concat(result, data1);
                }

                this.data = result;
                break;
            }
            case PropertyDataType.MultipleFloating64: // PT_MV_DOUBLE
            case PropertyDataType.MultipleFloatingTime: // PT_MV_APPTIME
            {
                byte[] result = new byte[0];
                for (Object value : mvEntries) {
                    double val;
                    if (TypeCast.isInstance(value, String.class)) {
                        val = DoubleHelper.parseDouble(TypeCast.asType(value, String.class));
                    } else {
                        val = (Double) value;
                    }

                    byte[] data1 = BitConverter.getBytesDouble(val);
                    result = MapiUtils.concat(result, data1);
                }

                this.data = result;
                break;
            }
            case PropertyDataType.MultipleCurrency: // PT_MV_CURRENCY
            {
                byte[] result = new byte[0];
                for (Object value : mvEntries) {
                    Decimal val = null;
                    int[] arr;
                    if (value instanceof Decimal) {
                        val = (Decimal) value;
                    }

                    if (value instanceof Double) {
                        val = TypeCast.toDecimal((Double) value, 14);
                    }

                    if (TypeCast.isInstance(value, String.class)) {
                        val = Decimal.parse(TypeCast.asType(value, String.class));
                    }

                    arr = Decimal.toBits(val.copy());

                    byte[] data1 = new byte[8];
                    byte[] data2 = BitConverter.getBytesInt32(arr[0]);
                    ArrayCopier.copy(Array.boxing(data2), 0, Array.boxing(data1), 0, 4);
                    byte[] data3 = BitConverter.getBytesInt32(arr[1]);
                    ArrayCopier.copy(Array.boxing(data3), 0, Array.boxing(data1), 4, 4);

                    result = MapiUtils.concat(result, data1);
                }

                this.data = result;
                break;
            }
            case PropertyDataType.MultipleBoolean: // PT_MV_BOOLEAN
            {
                byte[] mvData = new byte[0];
                for (Object value : mvEntries) {
                    long longValue;
                    if (TypeCast.isInstance(value, Boolean.class)) {
                        longValue = Base64Encoder.booleanToLong((Boolean) TypeCast.checkNotNull(value, boolean.class));
                    } else {
                        longValue = ((Short) TypeCast.checkNotNull(value, short.class)).shortValue();
                    }

                    byte[] data1 = BitConverter.getBytesInt64(longValue);
                    mvData = MapiUtils.concat(mvData, data1);
                }

                this.data = mvData;
                break;
            }
            case PropertyDataType.MultipleInteger64: // PT_MV_I8
            {
                byte[] result = new byte[0];
                for (Object value : mvEntries) {
                    long val;
                    if (TypeCast.isInstance(value, String.class)) {
                        val = Long.parseLong(TypeCast.asType(value, String.class));
                    } else {
                        val = (Long) value;
                    }

                    byte[] data1 = BitConverter.getBytesInt64(val);
                    result = MapiUtils.concat(result, data1);
                }

                this.data = result;
                break;
            }
            case PropertyDataType.MultipleString8: // PT_MV_STRING8
            case PropertyDataType.MultipleString: // PT_MV_UNICODE
            case PropertyDataType.MultipleBinary: // PT_MV_BINARY
                this.data = new byte[8];
                Array.boxing(this.data).initialize();
                int index = numElems << 2;

                byte[] data = BitConverter.getBytesInt32(index);
                Array.copy(Array.boxing(data), 0, Array.boxing(this.data), 0, 4);

                break;
            case PropertyDataType.MultipleTime: // PT_MV_SYSTIME
            {
                byte[] result = new byte[0];
                for (Object value : mvEntries) {
                    long longValue;
                    if (TypeCast.isInstance(value, DateTime.class)) {
                        DateTime dt = (DateTime)value;
                        longValue = dt.toFileTime();
                    } else {
                        if (TypeCast.isInstance(value, Date.class)) {
                            DateTime dt = DateTime.fromJava((Date) value);
                            longValue = dt.toFileTime();
                        } else {
                            longValue = ((Long) TypeCast.checkNotNull(value, long.class)).longValue();
                        }
                    }

                    byte[] data1 = BitConverter.getBytesInt64(longValue);
                    result = MapiUtils.concat(result, data1);
                }

                this.data = result;
                break;
            }
            case PropertyDataType.MultipleGuid: // PT_MV_CLSID
            {
                byte[] result = new byte[0];
                for (Object value : mvEntries) {
                    Guid guid = null;
                    if (TypeCast.isInstance(value, UUID.class)) {
                        guid = Guid.fromUuid((UUID)value);
                    } else {
                        if (TypeCast.isInstance(value, String.class)) {
                            guid = new Guid(TypeCast.asType(value, String.class));
                        } else {
                            guid = (Guid)value;
                        }
                    }

                    byte[] data1 = guid.toBytes();
                    result = MapiUtils.concat(result, data1);
                }

                this.data = result;
                break;
            }
            default:
                throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Initializes a new instance of the {@link MapiProperty} class.
     * 
     * @param dataTypeTag The data type Tag
     * @param signedFlag The signed flag
     * @param binaryData The binary array, which will be stored in the property.
     */
    public MapiProperty(long dataTypeTag, long signedFlag, byte[] binaryData) {
        this("", dataTypeTag, signedFlag, binaryData);
    }

    public MapiProperty(String name, long dataTypeTag, long signedFlag, byte[] data) {
        this.tag = dataTypeTag;
        this.signedFlag = signedFlag;
        this.name = name;
        if (data != null) {
            this.data = new byte[data.length];
            Array.copy(Array.boxing(data), Array.boxing(this.data), data.length);
        }
    }

    /**
     * Returns the symbolic property type name
     */
    public String getPropertyTagName() {
        return MapiPropertyTag.getPropertyName(this.tag);
    }

    /**
     * Property name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Gets the identifier. The range of the identifier is 0x8000 - 0xFFFE for user named properties and 0x0001 - 0x7FFF for pre-defined (fixed and variable length) properties.
     */
    public long getIdentifier() {
        return ((this.tag & 4294901760L) >> 16);
    }

    /**
     * Gets the property tag, which is a long integer. The property identifier is stored in the first four hex - digits, and the property type ID is stored in the last four hex-digits.
     */
    public long getTag() {
        return this.tag;
    }

    /**
     * Tag type. -------------------------------- -------------------------  
     * PT_UNSPECIFIED 0x0000 Property type unknown by the client. Not valid for a named property.          
     * PT_NULL 0x0001 Null data type. The property value is zero-length data, used as a placeholder.          
     * PT_I2 0x0002 Two-byte signed data type. Equivalent to a short in C/ C++.          
     * PT_LONG 0x0003 Four-byte signed data type. Equivalent to a long integer (int) in C/ C++.          
     * PT_R4 0x0004 Four-byte floating-point data type. Equivalent to a float in C/ C++.          
     * PT_DOUBLE 0x0005 Eight-byte floating-point data type. Equivalent to a double in C/ C++.          
     * PT_CURRENCY 0x0006 Eight-byte integer in units of one-ten-thousandths of a currency unit..          
     * PT_APPTIME 0x0007 Eight-byte floating-point value representing the number of days (and fractional days) since midnight of 12/30/1899.          
     * PT_ERROR 0x000A Four-byte unsigned data type. The property value is a 32-bit Transport error code.          
     * PT_BOOLEAN 0x000B Two-byte data type. The property can have a value of True (0x0001) or False (0x0000).          
     * PT_OBJECT 0x000D Embedded object data type such as an IMessage, IStream, or IStorage object.          
     * PT_I8 0x0014 Eight-byte signed data type. In C/ C++ compilers that support native eight-byte integers, equivalent to a LONGLONG.          
     * PT_STRING8 0x001E Variable-length null-terminated string. String data is represented as an 8-bit Windows Latin-1(code page 1252) data type.          
     * PT_UNICODE 0x001F Variable-length null-terminated string. Unicode data is stored in variable length, Unicode UTF-16LE (Little-Endian) format.          
     * PT_SYSTIME 0x0040 Eight-byte signed integer representing dates and times as the elapsed time, in tenths of a microsecond(110 -7 seconds), since midnight of January 1, 1601.          
     * PT_CLSID 0x0048 Sixteen-byte globally unique identifier (GUID). Equivalent to UUID.          
     * PT_BINARY 0x0102 Variable-length data type. No byte order restrictions since the data reflects single-byte data types.          
     * PT_MV_I2 0x1002 Multiple-value PT_I2 data type.          
     * PT_MV_LONG 0x1003 Multiple-value PT_LONG data type.          
     * PT_MV_R4 0x1004 Multiple-value PT_R4 data type.          
     * PT_MV_DOUBLE 0x1005 Multiple-value PT_DOUBLE data type.          
     * PT_MV_CURRENCY 0x1006 Multiple-value PT_CURRENCY data type.          
     * PT_MV_APPTIME 0x1007 Multiple-value PT_APPTIME data type.          
     * PT_MV_I8 0x1014 Multiple-value PT_I8 data type.          
     * PT_MV_STRING8 0x101E Multiple-value PT_STRING8 data type.          
     * PT_MV_UNICODE 0x101F Multiple-value PT_UNICODE data type.          
     * PT_MV_SYSTIME 0x1040 Multiple-value PT_SYSTIME data type.          
     * PT_MV_CLSID 0x1048 Multiple-value PT_CLSID data type.          
     * PT_MV_BINARY 0x1102 Multiple-value PT_BINARY data type.
     */
    public int getDataType() {
        return (int)(this.tag & 0xFFFF);
    }

    /**
     * Binary Value.
     */
    public byte[] getData() {
        return this.data;
    }

    /**
     * Gets MV entries which are used for multi-valueProperties.
     */
    public final IList getMVEntries() {
        ArrayList localMvEntries;
        if ((localMvEntries = mvEntries) == null) 
            localMvEntries = mvEntries = new ArrayList();
        return localMvEntries;
    }

    final IGenericList copyMvEntries() {
        List value = new List();
        for (Object o : getMVEntries()) 
            value.add(o);
        return value;
    }

    /**
     * Returns whether the signed flag is set.
     */
    public boolean isSigned() {
        if (this.signedFlag == 6) 
            return true;
        else
            return false;
    }

    /**
     * Sets the signed flag.
     */
    public void setSigned(boolean value) {
        this.signedFlag = value ? 6 : 2;
    }

    public final boolean isNamed() {
        if (this.getIdentifier() >= 32768 && this.getIdentifier() <= 65534) 
            return true;
        else
            return false;
    }

    public long getLong() {
        if (this.data == null || this.data.length == 0) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (this.data.length < 8) 
            return this.getInt32();
        else
        {
            long value = ((long)this.data[3] & 255L);
            long temp = ((long)this.data[7] & 255L);
            for (int i = 1; i < 4; i++) {
                value = ((value << 8)) + ((long)this.data[3 - i] & 255L);
                temp = ((temp << 8)) + ((long)this.data[7 - i] & 255L);
            }

            value = (temp << 32) | value;
            return value;
        }
    }

    public int getInt32() {
        if (this.data == null || this.data.length == 0) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (this.data.length < 4) 
            return this.getShort();
        else
        {
            int value = ((int)this.data[3] & 255);
            for (int i = 1; i < 4; i++) 
                value = (value << 8) + ((int)this.data[3 - i] & 255);

            return value;
        }
    }

    public short getShort() {
        if (this.data == null || this.data.length == 0) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (this.data.length < 2) 
            return (short)((short)this.data[0] & (short)255);
        else
        {
            int value = ((int)this.data[1] & 255);

            value = (value << 8) + ((int)this.data[0] & 255);

            return (short)value;
        }
    }

    public boolean getBoolean() {
        if (this.data == null || this.data.length == 0) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (this.data[0] != 0) 
            return true;
        else
            return false;
    }

    /**
     * Returns the date time type value.
     */
    public Date getDateTime() {
        return DateConverter.toDate(getFileDateTime());
    }

    DateTime getFileDateTime() {
        long fileTime = this.getLong();
        try {

            return DateTime.fromFileTimeUtc(fileTime);
        }
        catch (ArgumentOutOfRangeException e) {

            return DateTime.fromOADate(0.0);
        }
    }

    public String getString() {
        String str = null;

        if (this.getData() != null && this.getData().length > 0) {
            long type = this.tag & 0xFFFF;

            if (mvEntries != null && mvEntries.size() > 0) {
                return joinMvEntries();
            }

            switch ((int)type) {
                case PropertyDataType.String8:
                case PropertyDataType.MultipleString8:
                    str = com.aspose.email.internal.encoding.Encoding.getASCII().getString(this.getData());
                    break;
                case PropertyDataType.String:
                case PropertyDataType.MultipleString:
                    str = com.aspose.email.internal.encoding.Encoding.getUnicode().getString(this.getData());
                    break;
                default:
                    str = com.aspose.email.internal.encoding.Encoding.getUnicode().getString(this.getData());
                    break;

            }
        }

        return normalizeString(str);
    }

    public final PropertyDescriptor getDescriptor() {
        if (this.descriptor == null) 
            this.descriptor = PropertyDescriptor.getInstance(this);
        return this.descriptor;
    }

    static boolean firstEntryIsInstance(Object array, Class type) {
        Object item;
        if (array instanceof Iterable) {
            int i = 0;
            for (Object entry : (Iterable)array)
            {
                item = entry;
                if (item != null) {
                    return type.isInstance(item);
                }
                i++;
            }
            if (i == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets a value based on data type.
     */
    public final Object getValue() {
        int tagType = this.getDataType();
        switch (tagType) {
            case PropertyDataType.Null:
                throw new NotImplementedException();
            case PropertyDataType.Integer16:
                return TypeCast.box(this.getShort());
            case PropertyDataType.Integer32:
                return TypeCast.box(this.getInt32());
            case PropertyDataType.Floating32:

                return TypeCast.box(this.getFloat());
            case PropertyDataType.Floating64:
                return TypeCast.box(this.getDouble());
            case PropertyDataType.Currency:
                return TypeCast.box(this.getCurrencyValue());
            case PropertyDataType.FloatingTime:

                return TypeCast.box(this.getFloatingDateTime());
            case PropertyDataType.ErrorCode:
                throw new AsposeNotSupportedException("Value '{0}' does not supported", TypeCast.box(tagType));
            case PropertyDataType.Boolean:
                return TypeCast.box(this.getBoolean());
            case PropertyDataType.Object:
            case PropertyDataType.ServerId:
            case PropertyDataType.Restriction:
            case PropertyDataType.RuleAction:
                throw new AsposeNotSupportedException("Value '{0}' does not supported", TypeCast.box(tagType));
            case PropertyDataType.Integer64:
                return TypeCast.box(this.getLong());
            case PropertyDataType.String8:
            case PropertyDataType.String:

                return this.getString();
            case PropertyDataType.Time:

                return TypeCast.box(this.getFileDateTime());
            case PropertyDataType.Guid:

                return TypeCast.box(this.getGuidStruct());
            case PropertyDataType.Binary:
                return this.getData();
            case PropertyDataType.MultipleInteger16:
            case PropertyDataType.MultipleInteger32:
            case PropertyDataType.MultipleFloating32:
            case PropertyDataType.MultipleFloating64:
            case PropertyDataType.MultipleCurrency:
            case PropertyDataType.MultipleBoolean:
            case PropertyDataType.MultipleInteger64:
            case PropertyDataType.MultipleString8:
            case PropertyDataType.MultipleString:
            case PropertyDataType.MultipleTime:
            case PropertyDataType.MultipleGuid:
            case PropertyDataType.MultipleBinary:
                return this.getMVEntries();
            case PropertyDataType.MultipleFloatingTime:

                if (firstEntryIsInstance(this.getMVEntries(), DateTime.class)) {
                    return this.getMVEntries();
                }
                List result = new List();
                for (Double x : (Iterable<Double>)this.getMVEntries()) {
                    result.addItem(OleDateConverter.fromOADate(x.doubleValue()));
                }
                return result;
            default:
                throw new AsposeNotSupportedException("Value '{0}' does not supported", TypeCast.box(tagType));
        }
    }

    /**
     * Gets decimal currency value. It is in units of 1/10, 000 of a unit of currency.
     */
    public BigDecimal getCurrency() {
        return Decimal.toBigDecimal(getCurrencyValue());
    }

    Decimal getCurrencyValue() {
        long value = BitConverter.toInt64(this.data, 0);
        Decimal dem = Decimal.quotient(Base64Encoder.longToDecimal(value), TypeCast.toDecimal(Integer.valueOf(10000), 9));
        return dem.copy();
    }

    /**
     * Gets String value based on the passed code page For ASCII String the System.Text.Encoding.ASCII must be used, since MAPI uses a particular ANSI String format.
     * 
     * @param codepage codepage The passed code page
     */
    public String getString(int codepage) {
        if (this.getData() != null && this.getData().length > 0) {

            com.aspose.email.internal.encoding.Encoding enc = null;
            try {
                enc = CodePageProvider.getEncoding(codepage);
                if (!enc.equals(com.aspose.email.internal.encoding.Encoding.getUtf8())) {
                    enc = CodePageProvider.getCompatibleEncoding(enc);
                }
            }
            catch (ArgumentException e) {

            }
            catch (UnsupportedOperationException e) {

            }

            if (mvEntries != null && mvEntries.size() > 0) {
                return joinMvEntries();
            }

            String str = null;
            switch ((int)this.tag & 0xFFFF) {
                // 8-bit string format
                case PropertyDataType.String8:
                case PropertyDataType.MultipleString8:
                    if (enc != null) {
                        str = enc.getString(this.getData());
                    } else {
                        str = com.aspose.email.internal.encoding.Encoding.getASCII().getString(this.getData());
                    }
                    break;
                case PropertyDataType.String:
                case PropertyDataType.MultipleString:
                    str = com.aspose.email.internal.encoding.Encoding.getUnicode().getString(this.getData());
                    break;
                default:
                    str = com.aspose.email.internal.encoding.Encoding.getUnicode().getString(this.getData());
                    break;
            }

            return normalizeString(str);
        }

        return null;
    }

    /**
     * Returns the date time type value.
     */
    public Date getFloatingDate() {
        return DateTime.toJava(getFloatingDateTime());
    }

    DateTime getFloatingDateTime() {
        if (this.data == null || this.data.length == 0) {
            throw new InvalidOperationException("The binary data should not be null or empty.");
        }

        return OleDateConverter.fromOADate(BitConverter.toDouble(this.data, 0));
    }

    /**
     * Gets Guid value. The data is treated as Guid.
     */
    public UUID getGuidValue() {
        return Guid.toUuid(getGuidStruct());
    }

    Guid getGuidStruct() {
        // expected binary value
        if (this.data == null || this.data.length == 0) {
            throw new InvalidOperationException("The binary data should not be null or empty.");
        }

        return new Guid(this.data);
    }

    /**
     * Gets double value. The data is treated as double data.
     */
    public double getDouble() {
        if (this.data == null || this.data.length == 0) {
            throw new InvalidOperationException("The binary data should not be null or empty.");
        }

        return BitConverter.toDouble(this.data, 0);
    }

    /**
     * Gets float value. The data is treated as float type.
     */
    public float getFloat() {
        if (this.data == null || this.data.length == 0) {
            throw new InvalidOperationException("The binary data should not be null or empty.");
        }

        return BitConverter.toSingle(this.data, 0);
    }

    /**
     * Returns the MapiProperty value as String.
     */
    @Override
    public String toString() {
        switch (this.getDataType()) {
            case PropertyDataType.Integer16:
                return ShortFormatter.formatShort(this.getShort());
            case PropertyDataType.Integer32:
                return IntFormatter.formatInt(this.getInt32());
            case PropertyDataType.Boolean:
                return BooleanUtil.formatBoolean(this.getBoolean());
            case PropertyDataType.Integer64:
                return LongHelper.formatLong(this.getLong());
            case PropertyDataType.String8:
                return this.getString();
            case PropertyDataType.String:
                return this.getString();
            case PropertyDataType.Time:
                return this.getFileDateTime().toString();
            case PropertyDataType.Binary:
                return this.getDataAsString();
            default:
                return this.getDataAsString();
        }

    }

    final int getDataSize() {
        if (this.getData() != null) {
            switch (this.getDataType()) {
                case PropertyDataType.Integer16:
                    return 2;
                case PropertyDataType.Integer32:
                case PropertyDataType.Floating32:
                case PropertyDataType.ErrorCode:
                    return 4;
                case PropertyDataType.Boolean:
                    return 1;
                default:
                    if (this.getData().length == 0) {
                        return 1;
                    } else {
                        return this.getData().length;
                    }
            }
        } else {
            return 0;
        }
    }

    /**
     * Creates long property with TNEF dataType property which might return the property value as long value or its low and hight values.
     * 
     * @param dataType Property Tag
     * @param value The stored long value
     */
    public static MapiProperty createMapiPropertyFromLong(long dataType, long value) {
        MapiProperty smallprop = new MapiProperty(dataType);
        smallprop.setLong(value);
        return smallprop;
    }

    /**
     * Creates long property with TNEF dataType property which might return the property value as long value or its low and hight values.
     * 
     * @param dataType Property Tag
     * @param low low value of the stored long data
     * @param hight hight value of the stored long data
     */
    public static MapiProperty createMapiPropertyFromLong(long dataType, long low, long hight) {
        MapiProperty smallprop = new MapiProperty(dataType);
        smallprop.setLongPairData(low, hight);
        return smallprop;
    }

    /**
     * Creates property with bynary data.
     * 
     * @param tag Property Tag
     * @param data Binary data.
     */
    public static MapiProperty createMapiPropertyFromBytes(long tag, byte[] data) {
        MapiProperty mpp = new MapiProperty(tag);
        mpp.setData(data);
        return mpp;
    }

    /**
     * Creates string property with special encoding class.
     * 
     * @param tag Property Tag
     * @param data String data.
     * @param encoding The special Encoding class for stored string type data
     */
    static MapiProperty createMapiPropertyFromEncodedString(long tag, String data, com.aspose.email.internal.encoding.Encoding encoding) {
        Arguments.requireNonNull(encoding, StringDecoder.decode(new byte[]{}));

        MapiProperty mpp = new MapiProperty(tag);
        mpp.setData(encoding.getBytes(data));
        return mpp;
    }

    public static MapiProperty createMapiPropertyFromDateTime(long tag, Date dateTime) {
        return createMapiPropertyFromDateTimeValue(tag, DateTime.fromJava(dateTime));
    }

    static MapiProperty createMapiPropertyFromDateTimeValue(long tag, DateTime dateTime) {
        MapiProperty mpp = new MapiProperty(tag);
        mpp.setDateTime(dateTime.Clone());
        return mpp;
    }

    /**
     * Sets data as byte array copy.
     * 
     * @param value The byte array for the data.
     */
    final void setDataCopy(byte[] value) {
        if (value != null) {
            this.data = new byte[value.length];
            Array.copy(Array.boxing(value), Array.boxing(this.data), value.length);
        }
    }

    /**
     * Sets the property data as Long value, treated as 4 bytes one.
     * 
     * @param value Long value to set to the Data.
     */
    final void setLong(long value) {
        byte[] tmp = new byte[8];
        tmp[0] = (byte)(value & 255);
        tmp[1] = (byte)((value & 65280) >> 8);
        tmp[2] = (byte)((value & 16711680) >> 16);
        tmp[3] = (byte)((value & 4278190080L) >> 24);
        this.data = tmp;
    }

    /**
     * Sets the property data as a 32-bit integer value.
     * 
     * @param value The integer value.
     */
    final void setInt32(int value) {
        byte[] tmp = new byte[4];
        tmp[0] = (byte)(value & 255);
        tmp[1] = (byte)((value >> 8) & 255);
        tmp[2] = (byte)((value >> 16) & 255);
        tmp[3] = (byte)((value >> 24) & 255);
        this.data = tmp;
    }

    /**
     * Sets the property data as a 64-bit integer value.
     * 
     * @param value The integer value.
     */
    final void setLongValue(long value) {
        byte[] tmp = new byte[8];
        for (int i = 0; i < 8; i++) {
            tmp[i] = (byte)((value >> (8 * i)) & 255);
        }
        this.data = tmp;
    }

    final void setTag(long value) {
        this.tag = value;
    }

    /**
     * Sets Property data as two long values.
     * 
     * @param low low value
     * @param hight hight value
     */
    final void setLongPairData(long low, long hight) {
        byte[] tmp = new byte[8];

        tmp[0] = (byte)(low & 255);
        tmp[1] = (byte)((low & 65280) >> 8);
        tmp[2] = (byte)((low & 16711680) >> 16);
        tmp[3] = (byte)((low & 4278190080L) >> 24);

        tmp[4] = (byte)((hight & 4278190080L) >> 24);
        tmp[5] = (byte)((hight & 16711680) >> 16);
        tmp[6] = (byte)((hight & 65280) >> 8);
        tmp[7] = (byte)(hight & 255);
        this.data = tmp;
    }

    /**
     * Sets the Property data as date time value. The data is set as a file time value.
     * 
     * @param dateTime The new DateTime value for the property.
     */
    final void setDateTime(DateTime dateTime) {
        long value = DateTime.specifyKind(dateTime, 1).getTicks() == 504911232000000000L
                && DateTime.specifyKind(dateTime, 1).getKind() == 0 ? 0 : DateTime.specifyKind(dateTime, 1).toFileTime();

        byte[] tmp = new byte[8];
        tmp[0] = (byte)(value & 255);
        tmp[1] = (byte)((value & 65280) >> 8);
        tmp[2] = (byte)((value & 16711680) >> 16);
        tmp[3] = (byte)((value & 4278190080L) >> 24);

        tmp[4] = (byte)((value & 1095216660480L) >> 32);
        tmp[5] = (byte)((value & 280375465082880L) >> 40);
        tmp[6] = (byte)((value & 71776119061217280L) >> 48);
        tmp[7] = (byte)((value & -72057594037927936L) >> 56);

        this.data = tmp;
    }

    final void setData(byte[] value) {
        this.data = value;
    }

    final void setName(String value) {
        this.name = value;
    }

    static String normalizeString(String str) {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(str)) {
            return str;
        }
        
        MutableText sb = new MutableText(str, str.length());
        sb.replace("\0", com.aspose.email.internal.contracts.StringFormatter.empty);
        return sb.toString();
    }

    private String joinMvEntries() {
        MutableText sb = new MutableText();
        for (Object value : this.getMVEntries()) {
            sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{value});
        }

        return sb.getLength() > 0 ? sb.substring(0, sb.getLength() - 1) : com.aspose.email.internal.contracts.StringFormatter.empty;
    }

    private String getDataAsString() {
        if (this.getData() == null) {
            return "";
        }

        MutableText sb = new MutableText();
        for (int i = 0; i < this.getData().length; i++) {
            sb.append(HexFormatter.formatHex(this.data[i], ""));
        }

        return sb.toString();
    }

    final boolean isVariableLength() {
        return isVariableLengthType(this.getDataType());
    }

    static boolean isVariableLengthType(long propType) {
        switch ((int)propType) {
            case PropertyDataType.Unspecified:
            case PropertyDataType.Null:
            case PropertyDataType.Integer16:
            case PropertyDataType.Integer32:
            case PropertyDataType.Floating32:
            case PropertyDataType.Floating64:
            case PropertyDataType.ErrorCode:
            case PropertyDataType.Boolean:
            case PropertyDataType.Integer64:
            case PropertyDataType.Time:
            case PropertyDataType.Restriction:
            case PropertyDataType.RuleAction:
                return false;
            default:
                return true;
        }
    }

    /**
     * Creates a copy of the MAPIProperty element. The copied element will have all the attributes of this property.
     */
    MapiProperty copy() {
        MapiProperty mpp = new MapiProperty(this.getName(), this.getTag(), this.signedFlag, this.getData());
        if (this.mvEntries != null) 
            mpp.mvEntries = new ArrayList((com.aspose.email.system.collections.ICollection) this.mvEntries);
        return mpp;
    }

    static byte[] dateTimeToBytes(DateTime dateTime) {
        MapiProperty mpp = new MapiProperty(0L);
        mpp.setDateTime(dateTime.Clone());
        return mpp.getData();
    }

    final void addEntries(IList mvEntries) {
        if (mvEntries == null) {
            return;
        }

        for (Object mve : mvEntries) 
            this.getMVEntries().addItem(mve);
    }

    void addEntries(IGenericList mvEntries) {
        if (mvEntries == null) {
            return;
        }

        for (Object mve : mvEntries) 
            this.getMVEntries().addItem(mve);
    }

    // The members below are the forms other parts of the library call existing members in.

    // The tag of the property as it was read (the same as getTag)
    final long getOriginalTag() {
        return getTag();
    }

    // The time value of the property (the same as getFileDateTime)
    final DateTime getSystemDateTime() {
        return getFileDateTime();
    }
}
