package com.aspose.email;

/**
 * Enum PhoneCallState
 */
public final class PhoneCallState extends com.aspose.email.system.Enum
{
	/**
	 * call state is idle
	 */
	public static final int Idle =0;
	/**
	 * call is connecting
	 */
	public static final int Connecting =1;
	/**
	 * call state is alerted
	 */
	public static final int Alerted =2;
	/**
	 * call is connected
	 */
	public static final int Connected =3;
	/**
	 * call is disconnected
	 */
	public static final int Disconnected =4;
	/**
	 * call state is incoming
	 */
	public static final int Incoming =5;
	/**
	 * call is transferring
	 */
	public static final int Transferring =6;
	/**
	 * call state is forwarding
	 */
	public static final int Forwarding =7;

	static
	{
		com.aspose.email.system.Enum.register(new ExtendedKind(PhoneCallState.class, Integer.class));
	}

	private PhoneCallState()
	{
	}
}
