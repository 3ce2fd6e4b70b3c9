package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

/**
 * An authentication mechanism of the mail clients (such as LOGIN, PLAIN, CRAM-MD5 or an OAuth
 * one): its name, whether it can use a credential, and the responses it gives to the server's
 * challenges.
 * <p>
 * The implementations name their methods differently. For the name and the response, a class
 * overrides one of the methods of the group; each of them passes the call on to the next until
 * it reaches the overridden one. For whether a credential can be used, each method passes the
 * call on down to {@link #hasCredential(NetworkCredential)}, so the most specific override wins.
 */
interface Authenticator
{
	/** Gets the name of the mechanism. */
	default String getName()
	{
		return getMechanismName();
	}

	/** Gets the name of the mechanism. */
	default String getMechanismName()
	{
		return getMechanism();
	}

	/** Gets the name of the mechanism. */
	default String getMechanism()
	{
		return providerName();
	}

	/** Gets the name of the mechanism. */
	default String providerName()
	{
		return getMethodName();
	}

	/** Gets the name of the mechanism. */
	default String getMethodName()
	{
		return getName();
	}

	/**
	 * Gets the response to a challenge of the server.
	 *
	 * @param challenge The challenge.
	 * @param credential The credential.
	 * @param context The session or state the response is made for.
	 * @return The response.
	 */
	default TextOption createResponse(String challenge, NetworkCredential credential, Object context)
	{
		return resolve(challenge, credential, context);
	}

	/** Gets the response to a challenge of the server (see createResponse). */
	default TextOption resolve(String challenge, NetworkCredential credential, Object context)
	{
		return getResponse(challenge, credential, context);
	}

	/** Gets the response to a challenge of the server (see createResponse). */
	default TextOption getResponse(String challenge, NetworkCredential credential, Object context)
	{
		return resolveCredential(challenge, credential, context);
	}

	/** Gets the response to a challenge of the server (see createResponse). */
	default TextOption resolveCredential(String challenge, NetworkCredential credential, Object context)
	{
		return authenticate(challenge, credential, context);
	}

	/** Gets the response to a challenge of the server (see createResponse). */
	default TextOption authenticate(String challenge, NetworkCredential credential, Object context)
	{
		return getAuthenticator(challenge, credential, context);
	}

	/** Gets the response to a challenge of the server (see createResponse). */
	default TextOption getAuthenticator(String challenge, NetworkCredential credential, Object context)
	{
		return createResponse(challenge, credential, context);
	}

	/** Gets a value indicating whether the mechanism can use the credential. */
	default boolean accepts(NetworkCredential credential)
	{
		return canAuthenticate(credential);
	}

	/** Gets a value indicating whether the mechanism can use the credential. */
	default boolean canAuthenticate(NetworkCredential credential)
	{
		return acceptsCredential(credential);
	}

	/** Gets a value indicating whether the mechanism can use the credential. */
	default boolean acceptsCredential(NetworkCredential credential)
	{
		return isSupported(credential);
	}

	/** Gets a value indicating whether the mechanism can use the credential. */
	default boolean isSupported(NetworkCredential credential)
	{
		return hasCredential(credential);
	}

	/** Gets a value indicating whether the mechanism can use the credential. */
	boolean hasCredential(NetworkCredential credential);

	/** Gets a value indicating whether the first response is sent with the command. */
	default boolean supportsInitialResponse()
	{
		return isClosed();
	}

	/** Gets a value indicating whether the first response is sent with the command. */
	boolean isClosed();

	/** Tells the mechanism that the session has been authenticated. */
	default void onAuthenticated(Object state)
	{
		acceptState(state);
	}

	/** Tells the mechanism that the session has been authenticated. */
	void acceptState(Object state);
}
