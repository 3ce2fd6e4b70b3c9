/*
 * Holds a message's summary fields (unique URI, read and attachment flags, item type, headers and
 * internal date) and fills them from a server attachment container. parse takes the container's
 * URI, then walks each property whose status matches an expected value, looks up each extended
 * property's lowercased name in headerKinds and dispatches on the index to set one field. The
 * switch cases must stay in the same order as the names in headerKinds. Values that fail to
 * convert are dropped silently, leaving the field at its default.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.debug.DebugLog;

class ExchangeMessageInfoImpl extends ExchangeMessageInfo
{

	private String uniqueUri;
	private boolean read;
	protected boolean attachmentFlag;
	/**
	 * Defaults to 0; parse sets it to 1, 5, 2 or 0 from the message class prefix.
	 */
	private int messageInfoType = 0;
	
	
	/**
	* Property names recognised by parse, in the order of its switch cases.
	*/
	private static final StringLookup headerKinds = new StringLookup(EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
																		"",  "cc", EncodedStrings.decode(new byte[]{})
																		, EncodedStrings.decode(new byte[]{}),  EncodedStrings.decode(new byte[]{}),
																		EncodedStrings.decode(new byte[]{}),  EncodedStrings.decode(new byte[]{}),  EncodedStrings.decode(new byte[]{}),
																		EncodedStrings.decode(new byte[]{}));
	
	/**
	* Initializes a new instance of the class.
	*/
	private ExchangeMessageInfoImpl()
	{
	}

	/**
	* Gets the unique URI of the message.
	*/
	public String getUniqueUri() 
	{ 
	    return this.uniqueUri; 
	}
	
	@Override
	final void setUniqueUri(String value)
	{
		this.uniqueUri = value;
	}
	
	/**
	* Gets a value indicating if the message has been read.
	*/
	public boolean isRead() 
	{ 
	    return this.read; 
	}
	
	@Override
	final void setRead(boolean value)
	{ this.read = value; }

	
	// / <summary>
	// / Gets a value indicating whether the message has attachments.
	// / </summary>
	public boolean hasAttachments() 
	{ 
	    return this.attachmentFlag; 
	}
	
	@Override
	final void setHasAttachments(boolean value)
	{
		this.attachmentFlag = value;
	}

	/**
	* Gets the message info item type.
	*/
	public int getMessageInfoType() 
	{
		return this.messageInfoType; 
	}
	
	@Override
	final void setMessageInfoType(int value) 
	{
		this.messageInfoType = value; 
	}

	
	/**
	* Parses an attachment container into a message info.
	* 
	* @param container The attachment container.
	* @param info Receives the parsed message info in its first element.
	* @return Whether anything was read from the container.
	*/
	static boolean parse(AttachmentContainer container, ExchangeMessageInfoImpl[] info)
	{
		// Cleared first so that on the early false return the caller's slot holds null rather than
		// a stale value.
		info[0] = null;
		boolean result = false;

		if (container == null || container.getProperties() == null || container.getProperties().length == 0)
		{
			return false;
		}

		// From here on info[0] is a fresh object even if nothing is recognised and false is
		// returned; fromResponses drops it in that case.
		info[0] = new ExchangeMessageInfoImpl();

		if (container.getUri() != null)
		{
			info[0].uniqueUri = container.getUri();
			result = true;
		}

		for (AttachmentProperty property : container.getProperties())
		{
			// Each property has its own try, so an exception abandons only the rest of that
			// property's extended properties, and the loop goes on with the next property.
			try
			{
				if (property.getStatus() != null && StringFormatter
						.equalsIgnoreCase(property.getStatus(), EncodedStrings.decode(new byte[]{})))
				{
				if (property.getPropertySet() != null && property.getPropertySet().getProperties() != null && property.getPropertySet().getProperties().length > 0)
				{
				for (ExtendedProperty extProp : property.getPropertySet().getProperties())
				{
				if (extProp.getName() != null)
				{
				// Names are lowercased before lookup, so for example an extended property named CC
				// matches the "cc" entry at index 3; a name whose index has no case is ignored.
				switch (headerKinds.indexOf(StringFormatter.toLower(extProp.getName())))
				{
					case 0:
						result = true;

						String subject = StringConverter.normalize(extProp.getValue());

						// If Codec.decode throws on the subject, the normalized raw text is stored
						// instead, so a malformed encoded subject is kept as it came.
						try
						{
							info[0].headers.setSubject(Codec.decode(subject));
						}
						catch (RuntimeException e)
						{
							info[0].headers.setSubject(subject);
						}

						break;
					case 1:
						result = true;

						try
						{
							// The value is parsed as an address list and only its first address
							// becomes the sender; an unparsable value leaves the sender unset.
							MailAddressCollection to = new MailAddressCollection();
							to.add(StringConverter.normalize(extProp.getValue()));

							if (to.size() > 0)
							{
								info[0].headers.setSender((MailAddress) to.get_Item(0));
							}
						}
						catch (RuntimeException e)
						{
						}

						break;
					case 2:
						result = true;

						try
						{
							info[0].headers.getCc().add(StringConverter.normalize(extProp.getValue()));
						}
						catch (RuntimeException re)
						{
							DebugLog.debug(StringConverter.normalize(extProp.getValue()));
							DebugLog.debug(info[0].getUniqueUri());
						}

						break;
					case 3: // CC
						result = true;

						try
						{
							info[0].headers.getCC().add(StringConverter.normalize(extProp.getValue()));
						}
						catch (RuntimeException e)
						{
						}

						break;
					case 4:
						result = true;

						try
						{
							info[0].headers.getBcc().add(StringConverter.normalize(extProp.getValue()));
						}
						catch (RuntimeException e)
						{
						}

						break;
					case 5:
						result = true;

						try
						{
							info[0].headers.setInReplyTo(StringConverter.normalize(extProp.getValue()));
						}
						catch (RuntimeException e)
						{
						}

						break;
					case 6:
						// Both this date and the internal date in the next case go through
						// DateTime.parse; a value that does not parse leaves the date unset while
						// result stays true.
						result = true;

						try
						{
							info[0].headers.setDate(DateTime.parse(StringConverter.normalize(extProp.getValue())).Clone());
						}
						catch (RuntimeException e)
						{
						}

						break;
					case 7:
						result = true;

						try
						{
							info[0].setInternalDateTime(DateTime.parse(StringConverter.normalize(extProp.getValue())).Clone());
						}
						catch (RuntimeException e)
						{
						}

						break;
					case 8:
						result = true;

						try
						{
							// Marked read only when the normalized value equals "1"; any other
							// text clears the flag.
							info[0].read = "1".equals(StringConverter.normalize(extProp.getValue()));
						}
						catch (RuntimeException e)
						{
							DebugLog.debug(e.getMessage());
						}

						break;
					case 9:
						result = true;
						// Unlike the other cases this has no try of its own, so an exception here
						// is caught by the per-property handler and skips that property's
						// remaining extended properties.
						info[0].attachmentFlag = "1".equals(StringConverter.normalize(extProp.getValue()));
						break;
					case 10:
						result = true;

						String mclass = StringConverter.normalize(extProp.getValue());

						// Prefixes are tested in order and the first match wins, so a class
						// matching several prefixes gets the earliest type; no match gives 0.
						if (StringFormatter.startsWith(mclass, EncodedStrings.decode(new byte[]{})))
						{
							info[0].setMessageInfoType(1);
						}
						else if (StringFormatter.startsWith(mclass, EncodedStrings.decode(new byte[]{})))				 
						{
							info[0].setMessageInfoType(5);
						}
											
						else if (StringFormatter.startsWith(mclass, EncodedStrings
								 .decode(new byte[]{})))
						{
							info[0].setMessageInfoType(2);
						}
						else
						{
							info[0].setMessageInfoType(0);
						}

					 
						break;
				}
					}
					}
					}
					}
			}
			catch (RuntimeException re)
			{
			}
		}

		// True if the container had a URI or any recognised name was met, even when that name's
		// value failed to convert.
		return result;
	}
}
