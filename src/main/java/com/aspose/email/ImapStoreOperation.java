/*
 * Asynchronous IMAP store operation that records its arguments when constructed and builds the
 * actual store command only when execute runs. Each argument shape comes in three constructors
 * that differ only in owner type, and each shape sets variant to a number from 1 to 6. The shapes
 * are one string, two strings, an Iterable, one int, two ints, and an Iterable paired with an int.
 * Variants 1 to 3 build an ImapUidStoreCommand, and 4 to 6 build an ImapStoreCommand.
 */
package com.aspose.email;

class ImapStoreOperation extends AsyncCommand
{
    /**
     * Variant 1 keeps one flag string in singleValue; the other per-variant fields stay at their
     * defaults and execute ignores them.
     */
    public ImapStoreOperation(IConnection owner, ImapMessageFlags flags, int mode, long uid, String flagString)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        singleValue = flagString;
        variant = 1;
    }
    
    /**
     * Same as the IConnection form except that the owner is a CredentialsByHostClient, which is
     * passed straight to AsyncCommand; the other owner overloads follow this pattern.
     */
    public ImapStoreOperation(CredentialsByHostClient owner, ImapMessageFlags flags, int mode, long uid, String flagString)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        singleValue = flagString;
        variant = 1;
    }
    
    public ImapStoreOperation(AsyncCommand owner, ImapMessageFlags flags, int mode, long uid, String flagString)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        singleValue = flagString;
        variant = 1;
    }
    
    /**
     * Variant 2 keeps two strings, later passed in this order as the first and second arguments of
     * ImapUidStoreCommand.
     */
    public ImapStoreOperation(IConnection owner, ImapMessageFlags flags, int mode, long uid, String first, String second)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        firstValue = first;
        secondValue = second;
        variant = 2;
    }
    
    public ImapStoreOperation(CredentialsByHostClient owner, ImapMessageFlags flags, int mode, long uid, String first, String second)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        firstValue = first;
        secondValue = second;
        variant = 2;
    }
    
    public ImapStoreOperation(AsyncCommand owner, ImapMessageFlags flags, int mode, long uid, String first, String second)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        firstValue = first;
        secondValue = second;
        variant = 2;
    }
    
    /**
     * Variant 3 stores the Iterable reference without copying it, so the command built in execute
     * receives the same object.
     */
    public ImapStoreOperation(IConnection owner, ImapMessageFlags flags, int mode, long uid, Iterable flagsList, boolean parameter)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        values = flagsList;
        variant = 3;
    }
    
    public ImapStoreOperation(CredentialsByHostClient owner, ImapMessageFlags flags, int mode, long uid, Iterable flagsList, boolean parameter)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        values = flagsList;
        variant = 3;
    }
    
    public ImapStoreOperation(AsyncCommand owner, ImapMessageFlags flags, int mode, long uid, Iterable flagsList, boolean parameter)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        values = flagsList;
        variant = 3;
    }
    
    /**
     * Variant 4 stores the single int in count and later gives it to ImapStoreCommand.
     */
    public ImapStoreOperation(IConnection owner, ImapMessageFlags flags, int mode, long uid, int position)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        count = position;
        variant = 4;
    }
    
    public ImapStoreOperation(CredentialsByHostClient owner, ImapMessageFlags flags, int mode, long uid, int position)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        count = position;
        variant = 4;
    }
    
    public ImapStoreOperation(AsyncCommand owner, ImapMessageFlags flags, int mode, long uid, int position)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        count = position;
        variant = 4;
    }
    
    /**
     * Variant 5 stores start and end exactly as given, without comparing them.
     */
    public ImapStoreOperation(IConnection owner, ImapMessageFlags flags, int mode, long uid, int rangeStart, int rangeEnd)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        start = rangeStart;
        end = rangeEnd;
        variant = 5;
    }
    
    public ImapStoreOperation(CredentialsByHostClient owner, ImapMessageFlags flags, int mode, long uid, int rangeStart, int rangeEnd)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        start = rangeStart;
        end = rangeEnd;
        variant = 5;
    }
    
    public ImapStoreOperation(AsyncCommand owner, ImapMessageFlags flags, int mode, long uid, int rangeStart, int rangeEnd)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        start = rangeStart;
        end = rangeEnd;
        variant = 5;
    }
    
    /**
     * Variant 6 stores its Iterable in items, a field separate from values used by variant 3, and
     * later passes it to ImapStoreCommand.
     */
    public ImapStoreOperation(IConnection owner, ImapMessageFlags flags, int mode, long uid, Iterable values, int parameter)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        items = values;
        variant = 6;
    }
    
    public ImapStoreOperation(CredentialsByHostClient owner, ImapMessageFlags flags, int mode, long uid, Iterable values, int parameter)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        items = values;
        variant = 6;
    }
    
    public ImapStoreOperation(AsyncCommand owner, ImapMessageFlags flags, int mode, long uid, Iterable values, int parameter)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
        this.flags = flags;
        this.mode = mode;
        this.uid = uid;
        items = values;
        variant = 6;
    }
    
    /**
     * flags, mode and uid are set by every constructor and passed to whichever command execute
     * builds.
     */
    private final ImapMessageFlags flags;
    
    private final int mode;
    
    private final long uid;
    
    /**
     * Set once in each constructor to a value from 1 to 6; it selects which of the fields below
     * execute reads.
     */
    private final int variant;
    
    private String singleValue;
    
    private String firstValue;
    
    private String secondValue;
    
    private Iterable values;
    
    private int count;
    
    private int start;
    
    private int end;
    
    private Iterable items;
    
    @Override
    void execute()
    {
        ImapCommand cmd = null;
        // Each case reads only the fields its own constructor set; every constructor shown sets
        // variant to 1 through 6, so they never lead to the default branch.
        switch (variant)
        {
            case 1:
            cmd = (new ImapUidStoreCommand(this, singleValue, mode, flags, uid));
            break;
            case 2:
            cmd = (new ImapUidStoreCommand(this, firstValue, secondValue, mode, flags, uid));
            break;
            case 3:
            cmd = (new ImapUidStoreCommand(this, values, mode, flags, uid));
            break;
            case 4:
            cmd = (new ImapStoreCommand(this, count, mode, flags, uid));
            break;
            case 5:
            cmd = (new ImapStoreCommand(this, start, end, mode, flags, uid));
            break;
            case 6:
            cmd = (new ImapStoreCommand(this, items, mode, flags, uid));
            break;
            default:
            throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", Integer.valueOf(variant));
        }
        // The transport is cast to ImapSession, so any other transport type fails here with
        // ClassCastException.
        ImapSession session = (ImapSession)getTransport();
        // When mode is 0 and the flags equal the Deleted flag, the session is set read-only before
        // the command runs, whichever variant is in use.
        if ((mode == 0) && ImapMessageFlags.op_Equality(flags, ImapMessageFlags.getDeleted()))
        {
            session.setReadOnly(true);
        }
        // The command is processed synchronously after the read-only setting above has already
        // been applied.
        cmd.processSynchronously();
    }
}
