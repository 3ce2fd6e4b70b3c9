package com.aspose.email;

/**
 * Names and values of the {@link ImportanceChoices} constants, registered with the enum registry.
 */
final class ImportanceChoicesEnum extends com.aspose.email.system.Enum.SimpleEnum
{
    ImportanceChoicesEnum(Class enumClass, Class underlyingClass)
    {
        super(enumClass, underlyingClass);
        addConstant("Undefined", ImportanceChoices.Undefined);
        addConstant("Low", ImportanceChoices.Low);
        addConstant("Normal", ImportanceChoices.Normal);
        addConstant("High", ImportanceChoices.High);
    }
}
