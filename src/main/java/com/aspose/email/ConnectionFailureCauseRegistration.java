package com.aspose.email;

/**
 * Names and values of the {@link ConnectionFailureCause} constants, registered with the enum registry.
 */
final class ConnectionFailureCauseRegistration extends com.aspose.email.system.Enum.SimpleEnum
{
    ConnectionFailureCauseRegistration(Class enumClass, Class underlyingClass)
    {
        super(enumClass, underlyingClass);
        addConstant("None", ConnectionFailureCause.None);
        addConstant("UserBusy", ConnectionFailureCause.UserBusy);
        addConstant("NoAnswer", ConnectionFailureCause.NoAnswer);
        addConstant("Unavailable", ConnectionFailureCause.Unavailable);
        addConstant("Other", ConnectionFailureCause.Other);
    }
}
