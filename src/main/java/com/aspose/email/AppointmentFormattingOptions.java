package com.aspose.email;

import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.Dictionary;

/** Class that represents options for custom formatting of appointment element.*/
public class AppointmentFormattingOptions
{
	/**
	 * Initializes a new instance of the AppointmentFormattingOptions class.
	 * Type of appointment format - text.
	 */
	public AppointmentFormattingOptions()
	{
		this(true);
	}

	AppointmentFormattingOptions(boolean isTextFormat)
	{
		textMode = isTextFormat;

		formats = new Dictionary<String, String>(StringComparerBase.getOrdinalIgnoreCase());
		if (isTextFormat)
		{
			formats.addItem(StringDecoder.decode(new byte[]{}), textFormat1);
			formats.addItem(StringDecoder.decode(new byte[]{}), textFormat2);
			formats.addItem(StringDecoder.decode(new byte[]{}), textFormat3);
			formats.addItem(StringDecoder.decode(new byte[]{}), textFormat4);
			formats.addItem(StringDecoder.decode(new byte[]{}), textFormat5);
			formats.addItem(StringDecoder.decode(new byte[]{}), textFormat6);
			formats.addItem(StringDecoder.decode(new byte[]{}), textFormat7);

			return;
		}

		formats.addItem(StringDecoder.decode(new byte[]{}), htmlFormat1);
		formats.addItem(StringDecoder.decode(new byte[]{}), htmlFormat2);
		formats.addItem(StringDecoder.decode(new byte[]{}), htmlFormat3);
		formats.addItem(StringDecoder.decode(new byte[]{}), htmlFormat4);
		formats.addItem(StringDecoder.decode(new byte[]{}), htmlFormat5);
		formats.addItem(StringDecoder.decode(new byte[]{}), htmlFormat6);
		formats.addItem(StringDecoder.decode(new byte[]{}), htmlFormat7);
	}

	private static final String textFormat1 = StringDecoder.decode(new byte[]{});

	private static final String textFormat2 = StringDecoder.decode(new byte[]{});

	private static final String textFormat3 = StringDecoder.decode(new byte[]{});

	private static final String textFormat4 = StringDecoder.decode(new byte[]{});

	private static final String textFormat5 = StringDecoder.decode(new byte[]{});

	private static final String textFormat6 = StringDecoder.decode(new byte[]{});

	private static final String textFormat7 = StringDecoder.decode(new byte[]{});

	private static final String htmlFormat1 = StringDecoder.decode(new byte[]{});

	private static final String htmlFormat2 = StringDecoder.decode(new byte[]{});

	private static final String htmlFormat3 = StringDecoder.decode(new byte[]{});

	private static final String htmlFormat4 = StringDecoder.decode(new byte[]{});

	private static final String htmlFormat5 = StringDecoder.decode(new byte[]{});

	private static final String htmlFormat6 = StringDecoder.decode(new byte[]{});

	private static final String htmlFormat7 = StringDecoder.decode(new byte[]{});

	private final boolean textMode;

	private final Dictionary<String, String> formats;

	private String cssStyles;

	/**
	 * Gets a {@link java.lang.String} indicating the format of the appointment description.
	 * 
	 * @return the description format.
	 */
	public final String getDescriptionFormat()
	{
		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Sets a {@link java.lang.String} indicating the format of the appointment description.
	 * 
	 * @param value the description format.
	 */
	public final void setDescriptionFormat(String value)
	{
		setFormatItem(StringDecoder.decode(new byte[]{}), value, getDescriptionFormat());
	}

	/**
	 * Gets a {@link java.lang.String} indicating the format of the appointment organizer.
	 * 
	 * @return the organizer format.
	 */
	public final String getOrganizerFormat()
	{
		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Sets a {@link java.lang.String} indicating the format of the appointment organizer.
	 * 
	 * @param value the organizer format.
	 */
	public final void setOrganizerFormat(String value)
	{
		setFormatItem(StringDecoder.decode(new byte[]{}), value, getOrganizerFormat());
	}

	/**
	 * Gets a {@link java.lang.String} indicating the format of the appointment timezone.
	 * 
	 * @return the timezone format.
	 */
	public final String getTimezoneFormat()
	{
		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Sets a {@link java.lang.String} indicating the format of the appointment timezone.
	 * 
	 * @param value the timezone format.
	 */
	public final void setTimezoneFormat(String value)
	{
		setFormatItem(StringDecoder.decode(new byte[]{}), value, getTimezoneFormat());
	}

	/**
	 * Gets a {@link java.lang.String} indicating the format of the appointment title.
	 * 
	 * @return the title format.
	 */
	public final String getTitleFormat()
	{
		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Sets a {@link java.lang.String} indicating the format of the appointment title.
	 * 
	 * @param value the title format.
	 */
	public final void setTitleFormat(String value)
	{
		setFormatItem(StringDecoder.decode(new byte[]{}), value, getTitleFormat());
	}

	/**
	 * Gets a {@link java.lang.String} indicating the format of the appointment location.
	 * 
	 * @return the location format.
	 */
	public final String getLocationFormat()
	{
		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Sets a {@link java.lang.String} indicating the format of the appointment location.
	 * 
	 * @param value the location format.
	 */
	public final void setLocationFormat(String value)
	{
		setFormatItem(StringDecoder.decode(new byte[]{}), value, getLocationFormat());
	}

	/**
	 * Gets a {@link java.lang.String} indicating the format of the appointment end date.
	 * 
	 * @return the end date format.
	 */
	public final String getEndDateFormat()
	{
		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}
	/**
	 * Sets a {@link java.lang.String} indicating the format of the appointment end date.
	 * 
	 * @param value the end date format.
	 */
	public final void setEndDateFormat(String value)
	{
		setFormatItem(StringDecoder.decode(new byte[]{}), value, getEndDateFormat());
	}

	/**
	 * Gets a {@link java.lang.String} indicating the format of the appointment start date.
	 * 
	 * @return the start date format.
	 */
	public final String getStartDateFormat()
	{
		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Sets a {@link java.lang.String} indicating the format of the appointment start date.
	 * 
	 * @param value the start date format.
	 */
	public final void setStartDateFormat(String value)
	{
		setFormatItem(StringDecoder.decode(new byte[]{}), value, getStartDateFormat());
	}

	/**
	 * Gets a {@link java.lang.String} containing css styles. 
	 * 
	 * @return the css styles.
	 */
	public final String getCssStyles()
	{
		return cssStyles;
	}

	/**
	 * Sets a {@link java.lang.String} containing css styles. 
	 * 
	 * @param value the {@link java.lang.String} containing css styles.
	 */
	public final void setCssStyles(String value)
	{
		 cssStyles = value;
	}

	/**
	 * A {@link boolean} indicating is text format.
	 * 
	 * @return the text format.
	 */
	public final boolean isTextFormat()
	{
		return textMode;
	}

	public static AppointmentFormattingOptions createAsHtml()
	{
		return new AppointmentFormattingOptions(false);
	}

	// Keeps the current value when the new one is null or empty.
	private void setFormatItem(String keyName, String value, String currentValue)
	{
		formats.set_Item(keyName, !StringFormatter.isNullOrEmpty(value) ? value : currentValue);
	}
}
