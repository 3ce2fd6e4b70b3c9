package com.aspose.email;

import com.aspose.email.internal.net.BufferSegment;
import com.aspose.email.internal.threading.WaitEvent;

class PendingOperation {
            
    PendingOperation(Endpoint endPoint, ReadBufferStream connection, Object state, WaitEvent readWaiter, WaitEvent writeWaiter)
    {
        this.endPoint = endPoint;
        this.connection = connection;
        this.state = state;
        this.readWaiter = readWaiter;
        this.writeWaiter = writeWaiter;        
    }
    
    Endpoint endPoint;
    
    ReadBufferStream connection;
    
    WaitEvent readWaiter;
    
    WaitEvent writeWaiter;
    
    BufferSegment[] buffers;
    
    int count;
    
    int pendingCount;

    boolean completed;
    
    int offset;
    
    Object state;    
}
