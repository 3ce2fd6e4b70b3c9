/*
 * Base for message save options that holds a MailMessageSaveType, starting at the EML type, and
 * offers factory methods for the concrete subclasses. The setter rejects types that do not suit
 * the subclass. createSaveOptions picks a subclass by looking up the save type's string form in a
 * fixed table of five names.
 */
package com.aspose.email;

/** 
* Represents the base class for all save options.
* @see MailMessage
* @see MailMessageSaveType
* @see MhtSaveOptions
*/
public abstract class SaveOptions
{
	private MailMessageSaveType mailMessageSaveType = MailMessageSaveType.getEmlFormat();
	
	protected SaveOptions()
	{
		
	}
	
	public MailMessageSaveType getMailMessageSaveType()
	{
		return mailMessageSaveType;
	}
	
	public void setMailMessageSaveType(MailMessageSaveType value)
	{
		// MsgSaveOptions accepts only the two Outlook message formats and EmlSaveOptions only EML
		// or EMLX, so anything else throws ArgumentException; other subclasses pass this check
		// with any value.
		if ((com.aspose.email.internal.types.TypeCast.isInstance2(this, MsgSaveOptions.class) && value != MailMessageSaveType.getOutlookMessageFormat() && value != MailMessageSaveType.getOutlookMessageFormatUnicode()) || (com.aspose.email.internal.types.TypeCast.isInstance2(this, EmlSaveOptions.class) && value != MailMessageSaveType.getEmlFormat() && value != MailMessageSaveType.getEmlxFormat()))
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		
		mailMessageSaveType = value;
	}
	
	public static EmlSaveOptions getDefaultEml()
	{
		return new EmlSaveOptions(MailMessageSaveType.getEmlFormat());
	}
	
	public static MsgSaveOptions getDefaultMsg()
	{
		return new MsgSaveOptions(MailMessageSaveType.getOutlookMessageFormat());
	}
	
	public static MsgSaveOptions getDefaultMsgUnicode()
	{
		return new MsgSaveOptions(MailMessageSaveType.getOutlookMessageFormatUnicode());
	}
	
	public static MhtSaveOptions getDefaultMhtml()
	{
		return new MhtSaveOptions();
	}
	
	public static HtmlSaveOptions getDefaultHtml()
	{
		return new HtmlSaveOptions();
	}
	
	/**
	 * The position of each entry selects a case in createSaveOptions, so the entries must stay in
	 * the order the switch expects.
	 */
	private static final com.aspose.email.internal.types.StringLookup saveTypeLookup = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	public static SaveOptions createSaveOptions(final MailMessageSaveType saveType)
	{
		// Positions 0 and 1 give EmlSaveOptions carrying the given type and 2 gives
		// MsgSaveOptions. Positions 3 and 4 give Mht and Html options that ignore the type. Any
		// string not in the table gives -1 and throws NotSupportedException.
		switch (saveTypeLookup.indexOf(saveType.toString()))
		{
			case 0:
			case 1:
				return new EmlSaveOptions(saveType);
			case 2:
				return new MsgSaveOptions(saveType);
			case 3:
				return new MhtSaveOptions();
			case 4:
				return new HtmlSaveOptions();
			default:
				throw new com.aspose.email.system.exceptions.NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
	}
}
