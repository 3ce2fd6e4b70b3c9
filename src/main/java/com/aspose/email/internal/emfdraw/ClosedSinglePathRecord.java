/*
 * A single-segment path record of type 0x54 whose one segment is parsed as closed.
 */
package com.aspose.email.internal.emfdraw;

public final class ClosedSinglePathRecord extends AbstractSinglePathRecord {
    @Override
    protected final boolean isClosed() {
        return true;
    }

    @Override
    public final int getRecordType() {
        return 0x54;
    }
}
