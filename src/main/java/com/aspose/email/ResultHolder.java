/*
 * A mutable single slot for one AuthenticationModule; getValue returns null until setValue has
 * run.
 */
package com.aspose.email;

import com.aspose.email.internal.net.AuthenticationModule;

class ResultHolder
{
	private AuthenticationModule value;

	public void setValue(AuthenticationModule value)
	{
		this.value = value;
	}

	public AuthenticationModule getValue()
	{
		return this.value;
	}
}
