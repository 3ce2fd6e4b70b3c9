/*
 * Sends one command line made of its name, a fixed separator string and its command text, ending
 * in CRLF, and then validates the server's reply code.
 */
package com.aspose.email;

/**
 * Represents an SMTP command which expects the reply code 250.
 */
class SmtpCommandWithReply extends SmtpResponseCommand
{
    public SmtpCommandWithReply(AsyncCommand transport, String command)
    {
        super(StringDecoder.decode(new byte[]{}), transport, command);
        return;
    }
    
    @Override
    public void sendCommand()
    {
        CommandBuilder request = new CommandBuilder();
        request.writeString(getName());
        request.writeString(StringDecoder.decode(new byte[]{}));
        request.writeString(getCommandText());
        request.writeBytes(crlf);
        getTransport().write2(request.toByteArray());
        // The command counts as finished once written; checking the reply happens in onReceive.
        setFinished(true);
    }
    
    /**
     * Checks the reply code of the server.
     */
    @Override
    public void onReceive()
    {
        super.onReceive();
        switch (getReplyCode())
        {
            case 250:
                return;
            
            default:
                // Codes other than 250 that are below 400, such as 200 or 354, are reported as a
                // protocol violation; codes 400 and above become an SmtpException carrying the
                // code.
                if (getReplyCode() < 400)
                {
                    throw new SmtpException("The server committed a protocol violation.", getResponseText());
                }
                throw new SmtpException(getReplyCode(), getResponseText(), true);
            
        }
    }
}
