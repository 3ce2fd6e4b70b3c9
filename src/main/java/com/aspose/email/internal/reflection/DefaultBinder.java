/*
 * Chooses one member among candidates by argument types. Each parameter type must accept the
 * matching argument type after primitives are boxed. selectMethod ranks the fitting methods by
 * specificity in a first pass. A second pass throws when any other fitting method is not strictly
 * less specific than the pick. selectProperty keeps the properties whose index and return types
 * pass and allows only one of them. Both methods return null when nothing passes.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection2.Binder;
import com.aspose.email.internal.reflection2.MemberAccessor;
import com.aspose.email.internal.reflection2.ParameterInfo;
import com.aspose.email.internal.reflection2.PropertyMemberBase;
import com.aspose.email.system.exceptions.AmbiguousMatchException;

/**
 * The binder used when none is given: a candidate fits when each argument type can be assigned
 * to its parameter type; of several, an exact match wins, then the one whose parameter types are
 * all assignable to the others' (the most specific).
 */
public class DefaultBinder extends Binder {
	/**
	 * Maps primitives to their wrappers so that int and Integer accept each other. Any primitive
	 * not listed, which is only void, maps to Void.
	 */
	private static Class<?> boxed(Class<?> c) {
		if (!c.isPrimitive()) {
			return c;
		}
		if (c == int.class) {
			return Integer.class;
		}
		if (c == long.class) {
			return Long.class;
		}
		if (c == boolean.class) {
			return Boolean.class;
		}
		if (c == char.class) {
			return Character.class;
		}
		if (c == byte.class) {
			return Byte.class;
		}
		if (c == short.class) {
			return Short.class;
		}
		if (c == float.class) {
			return Float.class;
		}
		if (c == double.class) {
			return Double.class;
		}
		return Void.class;
	}

	/**
	 * There is no widening. With to as long and from as int, Long is not assignable from Integer,
	 * so the result is false. Object from int is true.
	 */
	private static boolean assignable(SystemType to, SystemType from) {
		return boxed(to.getUnderlyingClass()).isAssignableFrom(boxed(from.getUnderlyingClass()));
	}

	/**
	 * Differing counts fail. Two empty arrays fit.
	 */
	private static boolean fits(ParameterInfo[] parameters, SystemType[] types) {
		if (parameters.length != types.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			if (!assignable(parameters[i].getParameterType(), types[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * a is more specific than b when each of its parameter types is assignable to b's. For
	 * example, (String) beats (Object). Callers pass only fitting candidates, so both arrays have
	 * the same length.
	 */
	private static boolean moreSpecific(ParameterInfo[] a, ParameterInfo[] b) {
		for (int i = 0; i < a.length; i++) {
			if (!assignable(b[i].getParameterType(), a[i].getParameterType())) {
				return false;
			}
		}
		return true;
	}

	@Override
	public MemberAccessor selectMethod(int bindingAttr, MemberAccessor[] match, SystemType[] types, ParameterModifier[] modifiers) {
		if (match == null || match.length == 0) {
			throw new com.aspose.email.system.exceptions.ArgumentException("Array may not be empty.", "match");
		}
		MemberAccessor best = null;
		for (MemberAccessor candidate : match) {
			ParameterInfo[] parameters = candidate.getParameters();
			if (!fits(parameters, types)) {
				continue;
			}
			if (best == null) {
				best = candidate;
				continue;
			}
			boolean candidateBetter = moreSpecific(parameters, best.getParameters());
			boolean bestBetter = moreSpecific(best.getParameters(), parameters);
			// Ties and unrelated signatures keep the earlier candidate.
			if (candidateBetter && !bestBetter) {
				best = candidate;
			}
		}
		// With types (String, String), the candidates (String, Object) and (Object, String) are
		// each not more specific, so they are ambiguous. Identical signatures are too. When
		// nothing fits, best stays null and every candidate is skipped.
		for (MemberAccessor candidate : match) {
			if (candidate == best || !fits(candidate.getParameters(), types)) {
				continue;
			}
			boolean candidateBetter = moreSpecific(candidate.getParameters(), best.getParameters());
			boolean bestBetter = moreSpecific(best.getParameters(), candidate.getParameters());
			if (candidateBetter || !bestBetter) {
				throw new AmbiguousMatchException("Ambiguous match found.");
			}
		}
		return best;
	}

	@Override
	public PropertyMemberBase selectProperty(int bindingAttr, PropertyMemberBase[] match, SystemType returnType, SystemType[] indexes, ParameterModifier[] modifiers) {
		if (match == null || match.length == 0) {
			throw new com.aspose.email.system.exceptions.ArgumentException("Array may not be empty.", "match");
		}
		PropertyMemberBase best = null;
		for (PropertyMemberBase candidate : match) {
			// With null indexes, the index check is skipped.
			if (indexes != null && !fits(candidate.getParameters(), indexes)) {
				continue;
			}
			// The return type passes when it is assignable in either direction.
			if (returnType != null && !assignable(returnType, candidate.getReturnType()) && !assignable(candidate.getReturnType(), returnType)) {
				continue;
			}
			// Candidates are not ranked here, so a second survivor is always ambiguous.
			if (best != null) {
				throw new AmbiguousMatchException("Ambiguous match found.");
			}
			best = candidate;
		}
		return best;
	}
}
