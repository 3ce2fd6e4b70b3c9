/*
 * Names the element kinds ArrayByteView can work with: one constant per primitive type and one per
 * wrapper class, each holding its Java class, plus Object as the catch-all for anything else.
 */
package com.aspose.email.internal.bytes;

public enum ElementType
{
    Object(java.lang.Object.class),
    BooleanPrimitive(boolean.class),
    BooleanObject(Boolean.class),
    BytePrimitive(byte.class),
    ByteObject(Byte.class),
    ShortPrimitive(short.class),
    ShortObject(Short.class),
    CharPrimitive(char.class),
    CharObject(Character.class),
    IntPrimitive(int.class),
    IntObject(Integer.class),
    FloatPrimitive(float.class),
    FloatObject(Float.class),
    LongPrimitive(long.class),
    LongObject(Long.class),
    DoublePrimitive(double.class),
    DoubleObject(Double.class);

    /**
     * values() is cloned, so the caller may reorder or overwrite the result without affecting the
     * enum.
     */
    public static ElementType[] copyValues()
    {
        return ElementType.values().clone();
    }

    /**
     * Class given in each constant's declaration; primitive classes such as int.class are distinct
     * from their wrappers.
     */
    private Class javaType;

    ElementType(Class javaType)
    {
        this.javaType = javaType;
    }

    /**
     * Matches by exact class equality, so int.class gives IntPrimitive while Integer.class gives
     * IntObject; subclasses, arrays and all other classes fall through. A null argument throws
     * NullPointerException at the first equals call.
     */
    public static ElementType fromJavaType(Class clazz)
    {
        if (clazz.equals(boolean.class))
        {
            return BooleanPrimitive;
        }
        if (clazz.equals(Boolean.class))
        {
            return BooleanObject;
        }
        if (clazz.equals(byte.class))
        {
            return BytePrimitive;
        }
        if (clazz.equals(Byte.class))
        {
            return ByteObject;
        }
        if (clazz.equals(short.class))
        {
            return ShortPrimitive;
        }
        if (clazz.equals(Short.class))
        {
            return ShortObject;
        }
        if (clazz.equals(char.class))
        {
            return CharPrimitive;
        }
        if (clazz.equals(Character.class))
        {
            return CharObject;
        }
        if (clazz.equals(int.class))
        {
            return IntPrimitive;
        }
        if (clazz.equals(Integer.class))
        {
            return IntObject;
        }
        if (clazz.equals(float.class))
        {
            return FloatPrimitive;
        }
        if (clazz.equals(Float.class))
        {
            return FloatObject;
        }
        if (clazz.equals(long.class))
        {
            return LongPrimitive;
        }
        if (clazz.equals(Long.class))
        {
            return LongObject;
        }
        if (clazz.equals(double.class))
        {
            return DoublePrimitive;
        }
        if (clazz.equals(Double.class))
        {
            return DoubleObject;
        }

        // Fallback kind; ArrayByteView rejects it because it has no byte width.
        return Object;
    }
}
