/*
 * Reads the SMTP reply to a command. A 250 reply stores its remaining reply lines as extensions.
 * Any other reply code raises an SmtpException.
 */
package com.aspose.email;

class AuthCommand extends SmtpResponseCommand
{
    /**
     * Stays null until a 250 reply has been received.
     */
    private volatile String[] extensions;

    public final String[] getExtensions()
    {
        return extensions;
    }
    
    public AuthCommand(ImapCommand command, String userString) 
    { 
        super(StringDecoder.decode(new byte[]{}), command, userString);
    }

    // On a 250 reply, every line after the first is kept as an extension
    @Override
    public void onReceive()
    {
        super.onReceive();
        switch (getReplyCode())
        {
            case 250:
                extensions = new String[getResponses().length - 1];
                for (int i = 1; i < getResponses().length; i++)
                    extensions[i - 1] = getResponses()[i].getText();
                return;
            default:
                // Codes below 400 other than 250, such as 220 or 354, are reported as a protocol
                // violation. 4xx and 5xx codes go to the reply-code constructor.
                if (getReplyCode() < 400)
                    throw new SmtpException("The server committed a protocol violation.", getResponseText());
                throw new SmtpException(getReplyCode(), getResponseText(), true);
        }
    }
}
