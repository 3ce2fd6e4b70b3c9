/*
 * Static float helpers. Hashing and the infinity and NaN checks use plain Java float semantics,
 * parsing is passed to SingleParser, and formatting to NumberFormatter with a resolved format
 * provider.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.FormatProviders;
import com.aspose.email.internal.bytes.SingleParser;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.system.IFormatProvider;

/**
 * Helper methods for float values.
 */
public final class FloatHelper {

    public static int hashFloat(float f) {
        // Boxing gives the same hash as Float.hashCode, which is built from the float's bit
        // pattern, so equal bit patterns hash alike.
        Float boxed = (Float) f;
        return boxed.hashCode();
    }

	public static boolean isInfinity(float d) {
		if ((d == Float.POSITIVE_INFINITY) || (d == Float.NEGATIVE_INFINITY))
			return true;
		else
			return false;
	}

    public static boolean isNaN(float f) {
        // Widening a float to double keeps NaN as NaN, so Double.isNaN gives the float answer.
        return Double.isNaN(f);
    }

	public static boolean isNegativeInfinity(float d) {
		if (d == Float.NEGATIVE_INFINITY) {
			return true;
		}

		return false;
	}

    public static boolean isPositiveInfinity(float d) {
        if (d == Float.POSITIVE_INFINITY) {
            return true;
        }

        return false;
    }

	public static float parseFloat(String srcValue) {
		return SingleParser.parseFloat(srcValue);
	}

	public static float parseFloat(String srcValue, IFormatProvider provider) {
		return SingleParser.parseFloat(srcValue, provider);
	}

	public static float parseFloat(String srcValue, int style, IFormatProvider provider) {
		return SingleParser.parseFloat(srcValue, style, provider);
	}

	public static String toStringFloat(float value) {
		// Uses the "G" format with the current provider, whereas formatFloat(value, provider)
		// passes a null format.
		return NumberFormatter.format("G", value, FormatProviders.getCurrent());
	}

	public static String formatFloat(float value, IFormatProvider provider) {
		return NumberFormatter.format(null, value,
				FormatProviders.fromProvider(provider));
	}

	public static String formatFloat(float value, String format, IFormatProvider provider) {
		return NumberFormatter.format(format, value,
				FormatProviders.fromProvider(provider));
	}

	/**
	 * Any Exception from parsing counts as failure; value must have at least one element.
	 */
	public static boolean tryParseFloat(String s, int style, IFormatProvider provider, float[] value) {
		try {
			value[0] = parseFloat(s, style, provider);
			return true;
		} catch (Exception ex) {
			// On failure the out slot is reset to 0, so callers never see a stale value.
			value[0] = 0;
			return false;
		}
	}
}
