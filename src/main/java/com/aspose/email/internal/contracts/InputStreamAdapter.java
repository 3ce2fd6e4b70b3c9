/*
 * Exposes a java.io.InputStream as a read-only, non-seekable Stream. read forwards to the wrapped
 * stream, and length and position report 0. seek, setLength, setPosition, flush and write throw
 * NotSupportedException.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.io.InputStream;

// Simple implementation by mapping Input/Output Streams onto JVM streams
class InputStreamAdapter extends Stream {
    private InputStream input;

    InputStreamAdapter(InputStream input) {
        this.input = input;
    }

    public boolean canRead() {
        return true;
    }

    public boolean canSeek() {
        return false;
    }

    public boolean canWrite() {
        return false;
    }

    public long getLength() {
        return 0;
    }

    public long getPosition() {
        return 0;
    }

    public void setPosition(long value) {
        throw new NotSupportedException();
    }

    public void flush() {
        throw new NotSupportedException();
    }

    public int read(byte[] buffer, int offset, int count) {
        try {
            // InputStream.read may return fewer bytes than count, and returns -1 at end of stream.
            // A checked IOException is rethrown unchecked because the Stream signature declares
            // none.
            return input.read(buffer, offset, count);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public long seek(long offset, int origin) {
        throw new NotSupportedException();
    }

    public void setLength(long value) {
        throw new NotSupportedException();
    }

    public void write(byte[] buffer, int offset, int count) {
        throw new NotSupportedException();
    }
}
