package com.aspose.email.internal.staterecords;

public final class EllipseRecord extends QuadRecordBase {

    @Override
    public int getType() {
        return 32;
    }

}
