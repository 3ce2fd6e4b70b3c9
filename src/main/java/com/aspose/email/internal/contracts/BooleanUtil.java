/*
 * Converts between boolean and the strings "True"/"False" or the ints 1/0, and tests whether an
 * object is a Boolean with a given value. tryParseBoolean wraps parseBoolean, turning its
 * FormatException into a false return with the result passed through a one-element array.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

public final class BooleanUtil {

    /**
     * Only an object whose class is exactly Boolean can match; null and any other type give false
     * before Base64Encoder.toBoolean is reached.
     */
    public static boolean matchesBoolean(boolean value, Object object) {
        if (object == null) {
            return false;
        }

        if (object.getClass() != Boolean.class) {
            return false;
        }

        if (Base64Encoder.toBoolean(object) == value) {
            return true;
        }

        return false;
    }

    public static int toInt(boolean value) {
        if (value) {
            return 1;
        }

        return 0;
    }

    /**
     * Surrounding whitespace is trimmed, and the text is then compared with "True" and then
     * "False" using the default key comparer. Null throws ArgumentNullException, and a string that
     * matches neither throws FormatException.
     */
    public static boolean parseBoolean(String value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        value = StringFormatter.trim(value);

        if (StringFormatter.compare(value, "True", true,
                KeyComparerProvider.getDefault())
                == 0) {
            return true;
        }

        if (StringFormatter.compare(value, "False", true,
                KeyComparerProvider.getDefault())
                == 0) {
            return false;
        }

        throw new FormatException(
                "Value is not equivalent to either TrueString or FalseString.");
    }

    public static boolean tryParseBoolean(String value, boolean[] outValue) {
        // The out slot is cleared first, so every failing path leaves false in it; outValue must
        // have at least one element.
        outValue[0] = false;

        if (value == null) {
            return false;
        }

        value = StringFormatter.trim(value);

        try {
            boolean parsedValue = parseBoolean(value);
            outValue[0] = parsedValue;
        } catch (FormatException ex) {
            // Only FormatException is turned into false; any other exception from parseBoolean
            // propagates.
            return false;
        }

        return true;
    }

    /**
     * The output uses the same "True"/"False" spelling that parseBoolean accepts.
     */
    public static String formatBoolean(boolean value) {
        if (!value) {
            return "False";
        }

        return "True";
    }

    public static boolean parse(String value) {
        return parseBoolean(value);
    }

    /** Same as tryParseBoolean(String, boolean[]). */
    public static boolean tryParse(String value, boolean[] outValue) {
        return tryParseBoolean(value, outValue);
    }
}
