package com.aspose.email;

/**
 * The element table of the HTML conversion: one entry per element (tag) index, telling how the
 * element nests, closes, fills white space and is written. The tag names themselves are kept in
 * {@link CharMapTables#stateTable}, whose entries name the element index they stand for.
 */
final class OpcodeInfo
{
	/** The entries by element index. */
	static final OpInfo[] opTable = buildTable();

	/** The same entries (as read by the writer and the text state). */
	static final OpInfo[] table = opTable;

	/** The same entries. */
	static final OpInfo[] entries = opTable;

	/** The same entries. */
	static final OpInfo[] instructions = opTable;

	private OpcodeInfo()
	{
	}

	/**
	 * Whether the element op belongs to the element class cls (one of the classes its entry
	 * lists). Class 0 is the empty class.
	 */
	static boolean matchesClass(byte op, short cls)
	{
		if (cls == 0)
		{
			return false;
		}
		OpInfo info = opTable[op & 0xFF];
		for (short member : info.classes)
		{
			if (member == cls)
			{
				return true;
			}
		}
		return false;
	}

	private static OpInfo[] buildTable()
	{
		OpInfo[] result = new OpInfo[256];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = new OpInfo(i, nameIndexOf(i));
		}
		return result;
	}

	/** The index in the name table of the name that stands for element index, or 0 when none does. */
	private static short nameIndexOf(int index)
	{
		ExtendedRecord[] names = CharMapTables.stateTable;
		for (int i = 1; i < names.length; i++)
		{
			if (names[i] != null && names[i].text != null && (names[i].codeOne & 0xFF) == index)
			{
				return (short)i;
			}
		}
		return 0;
	}

	/**
	 * What the table holds for one element. A new entry describes an element that belongs to no
	 * class, holds no content (it opens and closes at once) and neither puts nor eats white space.
	 */
	static final class OpInfo
	{
		/** The element index. */
		final int code;
		/** The index of the element's name in the name table. */
		short state;
		/** The element classes this element belongs to besides its own. */
		short[] classes = new short[0];
		/** The class whose open elements stop a search for an open element. */
		short key;
		/** The class of open elements this element closes when it opens. */
		short chainHead;
		/** 0: the element is empty and closes at once; 1: it may overlap others; 2: it nests. */
		byte category;
		/** The class whose open elements stop a search for this element's start when it ends. */
		short symbol;
		/** How white space is filled around the tags. */
		OpKind fill = OpKind.NONE;
		/** The element that must be open around this one (0: none). */
		byte parent;
		/** The element to open when the parent is missing. */
		byte next;
		/** 1: opens the default child given by lastValue; 2: stops the search for such a child. */
		byte nestKind;
		/** The default child element of a nestKind-1 element. */
		byte lastValue;
		/** An element whose being open keeps this one from opening (0: none). */
		byte guard;
		/** 1: needs the default child context; 2: needs it when it may not nest. */
		byte followKind;
		/** The element whose start an end tag of this element closes (0: the element itself). */
		byte altByte;
		/** What an end tag without a start does: 0 drops it, 120 opens and closes the element. */
		byte fallback;
		/** The content context the element opens (0: none). */
		byte type;
		/** The text handling of the context (1: no text, 2: text). */
		byte flags;
		/** The class of elements the context accepts. */
		short mode;
		/** The class of elements the context refuses. */
		short arg;
		/** The class of elements the context accepts besides. */
		short extra;
		/** 0 for an element that can hold no content. */
		byte contentModel = 1;
		/** 120 when an empty element's end tag is written out. */
		byte endTagRule;
		/** Space written around the tags when formatting the output. */
		OpKind spacing = OpKind.NONE;
		/** Line breaks written around the tags when formatting the output. */
		FlowControl lineBreaks = FlowControl.NONE;
		/** Bit 1: the element's text is written as is; bit 2: as raw text. */
		int textFlags;
		/** 1 when the element's content is literal (kept as written). */
		byte literalMode;
		/** Whether the element starts the output position over. */
		boolean resetsPosition;
		/** The kind of the element for the text conversion. */
		byte kind;
		/** Whether the element ends a text segment. */
		boolean closesSegment;
		/** Whether the element is flagged for the formula reader. */
		boolean flagged;
		/** The instruction the element stands for in the formula reader. */
		byte opcode;

		OpInfo(int code, short nameIndex)
		{
			this.code = code;
			this.state = nameIndex;
			this.opcode = (byte)code;
		}
	}
}
