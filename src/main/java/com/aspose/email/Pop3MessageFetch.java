/*
 * Fetches messages by running indexed sub-commands: one message when an index is given or a unique
 * id resolves to one, otherwise every message in the mailbox. A unique id is first turned into an
 * index by a sequence-number command, and that result replaces any stored index. For the
 * all-messages case the count comes from a stat command. All indexed commands are started before
 * any is ended, then ended in the order started.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class Pop3MessageFetch extends ImapCommand
{
    /**
     * -1 means no index; constructors without an index or unique id leave it, which leads to
     * fetching all messages.
     */
    private int messageIndex = -1;
    private String uniqueId;

    public Pop3MessageFetch(IConnection connection)
    {
        super(StringDecoder.decode(new byte[] { }), connection);
    }

    public Pop3MessageFetch(CredentialsByHostClient client)
    {
        super(StringDecoder.decode(new byte[] { }), client);
    }

    public Pop3MessageFetch(IConnection connection, int messageIndex)
    {
        super(StringDecoder.decode(new byte[] { }), connection);
        this.messageIndex = messageIndex;
    }

    public Pop3MessageFetch(CredentialsByHostClient client, int messageIndex)
    {
        super(StringDecoder.decode(new byte[] { }), client);
        this.messageIndex = messageIndex;
    }

    public Pop3MessageFetch(IConnection connection, String uniqueId)
    {
        super(StringDecoder.decode(new byte[] { }), connection);
        this.uniqueId = uniqueId;
    }

    public Pop3MessageFetch(CredentialsByHostClient client, String uniqueId)
    {
        super(StringDecoder.decode(new byte[] { }), client);
        this.uniqueId = uniqueId;
    }

    @Override
    public void execute()
    {
        // A unique id that is null, empty or only whitespace counts as absent and skips the
        // lookup.
        if (!"".equals(StringFormatter.trim((uniqueId == null ? "" : uniqueId))))
        {
            if (!StringFormatter.isNullOrEmpty(uniqueId))
            {
                Pop3SequenceNumberCommand sequenceCommand = new Pop3SequenceNumberCommand(this, this.uniqueId);
                sequenceCommand.processSynchronously();
                messageIndex = (int) TypeCast.checkNotNull(sequenceCommand.getResultValue(), int.class);
                // A negative index from the lookup is rejected as a wrong unique identifier.
                if (messageIndex < 0)
                    throw new AsposeArgumentException("Wrong unique identifier");
            }
            else
            {
                throw new AsposeArgumentException(StringDecoder.decode(new byte[] { }));
            }
        }

        // Any index other than -1, given directly or looked up, fetches just that one message and
        // returns.
        if (messageIndex != -1)
        {
            ImapIndexedCommand indexedCommand = new ImapIndexedCommand(this, messageIndex);
            indexedCommand.processSynchronously();
            return;
        }

        Pop3StatCommand2 statCommand = new Pop3StatCommand2(this, false);
        statCommand.processSynchronously();
        Pop3MailboxInfo mailBoxInfo = (Pop3MailboxInfo)statCommand.getResultValue();
        // The count plus one is the exclusive loop bound, so indices run from 1 to the count; for
        // example, 3 messages give commands for 1, 2 and 3, and an empty mailbox gives none.
        int nMessageCount = mailBoxInfo.getMessageCount() + 1;

        List imapCommands = new List();
        for (int i = 1; i < nMessageCount; ++i)
        {
            ImapIndexedCommand NewCmd = new ImapIndexedCommand(this, i);
            // Every command is started without a callback before any is ended, and the loop below
            // ends each in the order it was started.
            NewCmd.startOperation(null, null);
            imapCommands.addItem(NewCmd);
        }

        Iterator iterator = imapCommands.iterator();
        while (iterator.hasNext())
        {
            ImapIndexedCommand Cmd = (ImapIndexedCommand)iterator.next();
            Cmd.endOperation();
        }
    }
}
