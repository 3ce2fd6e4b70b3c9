/*
 * An image record of type code 93 whose loading and rendering come entirely from ImageRecordBase.
 */
package com.aspose.email.internal.objectrecords;

public final class DibRecord extends ImageRecordBase {

    @Override
    public int getType() {
        return 93;
    }

}
