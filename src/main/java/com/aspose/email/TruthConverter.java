package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.types.TypeCast;

/// <summary>
/// Converts arbitrary expression values to boolean truth values.
/// </summary>
class TruthConverter
{
    private static final Object sentinel = new Object();

    /// <summary>
    /// Converts the specified value to a boolean truth value.
    /// </summary>
    /// 
    /// <param name="value">
    /// The input value to convert. A <c><see cref="T:System.Boolean" /></c> or a string is examined; anything else is false.
    /// </param>
    /// <returns>
    /// The boolean value itself, or <c><see langword="true" /></c> for a string equal, ignoring case, to one of two accepted words;
    /// <c><see langword="false" /></c> otherwise.
    /// </returns>
    public static boolean isTruthy(Object value)
    {
        if (TypeCast.isInstance2(value, Boolean.class))
            return ((Boolean)TypeCast.checkNotNull(value, boolean.class)).booleanValue();
        if (TypeCast.isInstance2(value, String.class))
        {
            String text;
            if (StringFormatter.compare(text = (String)value, StringDecoder.decode(new byte[]{}), true, KeyComparerProvider.getComparer()) == 0)
                return true;
            if (StringFormatter.compare(text, StringDecoder.decode(new byte[]{}), true, KeyComparerProvider.getComparer()) == 0)
                return true;
            return false;
        }
        return false;
    }
}
