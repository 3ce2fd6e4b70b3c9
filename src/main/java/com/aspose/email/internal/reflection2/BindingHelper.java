package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection.ParameterModifier;
import com.aspose.email.system.exceptions.AmbiguousMatchException;

/**
 * Selection of members whose parameter types equal the given types exactly (BindingFlags
 * ExactBinding).
 */
final class BindingHelper {
	private BindingHelper() {
	}

	static boolean sameTypes(ParameterInfo[] parameters, SystemType[] types) {
		if (parameters.length != types.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			if (!parameters[i].getParameterType().isSameClass(types[i])) {
				return false;
			}
		}
		return true;
	}

	/** The one candidate whose parameter types are exactly types; null when none. */
	static MemberAccessor selectExactMethod(MemberAccessor[] match, SystemType[] types, ParameterModifier[] modifiers) {
		MemberAccessor found = null;
		for (MemberAccessor candidate : match) {
			if (sameTypes(candidate.getParameters(), types)) {
				if (found != null) {
					throw new AmbiguousMatchException("Ambiguous match found.");
				}
				found = candidate;
			}
		}
		return found;
	}

	/** The one candidate with exactly the return and index types; null when none. */
	static PropertyMemberBase selectExactProperty(PropertyMemberBase[] match, SystemType returnType, SystemType[] types, ParameterModifier[] modifiers) {
		PropertyMemberBase found = null;
		for (PropertyMemberBase candidate : match) {
			if (returnType != null && !candidate.getReturnType().isSameClass(returnType)) {
				continue;
			}
			if (types != null && !sameTypes(candidate.getParameters(), types)) {
				continue;
			}
			if (found != null) {
				throw new AmbiguousMatchException("Ambiguous match found.");
			}
			found = candidate;
		}
		return found;
	}

	/** Whether two methods have the same parameter types. */
	static boolean haveSameSignature(MethodMemberBase a, MethodMemberBase b) {
		ParameterInfo[] pa = a.getParameters();
		ParameterInfo[] pb = b.getParameters();
		if (pa.length != pb.length) {
			return false;
		}
		for (int i = 0; i < pa.length; i++) {
			if (!pa[i].getParameterType().isSameClass(pb[i].getParameterType())) {
				return false;
			}
		}
		return true;
	}

	/** Of the first count methods, the one declared in the most derived type. */
	static MethodMemberBase findMostDerived(MethodMemberBase[] methods, int count) {
		MethodMemberBase best = null;
		int bestDepth = -1;
		for (int i = 0; i < count; i++) {
			int depth = 0;
			for (Class<?> c = methods[i].getDeclaringType().getUnderlyingClass(); c != null; c = c.getSuperclass()) {
				depth++;
			}
			if (depth > bestDepth) {
				best = methods[i];
				bestDepth = depth;
			}
		}
		return best;
	}
}
