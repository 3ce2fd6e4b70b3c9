package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.NetworkCredential;

/**
 * The NTLM mechanism of the IMAP client: the server's continuation ("+ " and the base64 token)
 * loses its '+' marker, then the NTLM session of the exchange answers it.
 */
class NtlmAuthenticator extends ConnectionAuthenticator
{
	@Override
	public TextOption resolve(String challenge, NetworkCredential credential, Object context)
	{
		if (challenge != null && StringFormatter.startsWith(challenge, "+"))
		{
			challenge = StringFormatter.trim(StringFormatter.remove(challenge, 0, 1));
		}
		return super.resolve(challenge, credential, context);
	}
}
