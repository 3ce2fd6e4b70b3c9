package com.aspose.email.system;

/**
 * Marker type: internalFormat renders these values as comma-separated flag names instead of a
 * single name.
 */
public abstract class Enum$FlaggedEnum extends Enum$AbstractEnum {
    protected Enum$FlaggedEnum(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);
    }
}
