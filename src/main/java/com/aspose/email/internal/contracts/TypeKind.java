/*
 * Lists value kinds, each paired with the Java class held in the package-visible type field.
 * getValues returns a copy that callers may change freely.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.DateTime;

// Kinds of value types, each paired with its Java class.
enum TypeKind {
    BooleanClass(Boolean.class),
    CharClass(Character.class),
    ByteClass(Byte.class),
    ShortClass(Short.class),
    IntClass(Integer.class),
    LongClass(Long.class),
    FloatClass(Float.class),
    DoubleClass(Double.class),
    /**
     * Decimal has no import, so it resolves to this package.
     */
    DecimalClass(Decimal.class),
    StringClass(String.class),
    DateTimeClass(DateTime.class),
    ObjectClass(Object.class);

    public static TypeKind[] getValues() {
        return values().clone();
    }

    private TypeKind(Class type) {
        this.type = type;
    }

    final Class type;
}
