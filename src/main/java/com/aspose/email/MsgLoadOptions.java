package com.aspose.email;

/**
 * Defines the options available to load a message from the Outlook MSG format.
 */
public class MsgLoadOptions extends LoadOptions
{
	private boolean preserveTnefAttachments;
	private boolean decodeClearSignedContent;

	/**
	 * Initializes a new instance of the {@link MsgLoadOptions} class.
	 */
	public MsgLoadOptions()
	{
		super();
		messageFormat = MessageFormat.getMsg();
	}

	/**
	 * Indicates that TNEF attachments of the message are kept as attachments while it is converted.
	 * @return true to keep TNEF attachments.
	 */
	public boolean getPreserveTnefAttachments()
	{
		return preserveTnefAttachments;
	}

	/**
	 * Indicates that TNEF attachments of the message are kept as attachments while it is converted.
	 * @param value true to keep TNEF attachments.
	 */
	public void setPreserveTnefAttachments(boolean value)
	{
		preserveTnefAttachments = value;
	}

	/**
	 * Indicates that the content of a clear-signed message is decoded while it is loaded.
	 * @return true to decode clear-signed content.
	 */
	public boolean getDecodeClearSignedContent()
	{
		return decodeClearSignedContent;
	}

	/**
	 * Indicates that the content of a clear-signed message is decoded while it is loaded.
	 * @param value true to decode clear-signed content.
	 */
	public void setDecodeClearSignedContent(boolean value)
	{
		decodeClearSignedContent = value;
	}
}
