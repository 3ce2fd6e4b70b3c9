/*
 * Integer codes for a member's entry id type, taken from the low nibble of the flag byte in
 * parseMember. toMapiMessage handles OneOff (0) differently from the other types.
 */
package com.aspose.email;

public final class MapiDistributionListEntryIdType extends com.aspose.email.system.Enum
{
	public static final int OneOff = 0;
	public static final int Contact = 3;
	public static final int DistributionList = 4;
	public static final int GalMailUser = 5;
	public static final int GalDistributionList = 6;

	static
	{
		com.aspose.email.system.Enum.register(new SimpleAttachmentEnum(MapiDistributionListEntryIdType.class, Integer.class));
	}
}
