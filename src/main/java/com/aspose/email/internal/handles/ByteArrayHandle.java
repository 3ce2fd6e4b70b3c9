package com.aspose.email.internal.handles;

/**
 * Handle to an element of a byte array: the target array and the element offset.
 */
final class ByteArrayHandle extends ObjectHandleImpl {
    private final byte[] array;

    ByteArrayHandle(byte[] array, int key, int offset) {
        super(array, key, offset);
        this.array = array;
    }

    /**
     * The array the handle points into.
     */
    public byte[] getArray() {
        return array;
    }

    /**
     * The element at the handle's offset plus the index.
     */
    public byte get(int index) {
        return array[getOffset() + index];
    }

    public void set(int index, byte value) {
        array[getOffset() + index] = value;
    }
}
