package com.aspose.email;

/**
 * Names and values of the {@link MessageInfoType} constants, registered with the enum registry.
 */
final class MessageInfoTypeValues extends com.aspose.email.system.Enum.SimpleEnum
{
    MessageInfoTypeValues(Class enumClass, Class underlyingClass)
    {
        super(enumClass, underlyingClass);
        addConstant("None", MessageInfoType.None);
        addConstant("MailMessage", MessageInfoType.MailMessage);
        addConstant("Appointment", MessageInfoType.Appointment);
        addConstant("Task", MessageInfoType.Task);
        addConstant("Post", MessageInfoType.Post);
        addConstant("Contact", MessageInfoType.Contact);
    }
}
