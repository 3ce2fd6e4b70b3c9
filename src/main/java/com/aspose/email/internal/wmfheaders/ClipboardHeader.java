/*
 * Common fields for clipboard metafile headers. Each subclass's parse fills them from a buffer and
 * returns the header's byte size, after which the getters expose the values.
 */
package com.aspose.email.internal.wmfheaders;

abstract public class ClipboardHeader {
    int version;
    int size;
    int count;
    int maxRecordSize;

    public abstract int parse(byte[] buffer, int startIndex);

    public ClipboardHeader() {
    }

    public int getVersion() {
        return this.version;
    }

    public int getSize() {
        return this.size;
    }

    public int getCount() {
        return this.count;
    }
}
