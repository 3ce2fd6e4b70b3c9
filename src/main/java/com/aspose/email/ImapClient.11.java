package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * Every removal overload fills in defaults and ends in one of the few methods that build an
 * ImapStoreOperation. The defaults are a null connection (use this client), 0L for insertIndex,
 * and a null callback and state. All builders pass the same constant 1 as the third constructor
 * argument.
 */
public final class ImapClient extends CredentialsByHostClient {

    /**
     * Overloads without an insertIndex parameter always pass 0L.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, uids, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(Iterable uids, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(null, uids, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uids, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uids, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, insertIndex, requestCallback, null);
    }
    
    /**
     * This is the builder for the UID-list form; the other UID overloads delegate here. A null
     * requestCallback and state are passed through unchanged to beginExecute.
     */
    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        // When connection is null, the operation is built on the client itself. Otherwise it is
        // bound to the given connection. Both branches pass identical remaining arguments, so a
        // change to one must be mirrored in the other.
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, uids, true) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, uids, true);
                
            // The returned handle must be passed to endRemoveMessageFlags to complete the
            // operation.
            return operation.beginExecute(requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, insertIndex, requestCallback, null);
    }
    
    /**
     * This is the builder for the sequence-number-list form; the other sequence overloads delegate
     * here.
     */
    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        // The trailing 1 here, unlike the trailing true in the UID path, selects a different
        // ImapStoreOperation constructor. Keep the two distinct so sequence numbers and UIDs do
        // not reach the same constructor.
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, sequences, 1) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, sequences, 1);
                
            return operation.beginExecute(requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, insertIndex, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, insertIndex, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, insertIndex, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, insertIndex, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, insertIndex, requestCallback, null);
    }
    
    /**
     * This is the builder for the folder-name plus sequence-set form. sequenceSet goes to the
     * operation as given, with no checking in this class.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, folderName, sequenceSet) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, folderName, sequenceSet);
                
            return operation.beginExecute(requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, insertIndex, requestCallback, null);
    }
    
    /**
     * This is the builder for the uid plus uidsCount form. Both ints go to the operation
     * unchanged, with no range or sign check here.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, uid, uidsCount) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, uid, uidsCount);
                
            return operation.beginExecute(requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, insertIndex, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, insertIndex, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, insertIndex, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, insertIndex, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(connection, uid, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, uid, flags, insertIndex, requestCallback, null);
    }
    
    /**
     * This is the builder for the single-uid form. It uses the five-argument ImapStoreOperation
     * constructor that takes only the uid.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, uid) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, uid);
                
            return operation.beginExecute(requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, insertIndex, requestCallback, null);
    }
    
    /**
     * This is the builder for the folder-name-only form. It uses the constructor that takes just
     * folderName after insertIndex.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, folderName) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, folderName);
                
            return operation.beginExecute(requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, long insertIndex) {
        // No cast is needed here: null cannot bind to int, so the (int uid, int uidsCount, ...)
        // overloads are never candidates.
        return this.beginRemoveMessageFlags(null, uid, flags, insertIndex, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uid, flags, insertIndex, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uid, flags, insertIndex, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, long insertIndex) {
        // The casts are required. With a bare null this call would match both the (IConnection,
        // String, ...) overload and the (String folderName, String sequenceSet, ...) overload,
        // since null fits both IConnection and String. The compiler would reject it as ambiguous.
        // The cast picks the whole-folder form, not the sequence-set form.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, insertIndex, (AsyncCallback)null, (Object)null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        // The cast is needed for the same reason as the three-argument form above. A bare null
        // would also fit the (String, String, ...) overload.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, insertIndex, requestCallback, (Object)null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        // The cast avoids ambiguity with the (String folderName, String sequenceSet,
        // ImapMessageFlags, long, AsyncCallback, Object) overload.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, insertIndex, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(connection, uid, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, uid, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, uid, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(null, uid, flags, 0L, null, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uid, flags, 0L, requestCallback, null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uid, flags, 0L, requestCallback, state);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags) {
        // The casts keep the call unambiguous between the (IConnection, String, ...) and (String,
        // String, ...) overloads. Removing the IConnection cast makes this fail to compile.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, 0L, (AsyncCallback)null, (Object)null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, AsyncCallback requestCallback) {
        // The cast avoids ambiguity with the six-argument (String, String, ...) overload.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, 0L, requestCallback, (Object)null);
    }
    
    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        // The cast avoids ambiguity with the six-argument (String, String, ...) overload.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, 0L, requestCallback, state);
    }
    
    /**
     * Every synchronous removeMessageFlags variant finishes here, directly after its begin call.
     * The handle passed in must be the one returned by a beginRemoveMessageFlags overload.
     */
    public final void endRemoveMessageFlags(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }
    
    public final void removeMessageFlags(IConnection connection, int uid, ImapMessageFlags flags) {
        this.removeMessageFlags(connection, uid, flags, 0L);
    }
    
    public final void removeMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags) {
        this.removeMessageFlags(connection, folderName, flags, 0L);
    }
    
    public final void removeMessageFlags(int uid, ImapMessageFlags flags) {
        // A bare null is fine here because the other four-argument candidate starts with int,
        // which null cannot match.
        this.removeMessageFlags(null, uid, flags, 0L);
    }
    
    public final void removeMessageFlags(String folderName, ImapMessageFlags flags) {
        // This goes through the three-argument String overload, which adds the IConnection cast
        // itself.
        this.removeMessageFlags(folderName, flags, 0L);
    }
    
    /**
     * This is the synchronous form: it starts the operation and immediately hands the handle to
     * endRemoveMessageFlags. The caller gets no IAsyncResult, so no callback or state is supplied.
     */
    public final void removeMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, long insertIndex) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, uid, flags, insertIndex));
    }
    
    /**
     * This is the synchronous whole-folder form. Unlike the sequence-set form it passes no
     * callback arguments, so the four-argument begin overload supplies them.
     */
    public final void removeMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long insertIndex) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, folderName, flags, insertIndex));
    }
    
    public final void removeMessageFlags(int uid, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlags(null, uid, flags, insertIndex);
    }
    
    public final void removeMessageFlags(String folderName, ImapMessageFlags flags, long insertIndex) {
        // The IConnection cast is needed because removeMessageFlags(String, String,
        // ImapMessageFlags, long) also accepts null followed by a String. Without it the call is
        // ambiguous.
        this.removeMessageFlags((IConnection)null, folderName, flags, insertIndex);
    }
    
    public final void removeMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags) {
        this.removeMessageFlags(null, folderName, sequenceSet, flags, 0L);
    }
    
    public final void removeMessageFlags(int uid, int uidsCount, ImapMessageFlags flags) {
        this.removeMessageFlags(null, uid, uidsCount, flags, 0L);
    }
    
    public final void removeMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags) {
        this.removeMessageFlags(connection, folderName, sequenceSet, flags, 0L);
    }
    
    public final void removeMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags) {
        this.removeMessageFlags(connection, uid, uidsCount, flags, 0L);
    }
    
    public final void removeMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlags(null, folderName, sequenceSet, flags, insertIndex);
    }
    
    public final void removeMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlags(null, uid, uidsCount, flags, insertIndex);
    }
    
    public final void removeMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex) {
        // The explicit null callback and state match the seven-argument begin overload directly.
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, insertIndex, null, null));
    }
    
    public final void removeMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, long insertIndex) {
        // The explicit null callback and state match the seven-argument begin overload directly.
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, insertIndex, null, null));
    }
    
    public final void removeMessageFlagsByUids(Iterable uids, ImapMessageFlags flags) {
        this.removeMessageFlagsByUids(null, uids, flags, 0L);
    }
    
    public final void removeMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags) {
        this.removeMessageFlagsBySequences(null, sequences, flags, 0L);
    }
    
    public final void removeMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags) {
        this.removeMessageFlagsByUids(connection, uids, flags, 0L);
    }
    
    public final void removeMessageFlagsBySequences(IConnection connection, Iterable sequenceNumbers, ImapMessageFlags flags) {
        this.removeMessageFlagsBySequences(connection, sequenceNumbers, flags, 0L);
    }
    
    public final void removeMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlagsByUids(null, uids, flags, insertIndex);
    }
    
    public final void removeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlagsBySequences(null, sequenceNumbers, flags, insertIndex);
    }
    
    public final void removeMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long insertIndex) {
        // The explicit null callback and state route straight to the UID-list builder.
        this.endRemoveMessageFlags(this.beginRemoveMessageFlagsByUids(connection, uids, flags, insertIndex, null, null));
    }
    
}
