/*
 * Wraps a Java Class as a SystemType and answers reflection-style queries about it: names,
 * modifier flags, and base, element, declaring and canonical types. It also looks up constructors,
 * methods, fields, properties and nested types. A primitive class is swapped for its wrapper in
 * actualType, and that wrapper drives every query except getUnderlyingClass and the name getters.
 * Member lookups share one lazily built TypeMemberCache. parseMemberName normalizes the name and
 * picks a cache index, then the find helpers filter cached entries by binding-flag bits,
 * parameters and name prefix. The single-member getters then choose one result through a binder or
 * exact selection, and throw AmbiguousMatchException when candidates cannot be told apart.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection.MemberInfo;
import com.aspose.email.internal.reflection.ParameterModifier;
import com.aspose.email.internal.reflection.TypeMatcher;
import com.aspose.email.internal.types.JavaHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.AmbiguousMatchException;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.lang.reflect.Modifier;

class ClassType extends SystemType {

	// Builds the attribute bits (kind, abstract, final, visibility) of the wrapped class.
	private int computeModifierFlags() {
		int flags = 0;
		
		int modifiers = actualType.getModifiers();
		// An interface starts from 32 and never also gets 0x80, because the abstract test excludes
		// interfaces; a final public nested class, for example, yields 0x100 | 2 = 0x102.
		if (actualType.isInterface())
			flags = 32;

		if (Modifier.isAbstract(modifiers) && !actualType.isInterface())
			flags |= 0x80;

		if (Modifier.isFinal(modifiers))
			flags |= 0x100;

		// Nested classes map visibility to 2 through 5, with package-private as 5; a top-level
		// class records only public, as 1, so a package-private top-level class keeps 0 here.
		if (actualType.getDeclaringClass() != null) {
			if (Modifier.isPublic(modifiers)) {
				flags |= 2;
			} else if (Modifier.isPrivate(modifiers)) {
				flags |= 3;
			} else if (Modifier.isProtected(modifiers)) {
				flags |= 4;
			} else {
				flags |= 5;
			}
		} else {
			if (Modifier.isPublic(modifiers)) {
				flags |= 1;
			}
		}

		return flags;
	}

	/**
	 * The class exactly as given, which may be primitive; getUnderlyingClass and the name getters
	 * read it, while the other queries go through actualType.
	 */
	private final Class type;
	
	@Override
	public Class getUnderlyingClass() {
		return type;
	}
	
	@Override
	public  ResourceLoader getMetadataScope() {
		return ResourceLoader.getInstance();
	}
	
	@Override
	public String getFullName() {
		return getUnderlyingClass().getName();
	}
	
	@Override
	public String getNamespace() {
		return getUnderlyingClass().getPackage().getName();
	}
	
	@Override
	public String getName() {
		return getUnderlyingClass().getSimpleName();
	}
	
	@Override
	public SystemType getDeclaringTypeOrNull() {
		return getDeclaringType();
	}
    
	/**
	 * Splits at the last dot: for "a.b.C" the namespace is "a.b" and len is 5 - 3 - 1 = 1, the
	 * count of characters after the dot, so the name is "C". "a.b." gives an empty name, a name
	 * without dots leaves the namespace null, and a null input leaves both null. Results come back
	 * in slot 0 of each array.
	 */
	private static void SplitQualifiedName(String fullName, String[] rName, String[] rNamespace) {
		rName[0] = null;
        rNamespace[0] = null;

        if (fullName == null)
            return;

        int iLastDot = StringFormatter.lastIndexOf3(fullName, ".", (short) 4);
        if (iLastDot != -1) {
            rNamespace[0] = StringFormatter.substring(fullName, 0, iLastDot);
            int len = (fullName.length() - rNamespace[0].length()) - 1;

            if (len == 0)
                rName[0] = "";
            else
                rName[0] = StringFormatter.substring(fullName, iLastDot + 1, len);
        } else {
            rName[0] = fullName;
        }
	}

	@Override
	public SystemType getDeclaringType() {
		return declaringType;
	}
	
	private final SystemType declaringType;

	@Override
	public SystemType getBaseType() {
		// Uses actualType, so a primitive reports its wrapper's superclass (Number for int);
		// Object and interfaces have no superclass and give null.
		if (actualType.getSuperclass() != null)
			return JavaHelper.getTypeCached(actualType.getSuperclass());
		
		return null;
	}
	
	private final SystemType boxedType;
	
	@Override
	public SystemType getCanonicalType() {
		return boxedType;
	}
	
    /**
     * A primitive class is stored as its wrapper and canonicalized to the cached wrapper type; any
     * other class is its own canonical type. actualType must be assigned before
     * computeModifierFlags runs, because that method reads it.
     */
    public ClassType(Class type) {
    	this.type = type;
    	
    	this.actualType = type.isPrimitive() ? TypeMatcher.toWrapper(type) : type;
    	this.boxedType = type.isPrimitive() ? JavaHelper.getTypeCached(actualType) : this;
    	
    	this.flags = computeModifierFlags();
    	
    	this.declaringType = type.getDeclaringClass() != null ? JavaHelper.getTypeCached(type.getDeclaringClass()) : null;
    }

	private final Class actualType;
	
	private final int flags;

	// Number of array dimensions of the wrapped class.
	@Override
	public int getValueSize() {
		// For int[][] the loop strips two component levels and returns 2; a class that is not an
		// array gets an ArgumentException.
		if (actualType.isArray()) {
			int arrayRank = 0;
			
			Class cClass = actualType;
			while (cClass.isArray()) {
				arrayRank++;
				
				cClass = cClass.getComponentType();
			}
			
			return arrayRank;
		}

		throw new ArgumentException();
	}

	@Override
	protected int computeFlags() {
	    return flags;
	}
	
	@Override
	protected boolean hasStructLayout() {
		// True for Java arrays and for any subclass of the library's own Array type.
		if (actualType.isArray() || Array.class.isAssignableFrom(actualType))
			return true;
		
		return false;
	}
	
	@Override
	protected boolean computeComplex() {
		// Primitive classes reach this test already replaced by their wrapper, so they are judged
		// by whether TypeMatcher maps that wrapper to a primitive.
		if (TypeMatcher.toPrimitive(actualType) != null)
			return true;

		return false;
	}

	@Override
	protected boolean computeCollection() {
		// Value-like and COM types answer true at once; any other type falls back to the base
		// class's isNotSpecial answer.
		if (super.isValueTypeLike() || super.isComObject())
			return true;

        return super.isNotSpecial();
	}

	@Override
	public boolean isGenericParameter() {
	
		// True when the class itself declares type variables, as a generic declaration with <E>
		// does; arrays and plain classes answer false.
		if (actualType.getTypeParameters().length > 0)
			return true;
		
		return false;

	}

	@Override
	public SystemType[] getGenericArguments() {
		return super.getGenericArguments();
	}

	@Override
	public SystemType getElementType() {
		// Peels one dimension only: for int[][] this returns the cached type of int[]. Non-arrays
		// give null.
		if (actualType.isArray())
			return JavaHelper.getTypeCached(actualType.getComponentType());

		return null;
	}

	/**
	 * Combines visibility (16 public, 32 otherwise), bit 2 when ignoreCase is set, and a scope
	 * part: 0x48 for static with ignoreCase, 8 for static without it, 4 for instance members.
	 * Public, ignoreCase and static gives 16 | 2 | 0x48 = 0x5A; non-public instance without
	 * ignoreCase gives 32 | 4 = 36.
	 */
	static int getBindingFlags(boolean isPublic, boolean ignoreCase,
			boolean isStatic)
	{
		int flags = isPublic ? 16
				: 32;
		
		if (ignoreCase)
			flags |= 2;
		
		if (ignoreCase)
			if (isStatic)
				flags |= 0x48;
			else
				flags |= 4;
		else if (isStatic)
			flags |= 8;
		else
			flags |= 4;

		return flags;
	}

	@Override
	protected ConstructorAccessor getConstructorImpl(int flags, Binder binder,
			int callConvention, SystemType[] types, ParameterModifier[] modifiers) {
		// Calling-convention value 3 makes matchesParameters skip its calling-convention block, so
		// only binding flags and parameter types filter the candidates.
		ConstructorAccessor[] constructors = findConstructors(null, flags, 3, types, false);

		if (binder == null)
			binder = getDefaultBinder();

		if (constructors.length == 0)
			return null;

		// Callers must pass a non-null types array, empty for no arguments. A parameterless
		// request against a single parameterless constructor returns it without consulting the
		// binder.
		if (types.length == 0 && constructors.length == 1) {
			ParameterInfo[] parameters = constructors[0].getParameters();
			if (parameters == null || parameters.length == 0)
				return constructors[0];
		}

		// Bit 0x10000 requests an exact match, which BindingHelper decides instead of the binder.
		if ((flags & 0x10000) != 0)
			return (ConstructorAccessor)JavaHelper.tryCast(BindingHelper.selectExactMethod(constructors, types, modifiers), ConstructorAccessor.class);

		return (ConstructorAccessor)JavaHelper.tryCast(binder.selectMethod(flags, constructors, types, modifiers), ConstructorAccessor.class);
	}

	@Override
	protected MethodMemberBase getMethodImpl(String name, int bindingAttr,
			Binder binder, int callConvention, SystemType[] types, ParameterModifier[] modifiers) {
		MethodMemberBase[] methods = findMethods(name, bindingAttr, callConvention, types, false);

		if (methods.length == 0)
			return null;

		// With no argument types, a single candidate is returned as is. A null types array with
		// several candidates goes to the signature check below, whereas an empty array goes to the
		// binder.
		if ((types == null || types.length == 0) && methods.length == 1)
			return methods[0];

		if (types == null) {
			// Each candidate is compared with the first, hence the loop starts at 1. Differing
			// signatures make a null types array ambiguous, while candidates sharing one signature
			// resolve through findMostDerived.
			for (int i = 1; i < methods.length; i++) {
				MethodMemberBase methodItem = methods[i];

				if (!BindingHelper.haveSameSignature(methodItem, methods[0])) {
					throw new AmbiguousMatchException("Ambiguous match found.");
				}
			}

			return (MethodMemberBase)JavaHelper.tryCast(BindingHelper.findMostDerived(methods, methods.length), MethodMemberBase.class);
		}

		if (binder == null)
			binder = getDefaultBinder();

		return (MethodMemberBase)JavaHelper.tryCast(binder.selectMethod(bindingAttr, methods, types, modifiers), MethodMemberBase.class);
	}

	@Override
	public MethodMemberBase[] getMethodsByFlags(int bindingFlags) {
		// A null name makes parseMemberName pick cache index 0, and null types skips parameter
		// checks, so every method the flags allow is returned.
		return findMethods(null, bindingFlags, 3, null, false);
	}

	@Override
	public FieldMemberBase getField(String name, int bindingFlags) {
		if (name == null)
			throw new ArgumentNullException();
		
		boolean[] ignoreCase = new boolean[1];
		int[] index = new int[1];
		String[] valueName = new String[1];
		valueName[0] = name;
		// Normalizes the name, lower-casing it when bit 1 is set, and picks the cache index: 1 for
		// an exact name, 2 for a lower-cased one.
		parseMemberName(bindingFlags, valueName, ignoreCase, index);
		name = valueName[0];
		// Flips bit 2 before the subset test below, so a caller's bit 2 is cleared and an absent
		// one is set; each find helper does the same.
		bindingFlags ^= 2;

		FieldMemberBase fieldMember = null;
		List members = getMemberCache().getFields(index[0], name);

		boolean multiple = false;
		for (int i = 0; i < members.size(); i++) {
			FieldMember fieldItem = (FieldMember)members.get_Item(i);

			// A field is kept only when all of its index bits are present in the flags; index 0x14
			// passes against 0x1C but not against 0x18.
			if ((bindingFlags & fieldItem.getIndex()) != fieldItem.getIndex())
				continue;

			// Two matches from the same declaring type are ambiguous at once. Two from nested
			// declaring types are only noted, and raise ambiguity after the loop if the final
			// choice is still declared in a nested type.
			if (fieldMember != null) {
				if (fieldItem.getDeclaringType() == fieldMember.getDeclaringType())
					throw new AmbiguousMatchException("Ambiguous match found.");

				if (fieldMember.getDeclaringType().isNestedType()
						&& fieldItem.getDeclaringType().isNestedType())
					multiple = true;
			}

			// A later match replaces the current one when its declaring type is assignable from
			// the current one's, or when the current one's declaring type is nested. No match at
			// all returns null.
			if (fieldMember == null
					|| fieldItem.getDeclaringType().isAssignableFrom(fieldMember.getDeclaringType())
					|| fieldMember.getDeclaringType().isNestedType())
				fieldMember = fieldItem;
		}

		if (multiple && fieldMember.getDeclaringType().isNestedType())
			throw new AmbiguousMatchException("Ambiguous match found.");

		return fieldMember;
	}

	@Override
	public FieldMemberBase[] getFieldsByFlags(int bindingFlags) {
		return findFields(null, bindingFlags, false);
	}

	@Override
	protected PropertyMemberBase getPropertyImpl(String name, int bindingAttr,
			Binder binder, SystemType returnType, SystemType[] types, ParameterModifier[] modifiers) {
		if (name == null)
			throw new ArgumentNullException();

		// When types is given, candidates are already limited to properties with that many
		// parameters.
		PropertyMemberBase[] properties = findProperties(name, bindingAttr, types, false);

		if (binder == null)
			binder = getDefaultBinder();

		if (properties.length == 0)
			return null;

		// Without argument types a single property is returned unless returnType is given and
		// differs by reference. Several properties need a returnType to choose between them,
		// otherwise the match is ambiguous.
		if (types == null || types.length == 0) {
			if (properties.length == 1) {
				if (returnType != null && returnType != properties[0].getPropertyType())
					return null;

				return properties[0];
			}

			if (returnType == null)
				throw new AmbiguousMatchException("Ambiguous match found.");
		}

		// As for constructors, bit 0x10000 selects an exact match through BindingHelper instead of
		// the binder.
		if ((bindingAttr & 0x10000) != 0)
			return BindingHelper.selectExactProperty(properties, returnType, types, modifiers);

		return binder.selectProperty(bindingAttr, properties, returnType, types, modifiers);
	}

	@Override
	public PropertyMemberBase[] getProperties(int bindingFlags) {
		// A null name and null types list every property the flags allow, whatever its parameter
		// count.
		return findProperties(null, bindingFlags, null, false);
	}

	private static void parseMemberName(int bindingFlags,
			String[] memberName, boolean[] ignoreCase, int[] index) {
		// Wildcards are off on this path, so the wildcard output goes to a throwaway array and a
		// trailing '*' stays part of the name.
		parseMemberName(bindingFlags, memberName, false, new boolean[] { false }, ignoreCase, index);
	}

	// Lower-cases the name for case-insensitive lookups and picks the cache index;
	// a trailing '*' turns the name into a prefix that is matched against every member.
	private static void parseMemberName(int bindingFlags,
			String[] memberName, boolean allowWildcards, boolean[] hasWildcard,
			boolean[] ignoreCase, int[] index) {
		hasWildcard[0] = false;
		ignoreCase[0] = false;

		// Index 1 looks up exact names and index 2 lower-cased names; "GetValue" with bit 1 set
		// becomes "getvalue" under index 2.
		if (memberName[0] != null) {
			if ((bindingFlags & 1) != 0)
			{
				memberName[0] = StringFormatter.toLowerCulture(memberName[0], KeyComparerProvider.getCulture());
				ignoreCase[0] = true;
				index[0] = 2;
			} else
				index[0] = 1;

			// Without a wildcard the index chosen above stands. "Get*" becomes "Get" and falls
			// through to index 0, which is also where a null name lands.
			if (!allowWildcards || !StringFormatter.endsWith(memberName[0], "*", (short) 4))
				return;

			memberName[0] = StringFormatter.substring(memberName[0], 0,
					memberName[0].length() - 1);
			hasWildcard[0] = true;
		}

		index[0] = 0;
	}

	private static boolean matchesNestedType(SystemType type, int bindingFlags,
			String name, boolean prefixSearch, String packedName) {
		// An abstract or sealed kind is treated as visible and needs bit 0x10; any other kind
		// needs 0x20. Array kinds are passed as allowArrays.
		if (!matchesMemberFilter(type, bindingFlags, type.isAbstractKind()
				|| type.isSealedKind(), type.isArrayKind(), false, name, prefixSearch))
			return false;

		// The namespace must match exactly, even on case-insensitive lookups, because only the
		// name part is lower-cased.
		if (packedName != null && !type.getNamespace().equals(packedName))
			return false;

		return true;
	}

	private static boolean matchesMemberFilter(MemberInfo memberInfo,
			int bindingFlags, boolean visible, boolean allowArrays,
			boolean predefined, String memberName, boolean prefixSearch) {
		// findNestedType passes 48, which sets both 0x10 and 0x20 and so admits either kind.
		if (visible) {
			if ((bindingFlags & 0x10) == 0)
				return false;
		} else {
			if ((bindingFlags & 0x20) == 0)
				return false;
		}

		// A member counts as generated when its two declaring-type accessors disagree; bit 2 then
		// excludes it outright.
		boolean generated = memberInfo.getDeclaringType() != memberInfo
				.getDeclaringTypeOrNull();

		if ((bindingFlags & 2) != 0 && generated)
			return false;

		// Member kinds 32 and 128 skip the scope test. Other kinds need bit 8 when predefined,
		// plus 0x40 if generated, or bit 4 otherwise.
		if (memberInfo.getMemberType() != 32
				&& memberInfo.getMemberType() != 128) {
			if (predefined) {
				if ((bindingFlags & 0x40) == 0 && generated)
					return false;

				if ((bindingFlags & 8) == 0)
					return false;
			} else if ((bindingFlags & 4) == 0)
				return false;
		}

		if (prefixSearch && !matchesName(memberInfo, memberName, (bindingFlags & 1) != 0))
			return false;

		// A generated, non-predefined member passed with allowArrays, under flags holding 0x20 and
		// 4 but not 2, survives only if it is a virtual or abstract method.
		if ((bindingFlags & 2) == 0 && generated && allowArrays
				&& (bindingFlags & 0x20) != 0 && !predefined && (bindingFlags & 4) != 0) {
			MethodMemberBase method = (MethodMemberBase) JavaHelper.tryCast(memberInfo, MethodMemberBase.class);
			if (method == null)
				return false;

			if (!method.isVirtual() && !method.isAbstract())
				return false;
		}

		return true;
	}

	private static boolean matchesParameters(MemberAccessor memberInfo,
			int bindingFlags, int parseFlags, SystemType[] types) {
		if ((parseFlags & 3) == 0)
		{
			if ((parseFlags & 2) != 0 && (memberInfo.getCallingConventions() & 2) == 0)
				return false;

			if ((parseFlags & 1) != 0 && (memberInfo.getCallingConventions() & 1) == 0)
				return false;
		}

		// A null types array accepts any parameter list. With equal counts, bit 0x10000 set and
		// 0x100 clear, each non-null type must be the very same SystemType object as its
		// parameter's type; null entries match anything.
		if (types != null) {
			ParameterInfo[] parameters = memberInfo.getParameters();

			if (types.length == parameters.length) {
				if ((bindingFlags & 0x10000) != 0 && (bindingFlags & 0x100) == 0) {
					for (int i = 0; i < parameters.length; i++) {
						if (types[i] == null || parameters[i].getParameterType() == types[i])
							continue;

						return false;
					}
				}
			} else {
				// Different counts need one of the bits in 0x3300. Extra arguments need
				// calling-convention bit 2. Fewer arguments need bit 0x40000 and an optional
				// parameter at the first missing position: two types against (A, B, C) pass only
				// if C is optional.
				if ((bindingFlags & 0x3300) == 0)
					return false;

				boolean fail = false;
				
				if (types.length > parameters.length)
					fail = (memberInfo.getCallingConventions() & 2) == 0;
				else {
					if ((bindingFlags & 0x40000) == 0)
						fail = true;
					else if (!parameters[types.length].isOptional())
						fail = true;
				}

				if (fail) {
					if (parameters.length == 0)
						return false;

					if (types.length < parameters.length - 1)
						return false;

					ParameterInfo varParam = parameters[parameters.length - 1];

					if (!varParam.getParameterType().isValueTypeLike())
						return false;

					return false;
				}
			}
		}

		return true;
	}

	private static boolean matchesName(MemberInfo memberInfo,
			String partName, boolean ignoreCase) {
		// Only the member name is lower-cased here; with ignoreCase, partName arrives already
		// lower-cased from parseMemberName. The test is a prefix match, so "Get" accepts
		// "GetValue".
		if (ignoreCase) {
			String name = StringFormatter.toLowerCulture(memberInfo.getName(), KeyComparerProvider.getCulture());
			if (!StringFormatter.startsWith(name, partName, (short) 4))
				return false;
		} else {
			if (!StringFormatter.startsWith(memberInfo.getName(), partName, (short) 4))
				return false;
		}

		return true;
	}

	/**
	 * Built on first use from actualType and then reused, so every lookup below shares one cache.
	 */
	private TypeMemberCache memberCache;
	
	private TypeMemberCache getMemberCache() {
		if (memberCache == null)
			memberCache = new TypeMemberCache(actualType);

		return memberCache;
	}

	private ConstructorAccessor[] findConstructors(String name,
			int bindingFlags, int callingConventions, SystemType[] types,
			boolean partName) {
		boolean[] hasWildcard = new boolean[1];
		int[] index = new int[1];
		boolean[] ignoreCase = new boolean[1];
		String[] valueName = new String[1];
		valueName[0] = name;
		parseMemberName(bindingFlags, valueName, partName, hasWildcard, ignoreCase, index);
		name = valueName[0];
		bindingFlags ^= 2;

		List members = new List();
		List memberCache = getMemberCache().getConstructors(index[0],
				name);

		// Candidates pass three filters in turn: all index bits present in the flags, a parameter
		// match, and the prefix test for wildcard names. Cache order is kept.
		for (int i = 0; i < memberCache.size(); i++) {
			ConstructorMember memberInfo = (ConstructorMember)memberCache.get_Item(i);

			if ((bindingFlags & memberInfo.getIndex()) != memberInfo.getIndex())
				continue;

			if (!matchesParameters(memberInfo, bindingFlags, callingConventions, types))
				continue;

			if (hasWildcard[0]) {
				if (!matchesName(memberInfo, name, ignoreCase[0]))
					continue;
			}

			members.addItem(memberInfo);
		}

		return (ConstructorAccessor[])members.toArray(new ConstructorAccessor[0]);
	}

	private MethodMemberBase[] findMethods(String name,
			int bindingFlags, int callingConventions, SystemType[] types,
			boolean partName) {
		boolean[] hasWildcard = new boolean[1];
		int[] index = new int[1];
		boolean[] ignoreCase = new boolean[1];
		String[] valueName = new String[1];
		valueName[0] = name;
		parseMemberName(bindingFlags, valueName, partName, hasWildcard, ignoreCase, index);
		name = valueName[0];
		bindingFlags ^= 2;

		List list = new List();
		List memberCache = getMemberCache().getMethods(index[0],
				name);
		

		// Same filters as findConstructors, with callingConventions passed through to
		// matchesParameters.
		for (int i = 0; i < memberCache.size(); i++) {
			MethodMember item = (MethodMember)memberCache.get_Item(i);

			if ((bindingFlags & item.getIndex()) != item.getIndex())
				continue;

			if (!matchesParameters(item, bindingFlags, callingConventions, types))
				continue;

			if (hasWildcard[0]) {
				if (!matchesName(item, name, ignoreCase[0]))
					continue;
			}

			list.addItem(item);
		}

		return (MethodMemberBase[])list.toArray(new MethodMemberBase[0]);
	}

	private FieldMemberBase[] findFields(String name,
			int bindingFlags, boolean partName) {
		boolean[] hasWildcard = new boolean[1];
		int[] index = new int[1];
		boolean[] ignoreCase = new boolean[1];
		String[] valueName = new String[1];
		valueName[0] = name;
		parseMemberName(bindingFlags, valueName, partName, hasWildcard, ignoreCase, index);
		name = valueName[0];
		bindingFlags ^= 2;

		List list = new List();
		List memberCache = getMemberCache().getFields(index[0],
				name);

		// Fields have no parameters, so only the flag subset and wildcard prefix tests apply.
		for (int i = 0; i < memberCache.size(); i++) {
			FieldMember item = (FieldMember)memberCache.get_Item(i);

			if ((bindingFlags & item.getIndex()) != item.getIndex())
				continue;

			if (hasWildcard[0]) {
				if (!matchesName(item, name, ignoreCase[0]))
					continue;
			}

			list.addItem(item);
		}

		return (FieldMemberBase[])list.toArray(new FieldMemberBase[0]);
	}

	private PropertyMemberBase[] findProperties(String name,
			int bindingFlags, SystemType[] types, boolean partName) {
		boolean[] hasWildcard = new boolean[1];
		int[] index = new int[1];
		boolean[] ignoreCase = new boolean[1];
		String[] valueName = new String[1];
		valueName[0] = name;
		parseMemberName(bindingFlags, valueName, partName, hasWildcard, ignoreCase, index);
		name = valueName[0];
		bindingFlags ^= 2;

		List list = new List();
		List memberCache = getMemberCache().getProperties(index[0],
				name);

		for (int i = 0; i < memberCache.size(); i++) {
			PropertyMember item = (PropertyMember)memberCache.get_Item(i);

			if ((bindingFlags & item.getIndex()) != item.getIndex())
				continue;

			if (hasWildcard[0]) {
				if (!matchesName(item, name, ignoreCase[0]))
					continue;
			}

			// Only the parameter count is compared with types; the parameter types themselves are
			// not.
			if (types != null && item.getParameters().length != types.length)
				continue;

			list.addItem(item);
		}

		return (PropertyMemberBase[])list.toArray(new PropertyMemberBase[0]);
	}

	@Override
	public SystemType findNestedType(String name, boolean ignoreCase) {
		String nestedName = "";
		String namespaceName = "";
		if (name == null)
			throw new ArgumentNullException();

		// 48 sets both 0x10 and 0x20, so visible and non-visible nested types are searched;
		// ignoreCase adds bit 1, giving 49.
		int flags = 48;
		if (ignoreCase)
			flags = 49;

		String[] valueName = { nestedName };
		String[] namespaceValue = { namespaceName };
		// "pkg.Inner" splits into namespace "pkg" and name "Inner"; a name without dots leaves the
		// namespace null, which turns off the namespace test.
		SplitQualifiedName(name, valueName, namespaceValue);
		namespaceName = namespaceValue[0];

		int[] index = { 0 };
		// The boolean array passed here is only an output slot and gets overwritten; with flags
		// 49, "Inner" becomes "inner" under index 2.
		parseMemberName(flags, valueName, new boolean[] { ignoreCase }, index);
		nestedName = valueName[0];

		List buildList = getMemberCache().getInterfaces(index[0], nestedName);

		ClassType memberInfo = null;
		for (int i = 0; i < buildList.size(); i++) {
			ClassType buildItem = (ClassType)buildList.get_Item(i);

			// matchesNestedType does not recheck the name, which narrows candidates only through
			// the cache lookup. A second match throws rather than choosing, and no match returns
			// null.
			if (matchesNestedType(buildItem, flags, nestedName, false,
					namespaceName)) {
				if (memberInfo != null)
					throw new AmbiguousMatchException("Ambiguous match found.");

				memberInfo = buildItem;
			}
		}

		return memberInfo;
	}

	@Override
	public SystemType[] getInterfaces() {
		TypeMemberCache cache = getMemberCache();

		// Index 0 with a null name asks the cache for every entry, which is copied into a new
		// array.
		List list = cache.getInterfaces(0, null);
		
		SystemType[] interfaces = new SystemType[list.size()];

		for (int index = 0; index < list.size(); index++)
			interfaces[index] = (SystemType) list.get_Item(index);

		return interfaces;
	}

	/** The integral type behind an enum type; a type that is not an enum stands for itself. */
	@Override
	public SystemType getUnderlyingEnumType() {
		// Every enum type reports Integer here.
		return isEnumType() ? com.aspose.email.internal.types.TypeCast.typeOf(Integer.class) : this;
	}
}
