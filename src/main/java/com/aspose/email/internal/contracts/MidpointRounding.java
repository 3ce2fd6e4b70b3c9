package com.aspose.email.internal.contracts;

import com.aspose.email.system.Enum;

/**
 * Directives for rounding a value that is halfway between two numbers.
**/
public final class MidpointRounding extends Enum
{
    static {
        // Values are registered with Short as the underlying integer type.
        register(new MidpointRoundingInfo(MidpointRounding.class, Short.class));
    }
}
