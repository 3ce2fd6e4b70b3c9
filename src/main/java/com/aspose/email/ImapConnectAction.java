/*
 * Opens an IMAP session by trying one or more security modes in turn, reading the server's
 * capability list into the shared ConnectionSettings, authenticating and then picking up the
 * folder delimiter. Control runs execute, then connectWithSecurity, which on each attempt calls
 * connectTo, then authenticate, then applyCapabilities a second time, and finally
 * selectDefaultFolder. The session and settings fields are shared by all of these, and nested
 * commands built with this action as parent run on the same session. Each capability flag is
 * written only while it is still null, so a value already present in the settings is kept.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.generic.List;

/**
 * Run through processSynchronously from ImapSession.dispatch; execute either returns with a
 * working connection or throws AsposeException carrying the error chosen by connectWithSecurity.
 */
class ImapConnectAction extends AsyncCommand
{

	private ImapSession session;
	private ConnectionSettings settings;

	public ImapConnectAction(NetworkConnection connection)
	{
		super(StringDecoder.decode(new byte[] {}), connection.getSettings().getClient());

		// A connection that is not an ImapSession fails here with ClassCastException; registering
		// it as transport is what lets nested commands created with this action reach the same
		// connection.
		ImapSession networkConnection = (ImapSession)connection;
		session = networkConnection;
		setTransport(networkConnection);
		settings = (ConnectionSettings)session.getSettings();
	}

	public ImapConnectAction(AsyncCommand parent)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		// A nested connect reuses the parent's transport instead of setting one, so both actions
		// drive one session.
		session = (ImapSession)parent.getTransport();
		settings = (ConnectionSettings)session.getSettings();
	}

	@Override
	void execute()
	{
		connectWithSecurity(settings.getHost(), settings.getPort());
	}

	/**
	 * A null array returns before anything is reset, so settings and the session's extension list
	 * stay as they were. Otherwise every item from every line goes into the extension list, and
	 * each item's first part is looked up by position in keywords.
	 */
	private void applyCapabilities(String[] capabilities)
	{
		if (capabilities == null)
		{
			return;
		}

		List<String> caps = new List<String>();
		// Pipelining is cleared on every parse, and no case below sets it again.
		settings.setPipeliningSupported(false);
		for (String line : capabilities)
		{
			String temp = StringExtensions.trim(line);
			// drop the response prefix before splitting the capability list
			if (StringExtensions.startsWith(line, StringDecoder.decode(new byte[] {}), true, KeyComparerProvider.getDefault()))
			{
				// Only a line with the prefix is uppercased here; other lines keep their case, but
				// each lookup below uppercases its keyword anyway.
				temp = StringExtensions.toUpper(StringExtensions.trim(StringExtensions.substring(line, StringDecoder.decode(new byte[] {}).length())));
			}

			String[] items = StringExtensions.split(temp, new char[] {}, (short) 1);
			caps.addRange(Array.toGenericList(items));

			for (String s : items)
			{
				String[] parts = StringExtensions.split(s, new char[] {}, (short) 1);
				String capability = parts[0];

				// Items whose keyword is unknown, or whose index has no case, change no setting
				// but still appear in the extension list.
				switch (keywords.indexOf(StringExtensions.toUpper(capability)))
				{
					case 0:
						if (settings.getStarttlsSupported() == null)
						{
							settings.setStarttlsSupported(Boolean.TRUE);
						}
						break;

					case 1:
						if (settings.getIdleSupported() == null)
						{
							settings.setIdleSupported(Boolean.TRUE);
						}
						break;

					case 2:
						if (settings.getNamespaceSupported() == null)
						{
							settings.setNamespaceSupported(Boolean.TRUE);
						}
						break;

					case 3:
						if (settings.getQuotaSupported() == null)
						{
							settings.setQuotaSupported(Boolean.TRUE);
						}
						break;

					case 4:
						if (settings.getCompressSupported() == null)
						{
							settings.setCompressSupported(Boolean.TRUE);
						}
						break;

					case 5:
						if (settings.getUnselectSupported() == null)
						{
							settings.setUnselectSupported(Boolean.TRUE);
						}
						break;

					case 6:
						if (settings.getEnableSupported() == null)
						{
							settings.setEnableSupported(Boolean.TRUE);
						}
						break;

					case 7:
						if (settings.getUidPlusSupported() == null)
						{
							settings.setUidPlusSupported(Boolean.TRUE);
						}
						break;

					case 8:
						if (settings.getSortSupported() == null)
						{
							settings.setSortSupported(Boolean.TRUE);
						}
						break;

					case 9:
						if (settings.getThreadSupported() == null)
						{
							settings.setThreadSupported(Boolean.TRUE);
						}
						break;

					case 10:
						if (settings.getAclSupported() == null)
						{
							settings.setAclSupported(Boolean.TRUE);
						}
						break;

					case 11:
						if (settings.getEsearchSupported() == null)
						{
							settings.setEsearchSupported(Boolean.TRUE);
						}
						break;

					case 12:
						if (settings.getBinarySupported() == null)
						{
							settings.setBinarySupported(Boolean.TRUE);
						}
						break;

					case 13:
						if (settings.getLiteralPlusSupported() == null)
						{
							settings.setLiteralPlusSupported(Boolean.TRUE);
						}
						break;

					case 14:
						if (settings.getMetadataSupported() == null)
						{
							settings.setMetadataSupported(Boolean.TRUE);
						}
						break;

					case 15:
						if (settings.getQresyncSupported() == null)
						{
							settings.setQresyncSupported(Boolean.TRUE);
							// Alongside the Boolean, this keyword also sets bit 1 of the flags
							// word, again only on first sight.
							settings.setFlags(settings.getFlags() | 1);
						}
						break;

					case 16:
						if (settings.getCondStoreSupported() == null)
						{
							settings.setCondStoreSupported(Boolean.TRUE);
							// The value after the separator is optional here; only the keyword at
							// index 18 acts, adding folder mode bit 1 and raising search mode from
							// 0 to 1 without replacing a nonzero mode.
							if (parts.length > 1)
							{
								capability = parts[1];
								switch (keywords.indexOf(StringExtensions.toUpper(capability)))
								{
									case 18:
										settings.setFolderMode(settings.getFolderMode() | 1);
										if (settings.getSearchMode() == 0)
										{
											settings.setSearchMode(1);
										}
										break;
								}
							}
						}
						break;

					case 17:
						// the value after the separator names an authentication mechanism
						capability = parts[1];
						// Bits set here are read back by isCapabilityEnabled; for example, a value
						// at index 21 sets bit 2, which admits PlusStrippingClient mechanisms in
						// authenticate.
						switch (keywords.indexOf(StringExtensions.toUpper(capability)))
						{
							case 15:
								settings.setFlags(settings.getFlags() | 0x100);
								break;
							case 19:
								settings.setFlags(settings.getFlags() | 4);
								break;
							case 20:
								settings.setFlags(settings.getFlags() | 8);
								break;
							case 21:
								settings.setFlags(settings.getFlags() | 2);
								break;
							case 22:
								settings.setFlags(settings.getFlags() | 0x20);
								break;
							case 23:
								settings.setFlags(settings.getFlags() | 0x10);
								break;
							case 24:
								settings.setFlags(settings.getFlags() | 0x80);
								break;
							case 25:
								settings.setFlags(settings.getFlags() | 0x40);
								break;
						}
						break;
				}
			}
		}

		// Replaces the session's list wholesale, so the second read after login overrides the
		// first one.
		session.setSupportedExtensions(caps.toArray(new String[0]));
	}

	/**
	 * defaultOption marks the mode whose failure is reported. For example, options 256 on port 993
	 * give order {2, 1, 0} and default 2; if all three fail at connect, the error from mode 2 is
	 * thrown. Any options value other than those listed leaves order empty, so the loop does
	 * nothing and the method returns without connecting or throwing.
	 */
	private void connectWithSecurity(String host, int port)
	{
		int[] order = new int[0];
		int defaultOption = settings.getSecurityOptions();

		// build the list of security modes to try; port 143 starts with the plain modes
		switch (settings.getSecurityOptions())
		{
			case 0:
				order = new int[] { 0 };
				break;

			case 1:
				order = new int[] { 1 };
				break;

			case 2:
				order = new int[] { 2 };
				break;

			case 4:
				switch (port)
				{
					case 143:
						defaultOption = 1;
						order = new int[] { 1, 2 };
						break;

					default:
						defaultOption = 2;
						order = new int[] { 2, 1 };
						break;
				}
				break;

			case 256:
				switch (port)
				{
					case 143:
						defaultOption = 0;
						order = new int[] { 0, 1, 2 };
						break;

					default:
						defaultOption = 2;
						order = new int[] { 2, 1, 0 };
						break;
				}
				break;
		}

		RuntimeException lastRealException = null;

		for (int option : order)
		{
			RuntimeException exception = null;
			try
			{
				// Each attempt starts from a released connection, which also covers the continue
				// below that skips the release after the catch.
				session.releaseConnection();

				connectTo(host, port, option);

				if (settings.getUseAuthentication())
				{
					try
					{
						authenticate(host, port);
					}
					catch (RuntimeException ex)
					{
						exception = ex;
					}

					if (exception != null)
					{
						// Walks the cause chain so an ImapException wrapped by another exception
						// is still recognised.
						Throwable ex = exception;

						while (!(ex instanceof ImapException) && ex.getCause() != null)
						{
							ex = ex.getCause();
						}

						// an IMAP error with code 1 stops trying further modes
						if (ex instanceof ImapException && ((ImapException)ex).getErrorCode() == 1)
						{
							lastRealException = (ImapException)ex;
							break;
						}

						// Only the first authentication error is kept; later ones are dropped
						// unless a connect failure of the default mode overwrites it at the end of
						// the loop.
						if (lastRealException == null)
						{
							lastRealException = exception;
						}

						if ((lastRealException instanceof SSPIException))
						{
							break;
						}

						continue;
					}

					// The capability list is read again after login; flags already set stay,
					// because applyCapabilities fills only null settings.
					ImapMultiLineCommand command = new ImapMultiLineCommand(this);
					command.processSynchronously();
					applyCapabilities(command.getResponseLines());
				}

				// Recorded only after the connection, authentication and capability steps have all
				// succeeded.
				settings.setActiveSecurityOptions(option);
				selectDefaultFolder();
				return;
			}
			catch (RuntimeException ex)
			{
				exception = ex;
			}

			session.releaseConnection();
			if (option == defaultOption)
			{
				lastRealException = exception;
			}
		}

		if (lastRealException != null)
		{
			// The recorded error is wrapped with its own message as the cause.
			throw new AsposeException(lastRealException.getMessage(), lastRealException);
		}
	}

	/**
	 * Opens a new connection for one security mode: 0 stays plain, 1 reads the greeting and runs
	 * SelectCommand before wrapping the stream in LazyInitStream, and 2 wraps the stream before
	 * the greeting. Any other value throws AsposeInvalidOperationException.
	 */
	private void connectTo(String host, int port, int securityOptions)
	{
		if (session.getConnection() != null)
		{
			try
			{
				// Errors while disposing the old connection are ignored so that a broken socket
				// cannot block the reconnect.
				session.getConnection().dispose();
			}
			catch (RuntimeException exception)
			{
			}
		}

		session.logText(StringExtensions.format("\r\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Connect to: {0}:{1} SecurityOptions.{2} <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\r\n\r\n", new Object[] { host, port, EnumExtensions.toString(SecurityOptions.class, securityOptions) }));

		// With a proxy the socket goes to the proxy, and setUpStream is then given the real host
		// and port.
		Endpoint endPoint = settings.getProxy() != null ? new Endpoint(settings.getProxy().getAddress(), settings.getProxy().getPort())
				: new Endpoint(host, port);
		session.setConnection(session.openConnection(endPoint));

		if (settings.getProxy() != null)
		{
			settings.getProxy().setUpStream(session.getConnection(), host, port);
		}

		// Status and the disposed flag are reset because the session object is reused across
		// attempts.
		session.setStatus(0);

		session.setDisposed(false);

		switch (securityOptions)
		{
			case 0:
				(new ImapGreetingCommand(this)).processSynchronously();
				break;

			case 1:
			{
				ImapGreetingCommand command = new ImapGreetingCommand(this);
				command.processSynchronously();
				SelectCommand selectCommand = new SelectCommand(this);
				selectCommand.processSynchronously();
				session.getConnection().setBaseStream(new LazyInitStream(endPoint.getHost(), session.getConnection().getBaseStream(), endPoint, settings));
			}
			break;

			case 2:
				session.getConnection().setBaseStream(new LazyInitStream(endPoint.getHost(), session.getConnection().getBaseStream(), endPoint, settings));
				(new ImapGreetingCommand(this)).processSynchronously();
				break;

			default:
				throw new AsposeInvalidOperationException("Operation is not supported");
		}
		ImapMultiLineCommand command = new ImapMultiLineCommand(this);
		command.processSynchronously();
		applyCapabilities(command.getResponseLines());
		// The Boolean is checked for null before unboxing; the identification command's failure is
		// swallowed, so it never aborts the connect.
		if (settings.getQuotaSupported() != null && settings.getQuotaSupported() && settings.isIdentified())
		{
			ImapSubCommand imapSubCommand = new ImapSubCommand(this, settings.getIdentificationInfo());
			try
			{
				imapSubCommand.processSynchronously();
			}
			catch (RuntimeException e)
			{
			}
		}
	}

	/**
	 * The delimiter found is stored with session.setTag. If no folder reports one, the tag keeps
	 * its earlier value; if listing throws, it falls back to "/". A status refresh of the inbox
	 * follows only when mailbox info with an inbox is present.
	 */
	private void selectDefaultFolder()
	{
		try
		{
			ListFoldersCommand listFoldersCommand = new ListFoldersCommand(this, null, "*");
			listFoldersCommand.processSynchronously();

			// take the first folder that reports a non-empty delimiter
			for (ImapFolderInfo folder : (Iterable<ImapFolderInfo>) listFoldersCommand.getFolders())
			{
				if (!StringExtensions.isNullOrEmpty(folder.getDelimiter()))
				{
					session.setTag(folder.getDelimiter());
					break;
				}
			}
		}
		catch (RuntimeException ex)
		{
			session.setTag("/");
		}

		if (session.getMailboxInfo() != null && session.getMailboxInfo().getInbox() != null)
		{
			ImapFolderStatusCommand updateCommand = new ImapFolderStatusCommand(this, ImapFolderInfo.IN_BOX);
			updateCommand.processSynchronously();
		}
	}

	/**
	 * Returns without logging in when there is neither an auth handler nor default credentials.
	 * Each mechanism enabled by the flags and accepting its credential is tried, and its errors
	 * are swallowed; a last response of size 0 counts as success. The finally block reselects the
	 * open folder whether login succeeded or threw.
	 */
	private void authenticate(String host, int port)
	{
		try
		{
			if (settings.getAuthHandler() == null && (!settings.getUseDefaultCredentials()))
			{
				return;
			}

			// True only when the setting filled by keyword index 11 is TRUE; it is passed to every
			// authentication task.
			boolean sasl = settings.getEsearchSupported() != null && settings.getEsearchSupported();

			for (Authenticator mechanism : (Iterable<Authenticator>) session.getAuthMechanisms().getValues())
			{
				if (mechanism instanceof PlusStrippingClient)
				{
					((PlusStrippingClient)((mechanism instanceof PlusStrippingClient) ? mechanism : null)).setHost(host);
				}

				if (!isCapabilityEnabled(mechanism))
				{
					continue;
				}

				if (mechanism.canAuthenticate(settings.getAuthHandler() == null ? null : settings.getAuthHandler().getCredential(host, port, mechanism.getMechanism())))
				{
					ImapAuthenticationTask authentication = new ImapAuthenticationTask(this, mechanism, sasl);
					try
					{
						authentication.processSynchronously();
					}
					catch (RuntimeException exception)
					{
					}

					if (authentication.getLastResponse2().getSize() == 0)
					{
						return;
					}
				}
			}

			// fall back to the plain LOGIN command
			NetworkCredential credential = (settings.getAuthHandler() == null ? null : settings.getAuthHandler().getCredential(host, port,
					AuthenticatorNames.loginName));
			// Without a handler, credential stays null and the method throws "Authentication
			// failed." once no mechanism succeeded.
			if (credential != null)
			{
				LoginCommand loginCommand = new LoginCommand(this, credential.getUserName(), credential.getPassword());
				loginCommand.processSynchronously();

				LiteralResponse lastResponse = loginCommand.getLastResponse();

				if (lastResponse.getSize() == 0)
				{
					return;
				}
				// The response size becomes the error code; a size of 1 gives code 1, which makes
				// connectWithSecurity stop trying further modes.
				throw new ImapException(lastResponse.getSize(), lastResponse.getText());
			}
			throw new ImapException("Authentication failed.");
		}
		finally
		{
			// reselect the folder that was open before authenticating
			if (session.getStatus() == 1 && session.getFolderInfo() != null)
			{
				ImapSelectFolderCommand selectFolderCommand = new ImapSelectFolderCommand(this, session.getFolderInfo().getName());
				selectFolderCommand.processSynchronously();
			}
		}
	}

	/**
	 * Maps flag bits from applyCapabilities to mechanism types: 0x100 for LoginAuthenticator, 8
	 * for CachingCredentialProvider, 0x20 for NtlmAuthenticator and 2 for PlusStrippingClient. For
	 * example, flags 0x22 enable NTLM and PlusStrippingClient but not LoginAuthenticator.
	 */
	private boolean isCapabilityEnabled(Authenticator mechanism)
	{
		int optionsTest = settings.getFlags();

		if (mechanism instanceof LoginAuthenticator && (optionsTest & 0x100) > 0)
		{
			return true;
		}

		if (mechanism instanceof CachingCredentialProvider && (optionsTest & 8) > 0)
		{
			return true;
		}

		if (mechanism instanceof NtlmAuthenticator && (optionsTest & 0x20) > 0)
		{
			return true;
		}

		if ((mechanism instanceof PlusStrippingClient) && (optionsTest & 2) > 0)
		{
			return true;
		}

		return false;
	}

	/**
	 * Case numbers in applyCapabilities are positions in this list, so inserting or reordering
	 * entries changes which setting each keyword sets.
	 */
	private static final StringLookup keywords = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), "",
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}));

}
