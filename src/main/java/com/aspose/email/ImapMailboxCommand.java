/*
 * Performs one IMAP mailbox operation on a set of messages, with the target path and message
 * selector fixed by the constructor. The constructor stores a mode from 1 to 6 that records which
 * selector was given, and execute switches on that mode twice. When the server settings report
 * metadata support, one ImapSortCommand or ImapSequenceSetCommand does the work. Otherwise a
 * ResourceRequest runs first and an ImapDeleteMessagesTask runs after it. The result value always
 * comes from the first command, never from the delete task.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;

class ImapMailboxCommand extends AsyncCommand {
    /**
     * Mode 1 is a single folder, 2 a source and target folder pair, 3 a collection of unique ids,
     * 4 one index, 5 a begin/end range and 6 message ids. Only the fields for the chosen mode are
     * set; the others keep their defaults.
     */
    private final int mode;

    private String folder;
    private String sourceFolder;
    private String targetFolder;

    /**
     * Unique ids for mode 3; ImapFolderSyncCommand passes the ids of every message it found.
     */
    private Iterable uids;
    private int index;
    private int rangeStart;
    private int rangeEnd;

    private Iterable messageIds;

    /**
     * path is the destination of the operation in every mode, and subscribed is passed on only to
     * the delete tasks.
     */
    private final String path;
    private final boolean subscribed;

    public ImapMailboxCommand(IConnection conn, String path, String folder, boolean subscribed) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 1;
        this.path = path;
        this.folder = folder;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(CredentialsByHostClient conn, String path, String folder, boolean subscribed) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 1;
        this.path = path;
        this.folder = folder;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(IConnection conn, String path, String srcFolder, String destFolder, boolean subscribed) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 2;
        this.path = path;
        this.sourceFolder = srcFolder;
        this.targetFolder = destFolder;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(CredentialsByHostClient conn, String path, String srcFolder, String destFolder, boolean subscribed) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 2;
        this.path = path;
        this.sourceFolder = srcFolder;
        this.targetFolder = destFolder;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(IConnection conn, String path, Iterable uids, boolean subscribed, boolean copy) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 3;
        this.path = path;
        this.uids = uids;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(CredentialsByHostClient conn, String path, Iterable uids, boolean subscribed, boolean copy) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 3;
        this.path = path;
        this.uids = uids;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(AsyncCommand pc, String path, Iterable uids, boolean subscribed, boolean copy) {
        super(StringDecoder.decode(new byte[]{}), pc);

        this.mode = 3;
        this.path = path;
        this.uids = uids;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(IConnection conn, String path, int index, boolean subscribed) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 4;
        this.path = path;
        this.index = index;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(CredentialsByHostClient conn, String path, int index, boolean subscribed) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 4;
        this.path = path;
        this.index = index;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(IConnection conn, String path, int begin, int end, boolean subscribed) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 5;
        this.path = path;
        this.rangeStart = begin;
        this.rangeEnd = end;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(CredentialsByHostClient conn, String path, int begin, int end, boolean subscribed) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 5;
        this.path = path;
        this.rangeStart = begin;
        this.rangeEnd = end;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(IConnection conn, String path, Iterable messageIds, boolean subscribed, int cmdLimit) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 6;
        this.path = path;
        this.messageIds = messageIds;
        this.subscribed = subscribed;
    }

    public ImapMailboxCommand(CredentialsByHostClient conn, String path, Iterable messageIds, boolean subscribed, int cmdLimit) {
        super(StringDecoder.decode(new byte[]{}), conn);

        this.mode = 6;
        this.path = path;
        this.messageIds = messageIds;
        this.subscribed = subscribed;
    }

    @Override
    void execute() {
        ImapSession session = ((ImapSession) (this.getTransport()));
        // getMetadataSupported returns a Boolean, so the null check comes first; an unknown value
        // is treated like false and takes the resource-and-delete branch.
        if ((session.getSettings2().getMetadataSupported() != null) && session.getSettings2().getMetadataSupported()) {
            ImapCommand sequenceCommand = null;
            // Folder, folder pair and uid modes (1 to 3) map to the sort command; index, range and
            // message-id modes (4 to 6) map to the sequence-set command.
            switch (this.mode) {
                case 1: {
                    sequenceCommand = new ImapSortCommand(this, this.folder, this.path);
                }
                break;
                case 2: {
                    sequenceCommand = new ImapSortCommand(this, this.sourceFolder, this.targetFolder, this.path);
                }
                break;
                case 3: {
                    sequenceCommand = new ImapSortCommand(this, this.uids, this.path);
                }
                break;
                case 4: {
                    sequenceCommand = new ImapSequenceSetCommand(this, this.index, this.path);
                }
                break;
                case 5: {
                    sequenceCommand = new ImapSequenceSetCommand(this, this.rangeStart, this.rangeEnd, this.path);
                }
                break;
                case 6: {
                    sequenceCommand = new ImapSequenceSetCommand(this, this.messageIds, this.path);
                }
                break;
                default: {
                    throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", Integer.valueOf(this.mode));
                }
            }
            // The single command must complete before its result is read.
            sequenceCommand.processSynchronously();

            // Which class was built is found out at run time: asType yields null for a sort
            // command, and in that case the result comes from getResult after a cast.
            ImapSequenceSetCommand seq = TypeCast.asType(sequenceCommand, ImapSequenceSetCommand.class);
            this.setResultValue((seq != null) ? seq.getResultValue() : ((ImapSortCommand) sequenceCommand).getResult());
        } else {
            // Without metadata support, each mode pairs a ResourceRequest with an
            // ImapDeleteMessagesTask that uses the same selector, with 0L passed to the delete
            // task.
            ResourceRequest resourceCommand = null;
            AsyncCommand deleteCommand = null;
            switch (this.mode) {
                case 1: {
                    resourceCommand = new ResourceRequest(this, this.path, this.folder);
                    deleteCommand = new ImapDeleteMessagesTask(this, this.folder, 0L, this.subscribed);
                }
                break;
                case 2: {
                    resourceCommand = new ResourceRequest(this, this.path, this.sourceFolder, this.targetFolder);
                    deleteCommand = new ImapDeleteMessagesTask(this, this.sourceFolder, this.targetFolder, 0L, this.subscribed);
                }
                break;
                case 3: {
                    resourceCommand = new ResourceRequest(this, this.path, this.uids, true);
                    deleteCommand = new ImapDeleteMessagesTask(this, this.uids, 0L, this.subscribed, true);
                }
                break;
                case 4: {
                    resourceCommand = new ResourceRequest(this, this.path, this.index);
                    deleteCommand = new ImapDeleteMessagesTask(this, this.index, 0L, this.subscribed);
                }
                break;
                case 5: {
                    resourceCommand = new ResourceRequest(this, this.path, this.rangeStart, this.rangeEnd);
                    deleteCommand = new ImapDeleteMessagesTask(this, this.rangeStart, this.rangeEnd, 0L, this.subscribed);
                }
                break;
                case 6: {
                    // Mode 6 passes a fixed 1 to both the request and the delete task, so the
                    // cmdLimit given to the constructor plays no part here.
                    resourceCommand = new ResourceRequest(this, this.path, this.messageIds, 1);
                    deleteCommand = new ImapDeleteMessagesTask(this, this.messageIds, 0L, this.subscribed, 1);
                }
                break;
                default: {
                    throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", Integer.valueOf(this.mode));
                }
            }
            // The result is stored before the delete task runs, so it reflects the resource
            // request. The delete runs second so the messages are handled before they are removed
            // from the source.
            resourceCommand.processSynchronously();
            this.setResultValue(resourceCommand.getResultValue());
            deleteCommand.processSynchronously();
        }
    }

}
