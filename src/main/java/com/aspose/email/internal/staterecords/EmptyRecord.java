/*
 * A payload-free record reporting type code 52 and nothing else.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.records2.PassiveRecord;

public final class EmptyRecord extends PassiveRecord {
    @Override
    public int getType() {
        return 52;
    }

}
