package com.aspose.email;

/**
 * How line breaks are put around an element's tags when the HTML output is formatted: a code for
 * before and after its start tag and before and after its end tag (1 puts a line break, 0 leaves
 * it to the line length). It also keeps the shared flow state that loops read to know whether
 * they go on past their first entry.
 */
class FlowControl
{
	/** No line break is put anywhere. */
	static final FlowControl NONE = new FlowControl((byte)0, (byte)0, (byte)0, (byte)0);

	/** The flow state: any value but 0 lets a loop go on through all its entries. */
	private static int state = 1;

	private final byte beforeStart;
	private final byte afterStart;
	private final byte beforeEnd;
	private final byte afterEnd;

	FlowControl(byte beforeStart, byte afterStart, byte beforeEnd, byte afterEnd)
	{
		this.beforeStart = beforeStart;
		this.afterStart = afterStart;
		this.beforeEnd = beforeEnd;
		this.afterEnd = afterEnd;
	}

	/** Gets the flow state (0 stops a loop after its first entry). */
	static int getState()
	{
		return state;
	}

	/** Returns a copy of this value. */
	final FlowControl get()
	{
		return new FlowControl(beforeStart, afterStart, beforeEnd, afterEnd);
	}

	final byte beforeStart()
	{
		return beforeStart;
	}

	final byte afterStart()
	{
		return afterStart;
	}

	final byte beforeEnd()
	{
		return beforeEnd;
	}

	final byte afterEnd()
	{
		return afterEnd;
	}
}
