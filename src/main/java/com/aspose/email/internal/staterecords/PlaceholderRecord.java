/*
 * An integer record of type code 98 that inherits its loading from IntRecord and adds nothing
 * else.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.records2.IntRecord;

public final class PlaceholderRecord extends IntRecord {

    @Override
    public int getType() {
        return 98;
    }

}
