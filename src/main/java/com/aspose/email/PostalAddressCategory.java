/*
 * Models a postal address category as an immutable value. Three shared instances exist (home, work
 * and custom), and a public constructor builds custom categories that carry a description. The
 * constructor computes a display text once, and equality, hashCode and toString all derive from
 * that text. Two categories are therefore equal exactly when their texts match, and op_Equality
 * adds the rule that two nulls are equal.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

public class PostalAddressCategory {
	public static final String HOME_VALUE = StringDecoder.decode(new byte[] {});
	public static final String WORK_VALUE = StringDecoder.decode(new byte[] {});
	public static final String CUSTOM_VALUE = StringDecoder.decode(new byte[] {});
	/**
	 * Shared instances use an empty description, so their text is just their value.
	 */
	private static final PostalAddressCategory home = new PostalAddressCategory(
			HOME_VALUE, StringFormatter.empty);
	private static final PostalAddressCategory work = new PostalAddressCategory(
			WORK_VALUE, StringFormatter.empty);
	private static final PostalAddressCategory custom = new PostalAddressCategory(
			CUSTOM_VALUE, StringFormatter.empty);

	public static PostalAddressCategory getHome() {
		return home;
	}

	public static PostalAddressCategory getWork() {
		return work;
	}

	public static PostalAddressCategory getCustom() {
		return custom;
	}

	private final String value;
	private final String description;
	private final int hash;
	private final String text;

	PostalAddressCategory(String value, String description) {
		this.value = value;
		this.description = description;
		String localText = value;
		// Only a custom category with a non-empty description gets a combined text. For home or
		// work, the description is kept but plays no part in text or equality. A custom category
		// with a null or empty description equals getCustom().
		if (CUSTOM_VALUE.equals(value)) {
			if (StringFormatter.isNullOrEmpty(description)) {
				localText = value;
			} else {
				localText = StringFormatter.format(
						StringDecoder.decode(new byte[] {}),
						new Object[] { CUSTOM_VALUE, description });
			}
		} else {
			localText = value;
		}
		this.text = localText;
		// The hash is cached from the same text that equals compares, which keeps the two
		// consistent.
		this.hash = this.text.hashCode();
	}

	public PostalAddressCategory(String description) {
		this(CUSTOM_VALUE, description);
	}

	public final String getValue() {
		return value;
	}

	public final String getDescription() {
		return description;
	}

	public String toString() {
		return this.text;
	}

	public int hashCode() {
		return this.hash;
	}

	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		PostalAddressCategory category = null;
		if ((category = TypeCast.asType(obj,
				PostalAddressCategory.class)) != null) {
			// This resolves to the typed overload below, which compares the texts.
			if (equals(category)) {
				return true;
			}
		}

		return false;
	}

	public static boolean op_Equality(PostalAddressCategory left,
			PostalAddressCategory right) {
		PostalAddressCategory leftObj = left;
		PostalAddressCategory rightObj = right;

		if ((!(leftObj != null) && !(rightObj != null))) {
			return true;
		} else if ((!(leftObj != null) || !(rightObj != null))) {
			return false;
		} else {
			return leftObj.equals(rightObj);
		}
	}

	public static boolean op_Inequality(PostalAddressCategory val1,
			PostalAddressCategory val2) {
		if (!op_Equality(val1, val2)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean equals(PostalAddressCategory other) {
		if ((other == null) || !StringFormatter.stringEquals(toString(), other.toString())) {
			return false;
		}
		return true;
	}

}
