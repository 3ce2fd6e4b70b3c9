/*
 * Gives each thread an id from a shared counter on its first use, and offers a timed wait on a
 * private event.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.ManualResetEvent;
import java.util.concurrent.atomic.AtomicInteger;

class ThreadIdHelper
{

    static final AtomicInteger nextId = new AtomicInteger(0);

    private static final ThreadLocal threadIds = new ThreadIdLocal();


    private static final ManualResetEvent gate = new ManualResetEvent(false);

    public static int currentId()
    {
        return (Integer) threadIds.get();
    }

    public static void waitMillis(int milliseconds)
    {
        // Nothing in this class sets the gate, so this waits out the full timeout.
        gate.waitOne(milliseconds);
    }
}
