/*
 * A record of type code 73 that inherits all of its loading from BoundsRecord unchanged.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.records2.BoundsRecord;

public final class EndOfFileRecord extends BoundsRecord {

    @Override
    public int getType() {
        return 73;
    }

}
