/*
 * Predicate that accepts an annotation only when its annotation type equals the Java class of the
 * SystemType it was built with; AnnotationCollector uses it to narrow parameter annotations.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.Predicate;

import java.lang.annotation.Annotation;

final class AnnotationTypeFilter extends Predicate {
	final SystemType targetType;

	AnnotationTypeFilter(SystemType targetType) {
		this.targetType = targetType;
	}

	public final boolean matchesType(Annotation annotation) {
		return ObjectHelper.equalsObjects(annotation.annotationType(), targetType.getJavaClass());
	}

	@Override
	public final boolean invoke(Object arg) {
		// The cast throws ClassCastException for any argument that is not an Annotation.
		return matchesType((Annotation) arg);
	}
}
