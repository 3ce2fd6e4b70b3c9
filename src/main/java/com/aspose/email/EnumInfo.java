package com.aspose.email;

import com.aspose.email.system.Enum;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The constants of an enumeration class whose constants are its public static final integral
 * fields: each field gives one constant, named as the field, in declaration order.
 */
final class EnumInfo extends Enum.SimpleEnum
{
    EnumInfo(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);

        for (Field field : enumType.getDeclaredFields())
        {
            int modifiers = field.getModifiers();
            if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers))
            {
                continue;
            }

            Class type = field.getType();
            if (type != int.class && type != long.class && type != short.class && type != byte.class)
            {
                continue;
            }

            try
            {
                addConstant(field.getName(), ((Number) field.get(null)).longValue());
            }
            catch (IllegalAccessException e)
            {
                // a field that cannot be read gives no constant
            }
        }
    }
}
