package com.aspose.email.internal.contracts;

import com.aspose.email.system.Enum;

// Simple enum type with no members of its own.
public final class SimpleEnumType extends Enum.SimpleEnum {
    public SimpleEnumType(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);
    }
}
