/*
 * Pairs each ExchangeVersion constant with its name in the SimpleEnum base, from Exchange2007 to
 * Exchange2016, with each service pack as its own entry.
 */
package com.aspose.email;

/**
 * Names and values of the {@link ExchangeVersion} constants, registered with the enum registry.
 */
final class ExchangeVersionValues extends com.aspose.email.system.Enum.SimpleEnum
{
    ExchangeVersionValues(Class enumClass, Class underlyingClass)
    {
        // Java runs the base constructor first, so the enum and underlying classes are set before
        // any constant is added.
        super(enumClass, underlyingClass);
        // Each name keeps its constant's underscore form, such as Exchange2007_SP1; a version that
        // gets no addConstant line here is not paired with a name.
        addConstant("Exchange2007", ExchangeVersion.Exchange2007);
        addConstant("Exchange2007_SP1", ExchangeVersion.Exchange2007_SP1);
        addConstant("Exchange2010", ExchangeVersion.Exchange2010);
        addConstant("Exchange2010_SP1", ExchangeVersion.Exchange2010_SP1);
        addConstant("Exchange2010_SP2", ExchangeVersion.Exchange2010_SP2);
        addConstant("Exchange2013", ExchangeVersion.Exchange2013);
        addConstant("Exchange2013_SP1", ExchangeVersion.Exchange2013_SP1);
        addConstant("Exchange2016", ExchangeVersion.Exchange2016);
    }
}
