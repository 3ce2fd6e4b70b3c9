/*
 * Holds one key and its value, set once in the constructor and then only read through the two
 * getters.
 */
package com.aspose.email.system.collections;

class BucketEntry
{
    private Object key;

    private Object value;

    public BucketEntry(Object k, Object v)
    {
        this.value = v;
        this.key = k;
    }

    public Object getKey()
    {
        return key;
    }

    public Object getValue()
    {
        return value;
    }

}
