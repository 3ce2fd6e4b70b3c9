package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;

/** 
 GUID values of property sets.
*/
public class MapiGuidConstants
{
	/** 
	 PS_MAPI
	 
	 Property set identifier constant
	*/
	public static final Guid PS_MAPI = new Guid(StringDecoder.decode(new byte[]{}));
	/** 
	 PS_PUBLIC_STRINGS
	 
	 Property set identifier constant
	*/
	public static final Guid PS_PUBLIC_STRINGS = new Guid(StringDecoder.decode(new byte[]{}));
}
