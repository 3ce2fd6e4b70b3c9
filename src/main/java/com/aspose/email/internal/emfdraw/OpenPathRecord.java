/*
 * A multi-segment path record of type 0x60 whose segments are parsed as open.
 */
package com.aspose.email.internal.emfdraw;

public final class OpenPathRecord extends AbstractPathRecord {

    @Override
    protected final boolean isClosed() {
        return false;
    }

    @Override
    public final int getRecordType() {
        return 0x60;
    }
}
