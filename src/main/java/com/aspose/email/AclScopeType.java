/*
 * Integer scope-type constants 0 to 3, registered with the Enum base through a SortOrderEnum in
 * the static block.
 */
package com.aspose.email;

public final class AclScopeType extends com.aspose.email.system.Enum
{
	public static final int Default = 0;
	public static final int user = 1;
	public static final int group = 2;
	public static final int domain = 3;
	static
	{
		register(new SortOrderEnum(AclScopeType.class, Integer.class));
	}

	private AclScopeType() {}
}
