package com.aspose.email;

/**
 * Names and values of the {@link MessageKind} constants, registered with the enum registry.
 */
final class MessageKindValues extends com.aspose.email.system.Enum.SimpleEnum
{
    MessageKindValues(Class enumClass, Class underlyingClass)
    {
        super(enumClass, underlyingClass);
        addConstant("Normal", MessageKind.Normal);
        addConstant("FolderAssociatedInformation", MessageKind.FolderAssociatedInformation);
    }
}
