package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

/** 
 OAuth2 network credential.
*/
public class OAuthNetworkCredential extends NetworkCredential implements com.aspose.email.internal.net.CredentialsByHost
{
	/** 
	 Access token.
	*/
	private String accessToken;
	private ITokenProvider tokenProvider;

	/** 
	 <p>Initializes a new instance of the OAuthNetworkCredential class using the specified access token.</p>
	 
	 @param accessToken Access token.
	*/
	public OAuthNetworkCredential(String accessToken)
	{
		this.accessToken = accessToken;
	}

	/** 
	 <p>Initializes a new instance of the OAuthNetworkCredential class using the specified access token provider.</p>
	 
	 @param tokenProvider Access token provider.
	*/
	public OAuthNetworkCredential(ITokenProvider tokenProvider)
	{
		this.tokenProvider = tokenProvider;
	}

	/** 
	      Initializes a new instance of the OAuthNetworkCredential class using the specified email address.
	 
	 @param emailAddress email address.
	*/
	public OAuthNetworkCredential(String emailAddress, String accessToken) {
		super(emailAddress, "");
		this.accessToken = accessToken;
	}

	public OAuthNetworkCredential(String emailAddress, ITokenProvider tokenProvider) {
		super(emailAddress, "");
		this.tokenProvider = tokenProvider;
	}

	/** 
	 Gets an access token.
	 @return Returns access token.
	*/
	public final String getAccessToken() {
		return accessToken;
	}

	/** 
	 Gets an access token provider.
	 @return Returns access token provider.
	*/
	public final ITokenProvider getTokenProvider() {
		return tokenProvider;
	}

	@Override
	public final NetworkCredential getCredential(String host, int port, String authenticationType) {
		if (ConstantTable.oauthAuthenticationType.equals(authenticationType)) {
			return this;
		} else {
			return null;
		}
	}
}
