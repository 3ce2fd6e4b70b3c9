package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The node types of a storage file, which index the counters of the next node id of each type
 * kept in the file header.
 */
final class PageIndexKind extends Enum
{
	/** Node type 0x00. */
	public static final int Hid = 0;
	/** Node type 0x01. */
	public static final int Internal = 1;
	/** Node type 0x02. */
	public static final int NormalFolder = 2;
	/** Node type 0x03. */
	public static final int SearchFolder = 3;
	/** Node type 0x04. */
	public static final int NormalMessage = 4;
	/** Node type 0x05. */
	public static final int Attachment = 5;
	/** Node type 0x06. */
	public static final int SearchUpdateQueue = 6;
	/** Node type 0x07. */
	public static final int SearchCriteriaObject = 7;
	/** Node type 0x08. */
	public static final int AssociatedMessage = 8;
	/** Node type 0x09, not named by the format; its counter is kept like the others. */
	public static final int Reserved09 = 9;
	/** Node type 0x0A. */
	public static final int ContentsTableIndex = 10;
	/** Node type 0x0B. */
	public static final int ReceiveFolderTable = 11;
	/** Node type 0x0C. */
	public static final int OutgoingQueueTable = 12;
	/** Node type 0x0D. */
	public static final int HierarchyTable = 13;
	/** Node type 0x0E. */
	public static final int ContentsTable = 14;
	/** Node type 0x0F. */
	public static final int AssociatedContentsTable = 15;
	/** Node type 0x10. */
	public static final int SearchContentsTable = 16;
	/** Node type 0x11. */
	public static final int AttachmentTable = 17;
	/** Node type 0x12. */
	public static final int RecipientTable = 18;
	/** Node type 0x13. */
	public static final int SearchTableIndex = 19;
	/** Node type 0x14, not named by the format; its counter is kept like the others. */
	public static final int Reserved14 = 20;
	/** Node type 0x15, not named by the format; its counter is kept like the others. */
	public static final int Reserved15 = 21;
	/** Node type 0x16, not named by the format; its counter is kept like the others. */
	public static final int Reserved16 = 22;
	/** Node type 0x17, not named by the format; its counter is kept like the others. */
	public static final int Reserved17 = 23;
	/** Node type 0x18, not named by the format; its counter is kept like the others. */
	public static final int Reserved18 = 24;
	/** Node type 0x19, not named by the format; its counter is kept like the others. */
	public static final int Reserved19 = 25;
	/** Node type 0x1A, not named by the format; its counter is kept like the others. */
	public static final int Reserved1A = 26;
	/** Node type 0x1B, not named by the format; its counter is kept like the others. */
	public static final int Reserved1B = 27;
	/** Node type 0x1C, not named by the format; its counter is kept like the others. */
	public static final int Reserved1C = 28;
	/** Node type 0x1D, not named by the format; its counter is kept like the others. */
	public static final int Reserved1D = 29;
	/** Node type 0x1E, not named by the format; its counter is kept like the others. */
	public static final int Reserved1E = 30;
	/** Node type 0x1F. */
	public static final int Ltp = 31;

	static
	{
		Enum.register(new PageIndexKindEnum(PageIndexKind.class, Integer.class));
	}

	private PageIndexKind()
	{
	}

	private static final class PageIndexKindEnum extends Enum.SimpleEnum
	{
		PageIndexKindEnum(Class type, Class underlying)
		{
			super(type, underlying);
			addConstant("Hid", 0L);
			addConstant("Internal", 1L);
			addConstant("NormalFolder", 2L);
			addConstant("SearchFolder", 3L);
			addConstant("NormalMessage", 4L);
			addConstant("Attachment", 5L);
			addConstant("SearchUpdateQueue", 6L);
			addConstant("SearchCriteriaObject", 7L);
			addConstant("AssociatedMessage", 8L);
			addConstant("Reserved09", 9L);
			addConstant("ContentsTableIndex", 10L);
			addConstant("ReceiveFolderTable", 11L);
			addConstant("OutgoingQueueTable", 12L);
			addConstant("HierarchyTable", 13L);
			addConstant("ContentsTable", 14L);
			addConstant("AssociatedContentsTable", 15L);
			addConstant("SearchContentsTable", 16L);
			addConstant("AttachmentTable", 17L);
			addConstant("RecipientTable", 18L);
			addConstant("SearchTableIndex", 19L);
			addConstant("Reserved14", 20L);
			addConstant("Reserved15", 21L);
			addConstant("Reserved16", 22L);
			addConstant("Reserved17", 23L);
			addConstant("Reserved18", 24L);
			addConstant("Reserved19", 25L);
			addConstant("Reserved1A", 26L);
			addConstant("Reserved1B", 27L);
			addConstant("Reserved1C", 28L);
			addConstant("Reserved1D", 29L);
			addConstant("Reserved1E", 30L);
			addConstant("Ltp", 31L);
		}
	}
}
