package com.aspose.email.internal.handles;

/**
 * Handle to an element of a long array: the target array and the element offset.
 */
final class LongArrayHandle extends ObjectHandleImpl {
    private final long[] array;

    LongArrayHandle(long[] array, int key, int offset) {
        super(array, key, offset);
        this.array = array;
    }

    /**
     * The array the handle points into.
     */
    public long[] getArray() {
        return array;
    }

    /**
     * The element at the handle's offset plus the index.
     */
    public long get(int index) {
        return array[getOffset() + index];
    }

    public void set(int index, long value) {
        array[getOffset() + index] = value;
    }
}
