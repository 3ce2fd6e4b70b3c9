package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.FieldAccessException;
import com.aspose.email.system.exceptions.TargetException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reflection member that wraps a Java field.
 *
 */
public class FieldMember extends FieldMemberBase
{
    /**
     * The wrapped field.
     */
    private final Field field;
    
    /**
     * The index of the member.
     */
    private final int index;
    
    /**
     * The access flags computed from the field modifiers.
     */
    private int accessFlags;

    /**
     * Initializes a new instance of the FieldMember class.
     * 
     * @param field The field.
     * @param index The index.
     */
    public FieldMember(Field field, int index)
    {
        super();
        this.field = field;
        this.index = index;
        // Flags are computed once, as field modifiers cannot change.
        this.accessFlags = this.computeAccessFlags();
    }

    /**
     * Gets the index.
     * 
     * @return The index.
     */
    public int getIndex()
    {
        return this.index;
    }

    /**
     * Gets the access flags.
     * 
     * @return The access flags.
     */
    @Override
    public int getAccessFlags()
    {
        return this.accessFlags;
    }

    /**
     * Computes the access flags.
     * 
     * @return The computed access flags.
     */
    private int computeAccessFlags()
    {
        int modifiers = this.field.getModifiers();
        int flags = 0;
        if (Modifier.isPublic(modifiers))
        {
            // Public sets 6 (2|4), so public fields also carry bit 4, the same bit protected sets.
            flags = 6;
        }

        if (Modifier.isPrivate(modifiers))
        {
            flags |= 1;
        }

        if (Modifier.isProtected(modifiers))
        {
            flags |= 4;
        }

        if (Modifier.isStatic(modifiers))
        {
            // Bit 16 marks a static field; isStatic in the base class is what getValue checks.
            flags |= 16;
        }

        return flags;
    }

    /**
     * Gets the type.
     * 
     * @return The type.
     */
    @Override
    public SystemType getType()
    {
        return TypeCast.typeOf(this.field.getType());
    }

    /**
     * Gets the field value of an object.
     * 
     * @param obj The object.
     * @return The value of the field.
     */
    @Override
    public Object getValue(Object obj)
    {
        // A static field is read with a null target, but an instance field needs an object, so
        // null is rejected here before reflection is called.
        if (!this.isStatic() && obj == null)
        {
            throw new TargetException("The field is non-static and obj is null");
        }
        else
        {
            try
            {
                return this.field.get(obj);
            }
            catch (IllegalArgumentException iae)
            {
                // Field.get throws IllegalArgumentException when obj is not an instance of the
                // declaring class.
                throw new ArgumentException("The method is neither declared nor inherited by the class of obj");
            }
            catch (IllegalAccessException iae)
            {
                throw new FieldAccessException("The caller does not have permission to access this field");
            }
        }
    }

    /**
     * Gets the declaring type.
     * 
     * @return The declaring type.
     */
    @Override
    public SystemType getDeclaringType()
    {
        return TypeCast.typeOf(this.field.getDeclaringClass());
    }

    /**
     * Gets the name of the field.
     * 
     * @return The name of the field.
     */
    @Override
    public String getName()
    {
        return this.field.getName();
    }

    /**
     * Gets the owner type.
     * 
     * @return Always null.
     */
    @Override
    public SystemType getOwnerType()
    {
        return null;
    }
}
