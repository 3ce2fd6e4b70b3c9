package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;

/**
 * The property set of the named properties that message items share (PSETID_Common,
 * [MS-OXPROPS] 1.3.2): companies, mileage, billing information, ...
 */
final class MapiMessageItemAdapter
{
	/**
	 * PSETID_Common.
	 */
	static final Guid pSetId2 = new Guid("00062008-0000-0000-c000-000000000046");

	private MapiMessageItemAdapter()
	{
	}
}
