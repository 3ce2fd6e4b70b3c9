package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection.TypeMatcher;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.TargetException;
import com.aspose.email.system.exceptions.TargetInvocationException;
import com.aspose.email.system.exceptions.TargetParameterCountException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Reflection member that wraps a Java constructor.
 *
 */
final class ConstructorMember extends ConstructorAccessor
{
    /**
     * The wrapped constructor.
     */
    private final Constructor constructor;
    
    /**
     * The index of the member.
     */
    private final int index;
    
    /**
     * Cached list of parameter informations.
     */
    private ParameterInfo[] parameterCache;
    
    /**
     * The access flags computed from the constructor modifiers.
     */
    private int accessFlags;

    /**
     * Initializes a new instance of the ConstructorMember class.
     * 
     * @param constructor The constructor.
     * @param index The index.
     */
    ConstructorMember(Constructor constructor, int index)
    {
        this.constructor = constructor;
        this.index = index;
        // Flags are computed once here because the modifiers of a constructor never change after
        // construction.
        this.accessFlags = this.computeAccessFlags();
    }

    /**
     * Computes the access flags.
     * 
     * @return The computed access flags.
     */
    private int computeAccessFlags()
    {
        int modifiers = this.constructor.getModifiers();
        int flags = 0;
        if (Modifier.isPublic(modifiers))
        {
            // Public sets 6, which is the bit pattern 2|4, so a public member also carries the
            // protected bit 4; assigned, not or-ed, because it is the first bit set.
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

        // Bit 4096 is set for every constructor whatever its modifiers, so getAccessFlags never
        // returns 0 here.
        flags |= 4096;
        return flags;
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
     * Gets the name, which depends on whether the constructor is static.
     * 
     * @return The constructor name.
     */
    @Override
    public final String getName()
    {
        // Static and instance constructors share one wrapper, so the reported name is picked from
        // the two constants of the base class.
        return isStatic() ? staticConstructorName : constructorName;
    }

    /**
     * Gets the wrapped constructor.
     * 
     * @return The constructor.
     */
    @Override
    public final Constructor getConstructor()
    {
        return this.constructor;
    }

    /**
     * Gets the declaring type.
     * 
     * @return The declaring type.
     */
    @Override
    public final SystemType getDeclaringType()
    {
        return TypeCast.typeOf(this.constructor.getDeclaringClass());
    }

    /**
     * Creates an instance; the target must be null.
     * 
     * @param target The target object, which must be null.
     * @param flags The access flags.
     * @param binder The binder.
     * @param args The constructor arguments.
     * @param culture The culture.
     * @return The created object.
     */
    @Override
    public final Object invoke(Object target, int flags, com.aspose.email.internal.reflection2.Binder binder, Object[] args,
                               KeyComparerProvider culture) {
        if (target != null)
        {
            // A constructor creates its own target, so passing an existing object is rejected
            // before any argument is looked at.
            throw new TargetException();
        }
        else
        {
            // The count must match exactly; a null args array counts as zero arguments, so it is
            // only accepted for a parameterless constructor.
            int parms = this.constructor.getParameterTypes().length;
            int available = args != null ? args.length : 0;
            if (parms != available)
            {
                throw new TargetParameterCountException("parameters do not match signature");
            }
            else if (available <= 0)
            {
                // With no arguments the constructor is called with null, which reflection treats
                // as an empty argument list.
                return this.createInstance((Object[])null);
            }
            else
            {
                Object[] newArgs = this.checkArguments(args, binder, flags, culture, this.constructor);
                Object ret = this.createInstance(newArgs);
                // The checked arguments are copied back into the caller's array, so any change
                // made during the call is visible to the caller, as with by-reference arguments.
                System.arraycopy(newArgs, 0, args, 0, available);
                return ret;
            }
        }
    }

    /**
     * Creates an instance.
     * 
     * @param flags The access flags.
     * @param binder The binder.
     * @param args The constructor arguments.
     * @param culture The culture.
     * @return The created object.
     */
    @Override
    public final Object invokeInternal(int flags, com.aspose.email.internal.reflection2.Binder binder, Object[] args, KeyComparerProvider culture) {
        int parms = this.constructor.getParameterTypes().length;
        int available = args != null ? args.length : 0;
        if (parms != available)
        {
            throw new TargetParameterCountException("parameters do not match signature");
        }
        else if (available <= 0)
        {
            // Unlike invoke, no null-target check is made here, and args (null or empty) is passed
            // through unchanged.
            return this.createInstance(args);
        }
        else
        {
            Object[] newArgs = this.checkArguments(args, binder, flags, culture, this.constructor);
            Object ret = this.createInstance(newArgs);
            System.arraycopy(newArgs, 0, args, 0, available);
            return ret;
        }
    }

    /**
     * Checks that the arguments match the constructor parameters.
     * 
     * @param args The constructor arguments.
     * @param binder The binder.
     * @param flags The access flags.
     * @param culture The culture.
     * @param constructor The constructor.
     * @return The checked arguments.
     */
    private Object[] checkArguments(Object[] args, com.aspose.email.internal.reflection2.Binder binder, int flags, KeyComparerProvider culture,
                                    Constructor constructor) {
        // Any mismatch between argument and parameter types is reported as ArgumentException
        // before the constructor runs; the array is returned as it is, not converted.
        if (!TypeMatcher.argsMatch(constructor, args))
        {
            throw new ArgumentException();
        }
        else
        {
            return args;
        }
    }

    /**
     * Creates an instance of the object.
     * 
     * @param args The constructor arguments.
     * @return The new object.
     */
    private Object createInstance(Object[] args) {
        try
        {
            // Access checks are turned off so that private and protected constructors can be
            // called too.
            this.constructor.setAccessible(true);
            return this.constructor.newInstance(args);
        }
        catch (Exception e)
        {
            // Every failure, including an exception thrown inside the constructor, reaches the
            // caller wrapped in TargetInvocationException.
            throw new TargetInvocationException(e);
        }
    }

    /**
     * Gets the access flags.
     * 
     * @return The access flags
     */
    @Override
    public final int getAccessFlags()
    {
        return this.accessFlags;
    }

    /**
     * Gets the generic parameter types of the constructor.
     * 
     * @return The array of types.
     */
    /**
     * Gets the annotations of each parameter.
     */
    @Override
    final java.lang.annotation.Annotation[][] getParameterAnnotations()
    {
        return this.constructor.getParameterAnnotations();
    }

    @Override
    final Type[] getGenericParameterTypes()
    {
        return this.constructor.getGenericParameterTypes();
    }

    /**
     * Constructors have no return type.
     * 
     * @return Always null.
     */
    @Override
    final Type getGenericReturnType()
    {
        return null;
    }

    /**
     * Loads and caches the parameters.
     * 
     * @return The list of parameter informations.
     */
    @Override
    final ParameterInfo[] loadParameters()
    {
        if (this.parameterCache == null)
        {
            // Parameter infos are built once on first use and kept; this is not synchronized, so
            // concurrent first calls may each build an array.
            this.parameterCache = ParameterInfo.createParameters(this, this);
        }

        return this.parameterCache;
    }

    /**
     * Gets a copy of the parameters.
     * 
     * @return The list of parameter informations.
     */
    @Override
    public final ParameterInfo[] getParameters()
    {
        ParameterInfo[] loaded;
        if ((loaded = loadParameters()).length == 0)
        {
            // An empty array is shared rather than copied, since nobody can change its contents.
            return loaded;
        }
        else
        {
            // Callers get a fresh array so that writing into it cannot corrupt the cached one.
            ParameterInfo[] parameters = new ParameterInfo[loaded.length];
            Array.copy(Array.boxing(loaded), 0, Array.boxing(parameters), 0, loaded.length);
            return parameters;
        }
    }
}
