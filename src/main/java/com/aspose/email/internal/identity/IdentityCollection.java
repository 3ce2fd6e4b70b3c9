package com.aspose.email.internal.identity;

import com.aspose.email.system.collections.generic.List;

/**
 * The account identities (names or security identifiers, as text) that a translation could not
 * map (the counterpart of .NET's IdentityReferenceCollection).
 */
public class IdentityCollection extends List<String> {
	public IdentityCollection() {
	}
}
