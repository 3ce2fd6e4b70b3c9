package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.types.Alias;
import com.aspose.email.internal.types.Label;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.TargetInvocationException;
import com.aspose.email.system.exceptions.TargetParameterCountException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Reflection member that wraps a Java method.
 *
 */
final class MethodMember extends MethodMemberBase
{
    /**
     * The wrapped method.
     */
    final Method method;
    
    /**
     * The resolved name of the method.
     */
    private String name;
    
    /**
     * The index of the member.
     */
    final int index;
    
    /**
     * The access flags computed from the method modifiers.
     */
    final int accessFlags;
    
    /**
     * Cached method parameters.
     */
    ParameterInfo[] parameters;
    
    /**
     * Cached return parameter.
     */
    ParameterInfo property;
    
    /**
     * Base member.
     */
    MethodMemberBase baseMember = null;
    
    /**
     * Whether the name starts with "get_".
     */
    boolean isGetter;
    
    /**
     * Whether the name starts with "set_".
     */
    boolean isSetter;
    
    /**
     * Whether the name starts with "add_".
     */
    boolean isAdder;
    
    /**
     * Whether the name starts with "remove_".
     */
    boolean isRemover = false;

    /**
     * Initializes a new instance of the MethodMember class.
     * 
     * @param method The method.
     * @param index The index.
     */
    MethodMember(Method method, int index)
    {
        this.method = method;
        // The name must be resolved before computeAccessFlags runs, because accessor detection
        // reads getName.
        this.name = this.resolveName();
        this.index = index;
        this.accessFlags = this.computeAccessFlags();
    }

    /**
     * Resolves the name of the method, applying the Label and Alias annotations.
     * 
     * @return The resolved name of the method.
     */
    private String resolveName()
    {
        String name = this.method.getName();
        Label label;
        if ((label = this.method.getAnnotation(Label.class)) != null)
        {
            String oldValue = label.name();
            // Every occurrence of the label name in the method name gets a leading underscore.
            name = StringFormatter.replace(name, oldValue, "_" + oldValue);
        }

        Alias alias;
        if ((alias = this.method.getAnnotation(Alias.class)) != null)
        {
            String aliasName = alias.name();
            // The first four characters, such as a "get_" or "set_" prefix, are kept and the rest
            // is replaced by the alias; a name shorter than four characters depends on how
            // StringFormatter.substring handles it.
            name = StringFormatter.substring(name, 0, 4) + aliasName;
        }

        return name;
    }

    /**
     * Gets the index.
     * 
     * @return The index.
     */
    public final int getIndex()
    {
        return this.index;
    }

    /**
     * Gets the wrapped method.
     * 
     * @return The method.
     */
    @Override
    public final Method getMethod()
    {
        return this.method;
    }

    /**
     * Gets the generic parameter types of the method.
     * 
     * @return The array of types.
     */
    /**
     * Gets the annotations of each parameter.
     */
    @Override
    final java.lang.annotation.Annotation[][] getParameterAnnotations()
    {
        return this.method.getParameterAnnotations();
    }

    @Override
    final Type[] getGenericParameterTypes()
    {
        return this.method.getGenericParameterTypes();
    }

    /**
     * Gets the generic return type of the method.
     * 
     * @return The return type.
     */
    @Override
    final Type getGenericReturnType()
    {
        return this.method.getGenericReturnType();
    }

    /**
     * Loads the parameters.
     * 
     * @return The parameters.
     */
    @Override
    final ParameterInfo[] loadParameters()
    {
        this.ensureParameters();
        return this.parameters;
    }

    /**
     * Gets a copy of the parameters.
     * 
     * @return The parameters.
     */
    @Override
    public final ParameterInfo[] getParameters()
    {
        this.ensureParameters();
        if (this.parameters.length == 0)
        {
            // An empty array is shared rather than copied, since its contents cannot be changed.
            return this.parameters;
        }
        else
        {
            // Callers get a copy so the cached array cannot be changed through the result.
            ParameterInfo[] copy = new ParameterInfo[this.parameters.length];
            Array.copy(Array.boxing(this.parameters), 0, Array.boxing(copy), 0, this.parameters.length);
            return copy;
        }
    }

    /**
     * Loads and caches the parameters.
     * 
     * @return Array of loaded parameters.
     */
    final ParameterInfo[] ensureParameters()
    {
        if (this.parameters == null)
        {
            // Built once and kept; not synchronized, so concurrent first calls may each build it.
            this.parameters = ParameterInfo.createParameters(this, this);
        }

        return this.parameters;
    }

    /**
     * Invokes the method.
     * 
     * @param obj The target object.
     * @param flags The access flags.
     * @param binder The binder.
     * @param parameters The arguments of the method.
     * @param culture The culture.
     * @return The result of the invocation.
     */
    @Override
    public final Object invoke(Object obj, int flags, com.aspose.email.internal.reflection2.Binder binder, Object[] parameters,
                               KeyComparerProvider culture) {
        int parameterCount = this.method.getParameterTypes().length;
        int argumentCount = parameters != null ? parameters.length : 0;
        // A null argument array counts as zero arguments and is only accepted for a method with no
        // parameters.
        if (parameterCount != argumentCount)
        {
            throw new TargetParameterCountException("parameters do not match signature");
        }
        else if (argumentCount <= 0)
        {
            // Null is passed, which reflection treats as an empty argument list.
            return this.invokeMethod(obj, (Object[])null);
        }
        else
        {
            Object[] newParameters = this.fillDefaultArguments(parameters, binder, flags, culture, this.method);
            Object result = this.invokeMethod(obj, newParameters);
            // Arguments, including any defaults filled in, are copied back into the caller's
            // array.
            System.arraycopy(newParameters, 0, parameters, 0, argumentCount);
            return result;
        }
    }

    /**
     * Replaces null arguments of value-type parameters with default values.
     * 
     * @param parameters Array of the arguments.
     * @param binder The binder.
     * @param flags The access flags.
     * @param culture The culture.
     * @param method The method.
     * @return The arguments.
     */
    private Object[] fillDefaultArguments(Object[] parameters, com.aspose.email.internal.reflection2.Binder binder, int flags, KeyComparerProvider culture,
                                          Method method) {
        for (int i = 0; i < parameters.length; ++i)
        {
            Class[] clzParameters = method.getParameterTypes();
            // A null argument for a value-type parameter would fail unboxing in reflection, so it
            // is replaced with that type's default value; null stays for reference types.
            if (parameters[i] == null && TypeCast.typeOf(clzParameters[i]).isValueType())
            {
                // The caller's array is changed in place here, not a copy of it.
                parameters[i] = TypeCast.newDefault(clzParameters[i]);
            }
        }

        return parameters;
    }

    /**
     * Invokes the wrapped method.
     * 
     * @param obj The target object.
     * @param parameters The arguments.
     * @return The result of the invocation.
     */
    private Object invokeMethod(Object obj, Object[] parameters) {
        try
        {
            return this.method.invoke(obj, parameters);
        }
        catch (Exception e)
        {
            // Every failure, including exceptions thrown by the method itself, is wrapped with the
            // original message kept.
            throw new TargetInvocationException(e.getMessage(), e);
        }
    }

    /**
     * Gets the access flags.
     * 
     * @return The access flags value.
     */
    @Override
    public final int getAccessFlags()
    {
        return this.accessFlags;
    }

    /**
     * Computes the access flags.
     * 
     * @return The computed access flags value.
     */
    private int computeAccessFlags()
    {
        int modifiers = this.method.getModifiers();
        int flags = 0;
        if (Modifier.isPublic(modifiers))
        {
            // Public sets 6 (2|4), so public methods also carry bit 4, the same bit protected
            // sets.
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
            flags |= 16;
        }

        // This call also sets the isGetter, isSetter, isAdder and isRemover fields as a side
        // effect, so they are only valid once flags are computed.
        if (this.detectAccessorKind())
        {
            flags |= 2048;
        }

        if (Modifier.isFinal(modifiers))
        {
            flags |= 32;
        }

        if (Modifier.isAbstract(modifiers))
        {
            flags |= 1024;
        }

        return flags;
    }

    /**
     * Detects whether the name is a get, set, add or remove accessor name.
     * 
     * @return True if the method is an accessor.
     */
    private boolean detectAccessorKind()
    {
        String s;
        // A name needs at least one character after a four-character prefix to be treated as an
        // accessor; for example "get_" alone is not one.
        if ((s = this.getName()).length() < 5)
        {
            return false;
        }
        else
        {
            this.isGetter = StringFormatter.startsWith(s, "get_");
            this.isSetter = StringFormatter.startsWith(s, "set_");
            this.isAdder = StringFormatter.startsWith(s, "add_");
            this.isRemover = StringFormatter.startsWith(s, "remove_");
            return this.isGetter || this.isSetter || this.isAdder || this.isRemover;
        }
    }

    /**
     * Gets the declaring type.
     * 
     * @return The declaring type.
     */
    @Override
    public final SystemType getDeclaringType()
    {
        return TypeCast.typeOf(this.method.getDeclaringClass());
    }

    /**
     * Gets the resolved name.
     * 
     * @return The name of the method.
     */
    @Override
    public final String getName()
    {
        return this.name;
    }

    /**
     * Gets the owner type.
     * 
     * @return Always null.
     */
    @Override
    public final SystemType getOwnerType()
    {
        return null;
    }

    /**
     * Gets the return type.
     * 
     * @return The return type of the method.
     */
    @Override
    public final SystemType getReturnType()
    {
        return this.getProperty().getParameterType();
    }

    /**
     * Gets the return parameter.
     * 
     * @return The return parameter.
     */
    @Override
    public final ParameterInfo getProperty()
    {
        this.ensureProperty();
        return this.property;
    }

    /**
     * Loads and caches the return parameter.
     * 
     * @return The return parameter.
     */
    final ParameterInfo ensureProperty()
    {
        if (this.property == null)
        {
            // Built on first use and kept; not synchronized.
            this.property = ParameterInfo.createReturnParameter(this, this);
        }

        return this.property;
    }

    /**
     * Gets the flags of the base member.
     * 
     * @return The flags.
     */
    @Override
    public final int getFlags()
    {
        return super.getFlags();
    }
}
