package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

/**
 * Content component holding a property collection and typed parameters.
 */
class PropertyComponent extends ContentComponent 
{

	private FieldCollection properties = new FieldCollection();

	/**
	 * Returns reference to the properties.
	 * 
	 * @return FieldCollection
	 */
	public FieldCollection getProperties() {
		return properties;
	}

	/**
	 * Headers parameter.
	 * 
	 * @return HeadersValue
	 */
	public HeadersValue getHeaders() {
		return (HeadersValue) getParameter(ComponentParameters.HEADERS);
	}

	/**
	 * Person name parameter.
	 * 
	 * @return NamedStringNode
	 */
	public NamedStringNode getPersonalName() {
		return (NamedStringNode) getParameter(ComponentParameters.PERSONAL_NAME);
	}

	/**
	 * The entryID parameter.
	 * 
	 * @return RecipientValue
	 */
	public RecipientValue getEntryId() {
		return (RecipientValue) getParameter(ComponentParameters.ENTRY_ID);
	}

	/**
	 * Subject prefix parameter.
	 * 
	 * @return CategoryValue
	 */
	public CategoryValue getSubjectPrefix() {
		return (CategoryValue) getParameter(ComponentParameters.SUBJECT_PREFIX);
	}

	/**
	 * Body part index.
	 * 
	 * @return MailAddressElement
	 */
	public MailAddressElement getBodyPart() {
		return (MailAddressElement) getParameter(ComponentParameters.BODY_PART);
	}

	/**
	 * attachment set.
	 * 
	 * @return PercentCompleteProperty
	 */
	public PercentCompleteProperty getAttachmentSet() {
		return (PercentCompleteProperty) getParameter(ComponentParameters.ATTACHMENT_SET);
	}

	/**
	 * Custom properties.
	 * 
	 * @return ElementKind
	 */
	public ElementKind getNamedProperties() {
		return (ElementKind) getParameter(ComponentParameters.NAMED_PROPERTIES);
	}

	/**
	 * Recipient table header.
	 * 
	 * @return NamedStringProperty
	 */
	public NamedStringProperty getRecipientTable() {
		return (NamedStringProperty) getParameter(ComponentParameters.RECIPIENT_TABLE);
	}

	/**
	 * Storage info parameter.
	 * 
	 * @return ImportanceValue
	 */
	public ImportanceValue getStorageInfo() {
		return (ImportanceValue) getParameter(ComponentParameters.STORAGE_INFO);
	}

	/**
	 * Contact value parameter.
	 * 
	 * @return DueDateProperty
	 */
	public DueDateProperty getContactValue() {
		return (DueDateProperty) getParameter(ComponentParameters.CONTACT_VALUE);
	}

	/**
	 * Initializes a new instance of this class.
	 */
	public PropertyComponent() {
		super(COMPONENT_KIND);
		getParameters().add(new DefaultRecord());
	}

	/**
	 * Initializes a new instance of this class.
	 * 
	 * @param headers
	 *            See {@link HeaderList}.
	 */
	public PropertyComponent(HeaderList headers) {
		super(COMPONENT_KIND, headers);
	}

	/**
	 * Initializes a new instance of this class.
	 * 
	 * @param headers
	 *            See {@link HeaderList}.
	 * @param properties
	 *            See {@link FieldCollection}.
	 */
	public PropertyComponent(HeaderList headers, FieldCollection properties) {
		super(COMPONENT_KIND, headers);
		this.properties = properties;
	}

	/**
	 * Returns string representation of declarations.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		MutableText result = new MutableText();

		result.append(BEGIN_TAG).appendChar(':')
				.append(getName()).append(HeaderText.EMPTY);
		result.appendObject(getParameters());

		result.appendObject(getProperties());

		result.append(END_TAG).appendChar(':')
				.append(getName()).append(HeaderText.EMPTY);
		return result.toString();
	}
}
