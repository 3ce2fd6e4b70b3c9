/*
 * Gathers the exception throws used by SortedList and by its key, value and enumerator types; each
 * method throws unconditionally and never returns.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.KeyNotFoundException;
import com.aspose.email.system.exceptions.NotSupportedException;

public class SortedList$ThrowHelper
{
    /**
     * Java flow analysis cannot see that these methods never return. So callers that must produce
     * a value, such as SortedList.get_Item, still write a return statement after the call, and
     * that statement is never reached.
     */
    public static void throwKeyNotFoundException()
    {
        throw new KeyNotFoundException();
    }

    public static void throwArgumentException(final String message)
    {
        throw new ArgumentException(message);
    }

    public static void throwArgumentNullException(final String paramName)
    {
        throw new ArgumentNullException(paramName);
    }

    public static void throwArgumentOutOfRangeException(final String paramName, final String message)
    {
        throw new ArgumentOutOfRangeException(paramName, message);
    }

    public static void throwInvalidOperationException(final String message)
    {
        throw new InvalidOperationException(message);
    }

    public static void throwNotSupportedException(final String message)
    {
        throw new NotSupportedException(message);
    }
}
