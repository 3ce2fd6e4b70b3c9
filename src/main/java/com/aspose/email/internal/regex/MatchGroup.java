package com.aspose.email.internal.regex;

/**
 * Group text is held whole in fullText, so getText and getLength ignore the inherited start and
 * length.
 */
public class MatchGroup extends Segment
{
	private boolean success;

	private String fullText;

	protected String name;
	/**
	 * The number of this group within the match.
	 */
	protected int index = 0;

	/**
	 * The text of the whole match.
	 */
	private String match;
	
	public boolean getSuccess()
	{
		return this.success;
	}

	public String getText()
	{
		return fullText;
	}

	public int getLength()
	{
		return fullText.length();
	}

	/**
	 * Shared instance for failed or out-of-range groups; success is false and text empty.
	 */
	static MatchGroup EMPTY = new MatchGroup("", false);

	public MatchGroup(String value, boolean success)
	{
		this(value, "", success);
	}

	MatchGroup(String value, String name, boolean success)
	{
		super(value);

		this.fullText = value;
		this.success = success;
		this.name = name;
	}

	public MatchGroup(String value, String match, String name, boolean success, int index)
	{
		super(value);

		this.fullText = value;
		this.success = success;
		this.index = index;
		this.match = match;
		this.name = name;
	}

	/** The text of the group ("" when it did not take part). */
	public String getValue()
	{
		return fullText;
	}

	public boolean isSuccess()
	{
		return this.success;
	}
}
