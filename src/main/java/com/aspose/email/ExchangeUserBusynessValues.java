/*
 * Pairs each ExchangeUserBusyness constant with its name in the SimpleEnum base, one addConstant
 * call per constant, all made in the constructor.
 */
package com.aspose.email;

/**
 * Names and values of the {@link ExchangeUserBusyness} constants, registered with the enum registry.
 */
final class ExchangeUserBusynessValues extends com.aspose.email.system.Enum.SimpleEnum
{
    ExchangeUserBusynessValues(Class enumClass, Class underlyingClass)
    {
        // Java runs the base constructor first, so the enum and underlying classes are set before
        // any constant is added.
        super(enumClass, underlyingClass);
        // Each name is spelled exactly as its constant, including the all-capital OOF.
        addConstant("Busy", ExchangeUserBusyness.Busy);
        addConstant("Free", ExchangeUserBusyness.Free);
        addConstant("NoData", ExchangeUserBusyness.NoData);
        addConstant("OOF", ExchangeUserBusyness.OOF);
        addConstant("Tentative", ExchangeUserBusyness.Tentative);
        addConstant("WorkingElsewhere", ExchangeUserBusyness.WorkingElsewhere);
    }
}
