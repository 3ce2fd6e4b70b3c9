package com.aspose.email;

/**
 * A callback that is handed each tag of the HTML being written, with the writer, so that it can
 * change, drop or add to what is written for the tag.
 */
abstract class OutputListener
{
	/**
	 * Handles one tag.
	 *
	 * @param context The tag: its name and attributes, open between begin() and end().
	 * @param writer The writer the tag goes to.
	 */
	abstract void process(HtmlTagContext context, BytecodeWriter writer);

	/**
	 * Handles one tag (as process).
	 */
	final void render(HtmlTagContext context, BytecodeWriter writer)
	{
		process(context, writer);
	}
}
