/*
 * Static argument guards: requireNonNull throws ArgumentNullException carrying the given message
 * when the object is null, and otherwise returns that same object. Its aliases only delegate to
 * it.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

class Arguments {

    static Object requireNonNull(Object obj, String message)
    {
        if (obj == null) {
            throw new ArgumentNullException(message);
        }

        return obj;
    }

    // The same null check under the names other callers use (as requireNonNull).
    static Object checkNotNull(Object obj, String message)
    {
        return requireNonNull(obj, message);
    }

    static Object requireNotNull(Object obj, String message)
    {
        return requireNonNull(obj, message);
    }

    static Object notNull(Object obj, String message)
    {
        return requireNonNull(obj, message);
    }

    /**
     * A null array counts as length 0 instead of raising an exception.
     */
    public static int lengthOf(byte[] data) {
        if (data == null) {
            return 0;
        }

        return data.length;
    }

}
