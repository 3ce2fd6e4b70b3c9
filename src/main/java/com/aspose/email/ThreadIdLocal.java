/*
 * Thread-local whose first get on each thread takes the next number from ThreadIdHelper's counter,
 * starting at 0.
 */
package com.aspose.email;

final class ThreadIdLocal extends java.lang.ThreadLocal
{
    protected final Integer allocateId()
    {
        return ThreadIdHelper.nextId.getAndIncrement();
    }

    @Override
    protected final Object initialValue()
    {
        return allocateId();
    }
}
