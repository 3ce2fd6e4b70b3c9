package com.aspose.email;

/**
 This class contains the options for conversion to MAPI messages.
*/
public class MapiConversionOptions
{
	/**
	 Returns the MapiConversionOptions instance with default values for ASCII-encoded strings.
	 
	 @return {@link MapiConversionOptions}
	*/
	public static MapiConversionOptions getASCIIFormat()
	{
		return new MapiConversionOptions(0);
	}

	/**
	 Returns the MapiConversionOptions instance with default values for Unicode-encoded strings.
	 
	 @return {@link MapiConversionOptions}
	*/
	public static MapiConversionOptions getUnicodeFormat()
	{
		return new MapiConversionOptions(1);
	}

	private int format;

	/**
	 Gets the string encoding format (ASCII or Unicode).
	 
	 @return {@link int}
	*/
	public final int getFormat()
	{
		return format;
	}

	/**
	 Sets the string encoding format(ASCII, Unicode)
	 
	 @param value {@link int}
	*/
	public final void setFormat(int value)
	{
		format = value;
	}

	private boolean preserveSignature;

	/**
	 States if the signature has to be preserved when the conversion takes place. false by default.
	 
	 @return {@link boolean}
	*/
	public final boolean getPreserveSignature()
	{
		return preserveSignature;
	}

	/**
	 States if the signature has to be preserved when the conversion takes place. false by default.
	 
	 @param value {@link boolean}
	*/
	public final void setPreserveSignature(boolean value)
	{
		preserveSignature = value;
	}

	private boolean useBodyCompression;

	/**
	 States if the store body compression has to be used during the saving.
	 
	 @return {@link boolean}
	*/
	public final boolean getUseBodyCompression()
	{
		return useBodyCompression;
	}

	/**
	 States if the store body compression has to be used during the saving.
	 
	 @param value {@link boolean}
	*/
	public final void setUseBodyCompression(boolean value)
	{
		useBodyCompression = value;
	}

	private boolean preserveOriginalDates = true;

	/**
	 States if the original date-time has to be preserved during the conversion or not. true by default.
	 
	 @return {@link boolean}
	*/
	public final boolean getPreserveOriginalDates()
	{
		return preserveOriginalDates;
	}

	/**
	 States if the original date-time has to be preserved during the conversion or not. true by default.
	 
	 @param value {@link boolean}
	*/
	public final void setPreserveOriginalDates(boolean value)
	{
		preserveOriginalDates = value;
	}

	private boolean preserveOriginalAddresses;

	/**
	 States if the original sender and recipient addresses have to be preserved during the conversion or not.
	 
	 @return {@link boolean}
	*/
	public final boolean getPreserveOriginalAddresses()
	{
		return preserveOriginalAddresses;
	}

	/**
	 States if the original sender and recipient addresses have to be preserved during the conversion or not.
	 
	 @param value {@link boolean}
	*/
	public final void setPreserveOriginalAddresses(boolean value)
	{
		preserveOriginalAddresses = value;
	}

	private boolean preserveEmbeddedMessageFormat;

	/**
	 States if the original format of embedded messages has to be preserved during the conversion or not.
	 
	 @return {@link boolean}
	*/
	public final boolean getPreserveEmbeddedMessageFormat()
	{
		return preserveEmbeddedMessageFormat;
	}

	/**
	 States if the original format of embedded messages has to be preserved during the conversion or not.
	 
	 @param value {@link boolean}
	*/
	public final void setPreserveEmbeddedMessageFormat(boolean value)
	{
		preserveEmbeddedMessageFormat = value;
	}

	/**
	 Initializes a new instance of the MapiConversionOptions class.
	*/
	public MapiConversionOptions ()
	{
		format = 0;
	}

	/**
	 Initializes a new instance of the MapiConversionOptions class.
	 
	 @param format The string encoding format
	*/
	public MapiConversionOptions (int format)
	{
		this.format = format;
	}

	/**
	 Creates copy of current instance
	 
	 @return {@link MapiConversionOptions}
	*/
	final MapiConversionOptions copy ()
	{
		MapiConversionOptions result = new MapiConversionOptions(); 
		result.format = format;
		result.preserveSignature = preserveSignature;
		result. useBodyCompression = useBodyCompression;
		result.preserveOriginalDates = preserveOriginalDates;
		result.preserveOriginalAddresses = preserveOriginalAddresses;
		result.preserveEmbeddedMessageFormat = preserveEmbeddedMessageFormat;
		return result;
	}
}
