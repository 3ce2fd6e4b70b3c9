package com.aspose.email;

/// <summary>
/// Represents the busy status.
/// </summary>
public final class MSBusyStatus extends com.aspose.email.system.Enum
{
	
	/// <summary>
	/// Represents the used set of <see cref="T:System.Enum" /> values for NotDefined <see cref="T:System.Enum" /> value.
	/// </summary>
	public static final int NotDefined = -1;
	
	/// <summary>
	/// Represents the used set of <see cref="T:System.Enum" /> values for Free <see cref="T:System.Enum" /> value.
	/// </summary>
	public static final int Free = 0;
	
	/// <summary>
	/// Represents the used set of <see cref="T:System.Enum" /> values for Tentative <see cref="T:System.Enum" /> value.
	/// </summary>
	public static final int Tentative = 1;
	
	/// <summary>
	/// Represents the used set of <see cref="T:System.Enum" /> values for Busy<see cref="T:System.Enum" /> value.
	/// </summary>
	public static final int Busy = 2;
	
	/// <summary>
	/// Represents the used set of <see cref="T:System.Enum" /> values for Oof <see cref="T:System.Enum" /> value.
	/// </summary>
	public static final int Oof = 3;
	
	private MSBusyStatus()
	{
	}
	
	static
	{
		register(new SmtpStatusEnum(MSBusyStatus.class, Integer.class));
	}
}
