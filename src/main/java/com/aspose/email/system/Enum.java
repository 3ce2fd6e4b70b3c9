package com.aspose.email.system;

import com.aspose.email.internal.contracts.ByteHelper;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.ShortText;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.Type2;
import com.aspose.email.internal.contracts.UInt16Parser;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.contracts.UInt64Parser;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.OverflowException;

import java.util.Collection;

/**
 * Base for enum-like types. The constants themselves live in an Enum$AbstractEnum proxy registered
 * per class in the static registry.
 */
public abstract class Enum extends ValueType {

    public static final char[] EnumSeparatorCharArray = new char[]{','};

    /**
     * Shared by all enum classes and filled from their static initializers, so every access
     * synchronizes on it.
     */
    private static final Enum$EnumMap registry = new Enum$EnumMap();

    /**
     * Registering the same class again replaces the earlier proxy.
     */
    public static void register(Enum$AbstractEnum proxy) {
        synchronized (registry) {
            registry.put(proxy.getEnumClass(), proxy);
        }
    }

    private static Enum$AbstractEnum lookup(Class clazz) {
        Enum$AbstractEnum proxy;
        synchronized (registry) {
            // Loading the class runs its static block, which registers it. Load failures are
            // swallowed and show up as IllegalStateException if the class is still unregistered.
            if (!registry.containsKey(clazz)) {
                // loading the class runs its static registration
                try {
                    Class.forName(clazz.getName());
                } catch (Exception e) {
                }
                if (!registry.containsKey(clazz)) {
                    throw new IllegalStateException();
                }
            }
            proxy = (Enum$AbstractEnum) registry.get(clazz);
        }
        return proxy;
    }

    private static Enum$AbstractEnum$ConstantMap constantMap(Class clazz) {
        Enum$AbstractEnum proxy;
        proxy = lookup(clazz);
        return proxy.constants;
    }

    public static String getName(Class clazz, long value) {
        Enum$AbstractEnum proxy = lookup(clazz);
        return proxy.getName(value);
    }

    public static String getName(Type2 enumType, Object value) {
        if (value == null) {
            throw new ArgumentNullException();
        }
        Type2 valueType = ObjectHelper.typeOf(value);

        // The value is converted to long with a checked cast chosen by its own type code.
        long longValue = (long) TypeCast.toLongChecked(value, Type2.getTypeCode(valueType));
        return getName(enumType.getUnderlyingClass(), longValue);
    }

    public static long getValue(Class clazz, String name) {
        Enum$AbstractEnum proxy = lookup(clazz);
        return proxy.getValue(name, false);
    }

    /**
     * Only Enum$ObjectEnum overrides this; every other subclass throws.
     */
    public long get_Value() {

        throw new InvalidOperationException("should be overrided");
    }

    // overridden in Enum$ObjectEnum
    public String get_Caption() {

        throw new InvalidOperationException("should be overrided");
    }

    /**
     * Names come back in the order the constants were added, because the constant map is a
     * LinkedHashMap.
     */
    public static Collection getNames(Class clazz) {
        return constantMap(clazz).keySet();
    }

    public static String[] getNames(Type2 enumType) {
        return constantMap(enumType.getUnderlyingClass()).keySet().toArray(new String[0]);
    }

    public static Array getValues(Type2 enumType) {
        Collection<Long> list = constantMap(enumType.getUnderlyingClass()).values();
        return Array.boxing(list.toArray(new Long[list.size()]));
    }

    public static boolean isDefined(Class clazz, long value) {
        return constantMap(clazz).containsValue(value);
    }

    public static boolean isDefined(Type2 type, long value) {
        return isDefined(type.getUnderlyingClass(), value);
    }

    public static boolean isDefined(Type2 type, String value) {
        return constantMap(type.getUnderlyingClass()).containsKey(value);
    }

    /**
     * Only String and the signed integral boxes are accepted. Any other type gives false rather
     * than throwing.
     */
    public static boolean isDefined(Type2 type, Object value) {
        if (value instanceof String) {
            return isDefined(type, (String) value);
        }
        if (value instanceof Long) {
            return isDefined(type, ((Long) value).longValue());
        }
        if (value instanceof Integer) {
            return isDefined(type, ((long) ((Integer) value)));
        }
        if (value instanceof Short) {
            return isDefined(type, ((long) ((Short) value)));
        }
        if (value instanceof Byte) {
            return isDefined(type, ((long) ((Byte) value)));
        }
        return false;
    }

    public static String format(Class clazz, long value, String format) {
        throw new NotImplementedException();
    }

    public static String format(Type2 enumType, Object value, String format) {
        if (enumType == null) throw new ArgumentNullException("enumType");
        if (!enumType.isEnumType()) throw new ArgumentException("Type provided must be an Enum.", "enumType");
        if (value == null) throw new ArgumentNullException("value");
        if (format == null) throw new ArgumentNullException("format");

        Type2 valueType = TypeCast.typeOf(value.getClass());
        Type2 underlyingType = getUnderlyingType(enumType);
        long result = 0;
        // The value is either an instance of this same enum type or a raw value of its underlying
        // type; anything else throws.
        if (valueType.isEnumType()) {
            if (valueType != enumType)
                throw new ArgumentException(StringFormatter.format("Object must be the same type as the enum. The type passed in was '{0}'; the enum type was '{1}'.", valueType.toString(), enumType.toString()));
            if (valueType.getBaseType().isSameClass(TypeCast.typeOf(Enum$ObjectEnum.class)))
                result = ((Enum) value).get_Value();
            else if (valueType.isSameClass(TypeCast.typeOf(Long.class)) || valueType.isSameClass(TypeCast.typeOf(long.class)))
                result = (Long) value;
            else if (valueType.isSameClass(TypeCast.typeOf(String.class)))
                result = Enum.getValue(enumType.getUnderlyingClass(), (String) value);
        } else {
            if (valueType != underlyingType)
                throw new ArgumentException(StringFormatter.format("Enum underlying type and the object must be same type or object. Type passed in was '{0}'; the enum underlying type was '{1}'.", valueType.toString(), underlyingType.toString()));
            result = (long) Base64Encoder.toInt64(value);
        }

        // The format is one character: G for name, D for decimal, X for hex, F for flag names, in
        // either case.
        if (format.length() != 1) throw new FormatException("Format String can be only \"G\", \"g\", \"X\", \"x\", \"F\", \"f\", \"D\" or \"d\".");
        char formatCh = format.charAt(0);
        switch (formatCh) {
            case 'G':
            case 'g':
                // G uses flag formatting only when the proxy is an Enum$FlaggedEnum, through
                // internalFormat.
                return Enum.formatValue(enumType.getUnderlyingClass(), result);
            case 'D':
            case 'd':
                return LongHelper.toInvariantString(result);
            case 'X':
            case 'x':
                return Enum.formatBoxed(result);
            case 'F':
            case 'f':
                return Enum.formatFlagsValue(enumType.getUnderlyingClass(), result);
        }
        throw new FormatException("Format String can be only \"G\", \"g\", \"X\", \"x\", \"F\", \"f\", \"D\" or \"d\".");
    }

    private static String formatValue(Class clazz, long value) {
        Enum$AbstractEnum proxy = lookup(clazz);
        return proxy.internalFormat(value);
    }

    private static String formatFlagsValue(Class clazz, Long value) {
        Enum$AbstractEnum proxy = lookup(clazz);
        return proxy.internalFlagsFormat(value);
    }

    /**
     * Each type code is paired with a hex width matching its size: X2, X4, X8 or X16.
     */
    private static String formatBoxed(Object value) {
        Type2 valueType = TypeCast.typeOf(value.getClass());
        switch (Type2.getTypeCode(valueType)) {
            case 5:
                return HexFormatter.format((byte) value, "X2", null);

            case 7:
                return ShortText.format((short) value, "X4", null);

            case 9:
                return IntFormatter.format((int) value, "X8", null);
            case 11:
                return LongHelper.formatLong((long) value, "X16", null);
            case 6:
                return ByteHelper.formatByte((byte) value, "X2", null);
            case 8:
                return UInt16Parser.format((int) value, "X4", null);
            case 10:
                return UInt32Helper.format((long) value, "X8", null);
            case 12:
                return UInt64Parser.format((long) value, "X16", null);
            default:
                throw new InvalidOperationException("Unknown enum type.");
        }
    }

    public static String toString(Class enumType, long value) {
        return formatValue(enumType, value);
    }

    public static long parse(Class clazz, String value) {
        return parse(clazz, value, false);
    }

    public static long parse(Class clazz, String value, Boolean ignoreCase) {
        long[] l_result = new long[1];
        String[] splitValues = StringFormatter.splitChars(value, EnumSeparatorCharArray);
        // A single item that parses as a number is returned as is, limited to int range. For
        // example, "5" returns 5 and "3000000000" throws OverflowException.
        if (splitValues.length == 1 && LongHelper.tryParseLong(value, 7, null, l_result)) {
            if (l_result[0] > (long) Integer.MAX_VALUE || l_result[0] < (long) Integer.MIN_VALUE)
                throw new OverflowException();
            return l_result[0];
        }

        Enum$AbstractEnum proxy = lookup(clazz);
        long result = 0;
        // Otherwise each comma-separated item is trimmed, looked up by name and ORed in. With A=1
        // and B=4, "A, B" gives 5. Numbers inside a list are treated as names, and an unknown name
        // throws ArgumentException.
        for (String v : splitValues) {
            result |= proxy.getValue(v.trim(), ignoreCase);
        }
        return result;
    }

    public static long parse(Type2 enumType, String value) {
        return parse(enumType.getUnderlyingClass(), value);
    }

    public static long parse(Type2 enumType, String value, Boolean ignoreCase) {
        return parse(enumType.getUnderlyingClass(), value, ignoreCase);
    }

    public static Class getUnderlyingType(Class clazz) {
        Enum$AbstractEnum proxy = lookup(clazz);
        return proxy.getUnderlineClass();
    }

    public static Type2 getUnderlyingType(Type2 type) {
        return TypeCast.typeOf(getUnderlyingType(type.getUnderlyingClass()));
    }

    public static Object toObject(Type2 enumType, Object value) {
        throw new com.aspose.email.system.exceptions.NotImplementedException();
    }

    public void CloneTo(Enum dst) {
    }

    /**
     * Returns the same instance, so callers share it, and CloneTo copies nothing.
     */
    @Override
    public Enum Clone() {
        return this;
    }

    @Override
    public void CloneTo(Object dst) {
        CloneTo((Enum) dst);
    }
}
