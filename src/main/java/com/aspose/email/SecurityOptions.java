/*
 * Security option constants registered with the enum framework as short values when the class
 * loads. None is zero, the three SSL modes are separate low bits, and Auto uses the higher bit
 * 0x0100. The private constructor prevents instances.
 */
package com.aspose.email;

/** 
Defines security options.
*/
public final class SecurityOptions extends com.aspose.email.system.Enum {
	/** 
	No security option is set.
	*/
	public static final short None = (short)0;
	
	public static final short SSLExplicit = (short)0x0001;
	
	public static final short SSLImplicit  = (short)0x0002;
	
	public static final short SSLAuto  = (short)0x0004;
	
	public static final short Auto  = (short)0x0100;

	static {
		com.aspose.email.system.Enum.register(new SecurityOptionsEnum(SecurityOptions.class, Short.class));
	}

	private SecurityOptions() {

	}

}
