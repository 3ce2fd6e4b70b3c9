package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.specialized.StringDictionary;

/**
 * Writes the fields of a contact (the properties of a vCard) as the HTML body of an MHT
 * document: one line per field, made from the field's template (or the default template
 * format given the field's title), for the groups of fields asked for ({@link ContactFieldsSet}).
 */
class ContactMhtFormatter
{
	private final StringDictionary templates;
	private final String defaultTemplateFormat;
	private final int renderedFields;

	/**
	 * Creates the formatter.
	 * @param templates The templates by field title; a missing one is made from the default format.
	 * @param defaultTemplateFormat The format of a template, given the field title.
	 * @param renderedFields The groups of fields written ({@link ContactFieldsSet} flags).
	 */
	ContactMhtFormatter(StringDictionary templates, String defaultTemplateFormat, int renderedFields)
	{
		this.templates = templates;
		this.defaultTemplateFormat = defaultTemplateFormat;
		this.renderedFields = renderedFields;
	}

	/**
	 * Writes the contact's fields.
	 * @param contact The properties of the vCard.
	 * @return The HTML text.
	 */
	final String format(VCardPropertyList contact)
	{
		StringBuilder body = new StringBuilder();
		for (VCardProperty property : (Iterable<VCardProperty>) contact)
		{
			String name = property.getName();
			if (name == null)
			{
				continue;
			}
			name = name.toUpperCase();
			int group = groupOf(name);
			if (group == ContactFieldsSet.None || (renderedFields & group) == 0)
			{
				continue;
			}
			String value = valueOf(name, property);
			if (StringFormatter.isNullOrEmpty(value))
			{
				continue;
			}
			String title = titleOf(name);
			String template = templates != null ? templates.get_Item(title) : null;
			if (template == null)
			{
				template = StringFormatter.format(defaultTemplateFormat, new Object[] { title });
			}
			body.append(StringFormatter.format(template, new Object[] { escape(value) }));
		}
		return body.toString();
	}

	/** The group of a vCard property (RFC 6350 names); None for properties that are not shown. */
	private static int groupOf(String name)
	{
		switch (name)
		{
			case "FN":
			case "N":
			case "NICKNAME":
				return ContactFieldsSet.NameInfo;
			case "BDAY":
			case "GENDER":
			case "SEX":
			case "SPOUSE":
			case "X-MS-SPOUSE":
			case "CHILD":
			case "X-MS-CHILD":
				return ContactFieldsSet.PersonalInfo;
			case "ORG":
			case "TITLE":
			case "ROLE":
			case "X-MS-MANAGER":
			case "X-MS-ASSISTANT":
				return ContactFieldsSet.ProfessionalInfo;
			case "ADR":
			case "LABEL":
				return ContactFieldsSet.PhysicalAddresses;
			case "TEL":
				return ContactFieldsSet.Telephones;
			case "EMAIL":
			case "URL":
			case "IMPP":
			case "X-MS-IMADDRESS":
				return ContactFieldsSet.ElectronicAddresses;
			case "ANNIVERSARY":
			case "X-MS-ANNIVERSARY":
				return ContactFieldsSet.Events;
			case "BEGIN":
			case "END":
			case "VERSION":
			case "PRODID":
			case "UID":
			case "REV":
			case "PHOTO":
			case "LOGO":
			case "SOUND":
			case "KEY":
				return ContactFieldsSet.None;
			default:
				return ContactFieldsSet.OtherFields;
		}
	}

	/** The title of a field. */
	private static String titleOf(String name)
	{
		switch (name)
		{
			case "FN":
				return "Full Name";
			case "N":
				return "Name";
			case "NICKNAME":
				return "Nickname";
			case "BDAY":
				return "Birthday";
			case "GENDER":
			case "SEX":
				return "Gender";
			case "SPOUSE":
			case "X-MS-SPOUSE":
				return "Spouse";
			case "CHILD":
			case "X-MS-CHILD":
				return "Children";
			case "ORG":
				return "Company";
			case "TITLE":
				return "Job Title";
			case "ROLE":
				return "Profession";
			case "X-MS-MANAGER":
				return "Manager";
			case "X-MS-ASSISTANT":
				return "Assistant";
			case "ADR":
			case "LABEL":
				return "Address";
			case "TEL":
				return "Phone";
			case "EMAIL":
				return "E-mail";
			case "URL":
				return "Web Page";
			case "IMPP":
			case "X-MS-IMADDRESS":
				return "IM Address";
			case "ANNIVERSARY":
			case "X-MS-ANNIVERSARY":
				return "Anniversary";
			case "NOTE":
				return "Notes";
			case "CATEGORIES":
				return "Categories";
			default:
				return name;
		}
	}

	/** The text of a field: the parts of a structured value (a name, an address) joined. */
	private static String valueOf(String name, VCardProperty property)
	{
		String[] parts = property.getValues();
		if (parts != null && parts.length > 1)
		{
			if ("N".equals(name))
			{
				// family; given; additional; prefix; suffix
				return join(" ", new String[] {
					part(parts, 3), part(parts, 1), part(parts, 2), part(parts, 0), part(parts, 4) });
			}
			return join(", ", parts);
		}
		String value = property.getDecodedValue();
		return value != null ? value.trim() : null;
	}

	private static String part(String[] parts, int index)
	{
		return index < parts.length ? parts[index] : null;
	}

	private static String join(String separator, String[] parts)
	{
		StringBuilder result = new StringBuilder();
		for (String part : parts)
		{
			if (part == null || part.trim().length() == 0)
			{
				continue;
			}
			if (result.length() != 0)
			{
				result.append(separator);
			}
			result.append(part.trim());
		}
		return result.toString();
	}

	/** Writes the characters HTML gives a meaning to as character references. */
	private static String escape(String value)
	{
		StringBuilder result = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '<':
					result.append("&lt;");
					break;
				case '>':
					result.append("&gt;");
					break;
				case '&':
					result.append("&amp;");
					break;
				case '"':
					result.append("&quot;");
					break;
				case '\n':
					result.append("<br/>");
					break;
				case '\r':
					break;
				default:
					result.append(c);
					break;
			}
		}
		return result.toString();
	}
}
