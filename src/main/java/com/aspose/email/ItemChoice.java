/*
 * Integer codes 0 to 3 for the item choice kinds, registered with the Enum system at class load;
 * the private constructor prevents instances.
 */
package com.aspose.email;

/** 
 Represents ItemChoiceType
*/
public final class ItemChoice extends com.aspose.email.system.Enum
{
	public static final int PrimarySmtpAddress = 0;
	public static final int PrincipalName = 1;
	public static final int SID = 2;
	public static final int SmtpAddress = 3;

	static
	{
		com.aspose.email.system.Enum.register(new ItemChoiceEnumInfo (ItemChoice.class, Integer.class));
	}

	private ItemChoice()
	{
	}
}
