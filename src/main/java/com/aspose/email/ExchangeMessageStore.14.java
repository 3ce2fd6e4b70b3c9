package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfPropertyValuesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

import java.io.ByteArrayOutputStream;

abstract class ExchangeMessageStore extends EWSClient {
    static final Dictionary cache = new Dictionary();

    protected ServerVersionInfo serverVersion;

    static ExtendedPropertyType buildExtendedProperty(PropertyDescriptor descriptor, Object value, String timeZone) {
        PathToExtendedFieldType fieldPath = toPathToExtendedField(descriptor);
        ExtendedPropertyType property = new ExtendedPropertyType();
        List items_Renamed = new List();
        property.setExtendedFieldURI(fieldPath);
        NonEmptyArrayOfPropertyValuesType itemsRoot = new NonEmptyArrayOfPropertyValuesType();

        if (value != null) {
            // dispatch on the MAPI data type code of the descriptor
            switch (descriptor.getDataType()) {
            case 0:
            case 1:
            case 10:
            case 13:
            case 251:
            case 253:
            case 254:
                property.setItem(value.toString());
                break;
            case 2:
            case 3:
            case 20:
                property.setItem(value == null ? null : value.toString());
                break;
            case 4:
            case 5: {
                double number = Base64Encoder.toDouble(value);
                property.setItem(StringFormatter.replace(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{TypeCast.box(number)}), ',', '.'));
                break;
            }
            case 6: {
                // currency values are sent scaled by 10000
                Decimal sum = Decimal.multiply(Base64Encoder.toDecimal(value).copy(),
                        TypeCast.castToDecimal(Integer.valueOf(10000), 9));
                property.setItem(LongHelper.toString(TypeCast.castToInt64(sum, 15)));
                break;
            }
            case 7: {
                double vdate;
                if (TypeCast.isType(value, String.class)
                        || TypeCast.isType(value, Float.class)
                        || TypeCast.isType(value, Double.class)
                        || TypeCast.isType(value, Decimal.class)) {
                    vdate = Base64Encoder.toDouble(value);
                } else if (TypeCast.isType(value, DateTime.class)) {
                    vdate = OleDateConverter.toOADate(((DateTime) TypeCast.unbox(value, DateTime.class)).Clone());
                } else {
                    throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value));
                }
                property.setItem(StringFormatter.replace(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{TypeCast.box(vdate)}), ',', '.'));
                break;
            }
            case 11:
                property.setItem(Base64Encoder.toBoolean(value) ? "1" : "0");
                break;
            case 30:
            case 31:
                property.setItem(value == null ? null : encodeString(value.toString()));
                break;
            case 64: {
                DateTime dt = new DateTime();
                if (TypeCast.isType(value, String.class)) {
                    DateTime.parse((String) TypeCast.asType(value, String.class)).CloneTo(dt);
                } else if (TypeCast.isType(value, DateTime.class)) {
                    ((DateTime) TypeCast.unbox(value, DateTime.class)).CloneTo(dt);
                } else {
                    throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value));
                }

                property.setItem(convertFromTimeZone(dt.Clone(), timeZone).toString(StringDecoder.decode(new byte[]{})));
                break;
            }
            case 72: {
                Guid g = new Guid();
                String str;
                if ((str = (String) TypeCast.asType(value, String.class)) != null) {
                    g = new Guid(str);
                } else if (TypeCast.isType(value, Guid.class)) {
                    ((Guid) TypeCast.unbox(value, Guid.class)).copyTo(g);
                } else {
                    throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value));
                }

                property.setItem(g.toString());
                break;
            }
            case 258:
                if (TypeCast.isType(value, String.class)) {
                    property.setItem((String) value);
                } else if (TypeCast.isType(value, byte[].class)) {
                    property.setItem(Base64Encoder.toBase64Text((byte[]) TypeCast.castValue(value, byte[].class)));
                } else if (firstItemIsInstance(value, Byte.class)) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    for (Byte byt : (Iterable<Byte>) value) {
                        b.write(byt.byteValue());
                    }
                    property.setItem(Base64Encoder.toBase64Text(b.toByteArray()));
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }
                break;
            case 4098:
            case 4099:
            case 4116:
                if (TypeCast.isType(value, long[].class)) {
                    for (long val : (long[]) value) {
                        items_Renamed.addItem(new StringBuilder().append(val).toString());
                    }
                } else if (TypeCast.isType(value, int[].class)) {
                    for (int val : (int[]) value) {
                        items_Renamed.addItem(new StringBuilder().append(val).toString());
                    }
                } else if (TypeCast.isType(value, short[].class)) {
                    for (short val : (short[]) value) {
                        items_Renamed.addItem(new StringBuilder().append(val).toString());
                    }
                } else if (firstItemIsInstance(value, Long.class) || firstItemIsInstance(value, Integer.class)
                        || firstItemIsInstance(value, Short.class)) {
                    for (Object val : (Iterable) TypeCast.asType(value, Iterable.class)) {
                        items_Renamed.addItem(val.toString());
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 4100:
                if (firstItemIsInstance(value, Float.class)) {
                    for (float val : (Iterable<Float>) value) {
                        items_Renamed.addItem(StringFormatter.replace(StringFormatter.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(val)}), ',', '.'));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 4101:
                if (firstItemIsInstance(value, Double.class)) {
                    for (double val : (Iterable<Double>) value) {
                        items_Renamed.addItem(StringFormatter.replace(StringFormatter.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(val)}), ',', '.'));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 4102:
                if (firstItemIsInstance(value, Decimal.class)) {
                    for (Decimal val : (Iterable<Decimal>) value) {
                        Decimal num = Decimal.multiply(val, TypeCast.castToDecimal(Integer.valueOf(10000), 9));
                        items_Renamed.addItem(LongHelper.toString(TypeCast.castToInt64(num, 15)));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 4103:
                if (firstItemIsInstance(value, DateTime.class)) {
                    for (DateTime val : (Iterable<DateTime>) value) {
                        double vdate = OleDateConverter.toOADate(val.Clone());
                        items_Renamed.addItem(StringFormatter.replace(StringFormatter.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(vdate)}), ',', '.'));
                    }
                } else if (firstItemIsInstance(value, Double.class)) {
                    for (double val : (Iterable<Double>) value) {
                        items_Renamed.addItem(StringFormatter.replace(StringFormatter.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(val)}), ',', '.'));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 4107:
                if (firstItemIsInstance(value, Boolean.class)) {
                    for (boolean val : (Iterable<Boolean>) value) {
                        items_Renamed.addItem(val ? "1" : "0");
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 4126:
            case 4127:
                if (firstItemIsInstance(value, String.class)) {
                    for (String val : (Iterable<String>) value) {
                        items_Renamed.add(encodeString(val));
                    }
                    return setArrayItems(items_Renamed, property);
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }
            case 4160:
                if (firstItemIsInstance(value, DateTime.class)) {
                    for (DateTime val : (Iterable<DateTime>) value) {
                        items_Renamed.addItem(convertFromTimeZone(val.Clone(), timeZone)
                                .toString(StringDecoder.decode(new byte[]{})));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 4168:
                if (firstItemIsInstance(value, Guid.class)) {
                    for (Guid val : (Iterable<Guid>) value) {
                        items_Renamed.addItem(val.toString());
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 4354:
                if (firstItemIsInstance(value, byte[].class)) {
                    for (byte[] val : (Iterable<byte[]>) value) {
                        ByteArrayOutputStream b = new ByteArrayOutputStream();
                        for (byte byt : val) {
                            b.write(byt);
                        }
                        items_Renamed.addItem(Base64Encoder.toBase64Text(b.toByteArray()));
                    }
                } else if (TypeCast.isType(value, byte[].class)) {
                    items_Renamed.addItem(Base64Encoder.toBase64Text((byte[]) TypeCast.asType(value, byte[].class)));
                } else if (TypeCast.isType(value, String.class)) {
                    items_Renamed.addItem(TypeCast.asType(value, String.class));
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 999999:
                return setArrayItems(items_Renamed, property);
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
                        TypeCast.box(descriptor.getDataType()));
            }
        }
        return property;
    }

    private static String encodeString(String value) {
        String regEx = StringDecoder.decode(new byte[]{});
        PatternMatcher r = new PatternMatcher(regEx);
        return r.replace(value, "");
    }

    private static ExtendedPropertyType setArrayItems(List items, ExtendedPropertyType property) {
        NonEmptyArrayOfPropertyValuesType itemsRoot = new NonEmptyArrayOfPropertyValuesType();
        itemsRoot.setItems((String[]) items.toArray(new String[0]));

        property.setItem(itemsRoot);
        return property;
    }

    static MapiPropertyTypeType toMapiPropertyType(int dataType) {
        switch (dataType) {
        case 0:
        case 251:
        case 253:
        case 254:
        case 4107:
            throw new AsposeArgumentException("Value '{0}' do not supported.", TypeCast.box(dataType));
        case 1:
            return MapiPropertyTypeType.NULL;
        case 2:
            return MapiPropertyTypeType.SHORT;
        case 3:
            return MapiPropertyTypeType.INTEGER;
        case 4:
            return MapiPropertyTypeType.FLOAT;
        case 5:
            return MapiPropertyTypeType.DOUBLE;
        case 6:
            return MapiPropertyTypeType.CURRENCY;
        case 7:
            return MapiPropertyTypeType.APPLICATION_TIME;
        case 10:
            return MapiPropertyTypeType.ERROR;
        case 11:
            return MapiPropertyTypeType.BOOLEAN;
        case 13:
            return MapiPropertyTypeType.OBJECT;
        case 20:
            return MapiPropertyTypeType.LONG;
        case 30:
            return MapiPropertyTypeType.STRING;
        case 31:
            return MapiPropertyTypeType.STRING;
        case 64:
            return MapiPropertyTypeType.SYSTEM_TIME;
        case 72:
            return MapiPropertyTypeType.CLSID;
        case 258:
            return MapiPropertyTypeType.BINARY;
        case 4098:
            return MapiPropertyTypeType.SHORT_ARRAY;
        case 4099:
            return MapiPropertyTypeType.INTEGER_ARRAY;
        case 4100:
            return MapiPropertyTypeType.FLOAT_ARRAY;
        case 4101:
            return MapiPropertyTypeType.DOUBLE_ARRAY;
        case 4102:
            return MapiPropertyTypeType.CURRENCY_ARRAY;
        case 4103:
            return MapiPropertyTypeType.APPLICATION_TIME_ARRAY;
        case 4116:
            return MapiPropertyTypeType.LONG_ARRAY;
        case 4126:
            return MapiPropertyTypeType.STRING_ARRAY;
        case 4127:
            return MapiPropertyTypeType.STRING_ARRAY;
        case 4160:
            return MapiPropertyTypeType.SYSTEM_TIME_ARRAY;
        case 4168:
            return MapiPropertyTypeType.CLSID_ARRAY;
        case 4354:
            return MapiPropertyTypeType.BINARY_ARRAY;
        default:
            throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", TypeCast.box(dataType));
        }
    }

    static int toMapiTypeCode(MapiPropertyTypeType type) {
        switch (type) {
        case NULL:
            return 1;
        case SHORT:
            return 2;
        case INTEGER:
            return 3;
        case FLOAT:
            return 4;
        case DOUBLE:
            return 5;
        case CURRENCY:
            return 6;
        case APPLICATION_TIME:
            return 7;
        case ERROR:
            return 10;
        case BOOLEAN:
            return 11;
        case LONG:
            return 20;
        case STRING:
            return 31;
        case SYSTEM_TIME:
            return 64;
        case CLSID:
            return 72;
        case BINARY:
            return 258;
        case SHORT_ARRAY:
            return 4098;
        case INTEGER_ARRAY:
            return 4099;
        case FLOAT_ARRAY:
            return 4100;
        case DOUBLE_ARRAY:
            return 4101;
        case CURRENCY_ARRAY:
            return 4102;
        case APPLICATION_TIME_ARRAY:
            return 4103;
        case LONG_ARRAY:
            return 4116;
        case STRING_ARRAY:
            return 4127;
        case SYSTEM_TIME_ARRAY:
            return 4160;
        case CLSID_ARRAY:
            return 4168;
        case BINARY_ARRAY:
            return 4354;
        case OBJECT:
            return 13;
        default:
            throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", TypeCast.box(type));
        }
    }

    static BasePathToElementType[] buildPathToElements(Iterable descriptors) {
        return buildPathToElements(descriptors, null, null);
    }

    @SuppressWarnings("unchecked")
    static BasePathToElementType[] buildPathToElements(Iterable paths, Iterable extendedPaths, int arg) {
        return buildPathToElements(null, paths, extendedPaths);
    }

    @SuppressWarnings("unchecked")
    static BasePathToElementType[] buildPathToElements(Iterable descriptors, Iterable paths) {
        return buildPathToElements(descriptors, paths, null);
    }

    @SuppressWarnings("unchecked")
    static BasePathToElementType[] buildPathToElements(Iterable descriptors, Iterable paths, Iterable extendedPaths) {
        List list = new List();
        List resultList = new List();

        if (paths != null) {
            for (BasePathToElementType path : (Iterable<BasePathToElementType>) paths) {
                BasePathToElementType basePathToElement = path;
                PathToExtendedFieldType pathToExtendedField;
                if ((pathToExtendedField = (PathToExtendedFieldType) TypeCast.asType(basePathToElement,
                        PathToExtendedFieldType.class)) != null) {
                    PropertyDescriptor descriptor = toPropertyDescriptor(pathToExtendedField);

                    if (list.indexOf(descriptor) == -1) {
                        resultList.addItem(pathToExtendedField);
                        list.addItem(descriptor);
                    }
                } else
                    resultList.addItem(basePathToElement);
            }

        }

        if (extendedPaths != null) {
            for (BasePathToElementType path : (Iterable<BasePathToElementType>) extendedPaths) {
                BasePathToElementType basePathToElement = path;
                PathToExtendedFieldType pathToExtendedField;
                if ((pathToExtendedField = (PathToExtendedFieldType) TypeCast.asType(basePathToElement,
                        PathToExtendedFieldType.class)) != null) {
                    PropertyDescriptor descriptor = toPropertyDescriptor(pathToExtendedField);

                    if (list.indexOf(descriptor) == -1) {
                        resultList.addItem(pathToExtendedField);
                        list.addItem(descriptor);
                    }
                } else
                    resultList.addItem(basePathToElement);
            }

        }

        if (descriptors != null) {
            for (PropertyDescriptor descriptor : (Iterable<PropertyDescriptor>) descriptors) {
                if (list.indexOf(descriptor) == -1) {
                    resultList.addItem(toPathToExtendedField(descriptor));
                    list.addItem(descriptor);
                }
            }

        }

        return resultList.size() > 0 ? (BasePathToElementType[]) resultList.toArray(new BasePathToElementType[0])
                : null;
    }

}
