/*
 * Registers this enum type's named integer constants once, at class initialization; the type has
 * no instances.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class MapiNameKindEnum extends Enum
{
    static
    {
        Enum.register(new MapiNameKindValues(MapiNameKindEnum.class, Integer.class));
    }
    
    private MapiNameKindEnum ()
    {
    }
}
