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
