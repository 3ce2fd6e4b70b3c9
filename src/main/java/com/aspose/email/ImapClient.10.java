package com.aspose.email;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import java.util.ArrayList;
import java.util.List;

public final class ImapClient extends CredentialsByHostClient {
    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(connection, startIndex, messageCount, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(connection, startIndex, messageCount, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (startIndex <  0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (messageCount < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return ((connection == null) ? new ImapMailboxCommand(this, mailboxName, startIndex, messageCount, calculateUids) : new ImapMailboxCommand(connection, mailboxName, startIndex, messageCount, calculateUids))
                .beginCommand(cb, state);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName) {
        return beginMoveMessages(connection, startId, endId, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(connection, startId, endId, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(connection, startId, endId, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName) {
        return beginMoveMessages(null, startId, endId, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(null, startId, endId, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, startId, endId, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(connection, startId, endId, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(connection, startId, endId, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(startId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(endId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return ((connection == null) ? new ImapMailboxCommand(this, mailboxName, startId, endId, calculateUids) : new ImapMailboxCommand(connection, mailboxName, startId, endId, calculateUids))
                .beginCommand(cb, state);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(null, startId, endId, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(null, startId, endId, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, startId, endId, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, AsyncCallback cb) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, AsyncCallback cb) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, boolean calculateUids) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (sequences == null) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return ((connection == null) ? new ImapMailboxCommand(this, mailboxName, sequences, calculateUids, 1) : new ImapMailboxCommand(connection, mailboxName, sequences, calculateUids, 1))
                .beginCommand(cb, state);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, boolean calculateUids) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, AsyncCallback cb) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName) {
        return beginMoveMessagesByUids(null, uids, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, AsyncCallback cb) {
        return beginMoveMessagesByUids(null, uids, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessagesByUids(null, uids, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, boolean calculateUids) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (uids == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return ((connection == null) ? new ImapMailboxCommand(this, mailboxName, uids, calculateUids, true) : new ImapMailboxCommand(connection, mailboxName, uids, calculateUids, true))
                .beginCommand(cb, state);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, boolean calculateUids) {
        return beginMoveMessagesByUids(null, uids, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessagesByUids(null, uids, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessagesByUids(null, uids, mailboxName, calculateUids, cb, state);
    }
    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName) {
        return beginMoveMessages(connection, imapMessages, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(connection, imapMessages, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(connection, imapMessages, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName) {
        return beginMoveMessages(null, imapMessages, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(null, imapMessages, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, imapMessages, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(connection, imapMessages, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(connection, imapMessages, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (imapMessages == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        List uids = new ArrayList<>();
        for (ImapMessageInfo msg : (Iterable<ImapMessageInfo>) imapMessages) {
            uids.add(msg.getUniqueId());
        }
        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return beginMoveMessagesByUids(connection, uids, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(null, imapMessages, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(null, imapMessages, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, imapMessages, mailboxName, calculateUids, cb, state);
    }

    public final void endMoveMessages(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    public final void moveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessages(connection, startIndex, messageCount, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessages(int startIndex, int messageCount, String mailboxName, boolean calculateUids) {
        moveMessages(null, startIndex, messageCount, mailboxName, calculateUids);
    }

    public final void moveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName) {
        moveMessages(connection, startIndex, messageCount, mailboxName, false);
    }

    public final void moveMessages(int startIndex, int messageCount, String mailboxName) {
        moveMessages(null, startIndex, messageCount, mailboxName, false);
    }

    public final void moveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessagesBySequences(connection, sequences, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessagesBySequences(Iterable sequences, String mailboxName, boolean calculateUids) {
        moveMessagesBySequences(null, sequences, mailboxName, calculateUids);
    }

    public final void moveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName) {
        moveMessagesBySequences(connection, sequences, mailboxName, false);
    }

    public final void moveMessagesBySequences(Iterable sequences, String mailboxName) {
        moveMessagesBySequences(null, sequences, mailboxName, false);
    }

    public final void moveMessages(IConnection connection, String startId, String endId, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessages(connection, startId, endId, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessages(String startId, String endId, String mailboxName, boolean calculateUids) {
        moveMessages(null, startId, endId, mailboxName, calculateUids);
    }

    public final void moveMessages(IConnection connection, String startId, String endId, String mailboxName) {
        moveMessages(connection, startId, endId, mailboxName, false);
    }

    public final void moveMessages(String startId, String endId, String mailboxName) {
        moveMessages(null, startId, endId, mailboxName, false);
    }

    public final void moveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessagesByUids(connection, uids, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessagesByUids(Iterable uids, String mailboxName, boolean calculateUids) {
        moveMessagesByUids(null, uids, mailboxName, calculateUids);
    }

    public final void moveMessagesByUids(IConnection connection, Iterable uids, String mailboxName) {
        moveMessagesByUids(connection, uids, mailboxName, false);
    }

    public final void moveMessagesByUids(Iterable uids, String mailboxName) {
        moveMessagesByUids(null, uids, mailboxName, false);
    }

    public final void moveMessages(IConnection connection, Iterable imapMessages, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessages(connection, imapMessages, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessages(Iterable imapMessages, String mailboxName, boolean calculateUids) {
        moveMessages(null, imapMessages, mailboxName, calculateUids);
    }

    public final void moveMessages(IConnection connection, Iterable imapMessages, String mailboxName) {
        moveMessages(connection, imapMessages, mailboxName, false);
    }

    public final void moveMessages(Iterable imapMessages, String mailboxName) {
        moveMessages(null, imapMessages, mailboxName, false);
    }

    /**
     * Begins no operation command.
     *
     * @param connection The connection, or null to use the client's own.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(IConnection connection) {
        return beginNoop(connection, null, null);
    }

    /**
     * Begins no operation command.
     *
     * @param connection The connection, or null to use the client's own.
     * @param cb The callback.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(IConnection connection, AsyncCallback cb) {
        return beginNoop(connection, cb, null);
    }

    /**
     * Begins no operation command.
     *
     * @param connection The connection, or null to use the client's own.
     * @param cb The callback.
     * @param state The state.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(IConnection connection, AsyncCallback cb, Object state) {
        return ((connection == null) ? new ConnectionSession(this) : new ConnectionSession(connection))
                .beginCommand(cb, state);
    }

    /**
     * Begins no operation command.
     *
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop() {
        return beginNoop(null, null, null);
    }

    /**
     * Begins no operation command.
     *
     * @param cb The callback.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(AsyncCallback cb) {
        return beginNoop(null, cb, null);
    }

    /**
     * Begins no operation command.
     *
     * @param cb The callback.
     * @param state The state.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(AsyncCallback cb, Object state) {
        return beginNoop(null, cb, state);
    }

    /**
     * Ends asynchronous no operation command.
     *
     * @param asyncResult The async result.
     */
    public final void endNoop(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    @Override
    public final void noop(IConnection connection) {
        IAsyncResult ar = beginNoop(connection, null, null);
        endNoop(ar);
    }

    @Override
    public final void noop() {
        noop(null);
    }

    @Override
    final void dispatchCommand(NetworkConnection connection, int timeout) {
        ConnectionSession session = (connection == null)
                ? new ConnectionSession(this)
                : new ConnectionSession(connection);
        session.setTimeout(timeout);
        IAsyncResult ar = session.startCommand();
        endNoop(ar);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long timeoutMills) {
        return beginRemoveMessageFlags(connection, messages, flags, timeoutMills, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long timeoutMills, AsyncCallback cb) {
        return beginRemoveMessageFlags(connection, messages, flags, timeoutMills, cb, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long timeoutMills, AsyncCallback cb, Object state) {
        com.aspose.email.system.collections.generic.List uids = new com.aspose.email.system.collections.generic.List();
        for (ImapMessageInfo metadata : (Iterable<ImapMessageInfo>) messages) {
            uids.addItem(metadata.getUniqueId());
        }
        return ((connection == null) ? new ImapStoreOperation(this, flags, 1, timeoutMills, uids, true) : new ImapStoreOperation(connection, flags, 1, timeoutMills, uids, true))
                .beginCommand(cb, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable messages, ImapMessageFlags flags, long timeoutMills) {
        return beginRemoveMessageFlags(null, messages, flags, timeoutMills, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable messages, ImapMessageFlags flags, long timeoutMills, AsyncCallback cb) {
        return beginRemoveMessageFlags(null, messages, flags, timeoutMills, cb, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable messages, ImapMessageFlags flags, long timeoutMills, AsyncCallback cb, Object state) {
        return beginRemoveMessageFlags(null, messages, flags, timeoutMills, cb, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, messages, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, AsyncCallback cb) {
        return beginRemoveMessageFlags(connection, messages, flags, 0L, cb, null);
    }


}
