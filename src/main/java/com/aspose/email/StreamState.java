package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Registers four named numeric constants on a simple enum: NotStarted 0, Started 1, EndPending 2,
 * Ended 3.
 */
final class StreamState extends Enum.SimpleEnum
{
    StreamState(java.lang.Class clazz, java.lang.Class valueType)
    {
        super(clazz, valueType);
        addConstant("Ended", 3L);
        addConstant("EndPending", 2L);
        addConstant("NotStarted", 0L);
        addConstant("Started", 1L);
    }
}
