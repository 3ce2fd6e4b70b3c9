/*
 * Registers the four ItemChoice constants with the enum helper, so each numeric value maps to its
 * name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The constants of {@link ItemChoice}, named as its fields.
 */
final class ItemChoiceEnumInfo extends Enum.SimpleEnum
{
	ItemChoiceEnumInfo(Class enumType, Class underlyingType)
	{
		super(enumType, underlyingType);
		// Each value is widened to long before it is added.
		this.addConstant("PrimarySmtpAddress", (long) ItemChoice.PrimarySmtpAddress);
		this.addConstant("PrincipalName", (long) ItemChoice.PrincipalName);
		this.addConstant("SID", (long) ItemChoice.SID);
		this.addConstant("SmtpAddress", (long) ItemChoice.SmtpAddress);
	}
}
