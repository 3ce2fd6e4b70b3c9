package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Date;

/** 
 Encapsulates an attachment MIME header.
*/
public class ContentDisposition
{
	private String dispositionType;
	private TrackingStringDictionary parameters;
	private boolean dirty;
	private boolean cacheInvalid;
	private String headerValue;

		/** 
	 Constructs a copy ContentDisposition instance. Copy isn't invalidated.
	 
	 @return ContentDisposition instance.
	*/
	final ContentDisposition copy()
	{
		ContentDisposition instance = new ContentDisposition();
		instance.dispositionType = dispositionType;
		instance.headerValue = this.headerValue;
		instance.dirty = this.dirty;
		instance.cacheInvalid = this.cacheInvalid;
		
		for (String key : (Iterable<String>)this.parameters.getKeyList())
		{
			instance.parameters.set_Item(key, parameters.get_Item(key));
		}
		
		return instance;
	}
	
	/** 
	 Initializes a new instance of the ContentDisposition class.
	*/
	public ContentDisposition()
	{
		dirty = true;
		headerValue = StringDecoder.decode(new byte[]{});
		parseHeader();
	}
	/** 
	 Initializes a new instance of the ContentDisposition class based on the specified string value.
	 
	 @param value The header value of the content disposition part of a MIME message.
	*/
	public ContentDisposition(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		dirty = true;
		headerValue = value;
		parseHeader();
	}

	
	/** 
	 Gets the disposition type for the current instance.
	*/
	public final String getDispositionType()
	{
		return dispositionType;
	}
	/** 
	 <p>Sets the disposition type for the current instance.</p>
	*/
	public final void setDispositionType(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		if (StringFormatter.equals2(value, StringFormatter.empty))
		{
			throw new ArgumentException("This property cannot be set to an empty string.", StringDecoder.decode(new byte[]{}));
		}
		
		dirty = true;
		dispositionType = value;
	}

	
	/** 
	 Gets the attachment parameters for the current instance.
	*/
	public final TrackingStringDictionary getParameters()
	{
		if (parameters == null)
		{
			parameters = new TrackingStringDictionary();
		}
		
		return parameters;
	}


	/** 
	 Gets or sets the name of the file to use when saving the attachment.
	*/
	public final String getFileName()
	{
		String fileName = getParameters().get_Item(StringDecoder.decode(new byte[]{}));
		if (fileName == null)
		{
			fileName = MimeCodecFactory.findMatchingValues(StringDecoder.decode(new byte[]{}), getParameters());
		}
		
		String decoded = fileName;
		
		if (Codec.hasPatternMatch(fileName))
		{
			return Codec.decodeEncodedWords(decoded);
		}
		
		if (Codec.hasPatternMatchCopy(decoded))
		{
			return Codec.decodeFieldValue(decoded);
		}
		
		return decoded;
	}
	public final void setFileName(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			getParameters().remove(StringDecoder.decode(new byte[]{}));
			return;
		}
		
		if (!StringFormatter.isNullOrEmpty(value) && !Codec.isSafeText(value, true))
		{
			Encoding encoding = CodePageProvider.getEncoding(Codec.FALLBACK_ENCODING_NAME);
			getParameters().set_Item(StringDecoder.decode(new byte[]{}), Codec.encodeWord(value, encoding, Codec.isUnicodeEncoding(encoding)));
		}
		else
		{
			getParameters().set_Item(StringDecoder.decode(new byte[]{}), value);
		}
	}

	
	/** 
	 Gets or sets the creation date and time for the current instance.
	*/
	public final Date getCreationDate()
	{
		return DateConverter.toDate(getCreationDateTime());
	}
	DateTime getCreationDateTime()
	{
		String dateValue = getParameters().get_Item(StringDecoder.decode(new byte[]{}));
		if (dateValue == null)
		{
			return DateTime.MinValue.Clone();
		}
		
		DateTime date = new DateTime();
		DateTime[] dateTemp = new DateTime[]{date};
		boolean isLocaleDate = DateTime.tryParse(StringFormatter.trimChars(dateValue, new char[]{}), dateTemp);
		dateTemp[0].CloneTo(date);
		if (isLocaleDate)
		{
			return date.toUniversalTime();
		}
		else
		{
			try
			{
				return MailHeaderParser.parseDate(dateValue, new int[]{0});
			}
			catch(RuntimeException ex)
			{
				return DateTime.MinValue.Clone();
			}
		}
	}
	public final void setCreationDate(Date value)
	{
		storeCreationDate(DateTime.fromJava(value));
	}
	void storeCreationDate(DateTime value)
	{
		getParameters().set_Item(StringDecoder.decode(new byte[]{}), MailHeaderParser.formatDate(value.Clone(), null));
	}

	
	/** 
	 Gets or sets the last modification date and time for the current instance.
	*/
	public final Date getModificationDate()
	{
		return DateConverter.toDate(getModificationDateTime());
	}
	DateTime getModificationDateTime()
	{
		String dateValue = getParameters().get_Item(StringDecoder.decode(new byte[]{}));
		if (dateValue == null)
		{
			return DateTime.MinValue.Clone();
		}
		
		DateTime date = new DateTime();
		DateTime[] dateTemp = new DateTime[]{date};
		boolean isLocaleDate = DateTime.tryParse(StringFormatter.trimChars(dateValue, new char[]{}), dateTemp);
		dateTemp[0].CloneTo(date);
		if (isLocaleDate)
		{
			return date.toUniversalTime();
		}
		else
		{
			try
			{
				return MailHeaderParser.parseDate(dateValue, new int[]{0});
			}
			catch(RuntimeException ex)
			{
				return DateTime.MinValue.Clone();
			}
		}
	}
	public final void setModificationDate(Date value)
	{
		storeModificationDate(DateTime.fromJava(value));
	}
	void storeModificationDate(DateTime value)
	{
		getParameters().set_Item(StringDecoder.decode(new byte[]{}), MailHeaderParser.formatDate(value.Clone(), null));
	}

	
	/** 
	 Gets or sets a value that specifies whether an attachment is displayed inline in the body of the message or is attached to the message.
	*/
	public final boolean getInline()
	{
		return DispositionTypeNames.INLINE.equals(dispositionType);
	}
	public final void setInline(boolean value)
	{
		dirty = true;
		dispositionType = value ? DispositionTypeNames.INLINE : DispositionTypeNames.ATTACHMENT;
	}

	
	/** 
	 Gets or sets the date and time that the current instance was read.
	*/
	public final Date getReadDate()
	{
		return DateConverter.toDate(getReadDateTime());
	}
	DateTime getReadDateTime()
	{
		String dateValue = getParameters().get_Item(StringDecoder.decode(new byte[]{}));
		if (dateValue == null)
		{
			return DateTime.MinValue.Clone();
		}
		
		DateTime date = new DateTime();
		DateTime[] dateTemp = new DateTime[]{date};
		boolean isLocaleDate = DateTime.tryParse(StringFormatter.trimChars(dateValue, new char[]{}), dateTemp);
		dateTemp[0].CloneTo(date);
		if (isLocaleDate)
		{
			return date.toUniversalTime();
		}
		else
		{
			try
			{
				return MailHeaderParser.parseDate(dateValue, new int[]{0});
			}
			catch(RuntimeException ex)
			{
				return DateTime.MinValue.Clone();
			}
		}
	}
	public final void setReadDate(Date value)
	{
		storeReadDate(DateTime.fromJava(value));
	}
	void storeReadDate(DateTime value)
	{
		getParameters().set_Item(StringDecoder.decode(new byte[]{}), MailHeaderParser.formatDate(value.Clone(), null));
	}

	
	/** 
	 Gets or sets the approximate size, in bytes, of the current instance.
	*/
	public final long getSize()
	{
		String sizeValue = getParameters().get_Item(StringDecoder.decode(new byte[]{}));
		if (sizeValue == null)
		{
			return -1;
		}
		
		return LongHelper.parseLong(sizeValue, KeyComparerProvider.getComparer());
	}
	public final void setSize(long value)
	{
		getParameters().set_Item(StringDecoder.decode(new byte[]{}), LongHelper.formatLong(value,KeyComparerProvider.getComparer()));
	}


	
	/** 
	 Returns a string representation of this object.
	 @return A string representation of this object.
	*/
	@Override
	public String toString()
	{
		if (headerValue == null || this.dirty || (this.parameters != null && parameters.isModified()))
		{
			MutableText builder = new MutableText();
			builder.append(this.dispositionType);
			
			for (String key : (Iterable<String>)getParameters().getKeyList())
			{
				builder.append("; ");
				builder.append(key);
				builder.appendChar('=');
				final String attrsrc = parameters.get_Item(key);
				
				if (Codec.isSafeText(attrsrc, true))
				{
					MailHeaderParser.quoteIfNeeded(attrsrc, builder);
				}
				else
				{
					builder.append(attrsrc);
				}
			}
			
			headerValue = builder.toString();
			dirty = false;
			parameters.setModified(false);
			cacheInvalid = false;
		}
		
		
		return headerValue;
	}
	
	/** 
	 Determines whether two Object instances are equal.
	 
	 @param obj The Object to compare to the current ContentDisposition.
	 
	 @return True, if obj is a ContentDisposition instance whose value is same to the current one.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if(obj == null)
			return false;
		if (StringFormatter.compare(this.toString(), obj.toString(), (short)5) == 0)
			return true;
		else
			return false;
	}
	
	@Override
	public int hashCode()
	{
		return this.toString().hashCode();
	}

	/** 
	 Parses the stored value as the current instance.
	*/
	private void parseHeader()
	{
		parameters = new TrackingStringDictionary();
		
		int[] i = new int[]{0};
		
		this.dispositionType = MailHeaderParser.readAtom(this.headerValue, i, null);
		int j = i[0];
		
		if (StringFormatter.isNullOrEmpty(this.dispositionType))
		{
			throw new FormatException("An invalid character was found in the mail header.");
		}
		
		parameters.parseParameters(headerValue, j);
		parameters.setModified(false);
	}
}
