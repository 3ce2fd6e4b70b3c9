package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Specifies the Journal document status.
*/
public final class MapiJournalDocumentStatus extends Enum
{
	/** 
	 No document flags specified.
	*/
	public static final int None = 0;
	/** 
	 Specifies the document has been Printed.
	*/
	public static final int Printed = 1;
	/** 
	 Specifies the document has been Saved.
	*/
	public static final int Saved = 2;
	/** 
	 Specifies the document has been Routed.
	*/
	public static final int Routed = 4;
	/** 
	 Specifies the document has been Posted.
	*/
	public static final int Posted = 8;

	static
	{
	Enum.register(new FlaggedMessageEnum(MapiJournalDocumentStatus.class, Integer.class));
	}

	private MapiJournalDocumentStatus()
	{}
}
