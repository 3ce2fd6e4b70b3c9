package com.aspose.email;

/**
 * A callback can check domain name or IP address from outer source.
 */
public class DomainValidatingEventArgs extends SyntaxValidatingEventArgs
{
    private final MailAddress mailAddress;

    /**
     * Returns domain name.
     */
    public final String getDomain()
    {
        return mailAddress.getHost();
    }

    public final MailAddress getMailAddress()
    {
        return mailAddress;
    }

    private String[] mailExchangeServers;

    /**
     * Returns the mail exchange servers of the domain that a handler which skips the check
     * gives; they are probed next.
     */
    public final String[] getMailExchangeServers()
    {
        return mailExchangeServers;
    }

    /**
     * Sets the mail exchange servers of the domain (for a handler that skips the check).
     *
     * @param value The host names of the servers.
     */
    public final void setMailExchangeServers(String[] value)
    {
        mailExchangeServers = value;
    }

    /**
     * Constructs: DomainValidatingEventArgs
     * 
     * @param address The email address.
     * @param mailAddress The mail address whose domain is validated.
     */
    public DomainValidatingEventArgs(String address, MailAddress mailAddress)
    {
        super(address);
        this.mailAddress = mailAddress;
    }
}
