/*
 * Keeps one AbstractEnum proxy per enum class in a static registry, and exposes static helpers
 * that find that proxy and hand it name lookup, parsing, defined-value checks and formatting. The
 * first lookup for a class that is not yet registered loads the class by name, so its static
 * initialization can register the proxy. Each proxy stores its constants in registration order and
 * lazily builds parallel arrays sorted by value, which name lookup searches by binary search. Flag
 * formatting splits a value into the named bit patterns it contains. ObjectEnum instances carry a
 * value and caption and combine bitwise by constructing a new instance reflectively.
 */
package com.aspose.email.system;

import com.aspose.email.internal.collections.DefaultComparers;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.ByteHelper;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.ShortText;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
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

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;


/**
 * Base for enum-like types. The constants themselves live in an AbstractEnum proxy registered
 * per class in the static registry.
 */
public abstract class Enum extends ValueType {

    /**
     * Separator that parse uses to split input such as "A, B" into tokens before trimming each
     * one.
     */
    public static final char[] EnumSeparatorCharArray = new char[]{','};

    /**
     * Keyed by the enum's Class; every read and write synchronizes on this map because EnumMap is
     * a plain HashMap.
     */
    private static final EnumMap registry = new EnumMap();

    /**
     * A second registration for the same class replaces the first, because HashMap.put overwrites.
     */
    public static void register(AbstractEnum proxy) {
        synchronized (registry) {
            registry.put(proxy.getEnumClass(), proxy);
        }
    }

    /**
     * The check and the re-check take the lock separately, so the lock is not held while
     * Class.forName runs the class's static initializer. Load failures are swallowed; the re-check
     * then reports an unregistered class with IllegalStateException.
     */
    private static AbstractEnum lookup(Class clazz) {
        AbstractEnum proxy;
        boolean known;
        synchronized (registry) {
            known = registry.containsKey(clazz);
        }
        if (!known) {
            // loading the class runs its static registration
            try {
                // Class.forName(String) initializes the class, so its static blocks run here if
                // they have not run yet.
                Class.forName(clazz.getName());
            } catch (Exception e) {
            }
        }
        synchronized (registry) {
            if (!registry.containsKey(clazz)) {
                throw new IllegalStateException();
            }
            proxy = registry.get(clazz);
        }
        return proxy;
    }

    private static AbstractEnum.ConstantMap constantMap(Class clazz) {
        return lookup(clazz).constants;
    }

    /**
     * Returns null when no constant has this value, as AbstractEnum.getName does.
     */
    public static String getName(Class clazz, long value) {
        AbstractEnum proxy = lookup(clazz);
        return proxy.getName(value);
    }

    public static String getName(SystemType enumType, Object value) {
        if (value == null) {
            throw new ArgumentNullException();
        }
        SystemType valueType = ObjectHelper.typeOf(value);

        // The boxed value is converted to long according to its own type code, so any integral box
        // can name a constant.
        long longValue = TypeCast.toLongChecked(value, SystemType.getTypeCode(valueType));
        return getName(enumType.getUnderlyingClass(), longValue);
    }

    /**
     * The match is case-sensitive; an unknown name throws ArgumentException from
     * AbstractEnum.getValue.
     */
    public static long getValue(Class clazz, String name) {
        AbstractEnum proxy = lookup(clazz);
        return proxy.getValue(name, false);
    }

    /**
     * Only ObjectEnum overrides this; every other subclass throws.
     */
    public long get_Value() {

        throw new InvalidOperationException("should be overrided");
    }

    // overridden in ObjectEnum
    public String get_Caption() {

        throw new InvalidOperationException("should be overrided");
    }

    /**
     * Returns the constant map's key view, in registration order rather than value order.
     */
    public static Collection getNames(Class clazz) {
        return constantMap(clazz).keySet();
    }

    public static String[] getNames(SystemType enumType) {
        return constantMap(enumType.getUnderlyingClass()).keySet().toArray(new String[0]);
    }

    /**
     * Values are boxed in registration order, so they line up index by index with getNames.
     */
    public static Array getValues(SystemType enumType) {
        Collection<Long> list = constantMap(enumType.getUnderlyingClass()).values();
        return Array.boxing(list.toArray(new Long[list.size()]));
    }

    /**
     * Uses definedValues rather than the constant map, so a value still counts as defined after
     * its name was overwritten by a duplicate key.
     */
    public static boolean isDefined(Class clazz, long value) {
        return lookup(clazz).definedValues.contains(value);
    }

    public static boolean isDefined(SystemType type, long value) {
        return isDefined(type.getUnderlyingClass(), value);
    }

    /**
     * Exact, case-sensitive key match on the constant names.
     */
    public static boolean isDefined(SystemType type, String value) {
        return constantMap(type.getUnderlyingClass()).containsKey(value);
    }

    /**
     * Any other kind of object, including an ObjectEnum, yields false instead of throwing.
     */
    public static boolean isDefined(SystemType type, Object value) {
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

    /**
     * Arguments are checked in order: the enum type, then value, then format. The format string
     * itself is only checked after the value has been converted.
     */
    public static String format(SystemType enumType, Object value, String format) {
        if (enumType == null) throw new ArgumentNullException("enumType");
        if (!enumType.isEnumType()) throw new ArgumentException("Type provided must be an Enum.", "enumType");
        if (value == null) throw new ArgumentNullException("value");
        if (format == null) throw new ArgumentNullException("format");

        SystemType valueType = TypeCast.typeOf(value.getClass());
        SystemType underlyingType = getUnderlyingType(enumType);
        long result = 0;
        // For an enum-typed value, the long comes from ObjectEnum.get_Value, from a Long, or from
        // a name lookup; any other enum class leaves result at 0.
        if (valueType.isEnumType()) {
            if (valueType != enumType)
                throw new ArgumentException(StringFormatter.format("Object must be the same type as the enum. The type passed in was '{0}'; the enum type was '{1}'.", valueType.toString(), enumType.toString()));
            if (valueType.getBaseType().isSameClass(TypeCast.typeOf(ObjectEnum.class)))
                result = ((Enum) value).get_Value();
            else if (valueType.isSameClass(TypeCast.typeOf(Long.class)) || valueType.isSameClass(TypeCast.typeOf(long.class)))
                result = (Long) value;
            else if (valueType.isSameClass(TypeCast.typeOf(String.class)))
                result = Enum.getValue(enumType.getUnderlyingClass(), (String) value);
        } else {
            // A non-enum value must have exactly the underlying type, so an int cannot format a
            // byte-based enum.
            if (valueType != underlyingType)
                throw new ArgumentException(StringFormatter.format("Enum underlying type and the object must be same type or object. Type passed in was '{0}'; the enum underlying type was '{1}'.", valueType.toString(), underlyingType.toString()));
            result = Base64Encoder.toInt64(value);
        }

        // Only one-letter formats are accepted; "GG" or "" fail here before the switch.
        if (format.length() != 1) throw new FormatException("Format String can be only \"G\", \"g\", \"X\", \"x\", \"F\", \"f\", \"D\" or \"d\".");
        char formatCh = format.charAt(0);
        switch (formatCh) {
            case 'G':
            case 'g':
                // G uses flag formatting only when the proxy is an FlaggedEnum, through
                // internalFormat.
                return Enum.formatValue(enumType.getUnderlyingClass(), result);
            // Plain decimal of the long, e.g. 5 becomes "5", with no name lookup.
            case 'D':
            case 'd':
                return LongHelper.toInvariantString(result);
            // An enum value is first narrowed to the underlying width by boxAs, so the hex digit
            // count in formatBoxed matches the underlying type. A raw value already has that type
            // and is passed through.
            case 'X':
            case 'x':
                return Enum.formatBoxed(valueType.isEnumType() ? boxAs(result, getUnderlyingType(enumType.getUnderlyingClass())) : value);
            // Always decomposes into flags, even when the proxy is not a FlaggedEnum.
            case 'F':
            case 'f':
                return Enum.formatFlagsValue(enumType.getUnderlyingClass(), result);
        }
        throw new FormatException("Format String can be only \"G\", \"g\", \"X\", \"x\", \"F\", \"f\", \"D\" or \"d\".");
    }

    /**
     * The narrowing casts keep only the low bits: 300 as a byte becomes 44 (0x12C keeps 0x2C).
     * Long and any other class stay as the unconverted long.
     */
    private static Object boxAs(long value, Class clazz) {
        if (clazz == Integer.class || clazz == Integer.TYPE) return (int) value;
        if (clazz == Short.class || clazz == Short.TYPE) return (short) value;
        if (clazz == Byte.class || clazz == Byte.TYPE) return (byte) value;
        return value;
    }

    private static String formatValue(Class clazz, long value) {
        AbstractEnum proxy = lookup(clazz);
        return proxy.internalFormat(value);
    }

    private static String formatFlagsValue(Class clazz, Long value) {
        AbstractEnum proxy = lookup(clazz);
        return proxy.internalFlagsFormat(value);
    }

    /**
     * Each type code casts the box to its Java type and pads to two hex digits per byte of that
     * type (X2, X4, X8 or X16).
     */
    private static String formatBoxed(Object value) {
        SystemType valueType = TypeCast.typeOf(value.getClass());
        switch (SystemType.getTypeCode(valueType)) {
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
            // Any type code not listed means the value's type is not one formatBoxed handles, so
            // it throws.
            default:
                throw new InvalidOperationException("Unknown enum type.");
        }
    }

    /**
     * Same text as the "G" format: a name, a flag list for FlaggedEnum proxies, or the decimal
     * number.
     */
    public static String toString(Class enumType, long value) {
        return formatValue(enumType, value);
    }

    public static long parse(Class clazz, String value) {
        return parse(clazz, value, false);
    }

    /**
     * A single token that parses as a number is returned directly, but only within int range, so
     * "3000000000" throws OverflowException. Otherwise each comma-separated token is trimmed,
     * looked up by name and ORed in: with Read=1 and Write=2, "Read, Write" gives 3. A number
     * among several tokens goes to name lookup and fails there.
     */
    public static long parse(Class clazz, String value, Boolean ignoreCase) {
        long[] l_result = new long[1];
        String[] splitValues = StringFormatter.splitChars(value, EnumSeparatorCharArray);
        if (splitValues.length == 1 && LongHelper.tryParseLong(value, 7, null, l_result)) {
            if (l_result[0] > (long) Integer.MAX_VALUE || l_result[0] < (long) Integer.MIN_VALUE)
                throw new OverflowException();
            return l_result[0];
        }

        AbstractEnum proxy = lookup(clazz);
        long result = 0;
        for (String v : splitValues) {
            result |= proxy.getValue(v.trim(), ignoreCase);
        }
        return result;
    }

    public static long parse(SystemType enumType, String value) {
        return parse(enumType.getUnderlyingClass(), value);
    }

    public static long parse(SystemType enumType, String value, Boolean ignoreCase) {
        return parse(enumType.getUnderlyingClass(), value, ignoreCase);
    }

    /**
     * The underlying class is whatever the proxy was constructed with.
     */
    public static Class getUnderlyingType(Class clazz) {
        AbstractEnum proxy = lookup(clazz);
        return proxy.getUnderlineClass();
    }

    public static SystemType getUnderlyingType(SystemType type) {
        return TypeCast.typeOf(getUnderlyingType(type.getUnderlyingClass()));
    }

    public static Object toObject(SystemType enumType, Object value) {
        throw new com.aspose.email.system.exceptions.NotImplementedException();
    }

    /**
     * The base type holds no fields, so there is nothing to copy.
     */
    public void CloneTo(Enum dst) {
    }

    @Override
    public Enum Clone() {
        // Returns the same instance rather than a copy.
        return this;
    }

    @Override
    public void CloneTo(Object dst) {
        CloneTo((Enum) dst);
    }

    /**
     * Holds one enum's constants. The map keeps registration order and the last value for each
     * name, and definedValues keeps every value ever added. names and values are a value-sorted
     * cache rebuilt on demand.
     */
    public static abstract class AbstractEnum {
        private final Class enumClass;
        private final Class underlyingClass;
        protected final ConstantMap constants;
        /** Every value added, also those whose (hidden, so blank) names collide in constants. */
        final java.util.HashSet<Long> definedValues = new java.util.HashSet<Long>();
        /**
         * Parallel arrays sorted ascending by value; a null names means addConstant changed the
         * map and the cache must be rebuilt.
         */
        String[] names;
        long[] values;

        protected AbstractEnum(Class enumClass, Class underlingClass) {
            this.enumClass = enumClass;
            this.underlyingClass = underlingClass;
            constants = new ConstantMap();
        }

        /**
         * A repeated key overwrites its value in the map, but the old value stays in
         * definedValues. Clearing names invalidates the sorted cache.
         */
        protected final void addConstant(String key, long value) {
            constants.put(key, value);
            definedValues.add(value);
            names = null;
        }

        public final Class getEnumClass() {
            return enumClass;
        }

        public final Class getUnderlineClass() {
            return underlyingClass;
        }

        /**
         * Finds the value in the sorted array and returns the name at the same index; a negative
         * index means the value is not there.
         */
        protected String getName(long value) {
            ensureSorted();
            int index = indexOfValue(values, value);
            if (index >= 0) {
                return names[index];
            }
            return null;
        }

        /**
         * Copies the map into arrays in registration order, then sorts both together by value.
         */
        private void ensureSorted() {
            if (names == null || values == null) {
                long[] values = new long[constants.size()];
                String[] names = new String[constants.size()];

                int i = 0;
                for (Map.Entry<String, Long> entry : constants.entrySet()) {
                    values[i] = entry.getValue();
                    names[i] = entry.getKey();
                    i++;
                }

                // insertion sort by value, keeping names aligned with values
                {
                    Comparator comp = DefaultComparers.longComparator;
                    {
                        // Insertion sort that moves only while the earlier value is strictly
                        // greater, so equal values keep registration order. For example, values
                        // [4, 1, 2] with names [C, A, B] become [1, 2, 4] and [A, B, C].
                        for (int k = 1; k < values.length; k++) {
                            int j = k;
                            String s = names[k];
                            long t = values[k];
                            boolean haveChanged = false;
                            while (comp.compare(values[j - 1], t) > 0) {
                                names[j] = names[j - 1];
                                values[j] = values[j - 1];
                                j--;
                                haveChanged = true;

                                // Stops at the front so the loop condition never reads values[-1].
                                if (j == 0)
                                    break;
                            }
                            // If nothing shifted, slot k already holds the element and needs no
                            // write.
                            if (haveChanged) {
                                names[j] = s;
                                values[j] = t;
                            }
                        }
                    }
                }
                this.names = names;
                this.values = values;
            } else {
                return;
            }
        }

        /**
         * Boxes a copy of the array for Array.binarySearch; the search is only valid because
         * ensureSorted has ordered the array.
         */
        private static int indexOfValue(long[] values, long value) {
            long[] valuesCopy = new long[values.length];
            for (int i = 0; i < values.length; i++)
                valuesCopy[i] = values[i];

            return Array.binarySearch(Array.boxing(valuesCopy), value);
        }

        /**
         * For a non-flag proxy, an unnamed value prints as its decimal number, e.g. 7 gives "7"; a
         * FlaggedEnum proxy uses flag formatting instead.
         */
        protected String internalFormat(long value) {
            if (!(this instanceof FlaggedEnum)) {
                String result = getName(value);
                if (result == null) {
                    return Long.toString(value);
                } else {
                    return result;
                }
            } else {
                return internalFlagsFormat(value);
            }
        }

        /**
         * An exact name wins first, and an unnamed zero prints as "0". Otherwise each nonzero
         * constant, in ascending order, whose bits are all still set is taken, and its bits are
         * cleared by XOR. With Read=1, Write=2, ReadWrite=3 and Exec=4, the value 7 gives "Read,
         * Write, Exec": ReadWrite is skipped because its bits are already gone. The value 9 leaves
         * bit 8 unmatched and so prints "9".
         */
        protected String internalFlagsFormat(long value) {
            String result = getName(value);
            if (result != null) {
                return result;
            }
            if (value == 0) {
                return Long.toString(value);
            }

            long originalValue = value;
            // Keeps the names in ascending value order and drops a repeated name.
            LinkedHashSet<String> names = new LinkedHashSet<String>();

            ensureSorted();

            for (int index = 0; index < values.length; index++) {
                long v = values[index];
                String name = this.names[index];

                if (v != 0 && (value & v) == v) {
                    names.add(name);
                    value = value ^ v;
                }
            }

            // Some bits matched no constant, so the whole original value is printed as a number
            // instead of a partial list.
            if (value != 0) {
                return Long.toString(originalValue);
            }

            StringBuilder builder = new StringBuilder();
            // Joins the names with ", " and adds no separator after the last one.
            for (Iterator<String> iter = names.iterator(); iter.hasNext(); ) {
                String v = iter.next();
                builder.append(v);
                if (!iter.hasNext()) {
                    break;
                }
                builder.append(", ");
            }
            return builder.toString();
        }

        /**
         * Linear scan in registration order where the first match wins, so with ignoreCase two
         * names that differ only by case resolve to the earlier one.
         */
        public final long getValue(String key, boolean ignoreCase) {
            for (Map.Entry<String, Long> entry : constants.entrySet()) {
                if (StringFormatter.compareTo4(entry.getKey(), key, ignoreCase) == 0) {
                    return entry.getValue();
                }
            }
            throw new ArgumentException("Requested value '{0}' was not found.", key);
        }

        @SuppressWarnings("serial")
        public static class ConstantMap extends LinkedHashMap<String, Long> {
            protected ConstantMap() {
                //empty
            }
        }
    }

    public static abstract class SimpleEnum extends AbstractEnum {
        protected SimpleEnum(Class enumClass, Class underlyingClass) {
            super(enumClass, underlyingClass);
        }
    }

    /**
     * Being a FlaggedEnum is the only thing that switches internalFormat to flag formatting.
     */
    public static abstract class FlaggedEnum extends AbstractEnum {
        protected FlaggedEnum(Class enumClass, Class underlyingClass) {
            super(enumClass, underlyingClass);
        }
    }

    /**
     * Instance-style enum value that carries its numeric value and caption; it overrides the base
     * accessors that otherwise throw.
     */
    public static abstract class ObjectEnum extends Enum {
        private long value;
        private String caption;

        protected ObjectEnum(long value, String caption) {
            this.value = value;
            this.caption = caption;
        }

        @Override
        public final long get_Value() {
            return value;
        }

        @Override
        public final String get_Caption() {
            return caption;
        }

        /**
         * The caption is the registered name, or null if the value has none. Class.getConstructor
         * finds only a public (long, String) constructor. Any reflective failure becomes
         * InvalidOperationException without the cause.
         */
        public static ObjectEnum getEnum(Class clazz, long value) {
            String name = Enum.getName(clazz, value);
            try {
                Constructor c = clazz.getConstructor(long.class, String.class);
                return (ObjectEnum) c.newInstance(value, name);
            } catch (Exception ex) {
                throw new InvalidOperationException();
            }
        }

        /**
         * Builds the result with the runtime class, so 1 OR 2 gives a new instance with value 3
         * and the name registered for 3, or a null caption.
         */
        public ObjectEnum OR(ObjectEnum e) {
            return getEnum(this.getClass(), this.get_Value() | e.get_Value());
        }

        public ObjectEnum XOR(ObjectEnum e) {
            return getEnum(this.getClass(), this.get_Value() ^ e.get_Value());
        }

        public ObjectEnum AND(ObjectEnum e) {
            return getEnum(this.getClass(), this.get_Value() & e.get_Value());
        }


        @Override
        public int hashCode() {
            // Keeps the low 32 bits of value; this agrees with equals because equal instances have
            // equal values.
            return (int) this.value;
        }

        @Override
        public boolean equals(Object other) {
            // Compares value and caption only, not the class, so two different ObjectEnum
            // subclasses with the same pair count as equal.
            if (other instanceof ObjectEnum) {
                ObjectEnum oe = (ObjectEnum) other;
                if (oe.value == this.value && StringFormatter.equals2(oe.caption, this.caption))
                    return true;
            }
            return false;
        }

        @Override
        public void CloneTo(Object dst) {
            // A dst that is not an Enum fails the cast with ClassCastException.
            super.CloneTo((Enum) dst);
        }


    }

    @SuppressWarnings("serial")
    public static class EnumMap extends HashMap<Class, AbstractEnum> {
        protected EnumMap() {
            //empty
        }
    }
}
