/*
 * Base for streams that wrap another stream, keeping the inner stream and whether disposing should
 * close it.
 */
package com.aspose.email.internal.security;

import com.aspose.email.system.io.Stream;

public abstract class StreamWrapper extends Stream {
    private boolean leaveOpen;
    private Stream innerStream;

    protected StreamWrapper(Stream stream, boolean leaveOpen) {
        this.innerStream = stream;
        this.leaveOpen = leaveOpen;
    }

    protected Stream getInnerStream() {
        return innerStream;
    }

    public boolean getLeaveOpen() {
        return leaveOpen;
    }

    @Override
    protected void dispose(boolean disposing) {
        // The inner stream is closed only when leaveOpen is false; the reference is then cleared,
        // so a second dispose does nothing.
        if (disposing && innerStream != null) {
            if (!leaveOpen) {
                innerStream.close();
            }
            innerStream = null;
        }
    }
}
