/*
 * Static object helpers: null-tolerant value equality, reference equality, and runtime type lookup
 * that unwraps library Array wrappers before asking TypeCast for the type.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.NullReferenceException;

/**
 * Helper methods for objects.
 */
public final class ObjectHelper {
    public static boolean equalsObjects(Object a, Object b) {
        // Both null gives true, one null gives false, otherwise a.equals(b) decides.
        if(a == b ||
                (a != null &&
                        b != null &&
                        a.equals(b))
                ) {
            return true;
        } else {
            return false;
        }
    }

	public static boolean referenceEquals(Object a, Object b) {
		if (a == b) {
			return true;
		}

		return false;
	}

    public static SystemType typeOf(Object src) {
        if (src == null) {
            // A null object has no type, so it is rejected rather than mapped to a type.
            throw new NullReferenceException();
        }
        if (src instanceof Array) {
        	// unwrap the array before resolving its type
        	src = Array.unboxing((Array) src);
        }
        return TypeCast.typeOf(src.getClass());
    }

    /** The type of a non-null object (same as typeOf). */
    public static SystemType getType(Object src) {
        return typeOf(src);
    }
}
