package com.aspose.email;

/**
 * How white space is filled around an element's tags: a code for before and after its start tag
 * and before and after its end tag (0 leaves pending space as it is, 1 puts a space, 2 eats it).
 */
class OpKind
{
	/** Every position puts a space (used for elements where only text may stand). */
	static final OpKind FALLBACK = new OpKind((byte)1, (byte)1, (byte)1, (byte)1);

	/** Space is eaten after the start tag and before the end tag (used inside a title). */
	static final OpKind DEFAULT_KIND = new OpKind((byte)0, (byte)2, (byte)2, (byte)0);

	/** Nothing is put or eaten. */
	static final OpKind NONE = new OpKind((byte)0, (byte)0, (byte)0, (byte)0);

	private final byte beforeStart;
	private final byte afterStart;
	private final byte beforeEnd;
	private final byte afterEnd;

	OpKind(byte beforeStart, byte afterStart, byte beforeEnd, byte afterEnd)
	{
		this.beforeStart = beforeStart;
		this.afterStart = afterStart;
		this.beforeEnd = beforeEnd;
		this.afterEnd = afterEnd;
	}

	/** Returns a copy of this value. */
	final OpKind get()
	{
		return new OpKind(beforeStart, afterStart, beforeEnd, afterEnd);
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
