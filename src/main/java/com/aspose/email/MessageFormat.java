package com.aspose.email;

/**
 * The formats a message can be loaded from. Each format is one shared instance, so formats
 * are compared by reference; {@link #toString()} gives the format's name.
 */
public final class MessageFormat
{
	private static final MessageFormat eml = new MessageFormat("Eml");
	private static final MessageFormat msg = new MessageFormat("Msg");
	private static final MessageFormat mht = new MessageFormat("Mht");
	private static final MessageFormat emlx = new MessageFormat("Emlx");
	private static final MessageFormat html = new MessageFormat("Html");
	private static final MessageFormat tnef = new MessageFormat("Tnef");

	private final String name;

	private MessageFormat(String name)
	{
		this.name = name;
	}

	/**
	 * Gets the EML (MIME) format.
	 */
	public static MessageFormat getEml()
	{
		return eml;
	}

	/**
	 * Gets the Outlook MSG format.
	 */
	public static MessageFormat getMsg()
	{
		return msg;
	}

	/**
	 * Gets the MHTML format.
	 */
	public static MessageFormat getMht()
	{
		return mht;
	}

	/**
	 * Gets the Apple Mail EMLX format.
	 */
	public static MessageFormat getEmlx()
	{
		return emlx;
	}

	/**
	 * Gets the HTML format.
	 */
	public static MessageFormat getHtml()
	{
		return html;
	}

	/**
	 * Gets the TNEF (winmail.dat) format.
	 */
	public static MessageFormat getTnef()
	{
		return tnef;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
