package com.aspose.email;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfPropertyValuesType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.FormatException;

// Converts MAPI property values to and from their Exchange wire forms, using per-property
// value resolvers where they exist.
abstract class ExchangeMessageStore extends EWSClient {
    /**
     * Decodes one property value from its Exchange form. value is either a single string or a
     * property-values array; any other type gives a null val and a null arrayVal, and the switch
     * then returns null or fails on a cast.
     */
    static Object decodeValue(PropertyDescriptor prop, Object value, String tzid) {
        try {
            KeyComparerProvider culture = KeyComparerProvider.getCurrent();
            String val = ((value instanceof String) ? ((String) value) : null);
            NonEmptyArrayOfPropertyValuesType items = ((value instanceof NonEmptyArrayOfPropertyValuesType) ? ((NonEmptyArrayOfPropertyValuesType) value) : null);
            String[] arrayVal;

            {
                arrayVal = null;
                if (items != null) {
                    // A property-values object with a null item list becomes an empty array, so
                    // multi-valued cases return an empty list rather than null.
                    arrayVal = (items.getItems() == null) ? new String[0] : (String[]) items.getItems().toArray(new String[0]);
                }
            }

            // Entries are cast to ValueIndexResolver without a check. After resolution, only cases
            // that read value (such as 3, 11 and 20) see the resolved index; cases that read val
            // or arrayVal still see the original strings.
            if (cache.containsKey(prop)) {
                if (val != null) {
                    try {
                        // A string the resolver rejects leaves value as the original string.
                        value = com.aspose.email.internal.types.TypeCast.boxInt(((ValueIndexResolver) cache.get_Item(prop)).resolveIndex(val));
                    } catch (RuntimeException e) {
                    }
                } else if (arrayVal != null) {
                    ValueIndexResolver resolver = (ValueIndexResolver) cache.get_Item(prop);
                    List resolvedValues = new List();
                    for (String v : arrayVal) {
                        try {
                            resolvedValues.addItem(resolver.resolveIndex(v));
                        } catch (RuntimeException e) {
                        }
                    }
                    // If no element resolves, value keeps the original property-values object
                    // instead of an empty Integer array.
                    if (resolvedValues.size() > 0) {
                        value = resolvedValues.toArray(new Integer[0]);
                    }
                }
            }

            switch (prop.getDataType()) {
                case 0:
                case 1:
                case 10:
                case 13:
                case 251:
                case 253:
                case 254: {
                    // Null when value was not a string.
                    return val;
                }
                case 2: {
                    return com.aspose.email.internal.types.TypeCast.boxShort(Base64Encoder.toInt16(value));
                }
                case 3: {
                    return com.aspose.email.internal.types.TypeCast.boxInt(Base64Encoder.toInt32(value));
                }
                // Multi-valued cases build a list from arrayVal and return an empty list when no
                // array was supplied.
                case 4098: {
                    List shorts = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            shorts.addItem(Base64Encoder.toInt16(s));
                        }
                    }
                    return shorts;
                }
                case 4099: {
                    List ints = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            ints.addItem(Base64Encoder.toInt32(s));
                        }
                    }
                    return ints;
                }
                case 4100: {
                    List floats = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            // Same separator rewrite as the single-float case, applied to each
                            // element.
                            floats.addItem(Base64Encoder.toSingle(StringFormatter.replace(StringFormatter.replace(s, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator())));
                        }
                    }
                    return floats;
                }
                case 4: {
                    // Both '.' and ',' are taken as the current culture's decimal separator
                    return com.aspose.email.internal.types.TypeCast.boxFloat(Base64Encoder.toSingle(StringFormatter.replace(StringFormatter.replace((String) value, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator())));
                }
                case 4101: {
                    List doubles = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            doubles.addItem(Base64Encoder.toDouble(StringFormatter.replace(StringFormatter.replace(s, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator())));
                        }
                    }
                    return doubles;
                }
                case 5: {
                    return com.aspose.email.internal.types.TypeCast.boxDouble(Base64Encoder.toDouble(StringFormatter.replace(StringFormatter.replace((String) value, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator())));
                }
                case 4102: {
                    List decimals1 = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            Decimal dec1 = Base64Encoder.toDecimal(s);
                            // Each element is divided by 10000, as in the single currency case.
                            decimals1.addItem(Decimal.quotient(dec1, com.aspose.email.internal.types.TypeCast.castNumber(Integer.valueOf(10000), 9)).copy());
                        }
                    }
                    return decimals1;
                }
                case 6: {
                    // Currency values arrive scaled by 10000
                    Decimal dec2 = Base64Encoder.toDecimal(value);
                    // For example, "125000" decodes to 12.5.
                    return com.aspose.email.internal.types.TypeCast.cloneValue(Decimal.quotient(dec2, com.aspose.email.internal.types.TypeCast.castNumber(Integer.valueOf(10000), 9)));
                }
                case 7: {
                    double oaDate = Base64Encoder.toDouble(StringFormatter.replace(StringFormatter.replace((String) value, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator()));
                    return com.aspose.email.internal.types.TypeCast.cloneValue(OaDateConverter.fromOaDate(oaDate));
                }
                case 4103: {
                    List dates = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            dates.addItem(OaDateConverter.fromOaDate(Base64Encoder.toDouble(StringFormatter.replace(StringFormatter.replace(s, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator()))).Clone());
                        }
                    }
                    return dates;
                }
                case 4160: {
                    List dates = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            // Each element is parsed, then shifted into tzid by convertToTimeZone.
                            DateTime dt = convertToTimeZone(DateTime.parse(s).Clone(), tzid);
                            dates.addItem(dt.Clone());
                        }
                    }
                    return dates;
                }
                case 4116: {
                    List longs = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            longs.addItem(Base64Encoder.toInt64(s));
                        }
                    }
                    return longs;
                }
                case 20: {
                    return com.aspose.email.internal.types.TypeCast.boxLong(Base64Encoder.toInt64(value));
                }
                case 258: {
                    return Base64Encoder.fromBase64((String) value);
                }
                case 4354: {
                    List byteArrays = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            byteArrays.addItem(Base64Encoder.fromBase64(s));
                        }
                    }
                    return byteArrays;
                }
                case 64: {
                    // A null val is not guarded here before parsing.
                    DateTime dt = convertToTimeZone(DateTime.parse(val).Clone(), tzid);
                    return com.aspose.email.internal.types.TypeCast.cloneValue(dt);
                }
                case 72: {
                    return com.aspose.email.internal.types.TypeCast.cloneValue(new Guid((String) value));
                }
                case 4168: {
                    List guids = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            guids.addItem(new Guid(s));
                        }
                    }
                    return guids;
                }
                case 11: {
                    if (com.aspose.email.internal.types.TypeCast.isInstanceOf(value, String.class)) {
                        // Accepts "true"/"false" as well as numeric flags
                        boolean[] show = {false};
                        boolean retVal = BooleanUtil.tryParseBoolean(val, show);
                        return com.aspose.email.internal.types.TypeCast.boxBoolean((retVal) ? show[0] : Base64Encoder.toBoolean(Integer.valueOf(IntFormatter.parse(val))));
                    }

                    // Non-string values, such as a resolved index, are converted directly without
                    // text parsing.
                    return com.aspose.email.internal.types.TypeCast.boxBoolean(Base64Encoder.toBoolean(value));
                }
                case 4107: {
                    List booleans = new List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            boolean[] parsed = {false};
                            booleans.addItem(BooleanUtil.tryParseBoolean(s, parsed) ? parsed[0] : Base64Encoder.toBoolean(Integer.valueOf(IntFormatter.parse(s))));
                        }
                    }
                    return booleans;
                }
                case 30:
                case 31: {
                    return val;
                }
                case 4126:
                case 4127: {
                    // Returns the raw string array, or null when value was not a property-values
                    // object.
                    return arrayVal;
                }
                default: {
                    // Any data type not listed above is rejected rather than passed through.
                    throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", com.aspose.email.internal.types.TypeCast.boxInt(prop.getDataType()));
                }
            }
        } catch (FormatException e) {
            // Only FormatException is rewrapped with the property and the possibly resolved value.
            // Other exceptions, such as a ClassCastException from a (String) cast on an array
            // value, propagate unchanged.
            throw new ExchangeException("MapiProperty [{0}] has invalid value: {1}", prop, value);
        }
    }

    /**
     * Delegates with null as the third argument.
     */
    static ExtendedPropertyType toExtendedProperty(PropertyDescriptor prop, Object value) {
        return buildExtendedProperty(prop, value, null);
    }

    // Value resolvers keyed by property descriptor
    static final com.aspose.email.system.collections.generic.Dictionary cache;

    static {
        // Shared by all instances; this class only reads it.
        cache = new Dictionary();
    }

    // Checks the type of the first non-null element; an empty sequence counts as a match.
    static boolean firstItemIsInstance(Object items, Class type) {
        // Java arrays do not implement Iterable, so an Object[] or String[] always yields false
        // here.
        if (items instanceof Iterable) {
            int count = 0;
            for (Object item : (Iterable) items) {
                if (item != null) {
                    return type.isInstance(item);
                }
                count++;
            }

            return count == 0;
        }

        return false;
    }

    String mailboxAddress2;
}
