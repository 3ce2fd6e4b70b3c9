package com.aspose.email.internal.contracts;

import com.aspose.email.internal.reflection2.Binder;
import com.aspose.email.internal.reflection2.ConstructorAccessor;
import com.aspose.email.internal.reflection.DefaultBinder;
import com.aspose.email.internal.reflection2.FieldMemberBase;
import com.aspose.email.internal.reflection.MemberInfo;
import com.aspose.email.internal.reflection.MetadataScope;
import com.aspose.email.internal.reflection2.MethodMemberBase;
import com.aspose.email.internal.reflection.ParameterModifier;
import com.aspose.email.internal.reflection2.PropertyMemberBase;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
* <p>The abstract base class describing a type.</p>
*/
public abstract class SystemType extends MemberInfo
{
	public static char delimiter = '.';

	/**
	 * Shared zero-length array for callers that need an empty type list.
	 */
	public static SystemType[] emptyTypeArray = new SystemType[0];

	/** The type of Object. */
	public static final Object objectType = TypeCast.typeOf(Object.class);

	/** The type of Class. */
	public static final Object classType = TypeCast.typeOf(Class.class);

	/**
	 * These two ancestors are tested by isSystemCoreType and isEnumType.
	 */
	private static final SystemType valueTypeType = TypeCast.typeOf(ValueType.class);

	private static final SystemType enumType = TypeCast.typeOf(com.aspose.email.system.Enum.class);

	/**
	 * Created by getDefaultBinder on its first call and reused after that.
	 */
	private static Binder defaultBinder;

	// Constructs a type2 object.
	protected SystemType()
	{
	}

	/**
	* Returns the underlying Java class of this type.
	*/
	public abstract Class getUnderlyingClass();

	/**
	 * Returns the metadata scope of this type.
	 */
	public abstract MetadataScope getMetadataScope();

	/**
	 * Returns the full name of the type.
	 */
	public abstract String getFullName();

	public abstract String getNamespace();

	/**
	 * Recomputed through computeFlags on every call. All the kind and nested checks read it.
	 */
	public int getFlags()
	{
		return this.computeFlags();
	}

	protected abstract int computeFlags();

	/**
	 * Returns the kind of member represented.
	 */
	@Override
	public int getMemberType()
	{
		return 32;
	}

	/**
	 * Returns the declaring type; a type returns itself.
	 */
	@Override
	public SystemType getDeclaringType()
	{
		return this;
	}

	/**
	 * Returns the reflected type; a type returns itself.
	 */
	@Override
	public SystemType getReflectedType()
	{
		return this;
	}

	/**
	 * Gets the type from which the current type directly inherits.
	 * @return The base type, or a null reference if there is none.
	 */
	public abstract SystemType getBaseType();

	/**
	 * Returns whether the element type is not null.
	 */
	public boolean hasElementType()
	{
		// getElementType returns null unless it is overridden, so any type that keeps the base
		// implementation gives false.
		return getElementType() != null;
	}

	/**
	 * Returns whether the low three flag bits equal 1.
	 */
	public boolean isSealedKind()
	{
		// The low three bits hold one kind value, so isSealedKind, isAbstractKind and isArrayKind
		// exclude each other. Example: flags 0x25 give 5, an array kind, and bit 0x20 is also set,
		// so isNestedType is true.
		return (getFlags() & 7) == 1;
	}

	/**
	 * Returns whether the low three flag bits equal 2.
	 */
	public boolean isAbstractKind()
	{
		return (getFlags() & 7) == 2;
	}

	/**
	 * Returns whether the low three flag bits equal 5.
	 */
	public boolean isArrayKind()
	{
		return (getFlags() & 7) == 5;
	}

	/**
	 * Returns whether flag 0x20 is clear and the type is not a special runtime type.
	 */
	public boolean isPublicType()
	{
		// Bit 0x20 separates public types from nested ones. A type with the bit clear that is a
		// special runtime type is neither.
		return 0 == (getFlags() & 32) && !this.isSpecialRuntimeType();
	}

	/**
	 * Returns whether flag 0x20 is set.
	 */
	public boolean isNestedType()
	{
		return (getFlags() & 32) == 32;
	}
	
	public boolean isSpecialRuntimeType()
	{
		return isSystemCoreType();
	}

	/**
	 * Tests if the type derives from the value type or enum type, or is a complex type.
	 */
	protected boolean isSystemCoreType()
	{
		SystemType type = this;

		getUnderlyingClass();

		// isAssignableFrom(x) asks whether x is a strict ancestor of this type. The value type and
		// the enum type therefore do not count themselves; only types derived from them do.
		if (type != SystemType.valueTypeType && type != SystemType.enumType && (isAssignableFrom(SystemType.valueTypeType) || isAssignableFrom(SystemType.enumType)))
		{
			return true;
		}

		if (isComplexType())
		{
			return true;
		}

		return false;
	}

	/**
	 * Returns whether flag 0x80 is set.
	 */
	public boolean isSpecialName()
	{
		if ((this.getFlags() & 128) != 0)
		{
			return true;
		}

		return false;
	}

	/**
	 * Returns whether the type derives from the enum type.
	 */
	public boolean isEnumType()
	{
		// True only when the enum type is a strict ancestor. The enum type itself gives false.
		return isAssignableFrom(enumType);
	}

	public boolean isValueTypeLike()
	{
		return hasStructLayout();
	}

	protected abstract boolean hasStructLayout();

	public boolean isGenericParameter()
	{
		return false;
	}

	public boolean isByRef()
	{
		return false;
	}

	public boolean isPointerType()
	{
		return false;
	}

	/**
	 * Returns whether this type is not a special runtime type.
	 */
	public boolean isNotSpecial()
	{
		if (!this.isSpecialRuntimeType())
		{
			return true;
		}

		return false;
	}

	public boolean isComObject()
	{
		return false;
	}

	public boolean isComplexType()
	{
		return computeComplex();
	}

	protected abstract boolean computeComplex();

	public boolean isCollection()
	{
		return computeCollection();
	}

	protected abstract boolean computeCollection();

	/**
	 * Returns the canonical type.
	 */
	public abstract SystemType getCanonicalType();

	public int getValueSize()
	{
		// Subclasses that can report isValueTypeLike as true must override this, because
		// isCompatibleWith calls it for such pairs.
		throw new InvalidOperationException("Derived classes must provide an implementation.");
	}

	/**
	* Searches for a constructor with the specified parameters.
	* @param parameterType An array of SystemType objects representing the number, order, and type of the parameters for the desired constructor.
	* @return An object representing the constructor with the specified parameters, if found;
	* otherwise, null.
	*/
	public ConstructorAccessor getConstructor(SystemType[] parameterType)
	{
		// Uses binding flags 20, while the method and field overloads default to 28.
		return getConstructor(20, null, parameterType, null);
	}

	public ConstructorAccessor getConstructor(int bindingAttributes, Binder binder, SystemType[] parameterTypes, ParameterModifier[] modifiers)
	{
		if (parameterTypes == null)
		{
			throw new ArgumentNullException("types");
		}

		// A null element is reported under the same parameter name as a null array.
		for (int index = 0; index < parameterTypes.length; ++index)
		{
			if (parameterTypes[index] == null)
			{
				throw new ArgumentNullException("types");
			}
		}

		// Every public constructor and method lookup passes call convention 3.
		return getConstructorImpl(bindingAttributes, binder, 3, parameterTypes, modifiers);
	}

	protected abstract ConstructorAccessor getConstructorImpl(int bindingAttributes, Binder binder, int callConvention, SystemType[] parameterTypes, ParameterModifier[] modifiers);

	/**
	 * Searches for the method with the specified name.
	 * @param name A String specifying the name of the method
	 * @return The method with the specified name, if found; otherwise, null.
	 */
	public MethodMemberBase getMethod(String name)
	{
		if (name == null)
		{
			throw new ArgumentNullException("name");
		}

		// This overload passes null parameter types, which the other overloads reject, so
		// getMethodImpl must accept null here.
		return getMethodImpl(name, 28, null, 3, null, null);
	}

	public MethodMemberBase getMethod(String name, SystemType[] parameterTypes)
	{
		if (name == null)
		{
			throw new ArgumentNullException("name");
		}

		if (parameterTypes == null)
		{
			throw new ArgumentNullException("types");
		}

		for (int index = 0; index < parameterTypes.length; ++index)
		{
			if (parameterTypes[index] == null)
			{
				throw new ArgumentNullException("types");
			}
		}

		return getMethodImpl(name, 28, null, 3, parameterTypes, null);
	}

	/**
	  * Searches for the specified method whose parameters match the specified
	  * argument types and modifiers, using the specified binding constraints
	  * and the specified binder.
	  * @param name The String containing the name of the method to get
	  * @param bindingAttributes Flags specifying how the search is performed.
	  * @param binder The binder used to select the method.
	  * @param parameterTypes An array of SystemType objects representing the number, order, and type of the parameters for the method to get
	  * @param modifiers The modifiers associated with the parameters of the method to get
	  * @return The method that matches the specified requirements, if found; otherwise, null.
	  */
	public MethodMemberBase getMethod(String name, int bindingAttributes, Binder binder, SystemType[] parameterTypes, ParameterModifier[] modifiers)
	{
		if (name == null)
		{
			throw new ArgumentNullException("name");
		}

		if (parameterTypes == null)
		{
			throw new ArgumentNullException("types");
		}

		for (int index = 0; index < parameterTypes.length; ++index)
		{
			if (parameterTypes[index] == null)
			{
				throw new ArgumentNullException("types");
			}
		}

		return getMethodImpl(name, bindingAttributes, binder, 3, parameterTypes, modifiers);
	}

	protected abstract MethodMemberBase getMethodImpl(String name, int bindingAttributes, Binder binder, int callConvention, SystemType[] parameterTypes, ParameterModifier[] modifiers);

	/**
	 * Returns the methods of the current SystemType found with the default binding flags.
	 */
	public MethodMemberBase[] getMethods()
	{
		return getMethodsByFlags(28);
	}

	/**
	* Searches for the methods of the current SystemType, using the specified binding constraints.
	* @param bindingAttrs Flags used to filter the elements returned in the array.
	*/
	public abstract MethodMemberBase[] getMethodsByFlags(int bindingAttrs);

	/**
	 * Searches for the specified field, using the specified binding constraints.
	 * @param name The String containing the name of the data field to get
	 * @param bindingAttributes Flags specifying how the search is conducted.
	 * @return The matching field, if found; otherwise, null.
	 */
	public abstract FieldMemberBase getField(String name, int bindingAttributes);

	/**
	* Returns the fields of the current SystemType found with the default binding flags.
	*/
	public FieldMemberBase[] getFields()
	{
		return getFieldsByFlags(28);
	}
	
	/**
	* Returns the fields of the current SystemType that match the specified binding constraints.
	* @param bindingAttrs Flags specifying how the search is conducted.
	*/
	public abstract FieldMemberBase[] getFieldsByFlags(int bindingAttrs);

	/**
	* Searches for a nested type with the specified name.
	* @param name The String containing the name of the nested type to get
	* @return The nested type that matches the specified name, if found; otherwise, null.
	*/
	public SystemType getNestedType(String name)
	{
		return findNestedType(name, false);
	}

	/**
	* Searches for a nested type, specified by name.
	* @param name the name of the nested type
	* @param ignoreCase whether the case of the name should be ignored
	* @return The nested type that matches the specified requirements, if found; otherwise, null.
	*/
	public abstract SystemType findNestedType(String name, boolean ignoreCase);

	public abstract SystemType[] getInterfaces();

	public PropertyMemberBase getProperty(String name, int bindingAttrs)
	{
		if (name == null)
		{
			throw new ArgumentNullException("name");
		}

		// Binder, return type, parameter types and modifiers are all null, so the lookup uses only
		// the name and the flags.
		return getPropertyImpl(name, bindingAttrs, null, null, null, null);
	}

	protected abstract PropertyMemberBase getPropertyImpl(String name, int bindingAttrs, Binder binder, SystemType getterReturnType, SystemType[] getterParameterTypes, ParameterModifier[] modifiers);

	public abstract PropertyMemberBase[] getProperties(int bindingAttrs);

	/**
	 * Returns the underlying type of an enum type.
	 */
	public abstract SystemType getUnderlyingEnumType();

	public SystemType[] getGenericArguments()
	{
		// Throws NotSupportedException, unlike getValueSize, which throws
		// InvalidOperationException.
		throw new NotSupportedException("Derived classes must provide an implementation.");
	}

	public SystemType getGenericDefinition()
	{
		throw new NotSupportedException("Derived classes must provide an implementation.");
	}

	/**
	 * Tests if the specified type is among the base types of this type,
	 * or is the Object type while being different from this type.
	 * @param type The SystemType object to compare with the current SystemType.
	 */
	public boolean isAssignableFrom(SystemType type)
	{
		if (type == null)
		{
			throw new ArgumentNullException("type");
		}

		// Walks the base chain of this type, not of the argument. For C extends B,
		// C.isAssignableFrom(B) is true and B.isAssignableFrom(C) is false. A type is never
		// assignable from itself.
		SystemType baseType = this.getBaseType();
		while (baseType != null)
		{
			if (baseType.isSameClass(type))
			{
				return true;
			}

			baseType = baseType.getBaseType();
		}

		// Object counts as an ancestor of every other type, even when the base chain ends without
		// reaching it.
		if (type.isSameClass(TypeCast.typeOf(Object.class)))
		{
			if (!type.isSameClass(this))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Determines whether the specified object is an instance of the current type.
	 * @param type The object to test
	 */
	public boolean isInstance(Object type)
	{
		// A null argument throws NullPointerException from getClass. The object's class and each
		// of its base types are compared with this type.
		SystemType objectType = TypeCast.typeOf(type.getClass());

		if (this.isPublicType())
		{
			while (objectType != null)
			{
				if (objectType.isSameClass(this))
				{
					return true;
				}

				objectType = objectType.getBaseType();
			}

			return false;
		}
		else if (this.isNestedType())
		{
			// For nested types the match is by simple name only: the object's type must declare a
			// nested type with this type's name.
			return objectType.getNestedType(this.getName()) != null;
		}
		
		// Reached only when bit 0x20 is clear and this is a special runtime type.
		return false;
	}

	public boolean isCompatibleWith(SystemType pc)
	{
		// A null target is never compatible.
		if (pc == null)
		{
			return false;
		}

		if (pc.isSameClass(this))
		{
			return true;
		}

		// True when this type is a strict ancestor of pc, following how isAssignableFrom walks the
		// chain.
		if (pc.isAssignableFrom(this))
		{
			return true;
		}

		if (this.isNestedType() && pc.getNestedType(this.getName()) != null)
		{
			return true;
		}

		if (pc.isValueTypeLike() && this.isValueTypeLike())
		{
			// Both types must report the same underlying enum type and the same value size.
			// getValueSize throws unless it is overridden.
			if (pc.getUnderlyingEnumType().isSameClass(this.getUnderlyingEnumType()) &&
					pc.getValueSize() == this.getValueSize())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the full name of the current SystemType.
	 */
	@Override
	public String toString()
	{
		return this.getFullName();
	}
	
	/**
	 * Determines if the underlying class of the current SystemType is the same
	 * as the underlying class of the specified SystemType.
	 */
	@Override
	public boolean equals(Object o)
	{
		// Equality is by underlying Java class, so two SystemType objects that wrap the same class are
		// equal.
		if ((o instanceof SystemType) && this.isSameClass((SystemType)o))
		{
			return true;
		}

		return false;
	}

	public boolean isSameClass(SystemType o)
	{
		// A null argument throws NullPointerException.
		return this.getUnderlyingClass().equals(o.getUnderlyingClass());
	}
	
	@Override
	public int hashCode()
	{
		SystemType canonicalType;
		// A type whose canonical type is a different object hashes as that canonical type. A
		// canonical type uses MemberInfo's hash.
		if ((canonicalType = this.getCanonicalType()) != this)
		{
			return canonicalType.hashCode();
		}
		else
		{
			return super.hashCode();
		}
	}

	public static int getTypeCode(SystemType type)
	{
		if (type == null)
		{
			// A null type maps to code 0, and unlisted classes map to 1.
			return 0;
		}
		else
		{
			return type.computeTypeCode();
		}
	}

	int computeTypeCode()
	{
		SystemType type = this;
		Class clazz = getUnderlyingClass();
		// A boxed class and its primitive share a code; for example, int.class and Integer.class
		// both give 9.
		if (clazz.equals(Boolean.class) || clazz.equals(boolean.class))
		{
			return 3;
		}
		else if (clazz.equals(Character.class) || clazz.equals(char.class))
		{
			return 4;
		}
		else if (clazz.equals(Byte.class) || clazz.equals(byte.class))
		{
			return 6;
		}
		else if (clazz.equals(Short.class) || clazz.equals(short.class))
		{
			return 7;
		}
		else if (clazz.equals(Integer.class) || clazz.equals(int.class))
		{
			return 9;
		}
		else if (clazz.equals(UInt64.class))
		{
			return 12;
		}
		else if (clazz.equals(Long.class) || clazz.equals(long.class))
		{
			return 11;
		}
		else if (clazz.equals(Decimal.class))
		{
			return 15;
		}
		else if (clazz.equals(Double.class) || clazz.equals(double.class))
		{
			return 14;
		}
		else if (clazz.equals(Float.class) || clazz.equals(float.class))
		{
			return 13;
		}
		else if (clazz.equals(DateTime.class))
		{
			return 16;
		}
		else if (clazz.equals(String.class))
		{
			return 18;
		}
		else
		{
			return 1;
		}
	}

	public static Binder getDefaultBinder()
	{
		if (defaultBinder == null)
		{
			defaultBinder = new DefaultBinder();
		}

		return defaultBinder;
	}

	/** The type of the elements of an array type; null for any other type. */
	public SystemType getElementType()
	{
		return null;
	}

	/** Whether the type is a value type (a struct or an enum). */
	public boolean isValueType()
	{
		return isValueTypeLike();
	}

	/** Whether this type derives from c (and is not c itself). */
	public boolean isSubclassOf(SystemType c)
	{
		if (c == null || isSameClass(c))
		{
			return false;
		}
		return c.getUnderlyingClass().isAssignableFrom(getUnderlyingClass());
	}

	/** The Java class of the type (same as getUnderlyingClass). */
	public Class getJavaClass()
	{
		return getUnderlyingClass();
	}

	/** Whether the two types stand for the same Java class. */
	public boolean isEquivalentTo(SystemType other)
	{
		return other != null && isSameClass(other);
	}

	/** The Java class of the type (same as getUnderlyingClass). */
	public Class toClass()
	{
		return getUnderlyingClass();
	}

	public boolean isEqualTo(SystemType other)
	{
		return isEquivalentTo(other);
	}

	/** Same as isEquivalentTo(SystemType). */
	public boolean isSameType(SystemType other)
	{
		return isEquivalentTo(other);
	}

	/** Same as isEnumType(). */
	public boolean isEnum()
	{
		return isEnumType();
	}

	/** A handle identifying the runtime type: the Java class itself. */
	public Class getTypeHandle()
	{
		return getUnderlyingClass();
	}

	/** Same as getProperty(String, int). */
	public PropertyMemberBase findProperty(String name, int bindingAttrs)
	{
		return getProperty(name, bindingAttrs);
	}

	/** Same as getField(String, int). */
	public FieldMemberBase findField(String name, int bindingAttributes)
	{
		return getField(name, bindingAttributes);
	}

	/** Same as getMethod(String, int, Binder, SystemType[], ParameterModifier[]). */
	public MethodMemberBase findMethod(String name, int bindingAttributes, Binder binder, SystemType[] parameterTypes, ParameterModifier[] modifiers)
	{
		return getMethod(name, bindingAttributes, binder, parameterTypes, modifiers);
	}
}
