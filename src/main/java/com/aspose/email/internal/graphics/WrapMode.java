package com.aspose.email.internal.graphics;

/**
    Specifies how a texture or gradient is tiled when a region is filled.
*/
public final class WrapMode extends com.aspose.email.system.Enum
{
    /**
     * Registering here allows Enum.isDefined to check WrapMode values.
     */
    static
    {
        com.aspose.email.system.Enum.register(
            new com.aspose.email.internal.graphics.WrapModeEnum(WrapMode.class, Integer.class));
    }
}
