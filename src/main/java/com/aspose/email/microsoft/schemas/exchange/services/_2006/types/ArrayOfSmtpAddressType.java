/*
 * Wraps an SMTP address list that its getter allocates on demand and returns live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfSmtpAddressType
{
	protected List smtpAddress;

	public List getSmtpAddress()
	{
		if (smtpAddress == null)
		{
			smtpAddress = new ArrayList();
		}
		return this.smtpAddress;
	}
}
