package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.TimeZoneHelper;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.DateTimeOffset;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.specialized.StringDictionary;

import java.util.TimeZone;

class MhtFormatter implements IMessageFormatter
{
	private final StringDictionary templates;
	private boolean saveAttachments;
	private String cssStyles;
	private boolean preserveOriginalDate;
	private final int renderedContactFields;
	private final String defaultTemplateFormat;
	private final String defaultPageHeader;
	private static final StringLookup showTimeAsMap = new StringLookup
	(
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {})
	);
	
  /**
   Initializes a new instance of the <see cref="MhtFormatter"/> class.
  */
  
	public MhtFormatter()
	{
		this(new MhtSaveOptions());
	}
	
	MhtFormatter(MhtSaveOptions options)
	{
		templates = options.getFormatTemplates();
		this.saveAttachments = options.getSaveAttachments();
		this.cssStyles = options.getCssStyles();
		this.preserveOriginalDate = options.getPreserveOriginalDate();
		this.renderedContactFields = options.getRenderedContactFields();
		this.defaultTemplateFormat = MhtSaveOptions.DEFAULT_TEMPLATE_FORMAT;
		this.defaultPageHeader  = MhtSaveOptions.DEFAULT_PAGE_HEADER;
	}
	
  /**
   Gets the location? pattern to replace.
   
   <value>The location? pattern to replace.</value>
   @return The location? pattern to replace.
  */
  
	public final String getLocation() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.LOCATION)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.LOCATION });
		return value; 
	}
	
  /**
   Gets the start date and time pattern to replace.
   
   <value>The start date and time pattern to replace.</value>
   @return The start date and time pattern to replace.
  */
  
	public final String getStart() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.START)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.START });
		return value; 
	}
	
  /**
   Gets the end date and time pattern to replace.
   
   <value>The end date and time pattern to replace.</value>
   @return The end date and time pattern to replace.
  */
  
	public final String getEnd() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.END)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.END });
		return value; 
	}
	
  /**
   Gets how to show appointment pattern to replace.
   
   <value>How to show appointment pattern to replace.</value>
   @return How to show appointment pattern to replace.
  */
  
	public final String getShowTimeAs() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.SHOW_TIME_AS)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.SHOW_TIME_AS });
		return value; 
	}
	
  /**
   Gets the recurrence pattern pattern to replace.
   
   <value>The recurrence pattern pattern to replace.</value>
   @return The recurrence pattern pattern to replace.
  */
  
	public final String getRecurrence() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.RECURRENCE)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.RECURRENCE });
		return value; 
	}
	
  /**
   Gets the detailed recurrence pattern pattern to replace.
   
   <value>The detailed recurrence pattern pattern to replace.</value>
   @return The detailed recurrence pattern pattern to replace.
  */
  
	public final String getRecurrencePattern() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.RECURRENCE_PATTERN)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.RECURRENCE_PATTERN });
		return value; 
	}
	
  /**
   Gets the organizer? pattern to replace.
   
   <value>The organizer? pattern to replace.</value>
   @return The organizer? pattern to replace.
  */
  
	public final String getOrganizer() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.ORGANIZER)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.ORGANIZER });
		return value; 
	}
	
  /**
   Gets the required attendees pattern to replace.
   
   <value>The required attendees pattern to replace.</value>
   @return The required attendees pattern to replace.
  */
  
	public final String getRequiredAttendees() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.REQUIRED_ATTENDEES)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.REQUIRED_ATTENDEES });
		return value; 
	}
	
  /**
   Gets a value indicating whether to preserve original date.
   
   <value>Set to <c>true</c> to preserve original date.</value>
   @return A value indicating whether to preserve original date.
  */
  
	public final boolean getPreserveOriginalDate() 
	{ 
		return preserveOriginalDate; 
	}
	
  /**
   Gets the date and time pattern to replace.
   
   <value>The date and time pattern to replace.</value>
   @return The date and time pattern to replace.
  */
  
	public final String getDateTime() 
	{ 
		return templates.get_Item(MhtTemplateName.DATE_TIME); 
	}
	
  /**
   Gets the page header? pattern to replace.
   
   <value>The page header? pattern to replace.</value>
   @return The page header? pattern to replace.
  */
  
	public final String getPageHeader() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.PAGE_HEADER)) == null)
			value = defaultPageHeader; 
		return value; 
	}
	
  /**
   Gets the from? pattern to replace.
   
   <value>The from? pattern to replace.</value>
   @return The from? pattern to replace.
  */
  
	public final String getFrom() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.FROM)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.FROM });
		return value; 
	}
	
  /**
   Gets the sent? pattern to replace.
   
   <value>The sent? pattern to replace.</value>
   @return The sent? pattern to replace.
  */
  
	public final String getSent() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.SENT)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.SENT });
		return value; 
	}
	
  /**
   Gets to? pattern to replace.
   
   <value>to? pattern to replace.</value>
   @return to? pattern to replace.
  */
  
	public final String getTo() 
	{ 
		String value;
		if ((value = templates.get_Item("")) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { "" });
		return value; 
	}
	
  /**
   Gets the cc? pattern to replace.
   
   <value>The cc? pattern to replace.</value>
   @return The cc? pattern to replace.
  */
  
	public final String getCc() 
	{ 
		String value;
		if ((value = templates.get_Item("")) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { "" });
		return value; 
	}
	
  /**
   Gets the subject? pattern to replace.
   
   <value>The subject? pattern to replace.</value>
   @return The subject? pattern to replace.
  */
  
	public final String getSubject() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.SUBJECT)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.SUBJECT });
		return value; 
	}
	
  /**
   Gets the attachments? pattern to replace.
   
   <value>The attachments? pattern to replace.</value>
   @return The attachments? pattern to replace.
  */
  
	public final String getAttachments() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.ATTACHMENTS)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.ATTACHMENTS });
		return value; 
	}
	
  /**
   Gets the bcc? pattern to replace.
   
   <value>The bcc? pattern to replace.</value>
   @return The bcc? pattern to replace.
  */
  
	public final String getBcc() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.BCC)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.BCC });
		return value; 
	}
	
  /**
   Gets the CSS styles text.
   
   <value>The CSS styles text.</value>
   @return The CSS styles text.
  */
  
	public final String getCssStylesText() 
	{ 
		return cssStyles; 
	}
	
  /**
   Gets the importance? pattern to replace.
   
   <value>The importance? pattern to replace.</value>
   @return The importance? pattern to replace.
  */
  
	public final String getImportance() 
	{ 
		String value;
		if ((value = templates.get_Item(MhtTemplateName.IMPORTANCE)) == null)
			value = StringFormatter.format(defaultTemplateFormat, new Object[] { MhtTemplateName.IMPORTANCE });
		return value; 
	}
	
  /**
   Returns default MHT format options.

   @return Returns default MHT format options.
  */
  
	public static int getDefaultFlags() 
	{ 
		return 0; 
	}

  /**
   Gets the format templates for mail message headers.
   
   @return The format templates, keyed by template name.
  */
  
	@Override
	public final StringDictionary getFormatTemplates()
	{ 
		return templates; 
	}
	
  /**
   Formats the specified message.
  */
  
	@Override
	public final void format(MailMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));
		this.formatMessage(message, getDefaultFlags());
	}
	
  /**
   Formats the specified message.
   
   @param message The message.
   @param flags Format flags. See default values.
  */
  
	public final void formatWithFlags(MailMessage message, int flags)
	{
		this.formatMessage(message, flags);
	}
	
	static String formatAddress(MailAddress address)
	{
		if (address == null)
		{
			return StringFormatter.EMPTY;
		}
		
		String formatted = StringFormatter.EMPTY;
		if (!StringFormatter.isNullOrEmpty(address.getDisplayName()))
		{
			formatted = StringFormatter.concat(formatted, address.getDisplayName());
		}
		else
		{
			formatted = StringFormatter.concat(formatted, address.toString());
		}
		
		return StringConverter.encode(formatted);
	}
	
	static String formatAddressWithOptions(MailAddress address, boolean fullNames)
	{
		if (address == null)
		{
			return StringFormatter.EMPTY;
		}
		
		String formatted = StringFormatter.EMPTY;
		formatted = StringFormatter.concat(formatted, fullNames ? address.toQuotedString(formatted) : address.toString());
		
		return StringConverter.encode(formatted);
	}
	
	static String formatAddresses(MailAddressCollection addresses)
	{
		if (addresses == null || addresses.size() == 0)
		{
			return StringFormatter.EMPTY;
		}
		
		MutableText sb = new MutableText(50);
		for (MailAddress address : (Iterable<MailAddress>) addresses)
		{
			sb.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] { address });
		}
		
		// Drop the trailing separator.
		if (sb.getLength() > 0)
		{
			sb.remove(sb.getLength() - 1, 1);
		}
		
		return StringConverter.encode(sb.toString());
	}
	
	static String formatAddressesByDisplayName(MailAddressCollection addresses)
	{
		if (addresses == null || addresses.size() == 0)
		{
			return StringFormatter.EMPTY;
		}
		
		MutableText sb = new MutableText(50);
		for (MailAddress address : (Iterable<MailAddress>) addresses)
		{
			sb.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] { !StringFormatter.isNullOrEmpty(address.getDisplayName()) ? address.getDisplayName() : address.toString() });
		}
		
		// Drop the trailing separator.
		if (sb.getLength() > 0)
		{
			sb.remove(sb.getLength() - 1, 1);
		}
		
		return StringConverter.encode(sb.toString());
	}
	
	final void formatMessage(MailMessage message, int flags)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));
		
		boolean includeMessageIds = (flags & 4) == 4;
		boolean toFullNames = (flags & 0x20) == 32;
		boolean shortFormat = (flags & 0x40) == 64;
		boolean ccFullNames = (flags & 0x80) == 128;
		boolean bccFullNames = (flags & 0x100) == 256;
		boolean omitPageHeader = (flags & 0x10) == 16;
		boolean processContentRecognitionMessages = (flags & 0x200) == 512;
		boolean processContactRegognitionMessages = (flags & 0x800) == 2048;
		boolean skipDecodePreamble = (flags & 0x400) == 1024;
		boolean useDisplayName = (flags & 0x1000) == 4096;
		
		MessageItem recognitionItem = null;
		VCardPropertyList contactCollection = null;
		for (AlternateView alternate : (Iterable<AlternateView>) message.getAlternateViews())
		{
			if (StringDecoder.decode(new byte[] {}).equals(alternate.getContentType().getMediaType()))
			{
				if (alternate.getDataStream().getPosition() != 0L)
				{
					alternate.getDataStream().seek(0L, 0);
				}
				
				recognitionItem = MessageItem.load(alternate.getDataStream());
			}
			
			if (StringDecoder.decode(new byte[] {}).equals(alternate.getContentType().getMediaType()))
			{
				if (alternate.getDataStream().getPosition() != 0L)
				{
					alternate.getDataStream().seek(0L, 0);
				}
				
				contactCollection = VCardSerializer.read(alternate.getDataStream(), Encoding.getUtf8());
			}
		}
		
		if (recognitionItem != null && processContentRecognitionMessages)
		{
			formatCalendarBody(recognitionItem, message);
		}
		else
		{
			if (contactCollection != null && contactCollection.size() > 0 && processContactRegognitionMessages)
			{
				ContactMhtFormatter cf = new ContactMhtFormatter(this.templates, this.defaultTemplateFormat, this.renderedContactFields);
				String body = cf.format(contactCollection);
				
				message.setBodyEncodingInternal(Encoding.getUtf8());
				
				String rewriteBody = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { getCssStylesText(), body });
				
				message.setHtmlBody(rewriteBody);
			}
			else
			{
				MutableText headerText;
				headerText = buildHeaderBlock(message, includeMessageIds, shortFormat, omitPageHeader, toFullNames, ccFullNames, bccFullNames, useDisplayName);
			
				if (headerText.getLength() > 0)
				{
					headerText.append(StringDecoder.decode(new byte[] {}));
				}
				
				Encoding preambleEncoding = null;
				if (message.getBodyEncodingInternal() == null)
				{
					preambleEncoding = null;
				}
				else if (StringFormatter.areEqual(message.getBodyEncodingInternal().getDisplayName(), Encoding.getASCII().getDisplayName()))
				{
					// ASCII is replaced by UTF-8.
					preambleEncoding = Encoding.getUtf8();
				}
				else
				{
					preambleEncoding = message.getBodyEncodingInternal();
				}
	
				String preamble = StringFormatter.EMPTY;
				if (!skipDecodePreamble && preambleEncoding != null)
				{
					try
					{
						preamble = preambleEncoding.getString(preambleEncoding.getPreamble());
					}
					catch (Exception ignored)
					{
					}
				}
				
				if (StringFormatter.isNullOrEmpty(message.htmlBodyText))
				{
					// No HTML body: render the text body instead.
					if (message.body != null)
					{
						String key = preambleEncoding != null ? MacBinaryDetector.decodeString(message.body, preambleEncoding) : MacBinaryDetector.decodeString(message.body);
						headerText.append(key);
					}
					
					String rewriteBody = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { getCssStylesText(), headerText.toString(), preamble });
					message.setHtmlBody(rewriteBody);					
				}
				else
				{
					int headerPos = StringFormatter.indexOf(message.getHtmlBody(), StringDecoder.decode(new byte[] {}), CodePageProvider.getDefault());
					String header = null;
					if (headerPos > 0)
					{
						header = StringFormatter.substring(message.getHtmlBody(), 0, headerPos);
						message.setHtmlBody(StringFormatter.remove(message.getHtmlBody(), 0, headerPos));
					}

					// Parse the html from the message so we can rewrite it.
					HeaderTagRewriter hb = new HeaderTagRewriter();
					hb.load(message.getHtmlBody());

					if (!StringFormatter.isNullOrEmpty(header))
					{
						header = hb.transform(header);
						hb.load(header);
					}

					String html = hb.transform(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { headerText.toString() }));
					html = insertIntoHtml(html, getCssStylesText());
					html = StringFormatter.insert(html, 0, preamble);

					message.setHtmlBody(html);
				}
			}
		}
		
		if (!saveAttachments)
		{
			message.getAttachments().clear();
		}
	}
	
	private static String normalizeQuotes(String html)
	{
		if (!StringMatchUtils.containsText(html, StringDecoder.decode(new byte[] {})))
		{
			return html;
		}
		
		int index = StringFormatter.indexOf(html, StringDecoder.decode(new byte[] {}), (short)5);
		int end = StringFormatter.indexOfFrom(html, ">", index);
		String atr = StringFormatter.substring(html, index, end - index);
		if (!StringFormatter.contains(atr, "'"))
		{
			return html;
		}
		
		// At this point we know the tag has a ' in it.
		String newatr = StringFormatter.replace(atr, "'", "\"");
		return StringFormatter.replace(html, atr, newatr);
	}
	
	final MutableText buildHeaderBlock(MailMessage message, boolean includeMessageIds, boolean shortFormat, boolean omitPageHeader, boolean toFullNames, boolean ccFullNames, boolean bccFullNames, boolean useDisplayName)
	{
		MutableText headerBlock = new MutableText(1024);
		
		MailAddress from;
		MailAddress sender;
		sender = message.getSender();
		from = message.getFrom();
		
		// If Sender and From are different then include both the 'full' from and from email.
		if (sender != null && !StringFormatter.isNullOrEmpty(sender.toString()))
		{
			boolean fullNames = includeMessageIds || shortFormat || !StringFormatter.isNullOrEmpty(sender.getDisplayName()) && useDisplayName;
			String senderTag = fullNames ? formatAddressWithOptions(sender, useDisplayName) : formatAddress(sender);
			
			if (from != null
					&& (StringFormatter.compare(message.getFrom().getDisplayName(), message.getSender().getDisplayName(), true) != 0
					|| StringFormatter.compare(message.getFrom().getAddress(), message.getSender().getAddress(), true) != 0))
			{
				fullNames = includeMessageIds || shortFormat || !StringFormatter.isNullOrEmpty(from.getDisplayName()) || useDisplayName;
				String fromTag = fullNames ? formatAddressWithOptions(from, useDisplayName) : formatAddress(from);
				String combinedFrom = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { senderTag, fromTag });
				
				if (!omitPageHeader)
				{
					headerBlock.append(StringFormatter.format(getPageHeader(), new Object[] { combinedFrom }));
				}
				
				headerBlock.append(StringFormatter.format(getFrom(), new Object[] { combinedFrom }));
			}
			else
			{
				if (!omitPageHeader)
				{
					headerBlock.append(StringFormatter.format(getPageHeader(), new Object[] { senderTag }));
				}
				
				headerBlock.append(StringFormatter.format(getFrom(), new Object[] { senderTag }));
			}
		}
		else if (from != null && !StringFormatter.isNullOrEmpty(from.toString())) // Just format the from.
		{
			boolean fullNames = includeMessageIds || shortFormat || !StringFormatter.isNullOrEmpty(from.getDisplayName()) && useDisplayName;
			String fromTag = fullNames ? formatAddressWithOptions(from, useDisplayName) : formatAddress(from);
			
			if (!omitPageHeader)
			{
				headerBlock.append(StringFormatter.format(getPageHeader(), new Object[] { fromTag }));
			}
			
			headerBlock.append(StringFormatter.format(getFrom(), new Object[] { fromTag }));
		}
		else if (!omitPageHeader)
		{
			headerBlock.append(StringFormatter.format(getPageHeader(), new Object[] { StringFormatter.EMPTY }));
		}
		
		DateTime dateTime = message.getDateTime();
		if (DateTime.op_GreaterThan(dateTime, DateTime.MinValue))
		{
			String subTag = null;
			DateTimeOffset conv = null;
			if (getPreserveOriginalDate())
			{
				DateTime localDtm = dateTime.Clone();
				if (dateTime.getKind() != 0L)
				{
					// Shift to the message's own offset and drop the kind.
					dateTime.toUniversalTime().addTicks(message.getTimeZoneSpan().getTicks()).CloneTo(localDtm);
					DateTime.specifyKind(localDtm.Clone(), 0L).CloneTo(localDtm);
				}
				
				if (StringFormatter.isNullOrEmpty(getDateTime()))
				{
					String headerDate;
					if ((headerDate = message.getHeaders().get_Item(KeywordTable.nameOf(9))) == null)
						headerDate = localDtm.toString();
					subTag = encodeText(headerDate);
				}
				
				conv = new DateTimeOffset(localDtm, message.getTimeZoneSpan());
			}
			else
			{
				DateTime localDtm = dateTime.getKind() == 1L ? dateTime.toLocalTime().Clone() : dateTime.Clone(); 
				if (StringFormatter.isNullOrEmpty(getDateTime()))
				{
					subTag = localDtm.toString();
				}
				
				conv = new DateTimeOffset(localDtm, TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), localDtm.Clone()).Clone());
			}
			
			headerBlock.append(!StringFormatter.isNullOrEmpty(getDateTime()) ? StringFormatter.format(getSent(), new Object[] { conv.toString(getDateTime()) }) : StringFormatter.format(getSent(), new Object[] { subTag }));
		}
		
		if (message.getTo() != null && message.getTo().size() > 0)
		{
			boolean fullNames = includeMessageIds || toFullNames;
			headerBlock.append(StringFormatter.format(getTo(), new Object[] { fullNames ? formatAddresses(message.getTo()) : formatAddressesByDisplayName(message.getTo()) }));
		}
		
		if (message.getCC() != null && message.getCC().size() > 0)
		{
			boolean fullNames = includeMessageIds || ccFullNames;
			headerBlock.append(StringFormatter.format(getCc(), new Object[] { fullNames ? formatAddresses(message.getCC()) : formatAddressesByDisplayName(message.getCC()) }));
		}

		if (message.getBcc() != null && message.getBcc().size() > 0)
		{
			boolean fullNames = includeMessageIds || bccFullNames;
			headerBlock.append(StringFormatter.format(getBcc(), new Object[] { fullNames ? formatAddresses(message.getBcc()) : formatAddressesByDisplayName(message.getBcc()) }));
		}
		
		if (!StringFormatter.isNullOrEmpty(message.getSubject()))
		{
			headerBlock.append(StringFormatter.format(getSubject(), new Object[] { StringFormatter.trim(StringConverter.encode(message.getSubject())) }));
		}
		
		if (message.getAttachments().size() > 0)
		{
			headerBlock.append(StringFormatter.format(getAttachments(), new Object[] { StringConverter.encode(message.getAttachments().getNamesText()) }));
		}
		
		if (message.getHeaders().contains(KeywordTable.nameOf(11)))
		{
			headerBlock.appendFormat(getImportance(), new Object[] { encodeText(message.getHeaders().get_Item(KeywordTable.nameOf(11))) });
		}
		else if (message.getHeaders().contains(KeywordTable.nameOf(41)))
		{
			headerBlock.appendFormat(getImportance(), new Object[] { encodeText(message.getHeaders().get_Item(KeywordTable.nameOf(41))) });
		}
	
		return headerBlock;
	}
	
	private void formatCalendarBody(MessageItem calendarInfo, MailMessage message)
	{
		ItemWithProperties item;
		if ((item = (ItemWithProperties)calendarInfo.getParameter(ContentComponent.ITEM)) != null)
		{
			MutableText headerText = buildCalendarInfo(item);
			
			// Need the descriptions for this.
			HeaderField desciptionHTML = item.getProperty(HeaderField.HTML_DESCRIPTION);
			HeaderField description = item.getProperty(HeaderField.DESCRIPTION);
			
			if (desciptionHTML != null && !StringFormatter.isNullOrEmpty(desciptionHTML.getValue()))
			{				
				// Use the HTML description
				String body = insertIntoHtml(desciptionHTML.getValue(), getCssStylesText());
				
				body = StringFormatter.replace(body, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
				String rewriteBody = headerText.append(body).toString();
				message.setHtmlBody(rewriteBody);
			}
			else if (description != null && !StringFormatter.isNullOrEmpty(description.getValue()))
			{
				String body;
				
				if (message.getBodyEncodingInternal() != null)
				{
					body = MacBinaryDetector.decodeString(StringFormatter.replace(description.getValue(), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), StringFormatter.areEqual(message.getBodyEncodingInternal().getDisplayName(), Encoding.getASCII().getDisplayName()) ? Encoding.getUtf8() : message.getBodyEncodingInternal());
				}
				else 
				{
					body = MacBinaryDetector.decodeString(description.getValue());
				}
				
				headerText.append(body);				
			}

			String rewriteBody = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { getCssStylesText(), headerText.toString() });
			message.setHtmlBody(rewriteBody);
		}
	}

	private MutableText buildCalendarInfo(ItemWithProperties item)
	{
		MutableText headerText = new MutableText(1024);
		
		if (item.getText() != null && !StringFormatter.isNullOrEmpty(item.getText().getValue()))
		{
			headerText.appendFormat(getSubject(), new Object[] { encodeText(item.getText().getValue()) });
		}
		
		if (item.getSize() != null && !StringFormatter.isNullOrEmpty(item.getSize().getValue()))
		{
			String[] values = StringFormatter.split(item.getSize().getValue(), new String[] { StringDecoder.decode(new byte[] {}) }, 0);
			for (int i = 0; i < values.length; i++)
			{
				if (i == 0)
				{
					headerText.appendFormat(getLocation(), new Object[] { encodeText(values[i]) });
				}
				else
				{
					String tabFmt;
					if ((tabFmt = this.templates.get_Item(MhtTemplateName.TAB_FIELD)) == null)
						tabFmt = StringDecoder.decode(new byte[] {});
					headerText.appendFormat(tabFmt, new Object[] { encodeText(values[i]) });
				}
			}
		}
		
		headerText.append(StringDecoder.decode(new byte[] {}));
		
		// Figure the dates to use.
		DateTime start = DateTime.MinValue.Clone();
		DateTime end = DateTime.MinValue.Clone();
		
		RecipientValue recipient;
		if ((recipient = item.getRecipients()) != null && DateTime.op_Inequality(recipient.getDateValue().getDateTime(), DateTime.MinValue))
		{
			// Start date.
			(recipient.isUtc() ? DateTime.specifyKind(recipient.getDateValue().getDateTime().Clone(), 1L).toLocalTime() : recipient.getDateValue().getDateTime()).CloneTo(start);
			String subTag = StringFormatter.isNullOrEmpty(getDateTime()) ? start.toString(StringDecoder.decode(new byte[] {}), KeyComparerProvider.getInstance()) : start.toString(getDateTime());
			
			headerText.appendFormat(getStart(), new Object[] { subTag });
		}
		
		FlagValue flag;
		if ((flag = (FlagValue)item.getProperty(HeaderField.END_TIME)) != null && DateTime.op_Inequality(flag.getValue2().getDateTime(), DateTime.MinValue))
		{
			// End date.
			(flag.isUtc() ? DateTime.specifyKind(flag.getValue2().getDateTime().Clone(), 1L).toLocalTime() : flag.getValue2().getDateTime()).CloneTo(end);
			String subTag = StringFormatter.isNullOrEmpty(getDateTime()) ? end.toString(StringDecoder.decode(new byte[] {}), KeyComparerProvider.getInstance()) : end.toString(getDateTime());
			
			headerText.appendFormat(getEnd(), new Object[] { subTag });
		}
		
		HeaderField field;
		if ((field = item.getProperty(HeaderField.SHOW_TIME_AS)) != null && !StringFormatter.isNullOrEmpty((field.getValue())))
		{
			String available = StringFormatter.EMPTY;
			switch (showTimeAsMap.indexOf(StringFormatter.toUpper(field.getValue())))
			{
				case 0: available = StringDecoder.decode(new byte[] {});
					break;
				case 1: available = StringDecoder.decode(new byte[] {});
					break;
				case 2: available = StringDecoder.decode(new byte[] {});
					break;
				case 3: available = StringDecoder.decode(new byte[] {});
					break;
				default:
					break;
			}
			
			if (!StringFormatter.isNullOrEmpty((available)))
			{
				headerText.appendFormat(getShowTimeAs(), new Object[] { available });
			}
		}
		
		headerText.append(StringDecoder.decode(new byte[] {}));
		
		// Recurrence pattern.
		RecurrenceRuleProperty rproperty;
		if ((rproperty = TypeCast.asType(item.getPropertyByName(StringDecoder.decode(new byte[] {})), RecurrenceRuleProperty.class)) != null)
		{
			RecurrenceRule rt;
			if ((rt = RecurrenceRule.parse(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { rproperty.getPattern() }))) != null)
			{
				headerText.appendFormat(getRecurrence(), new Object[] { EnumExtensions.toString(Frequency.class, rt.getFrequency()) });
				String pattern = rt.getFriendlyText();
				
				if (DateTime.op_Inequality(start, DateTime.MinValue) && DateTime.op_Inequality(end, DateTime.MinValue))
				{
					String interval = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { start.toShortTimeString(), end.toShortTimeString() });
					pattern = StringFormatter.concatAll(new String[] { StringFormatter.trimEnd(pattern, new char[] {}), interval });
				}
				
				headerText.appendFormat(getRecurrencePattern(), new Object[] { pattern });
			}
		}
		
		headerText.append(StringDecoder.decode(new byte[] {}));
		
		// Adding Organizers
		String displayName = null;
		if(item.getDate() != null)
		{
			HeaderParameter param;
			param = item.getDate().getParameter("");
			if (param != null && !StringFormatter.isNullOrEmpty(param.getValue()))
			{
				displayName = param.getValue();
			}
			
			String value = StringFormatter.replace(item.getDate().getValue(), StringDecoder.decode(new byte[] {}), StringFormatter.EMPTY);
			if (!StringFormatter.isNullOrEmpty(value))
			{
				if (StringFormatter.isNullOrEmpty(displayName))
				{
					displayName = value;
				}
				else
				{
					displayName = StringFormatter.concat(displayName, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { value }));
				}
			}
			
			headerText.appendFormat(getOrganizer(), new Object[] { encodeText(displayName) });
		}
		
		// Adding Attendees
		Iterable enumerator;
		if ((enumerator = item.getFields(StringDecoder.decode(new byte[] {}))) != null)
		{
			ParsedText parsed;
			String attendees = null;
			HeaderParameter param;
			for(HeaderField current : (Iterable<HeaderField>) enumerator)
			{
				parsed = (ParsedText)current;
				String attendeeName = null;
				// Get the display name
				param = parsed.getParameter("");
				
				if (param != null && !StringFormatter.isNullOrEmpty(param.getValue()))
				{
					attendeeName = param.getValue();
				}
				
				String value = StringFormatter.replace(parsed.getValue(), StringDecoder.decode(new byte[] {}), StringFormatter.EMPTY);
				if (!StringFormatter.isNullOrEmpty(value))
				{
					if (StringFormatter.isNullOrEmpty(attendeeName))
					{
						attendeeName = value;
					}
					else
					{
						attendeeName = StringFormatter.concat(attendeeName, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { value }));
					}
				}
				
				// Skip the organizer and attendees whose parameter matches.
				if (!StringFormatter.contains(attendeeName, displayName) && ((param = parsed.getParameter(StringDecoder.decode(new byte[] {}))) == null || !StringDecoder.decode(new byte[] {}).equals(param.getValue())))
				{
					attendees = StringFormatter.concat(attendees, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { encodeText(attendeeName) }));
				}
			}
			
			if (!StringFormatter.isNullOrEmpty((attendees)))
			{
				headerText.appendFormat(getRequiredAttendees(), new Object[] { StringFormatter.trimEnd(attendees, new char[] {}) });
			}
		}
		
		headerText.append(StringDecoder.decode(new byte[] {}));
		
		return headerText;
	}
	
	private static String encodeText(String value)
	{
		return value == null ? null : StringConverter.encode(value);
	}
	
	static String insertIntoHtml(String html, String cssStyles)
	{
		String normalizedHtml = normalizeQuotes(html);
		
		// don't do more work than necessary
		if (StringFormatter.isNullOrEmpty(cssStyles))
		{
			return normalizedHtml;
		}
		
		String newHtml;

		// We handle three cases, one where the HTML already has a style tag. One where it doesn't and one where we may have the information but the head is not wrapped.
		int startOfStyle;
		if ((startOfStyle = StringFormatter.indexOf(normalizedHtml, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefault())) > 0)
		{
			// The msg body already has a style section
			newHtml = StringFormatter.insert(normalizedHtml, startOfStyle, cssStyles);
		}
		else if ((startOfStyle = StringFormatter.indexOf(normalizedHtml, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefault())) > 0)
		{
			// The msg body has a 'head', but no style section.
			newHtml = StringFormatter.insert(normalizedHtml, startOfStyle + 6, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { cssStyles }));
		}
		else
		{
			// The msg body does not have a head or style tag.
			newHtml = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { cssStyles, normalizedHtml });
		}
		
		return newHtml;
	}
}
