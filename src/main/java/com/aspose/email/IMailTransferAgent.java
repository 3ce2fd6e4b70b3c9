package com.aspose.email;

/**
 * <p>A client that hands e-mail messages to a server for delivery.</p>
 */
public interface IMailTransferAgent
{
    /**
     * <p>Sends the email message to the server for delivery.</p>
     *
     * @param message The message to send.
     */
    void send(MailMessage message);
}
