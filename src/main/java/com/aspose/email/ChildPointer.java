/*
 * Holds one child link of an index node: a property-tag key built from a raw number and a file
 * position built from a raw value and an address size, both fixed once constructed.
 */
package com.aspose.email;

class ChildPointer
{
    private final PropertyTag key;
    private final FilePosition value;
    public ChildPointer(long key, long value, int addressSize)
    {
        this.value = FilePosition.create(value, addressSize);
        this.key = new PropertyTag(key);
    }

    public final FilePosition getValue()
    {
        return value;
    }

    public final PropertyTag getKey()
    {
        return key;
    }
}
