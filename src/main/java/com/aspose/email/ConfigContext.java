package com.aspose.email;

/**
 * The fields of one entry of an address list (a person found in the directory of an Exchange
 * server): names, job, office and phone details and the e-mail address.
 */
class ConfigContext
{
	private String displayName;
	private String alias;
	private String firstName;
	private String lastName;
	private String title;
	private String office;
	private String company;
	private String department;
	private String phone;
	private String mobilePhone;
	private String emailAddress;

	/** Gets the display name. */
	final String getDisplayName()
	{
		return displayName;
	}

	/** Sets the display name. */
	final void setDisplayName(String value)
	{
		this.displayName = value;
	}

	/** Gets the alias (mailbox nickname). */
	final String getAlias()
	{
		return alias;
	}

	/** Sets the alias (mailbox nickname). */
	final void setAlias(String value)
	{
		this.alias = value;
	}

	/** Gets the first name. */
	final String getFirstName()
	{
		return firstName;
	}

	/** Sets the first name. */
	final void setFirstName(String value)
	{
		this.firstName = value;
	}

	/** Gets the last name. */
	final String getLastName()
	{
		return lastName;
	}

	/** Sets the last name. */
	final void setLastName(String value)
	{
		this.lastName = value;
	}

	/** Gets the job title. */
	final String getTitle()
	{
		return title;
	}

	/** Sets the job title. */
	final void setTitle(String value)
	{
		this.title = value;
	}

	/** Gets the office location. */
	final String getOffice()
	{
		return office;
	}

	/** Sets the office location. */
	final void setOffice(String value)
	{
		this.office = value;
	}

	/** Gets the company name. */
	final String getCompany()
	{
		return company;
	}

	/** Sets the company name. */
	final void setCompany(String value)
	{
		this.company = value;
	}

	/** Gets the department. */
	final String getDepartment()
	{
		return department;
	}

	/** Sets the department. */
	final void setDepartment(String value)
	{
		this.department = value;
	}

	/** Gets the business phone number. */
	final String getPhone()
	{
		return phone;
	}

	/** Sets the business phone number. */
	final void setPhone(String value)
	{
		this.phone = value;
	}

	/** Gets the mobile phone number. */
	final String getMobilePhone()
	{
		return mobilePhone;
	}

	/** Sets the mobile phone number. */
	final void setMobilePhone(String value)
	{
		this.mobilePhone = value;
	}

	/** Gets the e-mail address. */
	final String getEmailAddress()
	{
		return emailAddress;
	}

	/** Sets the e-mail address. */
	final void setEmailAddress(String value)
	{
		this.emailAddress = value;
	}
}
