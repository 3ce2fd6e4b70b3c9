/*
 * Compares, tests equality of and hashes strings either in plain char order or ignoring case, as
 * fixed by the constructor flag. The Object-typed compare, hashCodeT and equalsT cast both
 * arguments to String and delegate to the string methods, so a non-String argument throws
 * ClassCastException.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.exceptions.ArgumentNullException;

final class CaseAwareStringComparer extends StringComparerBase {
    private boolean ignoreCase;

    public CaseAwareStringComparer(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }
    
    @Override
    public final int compareStrings(String x, String y) {
        // A null x throws NullPointerException from String's own comparison methods, in both
        // modes.
        if(ignoreCase)
            return x.compareToIgnoreCase(y);
        else
            return x.compareTo(y);
    }

    @Override
    public final boolean equalsStrings(String a, String b) {
        // The ignore-case path reuses compareStrings, so equality agrees exactly with the
        // case-insensitive ordering.
        if(ignoreCase)
            return !(compareStrings(a, b) != 0); // == 0
        else
            return StringFormatter.areEqual(a, b);
    }

    @Override
    public final int hashString(String s) {
        // Null is rejected here in both modes, before any hashing.
        if(s == null)
            throw new ArgumentNullException("s");
        if(ignoreCase) {
            // Folding each character the way the case-insensitive comparison does keeps the hash
            // consistent with case-insensitive equality, so "ABC" and "abc" hash the same.
            return foldCase(s).hashCode();
        } else {
            return s.hashCode();
        }
    }

    private static String foldCase(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
            chars[i] = Character.toLowerCase(Character.toUpperCase(chars[i]));
        return new String(chars);
    }

    @Override
    public final int compare(Object x, Object y) {
    	return compareStrings((String)x, (String)y);
	}

    @Override
    public final int hashCodeT(Object obj) {
    	return hashString((String)obj);
	}

    @Override
    public final boolean equalsT(Object x, Object y) {
    	return equalsStrings((String)x, (String)y);
	}
}
