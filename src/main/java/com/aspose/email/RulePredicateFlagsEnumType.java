package com.aspose.email;

import com.aspose.email.system.Enum;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The constants of a flags enumeration class whose constants are its public static final
 * integral fields (as {@link RulePredicateFlags}): each field gives one flag, named as the field,
 * in declaration order; a value is written as the names of its flags.
 */
final class RulePredicateFlagsEnumType extends Enum.FlaggedEnum
{
    RulePredicateFlagsEnumType(Class enumType, Class underlyingType)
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
                // a field that cannot be read gives no flag
            }
        }
    }
}
