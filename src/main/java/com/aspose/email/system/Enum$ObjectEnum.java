package com.aspose.email.system;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.lang.reflect.Constructor;

/**
 * An enum value as an object that carries both its numeric value and a caption.
 */
public abstract class Enum$ObjectEnum extends Enum {
    private long value;
    private String caption;

    protected Enum$ObjectEnum(long value, String caption) {
        this.value = value;
        this.caption = caption;
    }

    @Override
    public final long get_Value() {
        return value;
    }

    @Override
    public final String get_Caption() {
        return caption;
    }

    /**
     * The name can be null when no constant has this value, such as a combined flag value. The
     * class must declare a public (long, String) constructor; otherwise InvalidOperationException
     * is thrown.
     */
    public static Enum$ObjectEnum getEnum(Class clazz, long value) {
        String name = Enum.getName(clazz, value);
        try {
            Constructor c = clazz.getConstructor(long.class, String.class);
            Enum$ObjectEnum result = (Enum$ObjectEnum) c.newInstance(value, name);
            return result;
        } catch (Exception ex) {
            throw new InvalidOperationException();
        }
    }

    /**
     * Returns a new instance whose caption is the name of the resulting value, not of either
     * operand.
     */
    public Enum$ObjectEnum OR(Enum$ObjectEnum e) {
        return getEnum(this.getClass(), this.get_Value() | e.get_Value());
    }

    public Enum$ObjectEnum XOR(Enum$ObjectEnum e) {
        return getEnum(this.getClass(), this.get_Value() ^ e.get_Value());
    }

    public Enum$ObjectEnum AND(Enum$ObjectEnum e) {
        return getEnum(this.getClass(), this.get_Value() & e.get_Value());
    }


    @Override
    public int hashCode() {
        // Keeps the low 32 bits of the value. This stays consistent with equals, because equal
        // objects share the value.
        return (int) this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Enum$ObjectEnum) {
            Enum$ObjectEnum oe = (Enum$ObjectEnum) other;
            // Both value and caption must match; the runtime classes are not compared.
            if (oe.value == this.value && StringFormatter.equals2(oe.caption, this.caption))
                return true;
        }
        return false;
    }

    @Override
    public void CloneTo(Object dst) {
        super.CloneTo((Enum) dst);
    }


}
