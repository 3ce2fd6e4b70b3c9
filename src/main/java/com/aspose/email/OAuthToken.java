/*
 * Holds an OAuth token string with a numeric token type and an expiry instant, and none of these
 * can change after construction. Every constructor funnels into the package-private three-argument
 * one, which throws AsposeArgumentException for a null or empty token. Equality looks only at the
 * token text and type and ignores expiry. getExpired compares the current time with the stored
 * expiry, both converted to universal time.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Date;

public class OAuthToken
{
	private final int tokenType;
	private final String token;
	private final DateTime expirationTime = new DateTime();
	public OAuthToken(String token)
	{
		// With no expiry given, the token gets type 1 and the largest DateTime value as its
		// expiry.
		this(token, 1, DateTime.MaxValue.Clone());
	}
	public OAuthToken(String token, Date expirationDate)
	{
		this(token, DateTime.fromJava(expirationDate));
	}
	OAuthToken(String token, DateTime expirationDate)
	{
		// A date given without a type sets the type to 0, unlike the token-only constructor, which
		// sets 1.
		this(token, 0, expirationDate.Clone());
	}
	public OAuthToken(String token, int tokenType, Date expirationDate)
	{
		this(token, tokenType, DateTime.fromJava(expirationDate));
	}
	OAuthToken(String token, int tokenType, DateTime expirationDate)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(token))
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

		this.tokenType = tokenType;
		this.token = token;
		// Copies the argument's value into this object's own DateTime field instead of keeping the
		// caller's instance.
		expirationDate.CloneTo(this.expirationTime);
	}
	public final int getTokenType()
	{
		return this.tokenType;
	}
	public final String getToken()
	{
		return this.token;
	}
	public final Date getExpirationDate()
	{
		return DateTime.toJava(getExpirationDateTime());
	}
	DateTime getExpirationDateTime()
	{
		return expirationTime;
	}
	public final boolean getExpired()
	{
		// The test is greater-or-equal, so the token counts as expired from the exact expiry
		// instant onward.
		return DateTime.op_GreaterThanOrEqual(DateTime.getNow().toUniversalTime(), this.getExpirationDateTime().toUniversalTime());
	}
	@Override
	public boolean equals(Object obj)
	{
		com.aspose.email.OAuthToken oToken = com.aspose.email.internal.types.TypeCast.asType(obj, com.aspose.email.OAuthToken.class);
		if (oToken == null) return false;
		if (com.aspose.email.internal.contracts.StringFormatter.areEqual(this.getToken(), oToken.getToken()) && this.getTokenType() == oToken.getTokenType())
			return true;
		return false;
	}
	@Override
	public int hashCode()
	{
		return this.toString().hashCode();
	}
	@Override
	public String toString()
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), com.aspose.email.internal.types
			.TypeCast.boxInt(this.tokenType), this.token, com.aspose.email.internal.types.TypeCast.cloneValue(this.expirationTime));
	}

}
