package com.aspose.email;

/**
 * Contains values that specify the participation status.
 */
public final class ParticipationStatus extends com.aspose.email.system.Enum
{
	/**
	 * NeedsAction
	 */
	public static final int NeedsAction =0;
	/**
	 * Accepted
	 */
	public static final int Accepted =1;
	/**
	 * Declined
	 */
	public static final int Declined =2;
	/**
	 * Tentative
	 */
	public static final int Tentative =3;
	/**
	 * Delegated
	 */
	public static final int Delegated =4;

	static
	{
		com.aspose.email.system.Enum.register(new ItemKind(ParticipationStatus.class, Integer.class));
	}

	private ParticipationStatus()
	{
	}
}
