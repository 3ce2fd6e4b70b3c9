/*
 * Authenticates as ConnectionAuthenticator does, after removing a leading plus sign from the user
 * name.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.NetworkCredential;

class PlusStrippingClient extends ConnectionAuthenticator
{
	@Override
	public TextOption authenticate(String userId, NetworkCredential credential, Object connection)
	{
		// a leading '+' is dropped from the user name
		if (userId != null && StringFormatter.startsWith(userId, "+"))
		{
			// For example "+ user" becomes "user", since the rest is trimmed; null passes through
			// unchanged.
			userId = StringFormatter.trim(StringFormatter.remove(userId, 0, 1));
		}
		return super.authenticate(userId, credential, connection);		
	}
	
}
