package com.aspose.email.internal.handles;

/**
 * Handle to an element of a short array: the target array and the element offset.
 */
final class ShortArrayHandle extends ObjectHandleImpl {
    private final short[] array;

    ShortArrayHandle(short[] array, int key, int offset) {
        super(array, key, offset);
        this.array = array;
    }

    /**
     * The array the handle points into.
     */
    public short[] getArray() {
        return array;
    }

    /**
     * The element at the handle's offset plus the index.
     */
    public short get(int index) {
        return array[getOffset() + index];
    }

    public void set(int index, short value) {
        array[getOffset() + index] = value;
    }
}
