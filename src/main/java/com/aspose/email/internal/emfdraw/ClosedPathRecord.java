/*
 * A multi-segment path record of type 0x61 whose segments are parsed as closed.
 */
package com.aspose.email.internal.emfdraw;

public final class ClosedPathRecord extends AbstractPathRecord {

    @Override
    protected final boolean isClosed() {
        return true;
    }


    @Override
    public final int getRecordType() {
        return 0x61;
    }
}
