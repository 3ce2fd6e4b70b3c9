package com.aspose.email;

/**
 * Names and values of the {@link ExchangeMessageFlag} constants, registered with the enum registry.
 */
final class ExchangeMessageFlagValues extends com.aspose.email.system.Enum.FlaggedEnum
{
    ExchangeMessageFlagValues(Class enumClass, Class underlyingClass)
    {
        super(enumClass, underlyingClass);
        addConstant("IsRead", ExchangeMessageFlag.IsRead);
        addConstant("HasAttachment", ExchangeMessageFlag.HasAttachment);
        addConstant("IsSubmitted", ExchangeMessageFlag.IsSubmitted);
    }
}
