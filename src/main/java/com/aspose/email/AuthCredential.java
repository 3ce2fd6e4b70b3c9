package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.net.CredentialsByHost;
import com.aspose.email.system.NetworkCredential;

/** 
 Credential implementation for authentication servers.
*/
class AuthCredential extends NetworkCredential implements CredentialsByHost
{
	/** 
	 Creates a authentication informartion.
	*/
	public AuthCredential()
	{
		super();
	}

	/** 
	 Creates a authentication informartion.
	 
	 @param username Name of credential.
	 @param password Password of credential.
	*/
	public AuthCredential(String username, String password)
	{
		super(username, password, StringFormatter.Empty);
	}

	/** 
	 Returns this object.
	 
	 @param uri Server to be authenticated.
	 @param nPort The port number of the server.
	 @param authType Authentication type.
	 @return This object.
	*/
	@Override
	public final NetworkCredential getCredential(String uri, int nPort, String authType)
	{
		return this;
	}
}
