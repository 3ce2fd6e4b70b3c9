/*
 * Gathers the annotations attached to one method or constructor parameter, optionally keeping only
 * those of a single annotation type, and returns them as an array whose component type is the
 * target's Java class. resolveArguments chooses where the annotations come from, builds an
 * AnnotationTypeFilter unless the target is Object, and passes both to collectAnnotations;
 * hasArguments only tests whether that result is non-empty.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.List;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;

class AnnotationCollector {
	static Object[] resolveArguments(ParameterInfo memberInfo, SystemType targetType) {
		Object[] nullArray = (Object[]) Array.newInstance(targetType.getJavaClass(), 0);
		List collectedAnnotations = new List();
		AnnotationTypeFilter filter = null;
		// With Object as the target no filter is built, so every annotation on the parameter is
		// kept.
		if (targetType != null && !targetType.isSameType(TypeCast.typeOf(Object.class))) {
			filter = new AnnotationTypeFilter(targetType);
		}
		Annotation[] info = memberInfo.getAnnotations();
		// For method and constructor members the annotations are read from the reflected parameter
		// at getPosition, replacing what getAnnotations returned; any other member keeps that
		// first value.
		if (memberInfo.getMember() instanceof MethodMemberBase) {
			info = ((MethodMemberBase) memberInfo.getMember()).getMethod().getParameterAnnotations()[memberInfo.getPosition()];
		} else if (memberInfo.getMember() instanceof ConstructorAccessor) {
			info = ((ConstructorAccessor) memberInfo.getMember()).getConstructor().getParameterAnnotations()[memberInfo.getPosition()];
		}
		collectAnnotations(info, collectedAnnotations, filter);
		return collectedAnnotations.toArray(nullArray);
	}

	static boolean hasArguments(ParameterInfo memberInfo, SystemType targetType) {
		Object[] args = resolveArguments(memberInfo, targetType);
		return args.length > 0 ? true : false;
	}

	static void collectAnnotations(Annotation[] annotations, List collectedAnnotations, Predicate filter) {
		if (annotations == null) {
			return;
		}

		for (Annotation annotation : annotations) {
			// An annotation already in the list is skipped, so each one appears at most once.
			if ((filter == null || filter.invoke(annotation)) && !collectedAnnotations.containsItem(annotation)) {
				collectedAnnotations.addItem(annotation);
			}
		}
	}
}
