package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

/// <summary>
/// Represents a component that holds item properties.
/// </summary>
class ItemWithProperties extends ContentComponent
{
	/** The name of the component. */
	static final String COMPONENT_TYPE = TYPE_ITEM_WITH_PROPERTIES;

	private FieldCollection properties;

	/// <summary>
	/// Gets the sequence of <see cref="HeaderField" /> values. 
	/// </summary>
	/// <value>The <see cref="HeaderField" /> properties.</value>
	public FieldCollection getProperties()
	{
		return properties;
	}

	/// <summary>
	/// Gets the value of <b>body</b> property.
	/// </summary>
	/// <value>The <see cref="BodyValue" /> value.</value>
	public BodyValue getBody()
	{
		return (BodyValue)getField(HeaderField.BODY);
	}

	/// <summary>
	/// Gets the value of <b>attachments</b> property.
	/// </summary>
	/// <value>The <see cref="NamedStringNode" /> value.</value>
	public NamedStringNode getAttachments()
	{
		return (NamedStringNode)getField(HeaderField.ATTACHMENTS);
	}

	/// <summary>
	/// Gets the value of <b>recipients</b> property.
	/// </summary>
	/// <value>The <see cref="RecipientValue" /> value.</value>
	public RecipientValue getRecipients()
	{
		return (RecipientValue)getField(HeaderField.RECIPIENTS);
	}

	/// <summary>
	/// Gets the value of <b>flags</b> property.
	/// </summary>
	/// <value>The <see cref="FlagValue" /> value.</value>
	public FlagValue getFlags()
	{
		return (FlagValue)getField(HeaderField.FLAGS);
	}

	/// <summary>
	/// Gets the value of <b>categories</b> property.
	/// </summary>
	/// <value>The <see cref="CategoryValue" /> value.</value>
	public CategoryValue getCategories()
	{
		return (CategoryValue)getField(HeaderField.CATEGORIES);
	}

	/// <summary>
	/// Gets the value of <b>size</b> property.
	/// </summary>
	/// <value>The <see cref="SizeValue" /> value.</value>
	public SizeValue getSize()
	{
		return (SizeValue)getField(HeaderField.SIZE);
	}

	/// <summary>
	/// Gets the value of <b>date</b> property.
	/// </summary>
	/// <value>The <see cref="MailAddressElement" /> value.</value>
	public MailAddressElement getDate()
	{
		return (MailAddressElement)getField(HeaderField.DATE);
	}

	/// <summary>
	/// Gets the value of <b>text</b> property.
	/// </summary>
	/// <value>The <see cref="NamedStringProperty" /> value.</value>
	public NamedStringProperty getText()
	{
		return (NamedStringProperty)getField(HeaderField.TEXT);
	}

	/// <summary>
	/// Gets the value of <b>id</b> property.
	/// </summary>
	/// <value>The <see cref="IdValue" /> value.</value>
	public IdValue getId()
	{
		return (IdValue)getField(HeaderField.ID);
	}

	/// <summary>
	/// Gets the value of <b>importance</b> property.
	/// </summary>
	/// <value>The <see cref="ImportanceValue" /> value.</value>
	public ImportanceValue getImportance()
	{
		return (ImportanceValue)getField(HeaderField.IMPORTANCE);
	}

	/// <summary>
	/// Gets the value of <b>duration</b> property.
	/// </summary>
	/// <value>The <see cref="DurationProperty" /> value.</value>
	public DurationProperty getDuration()
	{
		return (DurationProperty)getField(DurationProperty.NAME);
	}

	/// <summary>
	/// Gets the value of <b>subject</b> property.
	/// </summary>
	/// <value>The <see cref="ImapFolderNameProperty" /> value.</value>
	public ImapFolderNameProperty getSubject()
	{
		return (ImapFolderNameProperty)getField(HeaderField.SUBJECT);
	}

	/// <summary>
	/// Initializes a new instance of the <see cref="ItemWithProperties" /> class.
	/// </summary>
	public ItemWithProperties()
	{
		super(COMPONENT_TYPE);
		properties = new FieldCollection();
		this.getParameters().add(new DefaultRecord());
	}

	/// <summary>
	/// Initializes a new instance of the <see cref="ItemWithProperties" /> class.
	/// </summary>
	/// <param name="parameters">The parameters.</param>
	public ItemWithProperties(HeaderList parameters)
	{
		super(COMPONENT_TYPE, parameters);
		properties = new FieldCollection();
	}

	/// <summary>
	/// Initializes a new instance of the <see cref="ItemWithProperties" /> class.
	/// </summary>
	/// <param name="parameters">The parameters.</param>
	/// <param name="fields">The fields.</param>
	public ItemWithProperties(HeaderList parameters, FieldCollection fields)
	{
		super(COMPONENT_TYPE, parameters);
		properties = fields;
	}

	/// <summary>
	/// Gets the fields of the component.
	/// </summary>
	public HeaderList getHeaders()
	{
		return getParameters();
	}

	/// <summary>
	/// Gets the sub-components of the component.
	/// </summary>
	public FieldCollection getComponents()
	{
		return getProperties();
	}

	/// <summary>
	/// Gets the field with the specified name, or <c>null</c>.
	/// </summary>
	HeaderField getField(String name)
	{
		return getParameters().getByName(name);
	}

	/// <summary>
	/// Gets the field with the specified name, or <c>null</c>.
	/// </summary>
	public HeaderField getProperty(String name)
	{
		return getField(name);
	}

	/// <summary>
	/// Gets the field with the specified name, or <c>null</c>.
	/// </summary>
	public HeaderField getPropertyByName(String name)
	{
		return getField(name);
	}

	/// <summary>
	/// Gets the field with the specified name, or <c>null</c>.
	/// </summary>
	public HeaderField findProperty(String name)
	{
		return getField(name);
	}

	/// <summary>
	/// Gets all fields with the specified name.
	/// </summary>
	public HeaderList getFields(String name)
	{
		return getParameters().filterByName(name);
	}

	/// <summary>
	/// Gets all fields with the specified name.
	/// </summary>
	public HeaderList getHeadersByName(String name)
	{
		return getFields(name);
	}

	/// <summary>
	/// Gets the organizer field, or <c>null</c>.
	/// </summary>
	public HeaderField getOrganizerField()
	{
		return getField(HeaderField.ORGANIZER);
	}

	/// <summary>
	/// Gets the end field, or <c>null</c>; the same as <see cref="getFlags" />.
	/// </summary>
	public FlagValue getEnd()
	{
		return getFlags();
	}

	/// <summary>
	/// Gets the description field, or <c>null</c>.
	/// </summary>
	public HeaderField getDescription()
	{
		return getField(HeaderField.DESCRIPTION);
	}

	/// <summary>
	/// Gets the location field, or <c>null</c>; the same as <see cref="getSize" />.
	/// </summary>
	public SizeValue getLocation()
	{
		return getSize();
	}

	/// <summary>
	/// Gets the start field, or <c>null</c>; the same as <see cref="getRecipients" />.
	/// </summary>
	public RecipientValue getRecipient()
	{
		return getRecipients();
	}

	/// <summary>
	/// Returns a <see cref="String"/> that represents this instance.
	/// </summary>
	/// <returns>
	/// A <see cref="String"/> that represents this instance.
	/// </returns>
	@Override public String toString()
	{
		MutableText mutableText = new MutableText();
		mutableText.append(BEGIN_TAG);
		mutableText.appendChar(':');
		mutableText.append(getName());
		mutableText.append(HeaderText.EMPTY);

		mutableText.append(getParameters());
		mutableText.append(getProperties());

		mutableText.append(END_TAG);
		mutableText.appendChar(':');
		mutableText.append(getName());
		mutableText.append(HeaderText.EMPTY);

		return mutableText.toString();
	}
}
