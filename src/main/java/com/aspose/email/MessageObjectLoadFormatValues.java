package com.aspose.email;

/**
 * Names and values of the {@link MessageObjectLoadFormat} constants, registered with the enum registry.
 */
final class MessageObjectLoadFormatValues extends com.aspose.email.system.Enum.SimpleEnum
{
    MessageObjectLoadFormatValues(Class enumClass, Class underlyingClass)
    {
        super(enumClass, underlyingClass);
        addConstant("Msg", MessageObjectLoadFormat.Msg);
    }
}
