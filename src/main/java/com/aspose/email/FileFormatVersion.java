package com.aspose.email;

/** 
   Specifies file format (Unicode or ANSI). 
*/ 
public final class FileFormatVersion extends com.aspose.email.system.Enum
{
	private FileFormatVersion() {}
		static { register(new SwitchMode(FileFormatVersion.class, Integer.class)); }
		/** 
	File has a Unicode format. 
	*/ 
	public static final int Unicode = 0; 
	/** 
	File has an ANSI format. 
	*/ 
	public static final int ANSI = 1; 
	
}
