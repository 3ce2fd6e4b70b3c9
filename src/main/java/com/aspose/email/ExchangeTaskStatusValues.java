package com.aspose.email;

/**
 * Names and values of the {@link ExchangeTaskStatus} constants, registered with the enum registry.
 */
final class ExchangeTaskStatusValues extends com.aspose.email.system.Enum.SimpleEnum
{
    ExchangeTaskStatusValues(Class enumClass, Class underlyingClass)
    {
        super(enumClass, underlyingClass);
        addConstant("NotStarted", ExchangeTaskStatus.NotStarted);
        addConstant("Completed", ExchangeTaskStatus.Completed);
        addConstant("Deferred", ExchangeTaskStatus.Deferred);
        addConstant("InProgress", ExchangeTaskStatus.InProgress);
        addConstant("WaitingOnOthers", ExchangeTaskStatus.WaitingOnOthers);
    }
}
