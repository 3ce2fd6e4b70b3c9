/*
 * Holds the state of one socket operation: the endpoint, the buffered stream, two socket handles,
 * caller state and progress counters.
 */
package com.aspose.email;

import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.sockets.SocketHandle;

class PendingOperation {
            
    /**
     * Sets only the endpoint, stream, state and handles; buffers, counters and repeatable keep
     * their defaults until callers set them.
     */
    PendingOperation(Endpoint endPoint, ReadBufferStream connection, Object state, SocketHandle readWaiter, SocketHandle writeWaiter)
    {
        this.endPoint = endPoint;
        this.connection = connection;
        this.state = state;
        this.readWaiter = readWaiter;
        this.writeWaiter = writeWaiter;        
    }
    
    Endpoint endPoint;
    
    ReadBufferStream connection;
    
    SocketHandle readWaiter;
    
    SocketHandle writeWaiter;
    
    NetAddress[] buffers;
    
    int count;
    
    int pendingCount;

    int completed;

    boolean repeatable;
    
    int offset;
    
    Object state;    
}
