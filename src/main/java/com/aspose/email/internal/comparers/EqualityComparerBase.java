package com.aspose.email.internal.comparers;

import com.aspose.email.internal.collections.EqualityComparer;

/**
 * Base of equality comparers: a subclass supplies equalsT and hashCodeT for non-null values.
 */
public abstract class EqualityComparerBase extends EqualityComparer {
	protected EqualityComparerBase() {
	}
}
