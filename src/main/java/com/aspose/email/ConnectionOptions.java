/*
 * Per-client settings for an SMTP connection pool: it hands the base pool three authentication
 * handlers and the number 25, and creates each pooled connection as a SmtpClientContext. It also
 * carries the domain, auth type, user name, delivery method and pickup directory. The domain falls
 * back to a default built once, in the constructor, from the platform name and version.
 */
package com.aspose.email;

class ConnectionOptions extends ConnectionPool
{
    private String domain;
    private final String defaultDomain;

    private int authType = 0;
    private String userName;

    private static Authenticator[] createHandlers()
    {
        // A new array of fresh handler objects is made on each call, so pools do not share handler
        // instances; the array order is the order the base pool receives them in.
        return new Authenticator[] { new CredentialResolver(), new CramMd5Authenticator(), new PlusStrippingCredentials() };
    }

    public ConnectionOptions(SmtpClient client)
    {
        super(client, createHandlers(), 25);
        // The format string depends on whether the platform reports a version: one form is chosen
        // when the version is null or empty, the other when it is present.
        final String messageFormat = com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(PlatformInfo.getVersion()) ? StringDecoder.decode(new byte[] {}) : StringDecoder.decode(new byte[] {});
        // The default domain is computed once, so later changes to the platform info do not reach
        // an existing instance.
        this.defaultDomain = com.aspose.email.internal.contracts.StringFormatter.format(messageFormat, new Object[] { PlatformInfo.getPlatformName(), PlatformInfo.getVersion() });
    }

    @Override
    public String getProtocolName()
    {
        return StringDecoder.decode(new byte[] {});
    }

    @Override
    protected NetworkConnection createConnection(int instanceIndex)
    {
        // Every SMTP connection is a SmtpClientContext: the tree has no other kind of SMTP
        // connection, and no caller sets an auth type other than 0.
        return new SmtpClientContext(this, getEndpoints(), getLogger(), instanceIndex);
    }

    public final String getDomain()
    {
        // A domain that was set to null or to "" is treated as unset, so for example setDomain("")
        // still makes this return the platform-derived default.
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.domain))
        {
            return this.defaultDomain;
        }
        return this.domain;
    }
    public final void setDomain(String value)
    {
        this.domain = value;
    }

    public final int getAuthType()
    {
        return this.authType;
    }
    public final void setAuthType(int value)
    {
        this.authType = value;
    }

    /**
     * New options deliver over the network until setDeliveryMethod picks another
     * SmtpDeliveryMethod value.
     */
    private int deliveryMethod = SmtpDeliveryMethod.Network;
    private String pickupDirectoryLocation;

    /**
     * Gets how messages are delivered: one of the {@link SmtpDeliveryMethod} values.
     */
    public final int getDeliveryMethod()
    {
        return this.deliveryMethod;
    }
    public final void setDeliveryMethod(int value)
    {
        this.deliveryMethod = value;
    }

    /**
     * Gets the directory messages are written to for {@link SmtpDeliveryMethod#SpecifiedPickupDirectory}.
     */
    public final String getPickupDirectoryLocation()
    {
        return this.pickupDirectoryLocation;
    }
    public final void setPickupDirectoryLocation(String value)
    {
        this.pickupDirectoryLocation = value;
    }

    public final String getUserName()
    {
        return userName;
    }
    public final void setUserName(String value)
    {
        userName = value;
    }
}
