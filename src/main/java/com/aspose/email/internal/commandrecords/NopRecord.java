/*
 * A payload-free record that only reports type code 66.
 */
package com.aspose.email.internal.commandrecords;

import com.aspose.email.internal.records2.PassiveRecord;

public final class NopRecord extends PassiveRecord {

    @Override
    public int getType() {
        return 66;
    }

}
