package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * A property backed by getter and setter methods. Extends the PropertyMemberBase class.
 *
 */
class PropertyMember extends PropertyMemberBase
{
    /**
     * The method to get property.
     */
    private MethodMember getter;
    
    /**
     * The method to set property.
     */
    private MethodMember setter;
    
    /**
     * The name of the property.
     */
    private String name;
    
    /**
     * The index of the member.
     */
    private final int index;

    /**
     * Initializes a new instance of the PropertyMember class.
     * 
     * @param getter The getter.
     * @param setter The setter.
     * @param index The index.
     */
    public PropertyMember(MethodMember getter, MethodMember setter, int index)
    {
        super();
        this.getter = getter;
        this.setter = setter;
        this.index = index;
        // The name is the accessor name without its four-character prefix.
        if (getter != null)
        {
            // Strips the four-character prefix, for example "get_Size" gives "Size"; both getter
            // and setter null would throw here, so at least one is required.
            this.name = StringFormatter.substring(getter.getName(), 4);
        }
        else
        {
            this.name = StringFormatter.substring(setter.getName(), 4);
        }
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
     * Gets the type.
     * 
     * @return The type.
     */
    @Override
    public SystemType getReturnType()
    {
        if (this.getter != null)
        {
            return this.getter.getReturnType();
        }
        else
        {
            ParameterInfo[] parameters;
            if ((parameters = this.setter.getParameters()).length > 0)
            {
                // For a setter the value is the last parameter; any earlier parameters are index
                // parameters.
                return parameters[parameters.length - 1].getParameterType();
            }
            else
            {
                return this.setter.getReturnType();
            }
        }
    }

    /**
     * Gets the getter method.
     * 
     * @param nonPublic Ignored.
     * @return The getter method.
     */
    @Override
    public MethodMemberBase getGetterMethod(boolean nonPublic)
    {
        return this.getter;
    }

    /**
     * Gets the parameters.
     * 
     * @return The parameters.
     */
    @Override
    public ParameterInfo[] getParameters()
    {
        return this.getter != null ? this.getter.getParameters() : this.setter.getParameters();
    }

    /**
     * Gets the setter method.
     * 
     * @param nonPublic Ignored.
     * @return The setter method.
     */
    @Override
    public MethodMemberBase getSetterMethod(boolean nonPublic)
    {
        return this.setter;
    }

    /**
     * Gets the declaring type.
     * 
     * @return The declaring type.
     */
    @Override
    public SystemType getDeclaringType()
    {
        return this.getter != null ? this.getter.getDeclaringType() : this.setter.getDeclaringType();
    }

    /**
     * Gets the name of the property.
     * 
     * @return The name of the property.
     */
    @Override
    public String getName()
    {
        return this.name;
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

    /**
     * Gets the value through the getter method.
     * 
     * @param obj The object containing the property.
     * @param indexParameters The array of parameters.
     * @return The value of the getter method.
     */
    @Override
    public Object getValue(Object obj, Object[] indexParameters)
    {
        // The flags value 60 is passed on unchanged to the getter's invoke, which does not read
        // it.
        return this.invokeGetter(obj, 60, null, indexParameters, null);
    }

    /**
     * Invokes the getter method of the property.
     * 
     * @param obj The object with getter method.
     * @param flags The access flags.
     * @param binder The binder.
     * @param parameters The arguments passed to the getter.
     * @param culture The culture, not passed on.
     * @return The value returned by the getter.
     */
    public Object invokeGetter(Object obj, int flags, com.aspose.email.internal.reflection2.Binder binder, Object[] parameters, KeyComparerProvider culture) {
        MethodMemberBase getter;
        if ((getter = this.getGetterMethod(true)) == null)
        {
            throw new ArgumentException("Property Get method was not found.");
        }
        else
        {
            // The culture is never passed on; null is sent whatever the caller gave.
            return getter.invoke(obj, flags, binder, parameters, (KeyComparerProvider)null);
        }
    }
}
