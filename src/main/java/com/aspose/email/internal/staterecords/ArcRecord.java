package com.aspose.email.internal.staterecords;

public final class ArcRecord extends QuadRecordBase {

    @Override
    public int getType() {
        return 31;
    }

}
