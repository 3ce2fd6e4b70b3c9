package com.aspose.email.system;

/**
 * A proxy whose values format as one name, or as the decimal number when no constant matches.
 */
public abstract class Enum$SimpleEnum extends Enum$AbstractEnum {
    protected Enum$SimpleEnum(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);
    }
}
