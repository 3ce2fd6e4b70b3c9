package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Specifies the Journal flags.
*/
public final class MapiJournalFlags extends Enum
{
	/** 
	 No specified flags.
	*/
	public static final int None = 0;
	/** 
	 Specifies journal have attachment files.
	*/
	public static final int HasAttachment = 1073741824;

	static
	{
	Enum.register(new FlaggedStoreEnum(MapiJournalFlags.class, Integer.class));
	}

	private MapiJournalFlags()
	{}
}
