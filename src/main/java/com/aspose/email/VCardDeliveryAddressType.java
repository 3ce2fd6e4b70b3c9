package com.aspose.email;

/** 
 <p>Defines type of delivery address.</p>
*/
public final class VCardDeliveryAddressType extends com.aspose.email.system.Enum
{
	/** 
	 None address
	*/
	public static final int None = 0;
	/** 
	 Postal address
	*/
	public static final int POSTAL = 0x1;
	/** 
	 Preferred address
	*/
	public static final int PREF = 0x2;
	/** 
	 Domestic address
	*/
	public static final int DOM = 0x4;
	/** 
	 Parcel delivery addrss
	*/
	public static final int PARCEL = 0x8;
	/** 
	 Home address
	*/
	public static final int HOME = 0x10;
	/** 
	 Work address
	*/
	public static final int WORK = 0x20;
	/** 
	 International address
	*/
	public static final int INTL = 0x40;

	static {
		com.aspose.email.system.Enum.register(new VCardPropertyFlags(VCardDeliveryAddressType.class, Integer.class));
	}
}
