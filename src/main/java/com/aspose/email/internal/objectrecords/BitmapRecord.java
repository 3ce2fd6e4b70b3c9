/*
 * An image record of type code 94 whose loading and rendering come entirely from ImageRecordBase.
 */
package com.aspose.email.internal.objectrecords;

public final class BitmapRecord extends ImageRecordBase {

    @Override
    public int getType() {
        return 94;
    }
}
