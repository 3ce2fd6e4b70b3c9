/*
 * Converts a MAPI message into a mail message and, when bit 1 of the MHT format options is set,
 * adds a block of formatted property values to the HTML body. copyBody drives this. After the base
 * copy, it walks the properties list and formats each property that has a template in the save
 * options. The resulting text is then either combined with the plain body into a whole HTML
 * document or merged into the existing HTML through a HeaderTagRewriter. Both the properties list
 * and the save options must be set before copyBody runs with that bit on.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringDictionary;

abstract class PropertyListBase extends MessageConverter
{
	protected List properties;
	protected StringDictionary headerValues;
	private MhtSaveOptions saveOptions;

	public final MhtSaveOptions getSaveOptions() { return saveOptions; }
	public final void setSaveOptions(MhtSaveOptions value) { saveOptions = value; }

	// builds the text of the MAPI message properties that have a format template
	private MutableText buildPropertiesText(MapiMessage message)
	{
		MutableText strbuild = new MutableText(200);

		// Runs only from copyBody after the save options were checked for null; each entry must be
		// a MapiPropertyDef.
		for (MapiPropertyDef prop : (Iterable<MapiPropertyDef>)properties)
		{
			if (getSaveOptions().getFormatTemplates().containsKey(prop.getName()))
			{
				// A null or empty value produces no output, so a property without data adds no
				// line.
				String val = formatPropertyValue(message, prop);
				if (!StringExtensions.isNullOrEmpty(val))
				{
					strbuild.append(StringExtensions.format(getSaveOptions().getFormatTemplates().get_Item(prop.getName()), new Object[] {val}));
				}
			}
		}

		return strbuild;
	}

	private String formatPropertyValue(MapiMessage message, MapiPropertyDef propertyDef)
	{
		String value = null;
		long propID = propertyDef.getPropertyId();

		// One particular property name is built from the message categories instead of a property
		// tag. For example, {"A", "", "B"} builds "A,B," and the trailing comma is then removed,
		// giving "A,B"; empty categories are skipped.
		if (StringDecoder.decode(new byte[]{}).equals(propertyDef.getName()))
		{
			if (message.getCategories() != null && message.getCategories().length > 0)
			{
				for (String category : message.getCategories())
				{
					if (!StringExtensions.isNullOrEmpty(category))
					{
						value = StringExtensions.concat(value, StringExtensions.concatAll(new String[] {category, ","}));
					}
				}
				// drop the trailing separator
				if (!StringExtensions.isNullOrEmpty(value))
				{
					value = StringExtensions.remove(value, value.length() - 1);
				}
			}
			return value;
		}

		// short ids are resolved to the full property tag
		if (propID < 65535L)
		{
			propID = message.getPropertyTag((int)propID);
		}

		// The format kind picks how the value is read and rendered: 0 plain string, 1 long date, 2
		// percentage, 3 integer or enum name, 4 long, 5 reduced duration; any other kind leaves
		// the value null.
		switch (propertyDef.getFormatKind())
		{
			case 0:
				value = message.tryGetPropertyString(propID);
				break;
			case 1:
				DateTime date = message.getDateTimeValue(propID);
				if (date != null)
				{
					value = date.toLongDateString();
				}
				break;
			case 2:
				MapiProperty prop = message.getProperties().get_Item(propID);
				if (prop != null && prop.getData() != null && prop.getData().length > 0)
				{
					double val = prop.getDouble();
					// A stored 0.25 renders as "25%".
					value = StringExtensions.concatAll(new String[] {DoubleHelper.formatGeneral(val * 100.0), "%"});
				}
				break;
			case 3:
				Integer intVal = message.getPropertyInt32(propID);
				if (intVal != null)
				{
					if (propertyDef.getEnumType() != null)
					{
						value = com.aspose.email.system.Enum.getName(propertyDef.getEnumType().toClass(), intVal.intValue());
					}
					else
					{
						value = IntFormatter.formatInt(intVal.intValue());
					}
				}
				break;
			case 4:
				Long lVal = message.getPropertyLong(propID);
				if (lVal != null)
				{
					value = LongHelper.formatLong(lVal.longValue());
				}
				break;
			case 5:
				Long duration = message.getPropertyLong(propID);
				if (duration != null)
				{
					String unit = "";
					long durationValue = duration;
					// Each reduction happens only when the value exceeds the threshold and the
					// previous division was exact. For example, 4800 becomes 80 and then 10, and
					// since 10 > 5 and divides by 5, it ends as 2. A value of 90 stops at 1
					// because 90 % 60 is 30.
					if (durationValue > 60L)
					{
						long remainderMinutes = durationValue % 60L;
						durationValue /= 60L;
						unit = "";
						if (durationValue > 8L && remainderMinutes == 0L)
						{
							long remainderHours = durationValue % 8L;
							durationValue /= 8L;
							unit = "";
							if (durationValue > 5L && remainderHours == 0L && durationValue % 5L == 0L)
							{
								durationValue /= 5L;
								unit = "";
							}
						}
					}
					value = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] {Long.valueOf(durationValue), unit});
				}
				break;
			default:
				break;
		}

		return value;
	}

	/// <summary>
	/// Copies the body.
	/// </summary>
	@Override
	protected void copyBody(MailMessage eml, MapiMessage message)
	{
		// The base copy runs first, so the plain and HTML bodies of eml are filled before they are
		// inspected here.
		super.copyBody(eml, message);

		// include the properties in the BODY HTML tag if requested 
		if (getSaveOptions() != null && (getSaveOptions().getMhtFormatOptions() & 1) == 1)
		{
			//build the BODY text for writing to the HTML tag
			MutableText bodyBuilder = buildPropertiesText(message);

			// copy the contents of the HTML body to a temporary variable
			String htmlBodyIncludingHtmlTags = eml.getHtmlBody();

			// With no HTML body text, the plain body is decoded with the body encoding, or the
			// default encoding if none is set, and appended after the property text.
			if (StringExtensions.isNullOrEmpty(eml.htmlBodyText))
			{
				String srcBody = eml.getBody();
				if (srcBody != null)
				{
					Encoding encoding = eml.getBodyEncodingInternal();
					if (encoding == null)
					{
						encoding = eml.getDefaultEncoding();
					}

					String bodyValue = MacBinaryDetector.decodeString(srcBody, encoding);
					bodyBuilder.append(bodyValue);
				}

				// No HTML body, build a whole document.
				eml.setHtmlBody(StringExtensions.format(StringDecoder.decode(new byte[]{}),
						new Object[] {getSaveOptions().getCssStyles(), bodyBuilder}));
			}
			else
			{
				// Text before the marker is split off as the head only when the marker is found
				// after position 0; otherwise the whole HTML is handed to the rewriter.
				int index = StringExtensions.indexOf(htmlBodyIncludingHtmlTags, StringDecoder.decode(new byte[]{}), CodePageProvider.getStringComparison());
				String head = null;
				if (index > 0)
				{
					head = StringExtensions.substring(htmlBodyIncludingHtmlTags, 0, index);
					htmlBodyIncludingHtmlTags = StringExtensions.remove(htmlBodyIncludingHtmlTags, 0, index);
				}

				HeaderTagRewriter rewriter = new HeaderTagRewriter();

				// Prepare the rewriter.
				rewriter.prepare(htmlBodyIncludingHtmlTags);

				// the head part is transformed separately
				if (!StringExtensions.isNullOrEmpty(head))
				{
					// The transformed head is fed back into prepare, so it affects how the
					// property block is transformed next.
					rewriter.prepare(rewriter.transform(head));
				}

				// The property text is placed into a template, run through the rewriter, and then
				// given the CSS styles before it replaces the HTML body.
				String body = rewriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] {bodyBuilder}));
				body = MhtFormatter.insertIntoHtml(body, getSaveOptions().getCssStyles());

				eml.setHtmlBody(body);
			}
		}
	}
}
