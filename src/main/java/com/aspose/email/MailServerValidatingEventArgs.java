package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * Data of the MailServerValidating event of {@link EmailValidator}: raised before the mail
 * exchange servers of an address are probed, it lets a handler skip the probe and give the
 * result itself.
 */
public class MailServerValidatingEventArgs extends EventArgs
{
	private final String email;
	private final MailAddress mailAddress;
	private final String[] mailExchangeServers;
	private boolean skip;
	private ValidationResult result;

	/**
	 * Initializes a new instance of the {@link MailServerValidatingEventArgs} class.
	 *
	 * @param email The validated e-mail address.
	 * @param mailAddress The parsed address.
	 * @param mailExchangeServers The mail exchange servers of the address's domain.
	 */
	public MailServerValidatingEventArgs(String email, MailAddress mailAddress, String[] mailExchangeServers)
	{
		this.email = email;
		this.mailAddress = mailAddress;
		this.mailExchangeServers = mailExchangeServers;
	}

	/**
	 * Gets the validated e-mail address.
	 */
	public final String getEmail()
	{
		return email;
	}

	/**
	 * Gets the parsed address.
	 */
	public final MailAddress getMailAddress()
	{
		return mailAddress;
	}

	/**
	 * Gets the mail exchange servers of the address's domain.
	 */
	public final String[] getMailExchangeServers()
	{
		return mailExchangeServers;
	}

	/**
	 * Gets whether the probe of the servers is skipped; the result then is {@link #getResult()}.
	 */
	public final boolean getSkip()
	{
		return skip;
	}

	/**
	 * Sets whether the probe of the servers is skipped.
	 */
	public final void setSkip(boolean value)
	{
		skip = value;
	}

	/**
	 * Gets the result given when the probe is skipped.
	 */
	public final ValidationResult getResult()
	{
		return result;
	}

	/**
	 * Sets the result given when the probe is skipped.
	 */
	public final void setResult(ValidationResult value)
	{
		result = value;
	}
}
