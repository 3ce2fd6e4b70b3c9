package com.aspose.email.system.collections;

/**
 * Represents a non-generic collection of objects that can be individually accessed by index.
 */
public interface IList extends ICollection
{
    boolean isFixedSize();

    boolean isReadOnly();

    Object get_Item(int index);

    void set_Item(int index, Object value);

    /**
     * Adds an item and returns the position where it was inserted, or -1.
     */
    int addItem(Object value);

    void clear();

    boolean contains(Object value);

    int indexOf(Object value);

    void insertItem(int index, Object value);

    void removeItem(Object value);

    void removeAt(int index);
}
