package com.aspose.email.system;

import com.aspose.email.internal.collections.DefaultComparers;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Holds one enum class's name-to-value constants, plus arrays sorted by value that are built
 * lazily for lookup by value.
 */
public abstract class Enum$AbstractEnum {
    private final Class enumClass;
    private final Class underlyingClass;
    protected final Enum$AbstractEnum$ConstantMap constants;
    /**
     * A cache rebuilt by ensureSorted; a null names marks it stale.
     */
    String[] names;
    long[] values;

    protected Enum$AbstractEnum(Class enumClass, Class underlingClass) {
        this.enumClass = enumClass;
        this.underlyingClass = underlingClass;
        constants = new Enum$AbstractEnum$ConstantMap();
    }

    protected final void addConstant(String key, long value) {
        constants.put(key, value);
        // Invalidates the cache so the next lookup re-sorts with this constant included. Re-adding
        // an existing key replaces its value.
        names = null;
    }

    public final Class getEnumClass() {
        return enumClass;
    }

    public final Class getUnderlineClass() {
        return underlyingClass;
    }

    protected String getName(long value) {
        ensureSorted();
        // Binary search needs values in ascending order, which ensureSorted provides.
        int index = indexOfValue(values, value);
        if (index >= 0) {
            return names[index];
        }
        return null;
    }

    /**
     * Both fields are assigned only after sorting completes, so they never hold a half-sorted
     * array.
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
                    // Insertion sort is stable, so equal values keep declaration order. For
                    // example, A=4, B=1, C=2 gives values 1, 2, 4 with names B, C, A.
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

                            if (j == 0)
                                break;
                        }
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

    private static int indexOfValue(long[] values, long value) {
        long[] valuesCopy = new long[values.length];
        for (int i = 0; i < values.length; i++)
            valuesCopy[i] = values[i];

        return Array.binarySearch(Array.boxing(valuesCopy), value);
    }

    protected String internalFormat(long value) {
        if (!(this instanceof Enum$FlaggedEnum)) {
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
     * An exact name match wins first, and an unnamed zero gives "0".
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
        LinkedHashSet<String> names = new LinkedHashSet<String>();

        ensureSorted();

        // Walks values in ascending order, taking each non-zero constant whose bits are all set
        // and clearing those bits. With A=1, B=2, C=4, the value 5 gives "A, C". The value 9
        // leaves 8 unmatched, so "9" is returned.
        for (int index = 0; index < values.length; index++) {
            long v = values[index];
            String name = this.names[index];

            if (v != 0 && (value & v) == v) {
                names.add(name);
                value = value ^ v;
            }
        }

        if (value != 0) {
            return Long.toString(originalValue);
        }

        StringBuilder builder = new StringBuilder();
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

    public final long getValue(String key, boolean ignoreCase) {
        // Linear search in insertion order. When ignoreCase lets several names match, the first
        // one wins.
        for (Map.Entry<String, Long> entry : constants.entrySet()) {
            if (StringFormatter.compareTo4(entry.getKey(), key, ignoreCase) == 0) {
                return entry.getValue();
            }
        }
        throw new ArgumentException("Requested value '{0}' was not found.", key);
    }
}
