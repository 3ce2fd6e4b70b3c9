/*
 * Abstract string comparer: subclasses supply compareStrings, equalsStrings and hashString, and
 * this base adapts them to the Object-typed IGenericEqualityComparer and Comparator contracts.
 * Four shared instances cover invariant-culture and ordinal comparison, each case-sensitive or
 * ignoring case. createCultureIgnoreCase instead builds a new comparer for the current culture on
 * each call.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Comparator;

public abstract class StringComparerBase implements IGenericEqualityComparer, Comparator {
    /**
     * The shared comparers are built when this class loads and are handed out as the same instance
     * on every call to the getters.
     */
    static StringComparerBase invariantIgnoreCase = new CultureStringComparer(KeyComparerProvider.getInvariant(), true);
    static StringComparerBase invariant = new CultureStringComparer(KeyComparerProvider.getInvariant(), false);
    static StringComparerBase ordinalIgnoreCase = new CaseAwareStringComparer(true);
    static StringComparerBase ordinal = new CaseAwareStringComparer(false);

    protected StringComparerBase() {
    }

    public static StringComparerBase getInvariant() {
        return invariant;
    }
    public static StringComparerBase getInvariantIgnoreCase() {
        return invariantIgnoreCase;
    }
    public static StringComparerBase getOrdinalIgnoreCase() {
        return ordinalIgnoreCase;
    }
    public static StringComparerBase createCultureIgnoreCase() {
        return new CultureStringComparer(KeyComparerProvider.getCurrent(), true);
    }

    @Override
    public boolean equals(Object a, Object b) { 
    	if(a == b) {
            return true;
        }
        if(a == null || b == null) {
            return false;
        }

        String sa = TypeCast.asType(a, String.class);
        String sb = TypeCast.asType(b, String.class);
        if(sa != null && sb != null) {
            return equalsStrings(sa, sb);
        } else {
            return a.equals(b);
        }
    }

    @Override
    public int hashCode(Object obj) {
        // Null has no hash, so it is rejected with ArgumentNullException rather than mapped to
        // zero.
        if(obj == null) {
            throw new ArgumentNullException("obj");
        }
        String s = TypeCast.asType(obj, String.class);
        if(s != null) {
            return hashString(s);
        } else {
            // Non-strings keep their own hashCode, which matches the a.equals(b) fallback in
            // equals.
            return obj.hashCode();
        }
    }

    public abstract int compareStrings(String x, String y);
    
    public abstract boolean equalsStrings(String a, String b);

    public abstract int hashString(String s);

    @Override
	public int compare(Object x, Object y) {
		// Unlike equals, these casts throw ClassCastException for non-String arguments.
		return compareStrings((String)x, (String)y);
	}

	@Override
	public int hashCodeT(Object obj) {
		return hashString((String)obj);
	}

	@Override
	public boolean equalsT(Object x, Object y) {
		return equalsStrings((String)x, (String)y);
	}

    /** The comparer of keywords: ordinal, ignoring case. */
    public static StringComparerBase getKeyComparer() {
        // Returns the same shared instance as getOrdinalIgnoreCase.
        return ordinalIgnoreCase;
    }
}
