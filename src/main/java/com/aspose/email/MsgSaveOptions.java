package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Options for saving a message in the Outlook MSG format (ANSI or Unicode).
 */
public class MsgSaveOptions extends SaveOptions
{
	private boolean preserveOriginalDates = true;
	private boolean preserveSignature;
	private boolean saveAsTemplate;

	/**
	 * Initializes a new instance of the {@link MsgSaveOptions} class.
	 *
	 * @param saveType The MSG format: ANSI or Unicode.
	 * @throws ArgumentException for a save type that is not an MSG format.
	 */
	public MsgSaveOptions(MailMessageSaveType saveType)
	{
		if (saveType != MailMessageSaveType.getOutlookMessageFormat()
				&& saveType != MailMessageSaveType.getOutlookMessageFormatUnicode())
		{
			throw new ArgumentException("Allowed only the Outlook message formats.", "saveType");
		}
		setMailMessageSaveType(saveType);
	}

	/**
	 * Gets whether the dates of the message are kept as they are.
	 */
	public boolean getPreserveOriginalDates()
	{
		return preserveOriginalDates;
	}

	/**
	 * Sets whether the dates of the message are kept as they are.
	 */
	public void setPreserveOriginalDates(boolean value)
	{
		preserveOriginalDates = value;
	}

	/**
	 * Gets whether the signature of a signed message is kept.
	 */
	public boolean getPreserveSignature()
	{
		return preserveSignature;
	}

	/**
	 * Sets whether the signature of a signed message is kept.
	 */
	public void setPreserveSignature(boolean value)
	{
		preserveSignature = value;
	}

	/**
	 * Gets whether the message is saved as an Outlook template.
	 */
	public boolean getSaveAsTemplate()
	{
		return saveAsTemplate;
	}

	/**
	 * Sets whether the message is saved as an Outlook template.
	 */
	public void setSaveAsTemplate(boolean value)
	{
		saveAsTemplate = value;
	}
}
