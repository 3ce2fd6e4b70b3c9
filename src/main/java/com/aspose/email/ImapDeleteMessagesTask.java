/*
 * Marks messages as deleted on a mail server and can then expunge them, all as one asynchronous
 * command. Each group of constructors picks a target kind and stores only what execute needs for
 * it. Within a group, the three overloads differ only in what the base command is attached to: a
 * connection, a client or a parent command. execute runs a store operation with the deleted flag
 * for the chosen kind. When expunge is set it then runs a FetchOperation, scoped to the same
 * target for kinds 1 to 3 when UidPlusSupported is true, and an unscoped one otherwise.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;

class ImapDeleteMessagesTask extends AsyncCommand
{
    /**
     * Passed unchanged to the store operation of every kind.
     */
    private final long messageUid;
    /**
     * When true, execute follows the store with a FetchOperation; which one depends on the kind
     * and the session settings.
     */
    private final boolean expunge;
    /**
     * Chooses the execute branch: each constructor sets a value from 1 to 6 and fills only that
     * kind's target fields, leaving the others null or 0.
     */
    private final int kind;

    /**
     * Target for kind 1.
     */
    private String mailbox;

    /**
     * Parent and child mailbox names together form the target for kind 2.
     */
    private String parentMailbox;
    private String childMailbox;

    /**
     * Target for kind 3.
     */
    private Iterable messageIds;

    /**
     * Target for kind 4.
     */
    private int messageNumber;

    /**
     * First and last numbers together form the range targeted by kind 5.
     */
    private int firstNumber;
    private int lastNumber;

    /**
     * Target for kind 6.
     */
    private Iterable numberRanges;

    /**
     * Kind 1 targets one mailbox by name; this overload and the two after it attach the command to
     * a connection, a client and a parent command in that order.
     */
    public ImapDeleteMessagesTask(IConnection connection, String mailbox, long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), connection);

        this.mailbox = mailbox;
        this.kind = 1;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(CredentialsByHostClient client, String mailbox, long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), client);

        this.mailbox = mailbox;
        this.kind = 1;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(AsyncCommand parent, String mailbox, long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), parent);

        this.mailbox = mailbox;
        this.kind = 1;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    /**
     * Kind 2 targets a child mailbox under a parent mailbox; the same three attachment choices
     * follow.
     */
    public ImapDeleteMessagesTask(IConnection connection, String parentMailbox, String childMailbox,
        long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), connection);

        this.parentMailbox = parentMailbox;
        this.childMailbox = childMailbox;
        this.kind = 2;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(CredentialsByHostClient client, String parentMailbox, String childMailbox,
        long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), client);

        this.parentMailbox = parentMailbox;
        this.childMailbox = childMailbox;
        this.kind = 2;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(AsyncCommand parent, String parentMailbox, String childMailbox,
        long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), parent);

        this.parentMailbox = parentMailbox;
        this.childMailbox = childMailbox;
        this.kind = 2;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    /**
     * Kind 3 targets a collection of message ids, again with the three attachment choices.
     */
    public ImapDeleteMessagesTask(IConnection connection, Iterable messageIds, long messageUid, boolean expunge,
        boolean isUid)
    {
        super(StringDecoder.decode(new byte[] { }), connection);

        this.messageIds = messageIds;
        this.kind = 3;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(CredentialsByHostClient client, Iterable messageIds, long messageUid, boolean expunge,
        boolean isUid)
    {
        super(StringDecoder.decode(new byte[] { }), client);

        this.messageIds = messageIds;
        this.kind = 3;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(AsyncCommand parent, Iterable messageIds, long messageUid, boolean expunge,
        boolean isUid)
    {
        super(StringDecoder.decode(new byte[] { }), parent);

        this.messageIds = messageIds;
        this.kind = 3;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    /**
     * Kind 4 targets one message by number.
     */
    public ImapDeleteMessagesTask(IConnection connection, int messageNumber, long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), connection);

        this.messageNumber = messageNumber;
        this.kind = 4;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(CredentialsByHostClient client, int messageNumber, long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), client);

        this.messageNumber = messageNumber;
        this.kind = 4;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(AsyncCommand parent, int messageNumber, long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), parent);

        this.messageNumber = messageNumber;
        this.kind = 4;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    /**
     * Kind 5 targets the numbers from firstNumber to lastNumber.
     */
    public ImapDeleteMessagesTask(IConnection connection, int firstNumber, int lastNumber, long messageUid, boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), connection);

        this.firstNumber = firstNumber;
        this.lastNumber = lastNumber;
        this.kind = 5;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(CredentialsByHostClient client, int firstNumber, int lastNumber, long messageUid,
        boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), client);

        this.firstNumber = firstNumber;
        this.lastNumber = lastNumber;
        this.kind = 5;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(AsyncCommand parent, int firstNumber, int lastNumber, long messageUid,
        boolean expunge)
    {
        super(StringDecoder.decode(new byte[] { }), parent);

        this.firstNumber = firstNumber;
        this.lastNumber = lastNumber;
        this.kind = 5;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    /**
     * Kind 6 targets a collection of number ranges.
     */
    public ImapDeleteMessagesTask(IConnection connection, Iterable numberRanges, long messageUid, boolean expunge,
        int messeageNumberIndicator)
    {
        super(StringDecoder.decode(new byte[] { }), connection);

        this.numberRanges = numberRanges;
        this.kind = 6;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(CredentialsByHostClient client, Iterable numberRanges, long messageUid, boolean expunge,
        int messeageNumberIndicator)
    {
        super(StringDecoder.decode(new byte[] { }), client);

        this.numberRanges = numberRanges;
        this.kind = 6;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    public ImapDeleteMessagesTask(AsyncCommand parent, Iterable numberRanges, long messageUid, boolean expunge,
        int messeageNumberIndicator)
    {
        super(StringDecoder.decode(new byte[] { }), parent);

        this.numberRanges = numberRanges;
        this.kind = 6;
        this.messageUid = messageUid;
        this.expunge = expunge;
    }

    @Override
    void execute()
    {
        // The transport is viewed as an ImapSession only to read UidPlusSupported, which kinds 1
        // to 3 consult.
        ImapSession session = TypeCast.asType(getTransport(), ImapSession.class);
        switch (this.kind)
        {
            case 1:
                ImapStoreOperation storeOperation = new ImapStoreOperation(this,
                    ImapMessageFlags.getDeleted(), 0, messageUid, mailbox);
                storeOperation.processSynchronously();

                // The scoped path needs expunge set and UidPlusSupported both non-null and true; a
                // null setting counts as not supported. Taking it returns early, so the general
                // step at the end is skipped.
                if (expunge && session.getSettings2().getUidPlusSupported() != null && session.getSettings2().getUidPlusSupported())
                {
                    FetchOperation fetchOperation = new FetchOperation(this, mailbox);
                    fetchOperation.processSynchronously();
                    return;
                }
                break;
            case 2:
                storeOperation = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(),
                    0, messageUid, parentMailbox, childMailbox);
                storeOperation.processSynchronously();

                // Same rule as kind 1, but the scoped FetchOperation gets the parent and child
                // mailbox pair.
                if (expunge && session.getSettings2().getUidPlusSupported() != null && session.getSettings2().getUidPlusSupported())
                {
                    FetchOperation fetchOperation = new FetchOperation(this, parentMailbox, childMailbox);
                    fetchOperation.processSynchronously();
                    return;
                }
                break;
            case 3:
                storeOperation = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(),
                    0, messageUid, messageIds, true);
                storeOperation.processSynchronously();

                // Same rule again, with the scoped FetchOperation given the same message ids that
                // were flagged.
                if (expunge && session.getSettings2().getUidPlusSupported() != null && session.getSettings2().getUidPlusSupported())
                {
                    FetchOperation fetchOperation = new FetchOperation(this, messageIds);
                    fetchOperation.processSynchronously();
                    return;
                }
                break;
            // Kinds 4 to 6 have no scoped path: after the store they always fall through to the
            // general step below.
            case 4:
                storeOperation = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(),
                    0, messageUid, messageNumber);
                storeOperation.processSynchronously();
                break;
            case 5:
                storeOperation = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(),
                    0, messageUid, firstNumber, lastNumber);
                storeOperation.processSynchronously();
                break;
            case 6:
                storeOperation = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(),
                    0, messageUid, numberRanges, 1);
                storeOperation.processSynchronously();
                break;
            default:
                // Reached only if kind is outside 1 to 6; the error carries the value, though
                // every constructor sets one in range.
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", kind);
        }

        // Reached by kinds 4 to 6 and by kinds 1 to 3 when the scoped step did not run; with
        // expunge true an unscoped FetchOperation runs once.
        if (expunge)
        {
            FetchOperation fetchOperation = new FetchOperation(this);
            fetchOperation.processSynchronously();
        }
    }
}
