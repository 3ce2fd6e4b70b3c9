/*
 * Sends mail over an SMTP client context in one of two ways: a single message or raw stream to a
 * given sender and recipient list, or a batch of messages. In batch mode each message is cloned
 * and then either sent or written to a directory. execute takes the batch path when a message
 * collection was supplied, otherwise the single path. For every send, sendToRecipients starts the
 * sender command, one command per recipient and the data command before waiting on any reply, then
 * checks the recipient replies in turn.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.threading.TaskQueue;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class SmtpSendCommand extends ImapCommand
{
    public SmtpSendCommand(IConnection connection, MailAddress from, MailAddressCollection recipients,
                           Stream content)
    {
        super(StringDecoder.decode(new byte[]{}), connection);

        this.from = from;
        this.recipients = recipients;
        this.content = content;
    }

    public SmtpSendCommand(CredentialsByHostClient client, MailAddress from, MailAddressCollection recipients,
                           Stream content)
    {
        super(StringDecoder.decode(new byte[]{}), client);

        this.from = from;
        this.recipients = recipients;
        this.content = content;
    }

    /**
     * Leaves content null; sendToRecipients needs at least one of message or content.
     */
    public SmtpSendCommand(IConnection connection, MailAddress from, MailAddressCollection recipients,
                           MailMessage message)
    {
        super(StringDecoder.decode(new byte[]{}), connection);

        this.from = from;
        this.recipients = recipients;
        this.message = message;
    }

    public SmtpSendCommand(CredentialsByHostClient client, MailAddress from, MailAddressCollection recipients,
                           MailMessage message)
    {
        super(StringDecoder.decode(new byte[]{}), client);

        this.from = from;
        this.recipients = recipients;
        this.message = message;
    }

    /**
     * Batch constructor. sendMode 1 writes each message to outputPath, 2 writes to a directory
     * from SystemPropertyHelper, and any other value sends it over SMTP.
     */
    public SmtpSendCommand(IConnection connection, Iterable messages, boolean preserveBcc, EventHandler completionHandler,
                           int sendMode, String outputPath)
    {
        super(StringDecoder.decode(new byte[]{}), connection);

        this.messages = messages;
        this.preserveBcc = preserveBcc;
        this.completionHandler = completionHandler;
        this.sendMode = sendMode;
        this.outputPath = outputPath;
    }

    public SmtpSendCommand(CredentialsByHostClient client, Iterable messages, boolean preserveBcc,
                           EventHandler completionHandler, int sendMode, String outputPath)
    {
        super(StringDecoder.decode(new byte[]{}), client);

        this.messages = messages;
        this.preserveBcc = preserveBcc;
        this.completionHandler = completionHandler;
        this.sendMode = sendMode;
        this.outputPath = outputPath;
    }

    @Override
    public void execute()
    {
        // The transport must be an SmtpClientContext, or the cast throws ClassCastException.
        SmtpClientContext context = ((SmtpClientContext)(getTransport()));
        // Whenever messages is set, the batch path runs and from, recipients, message and content
        // are ignored.
        if (messages != null)
        {
            sendAll(context, messages, completionHandler);
            return;
        }

        // Throws if the recipient list is null or empty, if from is null, or if both message and
        // content are null.
        sendToRecipients(context, from, recipients, message, content);
    }

    private void sendAll(SmtpClientContext context, Iterable messages, EventHandler completionHandler)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        try {

            // Resolved on the first message that needs it and reused for the rest of the batch.
            String directory = null;
            for (MailMessage message : (Iterable<MailMessage>) messages)
            {
                final MailMessage original = message;
                // Null entries are skipped entirely and get no completion callback.
                if (original != null)
                {
                    MailMessage clone;


                    MemoryStream m = new MemoryStream();
                    try
                    {
                        EmlSaveOptions options = SaveOptions.getDefaultEml();
                        // Signed messages are saved with their original boundaries and signed
                        // content preserved, and their clones keep the signed content.
                        if (original.isSigned())
                        {
                            options.setPreserveOriginalBoundaries(true);
                            options.setPreserveSignedContent(true);
                        }

                        options.setFileCompatibilityMode(2);
                        original.saveToStream(m, options);

                        // The later changes, preserveBcc and clearing the BCC list, are made on
                        // clone, while original is what the completion handler receives.
                        clone = original.deepClone();
                        clone.setPreserveBcc(preserveBcc);
                        if (clone.isSigned())
                        {
                            clone.keepSignedContent = true;
                        }
                    }
                    finally
                    {
                        m.dispose();
                    }
                    switch (sendMode)
                    {
                        case 1:
                            if (directory == null)
                            {
                                directory = outputPath;
                            }

                            saveToDirectory(clone, directory);
                            break;
                        case 2:
                            if (directory == null)
                            {
                                directory = SystemPropertyHelper.getPropertyOrDefault();
                            }

                            saveToDirectory(clone, directory);
                            break;
                        default:
                            if (clone.getFrom() == null)
                            {
                                throw new InvalidOperationException("A from address must be specified.");
                            }

                            // Envelope recipients are collected from To, then BCC, then CC.
                            MailAddressCollection recipients = new MailAddressCollection();
                            if (clone.getTo() != null)
                            {
                                for (MailAddress ma : (Iterable<MailAddress>) clone.getTo())
                                {
                                    recipients.addMailAddress(ma);
                                }
                            }

                            if (clone.getBcc() != null)
                            {
                                for (MailAddress ma : (Iterable<MailAddress>) clone.getBcc())
                                {
                                    recipients.addMailAddress(ma);
                                }

                                // BCC addresses are already in the envelope list; clearing happens
                                // before the clone is written in the data command.
                                clone.getBcc().clear();
                            }

                            if (clone.getCC() != null)
                            {
                                for (MailAddress ma : (Iterable<MailAddress>) clone.getCC())
                                {
                                    recipients.addMailAddress(ma);
                                }
                            }

                            final MailAddress senderOrFrom = clone.getSender() != null ? clone.getSender() : clone.getFrom();

                            // The envelope sender is the reverse path if set, else Sender, else
                            // From.
                            MailAddress reversePath = clone.getReversePath();
                            if (reversePath == null)
                            {
                                reversePath = senderOrFrom;
                            }

                            sendToRecipients(context, reversePath, recipients, clone, null);
                            break;
                    }

                    // Runs for every mode once the message has been saved or sent.
                    original.isDraft(false);

                    if (completionHandler != null)
                    {
                        TaskQueue.enqueue(new SendCompletedHandler(this, completionHandler, original));
                    }
                }
            }
        }
        catch (RuntimeException x)
        {
            // Aspose exceptions pass through unchanged; any other runtime failure is wrapped in
            // SmtpException with the original as its cause.
            if (TypeCast.isInstance2(x, AsposeException.class))
            {
                throw x;
            }

            throw new SmtpException("Failure sending mail.", x);
        }
    }

    private void sendToRecipients(SmtpClientContext context,
                                  MailAddress reversePath,
                                  MailAddressCollection mailList,
                                  MailMessage message,
                                  Stream stream)
    {
        // All three checks run before anything is written to the connection.
        if (mailList == null || mailList.size() == 0)
        {
            throw new AsposeInvalidOperationException("A recipient must be specified.");
        }

        if (reversePath == null)
        {
            throw new AsposeInvalidOperationException("Parameter can not be null");
        }

        if (message == null && stream == null)
        {
            throw new AsposeInvalidOperationException("Parameter can not be null");
        }

        IAsyncResult rpathResult;
        IAsyncResult rcptResult;
        IAsyncResult dataResult;


        SmtpCommandWithReply mailCommand;

        List<SmtpFailedRecipientException> failedResponses = new List();

        // Commands are started without waiting, so the sender, recipient and data commands are
        // pipelined on the connection.
        mailCommand = new SmtpCommandWithReply(this, reversePath.getEncodedAddress());
        rpathResult = mailCommand.beginOperation();
        Dictionary<SmtpMailCommand, IAsyncResult> commands = new Dictionary();
        SmtpMailCommand rcptTo;
        // A stream send has no message, so the extension is empty; it is appended only when the
        // context enables recipient extensions.
        String extension = message != null ? message.getRecipientExtension() : StringFormatter.EMPTY;
        String recipient;

        for(MailAddress el : (Iterable<MailAddress>) mailList)
        {
            recipient =  !context.isRecipientExtensionEnabled() ? el.getEncodedAddress()
                    : StringFormatter.concat(new String[]{el.getEncodedAddress(), extension});
            rcptTo = new SmtpMailCommand(this,recipient);
            rcptResult = rcptTo.beginOperation();
            // Each recipient command is stored with its pending result so its reply can be awaited
            // after all commands are started.
            commands.addItem(rcptTo,rcptResult);
        }

        SmtpDataCommand dataCmd;

        if (message != null)
        {
            // The message is serialized through MimeHeaderWriter into memory, and the data command
            // receives the resulting bytes.
            MemoryStream w = new MemoryStream();
            MimeHeaderWriter mhwriter = new MimeHeaderWriter(w);
            mhwriter.setException((com.aspose.email.system.exceptions.Exception) null);

            message.writeTo(mhwriter);
            byte[] headerBytes = w.toArray();
            dataCmd = new SmtpDataCommand(this,headerBytes);
        }
        else
        {
            dataCmd = new SmtpDataCommand(this,stream);
        }

        dataResult = dataCmd.beginOperation();

        // Replies are awaited in send order: sender first, then each recipient, then data.
        mailCommand.waitForResult(rpathResult);

        for(KeyValuePair<SmtpMailCommand, IAsyncResult> pair : commands)
        {
            SmtpMailCommand cmd = pair.getKey();
            cmd.waitForResult(pair.getValue());

            // Reply codes 250 and 251 count as accepted; any other code is recorded as a failed
            // recipient.
            if (cmd.getReplyCode() != 250 && cmd.getReplyCode() != 251)
            {
                failedResponses.addItem(new SmtpFailedRecipientException(cmd.getReplyCode(), cmd.getCommand(), cmd.getResponseText()));
            }
            // One failure is reported as itself, several are wrapped with a flag saying whether
            // all failed. The throw happens only when every recipient failed: with 3 recipients
            // and 2 rejected, nothing is thrown and the data reply is still awaited.
            if (failedResponses.size() > 0)
            {
                SmtpFailedRecipientException failure;

                if (failedResponses.size() == 1)
                {
                    failure = failedResponses.get_Item(0);
                }
                else
                {
                    failure = new SmtpFailedRecipientsException(failedResponses, failedResponses.size() == mailList.size());
                }

                if (failedResponses.size() == mailList.size())
                {
                    failure.permanent = true;

                    throw new AsposeException(failure.getMessage(), failure);
                }
            }
        }

        dataCmd.waitForResult(dataResult);
    }

    private void saveToDirectory(MailMessage message, String directory)
    {

        // Up to 20 attempts, each with a new GUID-based file name, and a 100 ms pause after each
        // failed attempt.
        int i = 20;
        while (i > 0)
        {
            try
            {
                String fileName = PathHelper.combine(directory,
                        StringFormatter.concat(new String[]{Guid.newGuid().toString(), StringDecoder.decode(new byte[]{})}));

                FileStream stream = new FileStream(fileName, 1);
                MimeHeaderWriter writer = new MimeHeaderWriter(stream);

                try
                {
                    // The saving flag is reset in the finally block even when writeTo throws.
                    message.setSavingToFile(true);
                    try
                    {
                        message.writeTo(writer);
                        // The draft flag is cleared only after a successful write.
                        message.isDraft(false);
                    }
                    finally
                    {
                        message.setSavingToFile(false);
                    }
                }
                finally
                {
                    // The writer is disposed whether or not the write succeeded.
                    writer.dispose();
                }

                return;
            }
            catch (RuntimeException x)
            {
                if (i > 0)
                {
                    ThreadIdHelper.waitMillis(100);

                    i--;
                }
                else
                {
                    throw new SmtpException(SmtpErrorText.SAVE_FAILED_MESSAGE, x);
                }
            }
        }

        // Reached only after all 20 attempts have failed.
        throw new SmtpException();
    }

    /**
     * A non-null value selects the batch path in execute.
     */
    private Iterable messages;
    private boolean preserveBcc;
    /**
     * Defaults to 0, which sends over SMTP in sendAll.
     */
    private int sendMode = 0;
    private String outputPath;
    private EventHandler completionHandler;
    private MailAddress from;
    private MailAddressCollection recipients;
    private MailMessage message;
    private Stream content;
}
