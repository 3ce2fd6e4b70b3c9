/*
 * Integer codes for a member's address kind. parseMember reads them from bits 4 to 6 of the
 * entry's flag byte and uses None (3) when bit 7 is clear.
 */
package com.aspose.email;

public final class MapiDistributionListContactAddressType extends com.aspose.email.system.Enum
{
	public static final int BusinessFax = 0;
	public static final int HomeFax = 1;
	public static final int PrimaryFax = 2;
	public static final int Email1 = 4;
	public static final int Email2 = 5;
	public static final int Email3 = 6;
	public static final int None = 3;

	static
	{
		com.aspose.email.system.Enum.register(new SimpleRecipientEnum(MapiDistributionListContactAddressType.class, Integer.class));
	}
}
