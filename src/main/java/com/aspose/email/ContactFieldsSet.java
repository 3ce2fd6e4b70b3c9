/*
 * Defines the contact field groups as bit flags, each constant a distinct power of two, so callers
 * can combine groups with bitwise OR and test them with AND.
 */
package com.aspose.email;

/**
 
 Representing fields and attributes of a Contact.
*/
public final class ContactFieldsSet extends com.aspose.email.system.Enum
{
	private ContactFieldsSet()
	{
	}

	public static final int None = 0x0000;
	public static final int NameInfo = 0x0001;
	public static final int PersonalInfo = 0x0002;
	public static final int ProfessionalInfo = 0x0004;
	public static final int PhysicalAddresses = 0x0008;
	public static final int Telephones = 0x0010;
	public static final int ElectronicAddresses = 0x0020;
	public static final int Events = 0x0040;
	public static final int OtherFields = 0x0080;
	public static final int AllExisting = 0x0100;

	static
	{
		// Registered as a flagged enum, so combined values such as NameInfo | Telephones = 0x0011
		// are valid members.
		com.aspose.email.system.Enum.register(new FlaggedEnumValues(ContactFieldsSet.class, Integer.class));
	}
}
