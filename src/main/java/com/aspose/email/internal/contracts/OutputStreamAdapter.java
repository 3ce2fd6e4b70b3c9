/*
 * Adapts a PrintStream to a write-only Stream: write and flush forward to it. Length reports 0 and
 * position 1. read, seek, setLength and setPosition throw NotSupportedException.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.PrintStream;

class OutputStreamAdapter extends Stream {
    private PrintStream output;

    OutputStreamAdapter(PrintStream output) {
        this.output = output;
    }

    public boolean canRead() {
        return false;
    }

    public boolean canSeek() {
        return true;
    }

    public boolean canWrite() {
        return true;
    }

    public long getLength() {
        return 0;
    }

    public long getPosition() {
        return 1;
    }

    public void setPosition(long value) {
        throw new NotSupportedException();
    }

    public void flush() {
        output.flush();
    }

    public int read(byte[] buffer, int offset, int count) {
        throw new NotSupportedException();
    }

    public long seek(long offset, int origin) {
        throw new NotSupportedException();
    }

    public void setLength(long value) {
        throw new NotSupportedException();
    }

    public void write(byte[] buffer, int offset, int count) {
        // PrintStream.write never throws IOException; failures only set its error flag, read
        // through checkError.
        output.write(buffer, offset, count);
    }
}
