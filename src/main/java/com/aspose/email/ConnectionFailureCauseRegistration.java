/*
 * Registers the five ConnectionFailureCause constants with the enum registry, pairing each with a
 * name that StringDecoder produces from its byte array.
 */
package com.aspose.email;

/**
 * Names and values of the {@link ConnectionFailureCause} constants, registered with the enum registry.
 */
final class ConnectionFailureCauseRegistration extends com.aspose.email.system.Enum.SimpleEnum
{
    ConnectionFailureCauseRegistration(Class enumClass, Class underlyingClass)
    {
        super(enumClass, underlyingClass);
        // The constants are added one per call in a fixed order: None, UserBusy, NoAnswer,
        // Unavailable, Other.
        addConstant(StringDecoder.decode(new byte[] {}), ConnectionFailureCause.None);
        addConstant(StringDecoder.decode(new byte[] {}), ConnectionFailureCause.UserBusy);
        addConstant(StringDecoder.decode(new byte[] {}), ConnectionFailureCause.NoAnswer);
        addConstant(StringDecoder.decode(new byte[] {}), ConnectionFailureCause.Unavailable);
        addConstant(StringDecoder.decode(new byte[] {}), ConnectionFailureCause.Other);
    }
}
