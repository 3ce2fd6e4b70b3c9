package com.aspose.email;

import com.aspose.email.system.collections.specialized.StringDictionary;

/**
 * Options for saving a message as MHTML: which header lines are rendered and how, the CSS
 * styles and templates of the rendered header, and what happens to inline images and
 * attachments.
 */
public class MhtSaveOptions extends SaveOptions
{
	/**
	 * The template a header line is rendered with when no template is given for it; {0} is the
	 * name of the header line, and the escaped {{0}} its value.
	 */
	static final String DEFAULT_TEMPLATE_FORMAT = "<span class='headerLineTitle'>{0}:</span><span class='headerLineText'>{{0}}</span><br/>";

	/**
	 * The template of the page header that precedes the rendered header lines.
	 */
	static final String DEFAULT_PAGE_HEADER = "<div class='pageHeader'>{0}</div><hr/>";

	private int mhtFormatOptions = MhtFormatOptions.WriteHeader | MhtFormatOptions.WriteOutlineAttachments;
	private final StringDictionary formatTemplates = new StringDictionary();
	private String cssStyles = "";
	private boolean preserveOriginalDate = true;
	private int renderedContactFields = 0x7fffffff;
	private boolean saveAttachments;
	private boolean skipInlineImages;
	private boolean checkBodyContentEncoding;
	private boolean preserveOriginalBoundaries;

	/**
	 * Initializes a new instance of the {@link MhtSaveOptions} class.
	 */
	public MhtSaveOptions()
	{
		setMailMessageSaveType(MailMessageSaveType.getMHtmlFormat());
	}

	/**
	 * Gets the {@link MhtFormatOptions} flags that tell what is rendered.
	 */
	public int getMhtFormatOptions()
	{
		return mhtFormatOptions;
	}

	/**
	 * Sets the {@link MhtFormatOptions} flags that tell what is rendered.
	 */
	public void setMhtFormatOptions(int value)
	{
		mhtFormatOptions = value;
	}

	/**
	 * Gets the templates of the rendered header lines, by header line name.
	 */
	public StringDictionary getFormatTemplates()
	{
		return formatTemplates;
	}

	/**
	 * Gets the CSS styles put into the rendered document.
	 */
	public String getCssStyles()
	{
		return cssStyles;
	}

	/**
	 * Sets the CSS styles put into the rendered document.
	 */
	public void setCssStyles(String value)
	{
		cssStyles = value == null ? "" : value;
	}

	/**
	 * Gets whether the message's own date is rendered, rather than the date in local time.
	 */
	public boolean getPreserveOriginalDate()
	{
		return preserveOriginalDate;
	}

	/**
	 * Sets whether the message's own date is rendered, rather than the date in local time.
	 */
	public void setPreserveOriginalDate(boolean value)
	{
		preserveOriginalDate = value;
	}

	/**
	 * Gets the flags of the contact fields rendered for a contact.
	 */
	public int getRenderedContactFields()
	{
		return renderedContactFields;
	}

	/**
	 * Sets the flags of the contact fields rendered for a contact.
	 */
	public void setRenderedContactFields(int value)
	{
		renderedContactFields = value;
	}

	/**
	 * Gets whether attachments are saved with the document.
	 */
	public boolean getSaveAttachments()
	{
		return saveAttachments;
	}

	/**
	 * Sets whether attachments are saved with the document.
	 */
	public void setSaveAttachments(boolean value)
	{
		saveAttachments = value;
	}

	/**
	 * Gets whether inline images are left out of the document.
	 */
	public boolean getSkipInlineImages()
	{
		return skipInlineImages;
	}

	/**
	 * Sets whether inline images are left out of the document.
	 */
	public void setSkipInlineImages(boolean value)
	{
		skipInlineImages = value;
	}

	/**
	 * Gets whether the body content is parsed to find its encoding again.
	 */
	public boolean getCheckBodyContentEncoding()
	{
		return checkBodyContentEncoding;
	}

	/**
	 * Sets whether the body content is parsed to find its encoding again.
	 */
	public void setCheckBodyContentEncoding(boolean value)
	{
		checkBodyContentEncoding = value;
	}

	/**
	 * Gets whether the original MIME boundaries are kept.
	 */
	public boolean getPreserveOriginalBoundaries()
	{
		return preserveOriginalBoundaries;
	}

	/**
	 * Sets whether the original MIME boundaries are kept.
	 */
	public void setPreserveOriginalBoundaries(boolean value)
	{
		preserveOriginalBoundaries = value;
	}
}
