package com.aspose.email;

/**
 * The state of the tag that the HTML writers hand to their tag callback: whether the tag is a
 * closing one, and what the callback asked for it (leave out its content, leave out or take over
 * its closing tag, skip its children or the tag, restore the output after it). The callback may
 * change it only between {@link #begin()} and {@link #end()}.
 */
class HtmlTagContext
{
	private boolean active;
	private boolean closing;
	private boolean emptyElement;
	private boolean contentSuppressed;
	private boolean closeSuppressed;
	private boolean closeDelegated;
	private boolean childrenSkipped;
	private boolean skipRequested;
	private boolean restoreRequested;

	/**
	 * Starts the state of a new tag: clears what was asked for the previous one.
	 *
	 * @param emptyElement Whether the tag has no content and no closing tag.
	 */
	final void markStart(boolean emptyElement)
	{
		this.emptyElement = emptyElement;
		this.closing = false;
		this.contentSuppressed = false;
		this.closeSuppressed = false;
		this.closeDelegated = false;
		this.childrenSkipped = false;
		this.skipRequested = false;
		this.restoreRequested = false;
	}

	/** Opens the state to the callback. */
	final void begin()
	{
		this.active = true;
	}

	/** Closes the state to the callback. */
	final void end()
	{
		this.active = false;
	}

	/** Sets whether the callback is called for the closing tag. */
	final void setClosing(boolean value)
	{
		this.closing = value;
	}

	/** Gets whether the callback is called for the closing tag. */
	final boolean isClosing()
	{
		return this.closing;
	}

	/** Gets whether the tag has no content and no closing tag. */
	final boolean isEmptyElement()
	{
		return this.emptyElement;
	}

	/** Asks that the content of the element be left out. */
	final void suppressContent()
	{
		checkActive();
		this.contentSuppressed = true;
	}

	/** Asks that the closing tag be left out. */
	final void suppressClose()
	{
		checkActive();
		this.closeSuppressed = true;
	}

	/** Asks that the callback be called again to write the closing tag. */
	final void delegateClose()
	{
		checkActive();
		this.closeDelegated = true;
	}

	/** Asks that the children of the element be skipped. */
	final void skipChildren()
	{
		checkActive();
		this.childrenSkipped = true;
	}

	/** Asks that the tag be skipped. */
	final void requestSkip()
	{
		checkActive();
		this.skipRequested = true;
	}

	/** Asks that the output state be restored after the tag. */
	final void requestRestore()
	{
		checkActive();
		this.restoreRequested = true;
	}

	final boolean isContentSuppressed()
	{
		return this.contentSuppressed;
	}

	final boolean isCloseSuppressed()
	{
		return this.closeSuppressed;
	}

	final boolean isCloseDelegated()
	{
		return this.closeDelegated;
	}

	final boolean isChildrenSkipped()
	{
		return this.childrenSkipped;
	}

	final boolean isSkipRequested()
	{
		return this.skipRequested;
	}

	final boolean isRestoreRequested()
	{
		return this.restoreRequested;
	}

	private void checkActive()
	{
		if (!this.active)
		{
			throw new com.aspose.email.system.exceptions.InvalidOperationException(
					"The tag state can be changed only while its callback runs.");
		}
	}
}
