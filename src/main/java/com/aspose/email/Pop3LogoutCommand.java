package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.NetworkCredential;

/** 
 <summary>
 Connects to the server, reads the greeting and the capabilities and authenticates.
 </summary>*/
class Pop3LogoutCommand extends ImapCommand
{
	/** 
	 <summary>
	 We store capability authentication methods as bit type flags
	 </summary>*/
	private int securityFlags = 0;
	
	private Pop3MessageListCommand session;

	private ConnectionInitializer clientContext;
	
	private String greeting;
	
	private static final StringLookup commandTable = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

	/** 
	<summary>
	 Constructor
	 </summary>
	 <param name="connection">connection object</param>
	*/
	public Pop3LogoutCommand(NetworkConnection connection)
	{
		super(StringDecoder.decode(new byte[] {}), connection.getContext());
		this.session = (Pop3MessageListCommand)connection;
		super.setTransport(this.session);
		clientContext = (ConnectionInitializer)this.session.getSettings();
	}

	/** 
	 <summary>
	 Constructor
	 </summary>
	 <param name="imapCommand">source command object</param>
	*/
	public Pop3LogoutCommand(AsyncCommand imapCommand)
	{
		super(StringDecoder.decode(new byte[] {}), imapCommand);
		session = (Pop3MessageListCommand)imapCommand.getTransport();
		clientContext = (ConnectionInitializer)session.getSettings();
	}

	/** 
	 <summary>
	 execution entry method
	 </summary>*/
	@Override
	public void execute()
	{
		connectWithFallback(clientContext.getHost(), clientContext.getPort());
	}

	/** 
	 <summary>
	 Applies the capabilities returned by the server.
	 </summary>
	 <param name="serverCapabilities">List of capabilities.</param>
	*/
	private void applyCapabilities(String[] serverCapabilities)
	{
		// if there are no server capabilities returned then we need not check the values.
		if (serverCapabilities == null)
		{
			return;
		}

		// lets reset the value
		securityFlags = 0;
		clientContext.setUidlSupported(false);

		// let try process the capabilites returned from server
		for (String capability : serverCapabilities)
		{
			String[] capabilityTokens = StringFormatter.splitCharsFlags(StringFormatter.toUpperInvariant(capability != null ? capability : ""), new char[] {  }, (short)1);
			if (capabilityTokens.length > 0)
			{
				switch (commandTable.indexOf(StringFormatter.trim(capabilityTokens[0])))
				{
					case 5:
						clientContext.setUidlSupported(true);
						break;
					case 6:
						clientContext.setStartTls(true);
						break;
					case 7:
						securityFlags |= 0x40;
						break;
					case 8:
						securityFlags |= 8;
						break;
					case 9:
						if (capabilityTokens.length > 1)
						{
							for (int j = 1; j < capabilityTokens.length; j++)
							{
								String mechanism = StringFormatter.trim(capabilityTokens[j]);
								switch (commandTable.indexOf(mechanism))
								{
									case 10:
										securityFlags |= 2;
										break;
									case 11:
										securityFlags |= 4;
										break;
									case 12:
										securityFlags |= 1;
										break;
									case 13:
										securityFlags |= 0x20;
										break;
									case 14:
										securityFlags |= 0x10;
										break;
									case 15:
										securityFlags |= 0x80;
										break;
									default:
										break;
								}
							}
						}
						break;
					default:
						break;
				}
			}
		}

		// in case we do not get the security flags then lets 
		// take safe option by using basic USER PASS.
		if (securityFlags == 0)
		{
			securityFlags |= 8;
		}
	}

	/** 
	 <summary>
	 fallback logic
	 </summary>
	 <param name="host">Host name</param>
	 <param name="port">Port number</param>
	*/
	private void connectWithFallback(String host, int port)
	{
		int capacity = 0;
		int initial = 0;
		int[] attempts = new int[capacity];
		
		int i;
		int target = clientContext.getSecurityOptions();

		// first get the list of connections to be attempted
		switch (clientContext.getSecurityOptions())
		{
			case 4:
				switch (port)
				{
					case 110:
						initial = 1;
						i = 0;
						capacity = 2;
						attempts = new int[capacity];
						attempts[i++] = 1;
						attempts[i++] = 2;

						break;
					default:
						initial = 2;
						i = 0;
						capacity = 2;
						attempts = new int[capacity];
						attempts[i++] = 2;
						attempts[i++] = 1;

						break;
				}
				break;
			case 0:
				initial = 0;
				i = 0;
				capacity = 1;
				attempts = new int[capacity];
				attempts[i++] = 0;
				break;
			case 1:
				initial = 1;
				i = 0;
				capacity = 1;
				attempts = new int[capacity];
				attempts[i++] = 1;
				break;
			case 2:
				initial = 2;
				i = 0;
				capacity = 1;
				attempts = new int[capacity];
				attempts[i++] = 2;
				break;
			case 256:
				switch (port)
				{
					case 110:
						initial = 0;
						i = 0;
						capacity = 3;
						attempts = new int[capacity];
						attempts[i++] = 0;
						attempts[i++] = 1;
						attempts[i++] = 2;

						break;
					default:
						initial = 2;
						i = 0;
						capacity = 3;
						attempts = new int[capacity];
						attempts[i++] = 2;
						attempts[i++] = 1;
						attempts[i++] = 0;
						break;
				}
				break;
			default:
				initial = target;
				break;
		}

		// now lets try the mechanism
		RuntimeException exceptionInstance = null;
		for (int sslAttempt : attempts)
		{
			try
			{
				// reset the stage 
				// this command might end up in retry so lets flush the connection on reset.
				session.releaseConnection();
				this.connectOnce(host, port, sslAttempt);
				if (clientContext.getUseAuthentication())
				{
					authenticate(host, port);
				}
				clientContext.setActiveSecurityOptions(sslAttempt);

				// this we have sucessfully executed the command
				return;
			}
			catch (RuntimeException ex)
			{
				session.releaseConnection();
				// only the exception of the initial option is kept.
				if (sslAttempt == initial)
				{
					exceptionInstance = ex;
				}

				// in case of security exception we abort the further retries.
				if (TypeCast.isInstanceOf(exceptionInstance, SSPIException.class))
				{
					break;
				}
			}
		}

		// if we have a exception then we pick up the logged exception.
		if (exceptionInstance != null)
		{
			throw new AsposeException(exceptionInstance.getMessage(), exceptionInstance);
		}
	}

	/** 
	 <summary>
	 the actual routine of connection and reading greeting, stls response etc.
	 </summary>
	 <param name="host">Host name</param>
	 <param name="port">Port number</param>
	 <param name="securityMethod">Security mechanism to be use</param>
	*/
	private void connectOnce(String host, int port, int securityMethod)
	{
		// dispose the previous channel
		if (getTransport().getConnection() != null)
		{
			try
			{
				getTransport().getConnection().dispose();
			}
			catch (RuntimeException ignored)
			{
			}
		}

		getTransport().logText(StringFormatter.format("\r\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Connect to: {0}:{1} SecurityOptions.{2} <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\r\n\r\n", new Object[] { host, Integer.valueOf(port), EnumExtensions.toString(SecurityOptions.class, securityMethod) }));
		this.session.clearMessageInfos();

		Endpoint endpoint = clientContext.getProxy() != null ? new Endpoint(clientContext.getProxy().getAddress(), clientContext.getProxy().getPort()) : new Endpoint(host, port);

		// set up a stream object to read and write network data
		session.setConnection(session.openConnection(endpoint));

		if (clientContext.getProxy() != null)
		{
			clientContext.getProxy().setUpStream(this.session.getConnection(), host, port);
		}

		getTransport().setDisposed(false);

		// with this option the greeting is read before the secure stream is set up
		if (securityMethod == 1)
		{
			Pop3GreetingCommand gc = new Pop3GreetingCommand(this);
			gc.processSynchronously();
			greeting = gc.getResponse() != null ? gc.getResponse().getText() : null;
			new DelegatingCommand(this).processSynchronously();
		}

		// wrap the channel stream in a secure stream
		if (securityMethod == 1 || securityMethod == 2)
		{
			getTransport().getConnection().setBaseStream(new LazyInitStream(endpoint.getHost(), getTransport().getConnection().getBaseStream(), endpoint, clientContext));
		}

		// Read server greeting. Should be called after tls as we have secured session.
		if (securityMethod != 1)
		{
			Pop3GreetingCommand gc = new Pop3GreetingCommand(this);
			gc.processSynchronously();
			greeting = gc.getResponse() != null ? gc.getResponse().getText() : null;
		}

		// query the server capabilities
		Pop3CapaCommand lc = new Pop3CapaCommand(this);
		lc.processSynchronously();

		session.setSupportedExtensions(lc.getCapabilities());

		// OK, set up the security mechanism collection.
		applyCapabilities(session.getSupportedExtensions());
	}

	/** 
	 <summary>
	 Try and authorize connection using different mechansisms.
	 </summary>
	 <param name="host">Host name</param>
	 <param name="port">Port number</param>
	*/
	private void authenticate(String host, int port)
	{
		if (securityFlags != 0)
		{
			// Authenticate
			if (tryUserPass(host, port))
			{
				return;
			}

			if (tryApop(host, port))
			{
				return;
			}

			if (tryAuthMechanisms(host, port))
			{
				return;
			}

			throw new Pop3Exception("Authentication failed.");
		}
	}

	/** 
	 <summary>
	 Try SASL authentication 
	 </summary>
	 <param name="host">Host name</param>
	 <param name="port">Port number</param>
	 <returns>Return success or fail</returns>
	*/
	private boolean tryAuthMechanisms(String host, int port)
	{
		for (final Authenticator auth : (Iterable<Authenticator>) session.getAuthMechanisms().getValues())
		{
			if ((isMechanismAllowed(auth)))
			{
				if (auth.acceptsCredential(clientContext.getAuthHandler() == null ? null : clientContext.getAuthHandler().getCredential(host, port, auth.getMechanismName()) ))
				{
					Pop3AuthCommand ac = new Pop3AuthCommand(this, auth);
					ac.processSynchronously();
					if ((ac.getResponse().isSuccess()))
					{
						return true;
					}
				}
			}
		}

		return false;
	}

	/** 
	 <summary>
	 Check if given auth mechanism allowed by security flags.  
	 </summary>
	 <param name="authenticator">Authenticator instance provider</param>
	 <returns>Allowed or not.</returns>
	*/
	private boolean isMechanismAllowed(Authenticator authenticator)
	{
		if (TypeCast.isInstanceOf(authenticator, CachingCredentialProvider.class))
		{
			if (((securityFlags & 4) > 0))
			{
				return true;
			}
		}

		if (TypeCast.isInstanceOf(authenticator, PlusStrippingCredentials.class))
		{
			if (((securityFlags & 1) > 0))
			{
				return true;
			}
		}

		return false;
	}

	/** 
	 <summary>
	 user-password authorization
	 </summary>
	 <param name="host">Host name</param>
	 <param name="port">Port number</param>
	 <returns>Return success or fail</returns>
	*/
	private boolean tryUserPass(String host, int port)
	{
		if ((securityFlags & 8) != 8)
		{
			return false;
		}

		NetworkCredential credential = clientContext.getAuthHandler() == null ? null : clientContext.getAuthHandler().getCredential(host, port, Pop3CommandKeywords.secondaryKeyword);
		if ((credential != null))
		{

			StringWriteTask userTask = new StringWriteTask(this, credential.getUserName());
			userTask.processSynchronously();
			if ((userTask.getResponse().isSuccess()))
			{

				FormattedWriter passwordTask = new FormattedWriter(this, credential.getPassword());
				passwordTask.processSynchronously();
				return passwordTask.getResponse().isSuccess();
			}
		}

		return false;
	}

	/** 
	 <summary>
	 APOP authorization
	 </summary>
	 <param name="host">Host name</param>
	 <param name="port">Port number</param>
	 <returns>Return success or fail</returns>
	*/
	private boolean tryApop(String host, int port)
	{
		if ((securityFlags & 0x40) != 64)
		{
			return false;
		}

		// verify if we have supplied the credentials
		if (clientContext.getAuthHandler() == null)
		{
			return false;
		}

		NetworkCredential credential = clientContext.getAuthHandler() == null ? null : clientContext.getAuthHandler().getCredential(host, port, Pop3CommandKeywords.primaryKeyword);
		if (credential == null)
		{
			return false;
		}

		// the last token of the greeting is used as the prefix
		if (StringFormatter.isNullOrEmpty(greeting))
		{
			return false;
		}

		String[] tokens = StringFormatter.split(StringFormatter.trim(greeting), ' ');
		String prefix = null;
		if (tokens != null && tokens.length > 0)
		{
			prefix = tokens[tokens.length - 1];
		}

		if (StringFormatter.isNullOrEmpty(prefix))
		{
			return false;
		}

		SendCommandTask loginTask = new SendCommandTask(this, credential.getUserName(), credential.getPassword(), prefix);
		loginTask.processSynchronously();
		return loginTask.getResponse().isSuccess();
	}

}
