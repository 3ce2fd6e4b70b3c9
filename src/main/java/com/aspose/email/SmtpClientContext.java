package com.aspose.email;

class SmtpClientContext extends NetworkConnection
{
    private boolean ready;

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

    @Override
    public void dispatch(ImapCommand freetag)
    {
        if (freetag == null)
        {
            new SmtpConnectCommand(this).run();
        }
        else
        {
            new SmtpConnectCommand(freetag).run();
        }
    }
}
