package com.aspose.email;

/**
 * The element names of a contact entry in the Google Data (GData) contacts XML format that
 * {@link ContactXmlWriter} writes: the "gd" (Google Data) and "gContact" namespaces.
 */
final class ContactFields
{
	static final String NAME = "gd:name";
	static final String NAME_PREFIX = "gd:namePrefix";
	static final String GIVEN_NAME = "gd:givenName";
	static final String ADDITIONAL_NAME = "gd:additionalName";
	static final String FAMILY_NAME = "gd:familyName";
	static final String NAME_SUFFIX = "gd:nameSuffix";
	static final String FULL_NAME = "gd:fullName";
	static final String NOTES = "content";
	static final String ORGANIZATION = "gd:organization";
	static final String ORG_NAME = "gd:orgName";
	static final String ORG_TITLE = "gd:orgTitle";
	static final String ORG_DEPARTMENT = "gd:orgDepartment";
	static final String ORG_JOB_DESCRIPTION = "gd:orgJobDescription";
	static final String STRUCTURED_POSTAL_ADDRESS = "gd:structuredPostalAddress";
	static final String STREET = "gd:street";
	static final String PO_BOX = "gd:pobox";
	static final String CITY = "gd:city";
	static final String REGION = "gd:region";
	static final String POSTCODE = "gd:postcode";
	static final String COUNTRY = "gd:country";
	static final String FORMATTED_ADDRESS = "gd:formattedAddress";
	static final String PHONE_NUMBER = "gd:phoneNumber";
	static final String IM = "gd:im";
	static final String WEBSITE = "gContact:website";
	static final String EVENT = "gContact:event";
	static final String BIRTHDAY = "gContact:birthday";
	static final String RELATION = "gContact:relation";
	/** The attribute of gd:email and gd:im that holds the address's display name. */
	static final String DISPLAY_NAME = "displayName";

	private ContactFields()
	{
	}
}
