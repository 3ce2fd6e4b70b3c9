package com.aspose.email.internal.comparers;

import com.aspose.email.system.collections.IHashCodeProvider;

/**
 * Hash codes that ignore the case of strings (the counterpart of .NET's
 * CaseInsensitiveHashCodeProvider); other objects hash as themselves. Pairs with {@link KeyComparer}.
 */
public class HashCodeProvider implements IHashCodeProvider {
	private static final HashCodeProvider DEFAULT = new HashCodeProvider();

	public static HashCodeProvider getDefault() {
		return DEFAULT;
	}

	public int hashCode(Object obj) {
		if (obj == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("obj");
		}
		if (obj instanceof String) {
			return ((String) obj).toLowerCase(java.util.Locale.ROOT).hashCode();
		}
		return obj.hashCode();
	}
}
