package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Factory that creates default RecordState instances for TypeCast; RecordState registers it in its
 * static block.
 */
final class RecordStateFactory implements Factory {
    final public RecordState createRecordState()
    {
        return new RecordState();
    }

    @Override
    final public Object create()
    {
        return createRecordState();
    }
}
