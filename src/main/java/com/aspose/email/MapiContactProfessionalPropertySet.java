/*
 * Holds a contact's employment fields (title, company, department, office location, manager,
 * assistant and profession) as plain strings and moves them between three representations.
 * Constructors fill the fields from a MAPI message, a MAPI property collection or a vCard property
 * list. writeToItem writes them back out to a vCard list, and saveToMessage writes them to a MAPI
 * message. No call order is required beyond filling the fields before writing them. Fields that
 * are never set stay null; writeToItem skips null or empty values, and saveToMessage hands every
 * value on as it is.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.PatternMatcher;

/**
 Contains MAPI properties, belonging to the {@link MapiContact} and representing the employment information.
*/
public final class MapiContactProfessionalPropertySet
{
	/**
	 * All seven fields start null. Each has a plain getter and setter with no validation, so empty
	 * strings and null are stored exactly as given.
	 */
	private String title;

	/**
	 Gets title.
	 
	 @return {@link String}
	*/
	public final String getTitle()
	{
		return title;
	}

	/**
	 Sets title.
	 
	 @param value {@link String}
	*/
	public final void setTitle(String value)
	{
		title = value;
	}

	private String companyName;

	/**
	 Gets companyName.
	 
	 @return {@link String}
	*/
	public final String getCompanyName()
	{
		return companyName;
	}

	/**
	 Sets companyName.
	 
	 @param value {@link String}
	*/
	public final void setCompanyName(String value)
	{
		companyName = value;
	}

	private String departmentName;

	/**
	 Gets departmentName.
	 
	 @return {@link String}
	*/
	public final String getDepartmentName()
	{
		return departmentName;
	}

	/**
	 Sets departmentName.
	 
	 @param value {@link String}
	*/
	public final void setDepartmentName(String value)
	{
		departmentName = value;
	}

	private String officeLocation;

	/**
	 Gets officeLocation.
	 
	 @return {@link String}
	*/
	public final String getOfficeLocation()
	{
		return officeLocation;
	}

	/**
	 Sets officeLocation.
	 
	 @param value {@link String}
	*/
	public final void setOfficeLocation(String value)
	{
		officeLocation = value;
	}

	private String managerName;

	/**
	 Gets managerName.
	 
	 @return {@link String}
	*/
	public final String getManagerName()
	{
		return managerName;
	}

	/**
	 Sets managerName.
	 
	 @param value {@link String}
	*/
	public final void setManagerName(String value)
	{
		managerName = value;
	}

	private String assistant;

	/**
	 Gets assistant.
	 
	 @return {@link String}
	*/
	public final String getAssistant()
	{
		return assistant;
	}

	/**
	 Sets assistant.
	 
	 @param value {@link String}
	*/
	public final void setAssistant(String value)
	{
		assistant = value;
	}

	private String profession;

	/**
	 Gets profession.
	 
	 @return {@link String}
	*/
	public final String getProfession()
	{
		return profession;
	}

	/**
	 Sets profession.
	 
	 @param value {@link String}
	*/
	public final void setProfession(String value)
	{
		profession = value;
	}


	/**
	 Initializes a new instance of the MapiContactProfessionalPropertySet class.
	*/
	public MapiContactProfessionalPropertySet ()
	{
		
	}

	/**
	 Initializes a new instance of the MapiContactProfessionalPropertySet class.
	 
	 @param companyName The name of the company.
	 @param organisationalUnitName Organizational unit name.
	*/
	public MapiContactProfessionalPropertySet (String companyName, String organisationalUnitName)
	{
		// The organisational unit name is stored as the department, which is the same field that
		// writeToItem places second in the organisation value.
		this.companyName = companyName;
		this.departmentName = organisationalUnitName;
	}

	MapiContactProfessionalPropertySet(MapiMessage message)
	{
		// The message must be non-null. Each field is then read by its _A tag, one tag per field;
		// unlike saveToMessage, no Unicode offset is added here.
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));

		title = message.tryGetPropertyString(MapiPropertyTag.PR_TITLE_A);
		companyName = message.tryGetPropertyString(MapiPropertyTag.PR_COMPANY_NAME_A);
		departmentName = message.tryGetPropertyString(MapiPropertyTag.PR_DEPARTMENT_NAME_A);
		officeLocation = message.tryGetPropertyString(MapiPropertyTag.PR_OFFICE_LOCATION_A);
		managerName = message.tryGetPropertyString(MapiPropertyTag.PR_MANAGER_NAME_A);
		assistant = message.tryGetPropertyString(MapiPropertyTag.PR_ASSISTANT_A);
		profession = message.tryGetPropertyString(MapiPropertyTag.PR_PROFESSION_A);
	}

	public MapiContactProfessionalPropertySet(MapiPropertyCollection properties)
	{
		// A field is set only when its _A tag is present in the collection, and the stored value
		// is turned into text with toString. An absent tag leaves the field null.
		if(properties.containsKey(MapiPropertyTag.PR_TITLE_A))
		{
			title = properties.get_Item(MapiPropertyTag.PR_TITLE_A).toString();
		}

		if(properties.containsKey(MapiPropertyTag.PR_COMPANY_NAME_A))
		{
			companyName = properties.get_Item(MapiPropertyTag.PR_COMPANY_NAME_A).toString();
		}

		if(properties.containsKey(MapiPropertyTag.PR_DEPARTMENT_NAME_A))
		{
			departmentName = properties.get_Item(MapiPropertyTag.PR_DEPARTMENT_NAME_A).toString();
		}

		if(properties.containsKey(MapiPropertyTag.PR_OFFICE_LOCATION_A))
		{
			officeLocation = properties.get_Item(MapiPropertyTag.PR_OFFICE_LOCATION_A).toString();
		}

		if(properties.containsKey(MapiPropertyTag.PR_MANAGER_NAME_A) )
		{
			managerName = properties.get_Item(MapiPropertyTag.PR_MANAGER_NAME_A).toString();
		}

		if(properties.containsKey(MapiPropertyTag.PR_ASSISTANT_A) )
		{
			assistant = properties.get_Item(MapiPropertyTag.PR_ASSISTANT_A).toString();
		}

		if(properties.containsKey(MapiPropertyTag.PR_PROFESSION_A) )
		{
			profession = properties.get_Item(MapiPropertyTag.PR_PROFESSION_A).toString();
		}
	}

	MapiContactProfessionalPropertySet (VCardPropertyList vcardproperties)
	{
		// Each vCard property is looked up by name and copied only when present. Where several
		// checks feed the same setter, as for manager name, assistant and profession, they run in
		// order and the last one present wins.
		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			// Title is taken from getValuesAsString, while every other field below uses
			// getDecodedValue.
			setTitle (vcardproperties.getByName (StringDecoder.decode(new byte[]{})).getValuesAsString ());
		}

		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			// The decoded value is split on semicolons: the first part is the company, the second
			// the department, and any further parts are dropped. For example, a split result of
			// Acme, Sales, East gives company Acme and department Sales. An empty split result
			// sets neither field.
			String values [] = VCardProperty.splitBySemicolon(vcardproperties.getByName (StringDecoder.decode(new byte[]{})).getDecodedValue());
			if (values.length > 0)
			{
				setCompanyName (values [0]);
				if (values.length > 1)
				{
					setDepartmentName(values [1]);
				}
			}
		}

		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setManagerName(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setManagerName(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}

		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setManagerName(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}

		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setManagerName(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}

		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setAssistant(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setAssistant(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}

		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setAssistant(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setAssistant(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}

		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setProfession(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
		if (vcardproperties.containsName (StringDecoder.decode(new byte[]{})))
		{
			setProfession(vcardproperties.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
	}

    /**
     * Sets every field at once. The parameter order starts with company and department and does
     * not follow the order in which the fields are declared.
     */
    MapiContactProfessionalPropertySet(String companyName, String departmentName, String officeLocation, String title, String managerName, String assistant, String profession)
    {
        this.companyName = companyName;
        this.departmentName = departmentName;
        this.officeLocation = officeLocation;
        this.title = title;
        this.managerName = managerName;
        this.assistant = assistant;
        this.profession = profession;
    }

	/**
	 * Appends one vCard property per non-empty field, in the order title, profession,
	 * organisation, manager, assistant. A null or empty field adds nothing.
	 */
	final void writeToItem(VCardPropertyList vcardproperties)
	{
		VCardProperty itemTitle;
		VCardProperty itemProfession;
		VCardProperty itemOrg;
		VCardProperty itemColleageName;
		VCardProperty itemAssistantName;

		if (!StringFormatter.isNullOrEmpty(title))
		{
			itemTitle = new VCardProperty();
			itemTitle.setName(StringDecoder.decode(new byte[]{}));
			itemTitle.setDecodedValue(title);
			vcardproperties.addItem(itemTitle);
		}
		if (!StringFormatter.isNullOrEmpty(getProfession()))
		{
			itemProfession = new VCardProperty();
			itemProfession.setName(StringDecoder.decode(new byte[]{}));
			itemProfession.setDecodedValue(getProfession());
			vcardproperties.addItem(itemProfession);
		}
		// Company and department are merged into one organisation value by a format string. Text
		// matching a pattern is then replaced with empty, and the organisation property is added
		// only if something is left.
		String org = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getCompanyName(), getDepartmentName()});
		org = PatternMatcher.replace(org, StringDecoder.decode(new byte[]{}), StringFormatter.empty);
		if (!StringFormatter.isNullOrEmpty(org))
		{
			itemOrg = new VCardProperty();
			itemOrg.setName(StringDecoder.decode(new byte[]{}));
			itemOrg.setDecodedValue(org);
			vcardproperties.addItem(itemOrg);
		}
		if (StringFormatter.isNullOrEmpty(getManagerName()) == false)
		{
			itemColleageName = new VCardProperty();
			itemColleageName.setName(StringDecoder.decode(new byte[]{}));
			itemColleageName.setDecodedValue(getManagerName());
			vcardproperties.addItem(itemColleageName);
		}
		if (StringFormatter.isNullOrEmpty(getAssistant()) == false)
		{
			itemAssistantName = new VCardProperty();
			itemAssistantName.setName(StringDecoder.decode(new byte[]{}));
			itemAssistantName.setDecodedValue(getAssistant());
			vcardproperties.addItem(itemAssistantName);
		}
	}
	/**
	 * Hands every field, null or not, to Check.setStringProperty. The prefix chooses the tag
	 * family: for example, PR_TITLE_A for an ASCII store, or PR_TITLE_A + 1 when isStoreUnicodeOk
	 * is true.
	 */
	final void saveToMessage(MapiMessage message)
        {
            // unicode tags differ from the ASCII ones by one in the type part
            int prefix = message.isStoreUnicodeOk() ? 1 : 0;
            Check.setStringProperty(MapiPropertyTag.PR_TITLE_A + prefix, this.title, message);
            Check.setStringProperty(MapiPropertyTag.PR_COMPANY_NAME_A + prefix, this.companyName, message);
            Check.setStringProperty(MapiPropertyTag.PR_DEPARTMENT_NAME_A + prefix, this.departmentName, message);
            Check.setStringProperty(MapiPropertyTag.PR_OFFICE_LOCATION_A + prefix, this.officeLocation, message);
            Check.setStringProperty(MapiPropertyTag.PR_MANAGER_NAME_A + prefix, this.managerName, message);
            Check.setStringProperty(MapiPropertyTag.PR_ASSISTANT_A + prefix, this.assistant, message);
            Check.setStringProperty(MapiPropertyTag.PR_PROFESSION_A + prefix, this.profession, message);
        }
}
