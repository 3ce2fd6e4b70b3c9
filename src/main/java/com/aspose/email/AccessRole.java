package com.aspose.email;

/**
 * <p>Specifies type of role by repository.</p>
 *
 */
public final class AccessRole extends com.aspose.email.system.Enum
{
	/** <p>No access is allowed through CalDAV request.</p> */
	public static final int none = 0;
	/** <p>User can know if there is an event present, but can't know anything about that event.</p> */
	public static final int freeBusyReader = 1;
	/**
	 * <p>There is some permissions on managing events through CalDAV.</p>
	 * <p>User can view all non-private events.</p>
	 */
	public static final int reader = 2;
	/**
	 * <p>There is some permissions on managing events through CalDAV.</p>
	 * <p>User can view and update all non-private events.</p>
	 */
	public static final int writer = 3;
	/**
	 * <p>There is some permissions on managing events through CalDAV.</p>
	 * <p>User can perform all tasks and change all properties of events.</p>
	 */
	public static final int owner = 4;
	static
	{
		register(new ExtensionKind(AccessRole.class, Integer.class));
	}

	/** <p>Hide default constructor.</p> */
	private AccessRole() {}
}
