package com.aspose.email.internal.handles;

/**
 * Handle to an element of a int array: the target array and the element offset.
 */
final class IntArrayHandle extends ObjectHandleImpl {
    private final int[] array;

    IntArrayHandle(int[] array, int key, int offset) {
        super(array, key, offset);
        this.array = array;
    }

    /**
     * The array the handle points into.
     */
    public int[] getArray() {
        return array;
    }

    /**
     * The element at the handle's offset plus the index.
     */
    public int get(int index) {
        return array[getOffset() + index];
    }

    public void set(int index, int value) {
        array[getOffset() + index] = value;
    }
}
