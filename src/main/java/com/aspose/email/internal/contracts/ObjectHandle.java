/*
 * Wraps an internal handle and exposes it as one 64-bit number: getValue puts the key in the upper
 * 32 bits and ORs the offset into the lower bits. A null handle passed to the constructor becomes
 * the internal EMPTY handle. Equality, hashing and isEmpty all defer to the wrapped handle's own
 * equals and hashCode.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.KeyComparerProvider;

public class ObjectHandle {
    private final com.aspose.email.internal.handles.ObjectHandle handle;

    public boolean isEmpty() {
        return com.aspose.email.internal.handles.ObjectHandle.EMPTY.equals(handle);
    }

    public ObjectHandle (long value) {
        this.handle = com.aspose.email.internal.handles.ObjectHandle.fromLong(value);
    }

    public ObjectHandle (com.aspose.email.internal.handles.ObjectHandle value) {
        // Replacing null with EMPTY keeps handle non-null for getValue, areEqual and the
        // handle-based constructor's callers.
        if (value == null) {
            value = com.aspose.email.internal.handles.ObjectHandle.EMPTY;
        }
        this.handle = value;
    }

    @Override
    public boolean equals(Object v) {
        if (v instanceof ObjectHandle) {
           return areEqual(this, (ObjectHandle) v);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (handle != null) {
            return handle.hashCode();
        } else {
            return 0;
        }
    }

    public long getValue() {
        // For example, key 1 and offset 2 give (1 << 32) | 2 = 4294967298.
        return (((long)handle.getKey()) << 32) | (long)handle.getOffset();
    }
    
    public String toString() {    	
        // Formats the packed number with a null format and the invariant provider from
        // KeyComparerProvider.
        return LongHelper.formatLong(getValue(), KeyComparerProvider.getInvariant());
    }

    public static boolean areEqual(ObjectHandle left, ObjectHandle right) {
        return left.handle.equals(right.handle);
    }
    
    public com.aspose.email.internal.handles.ObjectHandle getHandle() {
    	return handle;
    }

    /**
     * Shared wrapper around the internal EMPTY handle.
     */
    public static final ObjectHandle EMPTY = new ObjectHandle(com.aspose.email.internal.handles.ObjectHandle.EMPTY);
}
