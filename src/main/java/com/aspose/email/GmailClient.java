package com.aspose.email;

import com.aspose.email.system.WebProxy;

/**
 * Provides access to the Gmail service.
 */
public abstract class GmailClient implements IBaseGmailClient {
	/**
	 * Creates a new instance of the GmailClient.
	 * @param accessToken   Access token necessary for Google authorization. Note: Access tokens will expire from time to time, so should be refreshed regularly.
	 * @param defualtEmail  Email which is used by default.
	 */
	public static IGmailClient getInstance(String accessToken, String defualtEmail) {
		return new GmailServiceClient(accessToken, defualtEmail);
	}

	/**
	 * Creates a new instance of the GmailClient.
	 * @param accessToken   Access token necessary for Google authorization. Note: Access tokens will expire from time to time, so should be refreshed regularly.
	 * @param proxy         Proxy settings.
	 * @param defualtEmail  Email which is used by default.
	 */
	public static IGmailClient getInstance(String accessToken, WebProxy proxy, String defualtEmail) {
		return new GmailServiceClient(accessToken, proxy, defualtEmail);
	}

	/**
	 * Creates a new instance of the GmailClient.
	 * @param clientId      Client id taken from the Google API Console.
	 * @param clientSecret  Client secret taken from the Google API Console.
	 * @param refreshToken  Refresh token necessary for autoreewing authorization tokens.
	 * @param defualtEmail  Email which is used by default.
	 */
	public static IGmailClient getInstance(String clientId, String clientSecret, String refreshToken, String defualtEmail) {
		return new GmailServiceClient(clientId, clientSecret, refreshToken, defualtEmail);
	}

	/**
	 * Creates a new instance of the GmailClient.
	 * @param clientId      Client id taken from the Google API Console.
	 * @param clientSecret  Client secret taken from the Google API Console.
	 * @param refreshToken  Refresh token necessary for autoreewing authorization tokens.
	 * @param proxy         Proxy settings.
	 * @param defualtEmail  Email which is used by default.
	 */
	public static IGmailClient getInstance(String clientId, String clientSecret, String refreshToken, WebProxy proxy, String defualtEmail) {
		return new GmailServiceClient(clientId, clientSecret, refreshToken, proxy, defualtEmail);
	}

	/**
	 * Creates a new instance of the GmailClient.
	 * @param clientId      Client id taken from the Google API Console.
	 * @param clientSecret  Client secret taken from the Google API Console.
	 * @param refreshToken  Refresh token necessary for autoreewing authorization tokens.
	 * @param defualtEmail  Email which is used by default.
	 */
	GmailClient(String clientId, String clientSecret, String refreshToken, String defualtEmail) {
		this(clientId, clientSecret, refreshToken, null, defualtEmail);
	}

	/**
	 * Creates a new instance of the GmailClient.
	 * @param clientId      Client id taken from the Google API Console.
	 * @param clientSecret  Client secret taken from the Google API Console.
	 * @param refreshToken Refresh token necessary for autoreewing authorization tokens.
	 * @param proxy Proxy settings.
	 *            @param defualtEmail Email which is used by default.
	 */
	GmailClient(String clientId, String clientSecret, String refreshToken, WebProxy proxy, String defualtEmail) {
		tokenProvider = TokenProvider$Google.getInstance(clientId, clientSecret, refreshToken);
		this.proxy = proxy;
		this.defaultEmail = defualtEmail;
	}

	/**
	 * Creates a new instance of the GmailClient.
	 * @param accessToken   Access token necessary for Google authorization. Note: Access tokens will expire from time to time, so should be refreshed regularly.
	 * @param defualtEmail  Email which is used by default.
	 */
	GmailClient(String accessToken, String defualtEmail) {
		this(accessToken, null, defualtEmail);
	}

	/**
	 * Creates a new instance of the GmailClient.
	 * @param accessToken   Access token necessary for Google authorization. Note: Access tokens will expire from time to time, so should be refreshed regularly.
	 * @param proxy         Proxy settings.
	 * @param defualtEmail  Email which is used by default.
	 */
	GmailClient(String accessToken, WebProxy proxy, String defualtEmail) {
		this.accessToken = accessToken;
		this.proxy = proxy;
		this.defaultEmail = defualtEmail;
	}

	private TokenProvider tokenProvider;

	/**
	 * Request and set the new refresh token if one was created using refreshToken parameter when instantiated the GmailClient or the existing one has expired.
	 */
	@Override
	public void refreshToken() {
		if (tokenProvider != null)
			tokenProvider.getAccessToken(true);
	}

	private String defaultEmail;

	@Override
	public String getDefaultEmail() {
		return defaultEmail;
	}

	private String accessToken;

	/**
	 * Access token necessary for Google authorization. Note: Access tokens will expire from time to time, so should be refreshed regularly.
	 */
	@Override
	public String getAccessToken() {
		if (tokenProvider != null) {
			return tokenProvider.getAccessToken().getToken();
		} else
			return accessToken;
	}

	@Override
	public void setAccessToken(String value) {
		accessToken = value;
	}

	private WebProxy proxy;

	/**
	 * Gets or sets proxy settings.
	 */
	@Override
	public WebProxy getProxy() {
		return proxy;
	}

	@Override
	public void setProxy(WebProxy value) {
		proxy = value;
	}

	private int timeout = getDefaultTimeout();

	/**
	 * Gets or sets a value, in milliseconds, that determines how long service client should wait before timing out on a request.
	 */
	@Override
	public int getTimeout() {
		return timeout;
	}

	@Override
	public void setTimeout(int value) {
		timeout = value;
	}

	private static int defaultTimeout = 100000;

	/**
	 * Gets the default value, in milliseconds, that determines how long service client should wait before timing out on a request. Default is 100000 (milliseconds).
	 */
	public static int getDefaultTimeout() {
		return defaultTimeout;
	}

	/**
	 * Sets the default value, in milliseconds, that determines how long service client should wait before timing out on a request. Default is 100000 (milliseconds).
	 */
	public static void setDefaultTimeout(int value) {
		defaultTimeout = value;
	}

	@Override
	public void dispose() {
	}
}
