/*
 * Fixed set of SMTP authentication schemes, each a shared instance identified by a GUID and
 * returned by a static getter. Equality and hashing compare GUIDs. toString chooses a scheme name
 * by comparing this object's identity with each shared instance.
 */
package com.aspose.email;

/** 
* Specifies authentication method.
*/
public final class SmtpAuthentication
{
	/**
	 * A final reference whose contents are filled by copyTo in the constructor.
	 */
	private final com.aspose.email.internal.contracts.Guid value = new com.aspose.email.internal.contracts.Guid();

	/**
	 * Private, so the static fields below are the only instances.
	 */
	private SmtpAuthentication(com.aspose.email.internal.contracts.Guid value)
	{
		value.copyTo(this.value);
	}

	@Override
	public final boolean equals(Object obj)
	{
		SmtpAuthentication aut;
		// Objects that are not SmtpAuthentication give false. Otherwise the GUIDs decide, so two
		// distinct objects with the same GUID are equal.
		if ((aut = com.aspose.email.internal.types.TypeCast.asType(obj, SmtpAuthentication.class)) == null)
			{
				return false;
		}
		return com.aspose.email.internal.contracts.Guid.areEqual(value, aut.value);
	}

	@Override
	public final int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public final String toString()
	{
		// Compares references rather than GUIDs, so the names depend on the shared instances
		// returned by the getters.
		if (this == cramMD5)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == digestMD5)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == plain)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == login)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == none)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == ntlm)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == auto)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == xOAuth2)
		{
			// The XOAuth2 name comes from AuthenticatorNames instead of a decoded string.
			return AuthenticatorNames.xoAuth2Name;
		}
		
		return com.aspose.email.internal.contracts.StringFormatter.concatObjects(new Object[]{StringDecoder.decode(new byte[]{}), com.aspose.email.internal.types.TypeCast.cloneValue(value), "]"});
	}

	/**
	 * CRAM-MD5 authentication scheme.
	 * 
	 */
	private static SmtpAuthentication cramMD5 = new SmtpAuthentication(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
	/**
	 * Every call returns the same shared instance, which lets the identity checks in toString find
	 * it.
	 */
	public static SmtpAuthentication getCramMD5()
	{
		return cramMD5;
	}

	/**
	 * Digest-MD5 authentication scheme.
	 * 
	 */
	private static SmtpAuthentication digestMD5 = new SmtpAuthentication(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
	public static SmtpAuthentication getDigestMD5()
	{
		return digestMD5;
	}

	/**
	 * PLAIN authentication scheme.
	 * 
	 */
	private static SmtpAuthentication plain = new SmtpAuthentication(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
	public static SmtpAuthentication getPlain()
	{
		return plain;
	}

	/**
	 * LOGIN authentication scheme.
	 * 
	 */
	private static SmtpAuthentication login = new SmtpAuthentication(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
	public static SmtpAuthentication getLogin()
	{
		return login;
	}

	/**
	 * No authentication scheme.
	 * 
	 */
	private static SmtpAuthentication none = new SmtpAuthentication(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
	public static SmtpAuthentication getNone()
	{
		return none;
	}

	/**
	 * NTLM authentication scheme.
	 * 
	 */
	private static SmtpAuthentication ntlm = new SmtpAuthentication(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
	public static SmtpAuthentication getNtlm()
	{
		return ntlm;
	}

	/**
	 *  
	 *  Auto option for the authentication scheme.
	 *
	 */
	private static SmtpAuthentication auto = new SmtpAuthentication(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
	public static SmtpAuthentication getAuto()
	{
		return auto;
	}

	/**
	 *  
	 *  XOAuth2 authentication scheme.
	 *
	 */
	private static SmtpAuthentication xOAuth2 = new SmtpAuthentication(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));

	public static SmtpAuthentication getXOAuth2()
	{
		return xOAuth2;
	}
}
