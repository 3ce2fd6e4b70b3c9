package com.aspose.email;

/**
 * The names of the fields that a task component ({@link PropertyComponent}) looks up, each the
 * name under which the field's class is written.
 */
final class ComponentParameters
{
	static final String HEADERS = StringDecoder.decode(new byte[]{});

	static final String PERSONAL_NAME = HeaderField.STRING_KIND;

	static final String ENTRY_ID = HeaderField.RECIPIENTS;

	static final String SUBJECT_PREFIX = HeaderField.CATEGORY_VALUE;

	static final String BODY_PART = HeaderField.ORGANIZER;

	static final String ATTACHMENT_SET = PercentCompleteProperty.NAME;

	static final String NAMED_PROPERTIES = HeaderField.ELEMENT_KIND;

	static final String RECIPIENT_TABLE = HeaderField.NAMED_STRING_PROPERTY;

	static final String STORAGE_INFO = HeaderField.IMPORTANCE;

	static final String CONTACT_VALUE = DueDateProperty.NAME;

	private ComponentParameters()
	{
	}
}
