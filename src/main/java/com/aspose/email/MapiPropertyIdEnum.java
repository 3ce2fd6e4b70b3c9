/*
 * Registers this enum type's named integer constants once, at class initialization; the private
 * constructor blocks outside instances.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class MapiPropertyIdEnum extends Enum
{
    static
    {
        Enum.register(new MapiPropertyIdValues(MapiPropertyIdEnum.class, Integer.class));
    }
    
    private MapiPropertyIdEnum ()
    {
    }
}
