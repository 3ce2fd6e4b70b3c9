/*
 * An integer record of type code 115 that inherits its loading from IntRecord and adds nothing
 * else.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.records2.IntRecord;

public final class TerminatorRecord extends IntRecord {

    @Override
    public int getType() {
        return 115;
    }

}
