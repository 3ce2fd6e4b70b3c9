package com.aspose.email.system.collections;

import com.aspose.email.system.Enum.SimpleEnum;

final class SortedListMode extends SimpleEnum {
	// <summary>
	// Type of iteration over the sorted list
	// </summary>
	SortedListMode(Class enumClass, Class baseClass) {
		super(enumClass, baseClass);

		// Values 0 to 2 pick keys, values or whole entries.
		addConstant("KEY_MODE", 0L);
		addConstant("VALUE_MODE", 1L);
		addConstant("ENTRY_MODE", 2L);

	}
}
