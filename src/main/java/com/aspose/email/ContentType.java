package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

/** 
 <p>Provides properties to get or set the content type header.</p>
*/
public class ContentType
{
	TrackingStringDictionary parameters; //internal
	private static final String defaultValue = StringDecoder.decode(new byte[]{});
	private String mediaType;
	private String subType;
	private boolean dirty;
	private String headerValue;
	private boolean parsedFlag;
	private boolean fromHeader;

	/** 
	 <p>Initializes a new instance of the <see cref="ContentType"  className="" /> class.</p>
	*/
	public ContentType()
	{
		this(defaultValue);
	}
	/** 
	 <p>Initializes a new instance of the <see cref="ContentType"  className="" /> class with the specified header value.</p>
	 <param name="value">The header value that describes the media type.</param>
	*/
	public ContentType(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		value = StringFormatter.trim(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(value, "\r", StringFormatter.empty), "\n", StringFormatter.empty), "\t", StringFormatter.empty));
		if (StringFormatter.startsWith(value, ";"))
		{
			value = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ value });
		}
		
		this.dirty = true;
		this.parse(value);
		if (StringFormatter.isNullOrEmpty(this.subType))
		{
			switch (subtypeRules.indexOf(StringFormatter.toLower(this.mediaType != null ? this.mediaType : StringFormatter.empty)))
			{
				case 0:
				{
					this.subType = StringDecoder.decode(new byte[]{});
					break;
				}
				case 1:
				{
					this.subType = StringDecoder.decode(new byte[]{});
					break;
				}
			}
		}
	}

	/** 
	 Initializes a new instance of the ContentType class based on content type parsed from the MIME message.
	 
	 @param header MIME header containing content type.
	 @param fromHeader Indicates whether this content type came from header or was created or modified.
	*/
	ContentType(String header, boolean fromHeader)
	{
		this(header);
		this.fromHeader = fromHeader;
	}


	/** 
	 <p>Gets or sets the content type boundary delimiter value.</p>
	*/
	public final String getBoundary()
	{
		return getParameters().get_Item(StringDecoder.decode(new byte[]{}));
	}
	public final void setBoundary(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			getParameters().remove(StringDecoder.decode(new byte[]{}));
			return;
		}
		
		getParameters().set_Item(StringDecoder.decode(new byte[]{}), value);
	}

	/** 
	 <p>Gets or sets the character set.</p>
	*/
	public final String getCharSet()
	{
		return getParameters().get_Item(StringDecoder.decode(new byte[]{}));
	}
	public final void setCharSet(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			getParameters().remove(StringDecoder.decode(new byte[]{}));
			return;
		}
		
		getParameters().set_Item(StringDecoder.decode(new byte[]{}), value);
	}

	/** 
	 <p>Gets or sets the media type value associated with the content type.</p>
	*/
	public final String getMediaType()
	{
		return StringFormatter.concat(new String[]{ this.mediaType, "/", this.subType });
	}
	public final void setMediaType(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		if (StringFormatter.equals2(value, StringFormatter.empty))
		{
			throw new ArgumentException("This property cannot be set to an empty string.", StringDecoder.decode(new byte[]{}));
		}
		
		int[] i = new int[]{ 0 };
		this.mediaType = MailHeaderParser.readAtom(value, i, null);
		int j = i[0];
		if (this.mediaType.length() == 0 || j >= value.length() || value.charAt(j++) != 47)
		{
			throw new FormatException("The specified media type is invalid.");
		}
		
		i[0] = j;
		this.subType = MailHeaderParser.readAtom(value, i, null);
		j = i[0];
		
		if (this.subType.length() == 0 || j < value.length())
		{
			throw new FormatException("The specified media type is invalid.");
		}
		
		this.dirty = true;
		this.parsedFlag = false;
	}

	/** 
	 <p>Gets or sets the name of the current instance.</p>
	*/
	public final String getName()
	{
		String name = getParameters().get_Item(StringDecoder.decode(new byte[]{}));
		if (name == null)
		{
			name = MimeCodecFactory.findMatchingValues(StringDecoder.decode(new byte[]{}), getParameters());
		}
		
		String decoded = name;
		if (Codec.hasPatternMatch(name))
		{
			return Codec.decodeEncodedWords(decoded);
		}
		
		return decoded;
	}
	public final void setName(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			getParameters().remove(StringDecoder.decode(new byte[]{}));
			return;
		}
		
		if (Codec.isSafeText(value, true))
		{
			getParameters().set_Item(StringDecoder.decode(new byte[]{}), value);
			return;
		}
		
		Encoding encoding = CodePageProvider.getEncoding(Codec.FALLBACK_ENCODING_NAME);
		getParameters().set_Item(StringDecoder.decode(new byte[]{}), Codec.encodeWord(value, encoding, Codec.isUnicodeEncoding(encoding)));
	}


	/** 
	 <p>Gets a collection of parameters included in the <c>Content-Type</c>  header.</p>
	*/
	public final TrackingStringDictionary getParameters()
	{
		if (this.parameters == null && headerValue == null)
		{
			this.parameters = new TrackingStringDictionary();
		}
		
		return this.parameters;
	}


	/** 
	 Returns true when the cached header string has to be rebuilt.
	*/
	final boolean isValid()
	{
		return this.dirty || (this.parameters != null && this.parameters.isModified());
	}
	
	final boolean isFromHeader()
	{
		return fromHeader;
	}


	/** 
	 <p>Converts the current <see cref="ContentType"  className="" />  instance to its equivalent header string representation.</p>
	 
	 @return A string that describes the current instance.
	*/
	@Override
	public String toString()
	{
		if (headerValue == null || this.isValid())
		{
			MutableText builder = new MutableText();
			builder.append(this.mediaType);
			builder.appendChar('/');
			builder.append(this.subType);
			for (String key : (Iterable<String>)getParameters().getKeyList())
			{
				builder.append("; ");
				builder.append(key);
				builder.appendChar('=');
				try
				{
					String paramValue = parameters.get_Item(key);
					if (Codec.isSafeText(paramValue, true))
					{
						MailHeaderParser.quoteIfNeeded(paramValue, builder);
					}
					else
					{
						builder.append(paramValue);
					}
				}
				catch(FormatException ex)
				{
				}
			}
			
			headerValue = builder.toString();
			this.dirty = false;
			this.parameters.setModified(false);
			parsedFlag = false;
		}
		
		
		return headerValue;
	}

	/** 
	 <p>Determines whether two <see cref="Object"  className="" />  instances are equal.</p>
	 <param name="obj">The <see cref="Object"  className="" />  to compare to the current <see cref="ContentType"  className="" />.</param>
	 
	 @return True, if obj is a  <see cref="ContentType"  className="" />  instance whose value is same to the current one.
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
	 <p>Creates new <see cref="ContentType"  className="" />  instance with same value as current.</p>
	 
	 @return Copy of current <see cref="ContentType"  className="" />  instance.
	*/
	final ContentType copy()
	{
		ContentType instance = new ContentType();
		instance.mediaType = mediaType;
		instance.subType = subType;
		instance.headerValue = this.headerValue;
		instance.dirty = this.dirty;
		instance.parsedFlag = this.parsedFlag;
		
		for (String key : (Iterable<String>)this.parameters.getKeyList())
		{
			instance.parameters.set_Item(key, parameters.get_Item(key));
		}
		
		return instance;
	}

	/** 
	 <p>Parses input content type value</p>
	 <param name="value">String representation of content type.</param>
	*/
	private void parse(String value)
	{
		boolean emptySubType = false;
		this.parameters = new TrackingStringDictionary();
		try
		{
			this.headerValue = value;
			int[] index = new int[] {0};
			this.mediaType = MailHeaderParser.readAtom(value, index, null);
			int j = index[0];
			this.subType = null;
			if (StringFormatter.isNullOrEmpty(this.mediaType) || j >= value.length() || value.charAt(j) == 59 || value.charAt(j++) != 47)
			{
				this.subType = StringFormatter.empty;
			}
			
			if (this.subType == null)
			{
				index[0] = j;
				this.subType = MailHeaderParser.readAtom(value, index, null);
				j = index[0];
				if (StringFormatter.isNullOrEmpty(this.subType))
				{
					emptySubType = true;
				}
			}
			
			if (!emptySubType)
			{
				this.parameters.parseParameters(value, j);
			}
			this.parameters.setModified(false);
		}
		catch (FormatException dummyOuter)
		{
		}
	}
	private static final StringLookup subtypeRules = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

}
