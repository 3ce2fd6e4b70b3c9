/*
 * Picks the concrete ObjectHandle subtype for a target. A null target or a negative key or offset
 * gives an EmptyHandle. A byte, short, int or long array gets its matching array handle, and any
 * other object gets an ObjectHandleImpl.
 */
package com.aspose.email.internal.handles;

class HandleFactory {

    public static ObjectHandle create(Object target, int key, int offset) {
        // Checked first so that ObjectHandleImpl's constructor, which throws on these same cases,
        // is never reached from here.
        if (target == null || key < 0 || offset < 0) {
            return new EmptyHandle(key, offset);
        }

        if (target instanceof byte[]) {
            return new ByteArrayHandle((byte[]) target, key, offset);
        } else if (target instanceof short[]) {
            return new ShortArrayHandle((short[]) target, key, offset);
        } else if (target instanceof int[]) {
            return new IntArrayHandle((int[]) target, key, offset);
        } else if (target instanceof long[]) {
            return new LongArrayHandle((long[]) target, key, offset);
        } else {
            return new ObjectHandleImpl(target, key, offset);
        }
    }
}
