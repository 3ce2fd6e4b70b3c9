package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Specifies the importance levels for messages.
*/
public final class MapiImportance extends Enum
{
	/** 
	 Low importance.
	*/
	public static final int Low = 0;
	/** 
	 Normal importance.
	*/
	public static final int Normal = 1;
	/** 
	 High importance.
	*/
	public static final int High = 2;

	static
	{
	Enum.register(new SimpleFolderEnum(MapiImportance.class, Integer.class));
	}

	private MapiImportance()
	{}
}
