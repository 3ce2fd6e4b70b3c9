package com.aspose.email;

/**
 * Defines the options available to load a message from the MHTML format.
 */
public class MhtmlLoadOptions extends LoadOptions
{
	private boolean preserveTnefAttachments;

	/**
	 * Initializes a new instance of the {@link MhtmlLoadOptions} class.
	 */
	public MhtmlLoadOptions()
	{
		super();
		messageFormat = MessageFormat.getMht();
	}

	/**
	 * Indicates that TNEF attachments of the message are kept as attachments while it is parsed.
	 * @return true to keep TNEF attachments.
	 */
	public boolean getPreserveTnefAttachments()
	{
		return preserveTnefAttachments;
	}

	/**
	 * Indicates that TNEF attachments of the message are kept as attachments while it is parsed.
	 * @param value true to keep TNEF attachments.
	 */
	public void setPreserveTnefAttachments(boolean value)
	{
		preserveTnefAttachments = value;
	}
}
