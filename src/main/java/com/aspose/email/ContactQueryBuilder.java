package com.aspose.email;

/**
 
 Provides a logic for constructing contact query.
*/
public final class ContactQueryBuilder extends MailQueryBuilder
{
	/**
	 Gets the field of the contact's type creation time.

	 @return A field of the contact's type, time of the contact's creation.
	*/
	public final DateComparisonField getContactCreationTime()
	{
		return this.contactCreationTime;
	}

	/**
	 Gets the field of contact that holds contact's display name.

	 @return A field of contact that holds contact's display name.
	*/
	public final StringComparisonField getContactDisplayName()
	{
		return this.contactDisplayName;
	}

	/**
	 The field of the contact's type creation time.
	*/
	private final DateComparisonField contactCreationTime;
	/**
	 The field of contact that holds contact's display name.
	*/
	private final StringComparisonField contactDisplayName;

	/**
	 Creates a new instance of ContactQueryBuilder.
	*/
	public ContactQueryBuilder()
	{
		contactCreationTime = new DateComparisonField(StringDecoder.decode(new byte[]{}),
				this);
		contactDisplayName = new StringComparisonField(StringDecoder.decode(new byte[]{}),
				this);
	}
}
