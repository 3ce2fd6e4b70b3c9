/*
 * Answers authentication challenges for the ntlmName mechanism by keeping one AuthSession per
 * challenge token in a shared table. getResponse decodes the Base64 challenge and builds a session
 * for an unseen token from the given or default credential and the current host. It then feeds the
 * challenge to that session and returns the reply Base64-encoded. Call setHost before a token's
 * first challenge, because the host is read only when its session is built.
 */
package com.aspose.email;

import com.aspose.email.internal.auth.AuthSession;
import com.aspose.email.internal.auth.SessionBuilder;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.net.CredentialCache;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

abstract class ConnectionAuthenticator extends CredentialCacheBase
{
	protected Hashtable sessions = new Hashtable();
	private String host;
	
	protected String getHost()
	{
		return host;
	}

	public void setHost(String value)
	{
		host = value;
	}

	@Override
	public boolean canAuthenticate(NetworkCredential credential)
	{
		return true;
	}

	@Override
	public String getMechanism()
	{
		return AuthenticatorNames.ntlmName;
	}

	@Override
	public TextOption getResponse(String challenge, NetworkCredential credential, Object challengeToken)
	{
		// A null or empty challenge leaves token null, and that null is still passed to
		// processToken.
		byte[] token = null;
		if (!StringFormatter.isNullOrEmpty(challenge))
		{
			token = Base64Encoder.fromBase64(challenge);
		}
		// Locking the table keeps lookup, session creation and the token exchange together as one
		// step when several threads call at once.
		synchronized (sessions)
		{
			// One session is kept per token so multi-step exchanges continue on the same context.
			if (!sessions.containsKey(challengeToken))
			{
				// no credential of its own: the session runs with the process's default one
				if (credential == null)
				{
					credential = CredentialCache.getDefaultCredentials().getCredential(null, getMechanism());
				}
				SessionBuilder.Mode type = SessionBuilder.Mode.CONNECTION_ORIENTED;
				SessionBuilder builders = new SessionBuilder(type, getHost(), credential
						.getDomain(), credential.getUserName(),
						credential.getPassword());
				AuthSession sess = builders.build();
				sessions.addItem(challengeToken, sess);
			}
			AuthSession session = TypeCast.asType(sessions.get_Item(challengeToken), AuthSession.class);
			session.initialize();
			session.processToken(token);

			byte[] response = session.getResponseToken();

			// A null reply token gives a TextOption with null text rather than an encoded empty
			// string.
			return new TextOption(response == null ? null : Base64Encoder.toBase64(response), true, Formatter.startMarker);
		}
	}
}
