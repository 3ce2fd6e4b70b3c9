package com.aspose.email;

class SmtpClientContext extends NetworkConnection
{
    private boolean ready;
    private volatile boolean recipientExtensionEnabled;

    SmtpClientContext(ConnectionPool pool, Authenticator[] endpoints, Logger logger, int index)
    {
        super(pool, endpoints, logger, index);
        this.sendQueue = new SmtpResponseReader(this);
    }

    @Override
    protected String getProtocolName()
    {
        return StringDecoder.decode(new byte[] {});
    }

    public final boolean isReady()
    {
        return ready;
    }
    final void setReady(boolean value)
    {
        ready = value;
    }

    /**
     * Tells whether the server announced the extension that lets a recipient carry extra
     * parameters (the message's recipient extension is then appended to each recipient).
     */
    public final boolean isRecipientExtensionEnabled()
    {
        return recipientExtensionEnabled;
    }
    final void setExtensionSupported(boolean value)
    {
        recipientExtensionEnabled = value;
    }

    @Override
    public void dispatch(AsyncCommand freetag)
    {
        if (freetag == null)
        {
            new SmtpConnectCommand(this).execute();
        }
        else
        {
            new SmtpConnectCommand(freetag).execute();
        }
    }
}
