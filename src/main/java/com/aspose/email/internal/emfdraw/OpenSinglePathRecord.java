/*
 * A single-segment path record of type 0x53 whose one segment is parsed as open.
 */
package com.aspose.email.internal.emfdraw;

public final class OpenSinglePathRecord extends AbstractSinglePathRecord {

    @Override
    protected final boolean isClosed() {
        return false;
    }

    @Override
    public final int getRecordType() {
        return 0x53;
    }
}
