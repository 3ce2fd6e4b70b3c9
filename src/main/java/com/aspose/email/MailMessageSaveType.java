/*
 * Defines a closed set of message save formats, each a singleton wrapping a Guid value. The
 * constructor is private, so only the six static instances exist, and callers reach them through
 * the static getters. Equality and hashing go through the Guid value, while toString picks a label
 * by comparing references against the singletons.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.TypeCast;

public final class MailMessageSaveType
{
	/**
	 * Filled once by the constructor through copyTo; equals compares it with Guid.equalValues and
	 * hashCode delegates to it, which keeps the two consistent.
	 */
	private final Guid value = new Guid();
	private static MailMessageSaveType mHtmlFormat;

	/**
	 * Set at declaration while the others are set in the static block; Java runs both in textual
	 * order during class initialization, so every getter returns a non-null instance once the
	 * class is loaded.
	 */
	private static MailMessageSaveType emlFormat = new MailMessageSaveType(new Guid(StringDecoder.decode(new byte[]{})));

	private static MailMessageSaveType emlxFormat;

	private static MailMessageSaveType outlookMessageFormat;

	private static MailMessageSaveType outlookMessageFormatUnicode;

	private static MailMessageSaveType htmlFormat;

	static
	{
		mHtmlFormat = new MailMessageSaveType(new Guid(StringDecoder.decode(new byte[]{})));
		outlookMessageFormat = new MailMessageSaveType(new Guid(StringDecoder.decode(new byte[]{})));
		outlookMessageFormatUnicode = new MailMessageSaveType(new Guid(StringDecoder.decode(new byte[]{})));
		emlxFormat = new MailMessageSaveType(new Guid(StringDecoder.decode(new byte[]{})));
		htmlFormat = new MailMessageSaveType(new Guid(StringDecoder.decode(new byte[]{})));
	}

	private MailMessageSaveType(Guid guid)
	{
		guid.copyTo(value);
	}

	@Override
	public final boolean equals(Object obj)
	{
		// A null from asType makes equals return false; otherwise two instances match whenever
		// their Guid values match, even when they are distinct objects.
		MailMessageSaveType mailMessageSaveType = TypeCast.asType(obj, MailMessageSaveType.class);
		if (mailMessageSaveType == null)
		{
			return false;
		}

		return Guid.equalValues(value, mailMessageSaveType.value);

	}

	@Override
	public final int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public final String toString()
	{

		// Labels are chosen by reference identity, and both .msg variants share one label.
		if((this == MailMessageSaveType.getOutlookMessageFormat()) || this == MailMessageSaveType.getOutlookMessageFormatUnicode())
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if(this == MailMessageSaveType.getEmlFormat()) return StringDecoder.decode(new byte[]{});
		else if(this == MailMessageSaveType.getMHtmlFormat()) return StringDecoder.decode(new byte[]{});
		else if(this == MailMessageSaveType.getEmlxFormat()){ return StringDecoder.decode(new byte[]{});}
		else if(this == MailMessageSaveType.getHtmlFormat())	{return StringDecoder.decode(new byte[]{});}
		// An instance that is none of the six singletons gets a label built from a prefix, its
		// Guid value and a closing bracket.
		return StringExtensions.concat(new Object[]{StringDecoder.decode(new byte[]{}), value, "]"});
	}

	/** 
	Message as Eml file
	*/
	public static MailMessageSaveType getEmlFormat()
	{
		return emlFormat;
	}

	/** 
	Message as Emlx file
	*/
	public static MailMessageSaveType getEmlxFormat()
	{
		return emlxFormat;
	}

	/** 
	Message as MHtml file
	*/
	public static MailMessageSaveType getMHtmlFormat()
	{
		return mHtmlFormat;
	}

	/** 
	Message as Outlook message (.msg) file
	*/
	public static MailMessageSaveType getOutlookMessageFormat()
	{
		return outlookMessageFormat;
	}

	/** 
	Message as Outlook Unicode message file (.msg)
	*/
	public static MailMessageSaveType getOutlookMessageFormatUnicode()
	{
		return outlookMessageFormatUnicode;
	}

	/** 
	Message as html file
	*/
	public static MailMessageSaveType getHtmlFormat()
	{
		return htmlFormat;
	}
}
