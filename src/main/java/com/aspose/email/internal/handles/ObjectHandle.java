/*
 * Wraps a target object with an integer key and offset, and packs key and offset into one long.
 * The factory methods get the key from WeakRegistry.store and build the handle through
 * HandleFactory. fromLong unpacks the long and looks the target up again with
 * WeakRegistry.resolve.
 */
package com.aspose.email.internal.handles;

public abstract class ObjectHandle {

    private Object target;
    private final int key;
    private final int offset;

    protected ObjectHandle(Object target, int key, int offset) {
        this.target = target;
        this.key = key;
        this.offset = offset;
    }

    public Object getTarget() {
        return target;
    }

    public int getKey() {
        return key;
    }

    public int getOffset() {
        return offset;
    }

    public long toLong() {
        return combine(getKey(), getOffset());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ObjectHandle other = (ObjectHandle) obj;

        // The key is not compared: handles with the same offset and the same target instance are
        // equal, which matches hashCode.
        if (offset != other.offset) {
            return false;
        }

        return target == null ? other.target == null : target == other.target;
    }

    public int hashCode() {
        return 31 * offset + System.identityHashCode(target);
    }

    // Packs the key into the high 32 bits and the offset into the low bits.
    public static long combine(int key, int offset) {
        return (((long) key) << 32) | offset;
    }

    public static ObjectHandle fromLong(long value) {
        // For combine(1, 5) the value is 4294967301; the shift gives key 1 and the int cast keeps
        // offset 5.
        int key = (int) (value >> 32);
        int offset = (int) value;
        Object target = WeakRegistry.resolve(key);
        return HandleFactory.create(target, key, offset);
    }

    public static ObjectHandle of(Object target) {
        return ofWithKey(target, 0);
    }

    public static ObjectHandle ofWithKey(Object target, int offset) {
        // A null target skips the registry and gets key 0, as EMPTY does.
        return HandleFactory.create(target,
                target == null ? 0 : WeakRegistry.store(target),
                offset);
    }

    public static final ObjectHandle EMPTY = ObjectHandle.of(null);
}
