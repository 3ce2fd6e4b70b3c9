package com.aspose.email;

/** 
 Specifies how outgoing email messages will be handled.
*/
public final class SmtpDeliveryMethod extends com.aspose.email.system.Enum {
	public static final int Network = 0;

	public static final int SpecifiedPickupDirectory = 1;

	public static final int PickupDirectoryFromIis = 2;

	static {
		register(new EnumInfo(SmtpDeliveryMethod.class, Integer.class));
	}

	private SmtpDeliveryMethod() {
	}
}
