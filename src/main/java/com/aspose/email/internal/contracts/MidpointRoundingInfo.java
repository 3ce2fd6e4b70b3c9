/*
 * Registers the two MidpointRounding constants with the enum base: ToEven as 0 and AwayFromZero as
 * 1.
 */
package com.aspose.email.internal.contracts;

final class MidpointRoundingInfo extends com.aspose.email.system.Enum.SimpleEnum {
    MidpointRoundingInfo(Class enumClass, Class integerClass) {
        super(enumClass, integerClass);
        addConstant("ToEven", 0);
        addConstant("AwayFromZero", 1);
    }
}
