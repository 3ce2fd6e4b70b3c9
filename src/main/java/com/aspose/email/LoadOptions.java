package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * The base of the options that tell how a message is loaded: its format, the encoding of its
 * headers, and whether embedded messages keep their own format.
 */
public abstract class LoadOptions
{
	/**
	 * The format of the message to load; each kind of options sets its own.
	 */
	protected MessageFormat messageFormat;

	private Encoding encoding;

	private boolean preserveEmbeddedMessageFormat;

	private final PackedRecord formatSettings = new PackedRecord();

	protected LoadOptions()
	{
	}

	/**
	 * Gets the format of the message to load.
	 *
	 * @return The message format.
	 */
	public MessageFormat getMessageFormat()
	{
		return this.messageFormat;
	}

	/**
	 * Gets the encoding used for the headers that name no charset; {@code null} for the default.
	 *
	 * @return The encoding.
	 */
	public Encoding getEncoding()
	{
		return this.encoding;
	}

	/**
	 * Sets the encoding used for the headers that name no charset; {@code null} for the default.
	 *
	 * @param value The encoding.
	 */
	public void setEncoding(Encoding value)
	{
		this.encoding = value;
	}

	/**
	 * Tells whether embedded messages keep their own format while the message is loaded.
	 *
	 * @return {@code true} to keep the format of embedded messages.
	 */
	public boolean getPreserveEmbeddedMessageFormat()
	{
		return this.preserveEmbeddedMessageFormat;
	}

	/**
	 * Sets whether embedded messages keep their own format while the message is loaded.
	 *
	 * @param value {@code true} to keep the format of embedded messages.
	 */
	public void setPreserveEmbeddedMessageFormat(boolean value)
	{
		this.preserveEmbeddedMessageFormat = value;
	}

	/**
	 * Gets the settings record handed to the message readers.
	 *
	 * @return The settings record.
	 */
	final PackedRecord getFormatSettings()
	{
		return this.formatSettings;
	}
}
