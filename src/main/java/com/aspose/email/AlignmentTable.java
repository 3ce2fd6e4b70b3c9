package com.aspose.email;

/**
 * The horizontal text alignments of the format store (the value of text-align), indexed by
 * their stored value, each with the CSS keyword that the HTML output writes for it.
 */
final class AlignmentTable
{
	/**
	 * One alignment: its stored value and its CSS name.
	 */
	static final class Entry
	{
		final int value;
		final String cssName;

		Entry(int value, String cssName)
		{
			this.value = value;
			this.cssName = cssName;
		}
	}

	/**
	 * Indexed by alignment value: left, center, right, justify.
	 */
	static final Entry[] entries = new Entry[] {
		new Entry(0, "left"),
		new Entry(1, "center"),
		new Entry(2, "right"),
		new Entry(3, "justify")
	};

	private AlignmentTable()
	{
	}
}
