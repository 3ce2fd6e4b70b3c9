/*
 * Record with type code 0 that reads no data and draws nothing.
 */
package com.aspose.email.internal.wmfheaders;

import com.aspose.email.internal.wmfbase.EmptyRecord;

final public class NullRecord extends EmptyRecord {
    @Override
    public final int getType() {
        return 0;
    }
}
