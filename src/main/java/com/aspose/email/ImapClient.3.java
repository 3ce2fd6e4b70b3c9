package com.aspose.email;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.List;

/**
 * Final client whose flag-change API is a wide fan of overloads. Every beginChangeMessageFlags*
 * overload ends in one of seven builder methods that create an ImapStoreOperation: the
 * ImapMessageInfo collection form, the uid collection form, the sequence-number collection form,
 * one message by folder name and unique id, one message by folder number and sequence number, and
 * a whole folder by name or by number. Defaults are filled in by the delegating overloads: a null
 * connection, a null callback, a null state and a modificationSequence of 0. A change to a default
 * therefore belongs in those overloads, not in the builders.
 */
public final class ImapClient extends CredentialsByHostClient {


    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // No connection is given, so null makes the builder use this client. The cast on callback
        // does not affect overload choice here, because only one six-argument overload takes an
        // Iterable second.
        return beginChangeMessageFlags(null, messages, flags, modificationSequence, ((AsyncCallback)callback), state);
    }
    /**
     * Builder for ImapMessageInfo input. It reads each message's unique id first and then creates
     * the operation with exactly the same constructor arguments as beginChangeMessageFlagsByUids.
     * Keep the two in step: if one changes alone, passing ImapMessageInfo objects and passing
     * their ids stop behaving the same.
     */
    public final IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        Iterable<ImapMessageInfo> idFetchOperation2;
        // This cast is unchecked and does not inspect the elements. Each element is cast to
        // ImapMessageInfo only when the loop below reaches it. A collection holding any other type
        // fails there with ClassCastException, after the earlier elements have already been read.
        idFetchOperation2 = ((Iterable<ImapMessageInfo>)messages);
        List uniqueIds;
        // A fresh list owned by this call. Because the ids are copied out here, changes to the
        // caller's collection after this method returns do not change which messages the operation
        // targets.
        uniqueIds = new List();
        // Iteration runs on the calling thread before any operation exists. A null messages
        // argument, a null element, or an exception from the caller's iterator or from getUniqueId
        // is thrown straight out of this begin call. Such an exception never reaches the callback
        // or an IAsyncResult, and no operation is created.
        for (ImapMessageInfo messageInfo : idFetchOperation2)
        {
            // Ids are added in iteration order with no filtering. Duplicates are kept as they
            // come. An empty collection yields an empty list, which is still handed to
            // ImapStoreOperation.
            uniqueIds.addItem(messageInfo.getUniqueId());
        }
        // A null connection builds the operation on this client; a non-null one builds it on that
        // connection instead. Every builder below repeats this null test, and the overloads
        // without a connection parameter rely on it by passing null. Only the IAsyncResult from
        // beginExecute goes back to the caller; this method does not keep the operation.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, uniqueIds, true):new ImapStoreOperation(connection, flags, 2, modificationSequence, uniqueIds, true)).beginExecute(callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, long modificationSequence)
    {
        // With no callback and no state, completion is observable only through the returned
        // IAsyncResult, usually by passing it to endChangeMessageFlags.
        return beginChangeMessageFlags(messages, flags, modificationSequence, ((AsyncCallback)null), null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        // Reaches the ImapMessageInfo builder with a null state. Only one overload fits these
        // argument types, so the null cast is not needed for resolution.
        return beginChangeMessageFlags((IConnection)null, messages, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, Iterable messages, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Overloads without modificationSequence pass 0, so leaving it out is the same as passing
        // 0 explicitly. There is no separate code path for an omitted value.
        return beginChangeMessageFlags(connection, messages, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, Iterable messages, ImapMessageFlags flags, AsyncCallback callback)
    {
        // The 0 widens to long, and the caller's connection is kept, so the operation runs on that
        // connection when it is non-null.
        return beginChangeMessageFlags(connection, messages, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, Iterable messages, 
        ImapMessageFlags flags)
    {
        // Fire-and-wait-later form: no callback or state is passed, so the caller must keep the
        // result to call endChangeMessageFlags.
        return beginChangeMessageFlags(connection, messages, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument Iterable form with modificationSequence 0,
        // then the ImapMessageInfo builder with a null connection.
        return beginChangeMessageFlags(messages, flags, 0, callback, state);
    }
    
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, AsyncCallback callback)
    {
        // Same chain as the overload above, with a null state.
        return beginChangeMessageFlags(messages, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags)
    {
        // Shortest ImapMessageInfo form. Every default applies: null connection,
        // modificationSequence 0, no callback, no state.
        return beginChangeMessageFlags(messages, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Unlike the ImapMessageInfo form, this passes the caller's uniqueIds collection on as
        // received. No copy is made and no element type is checked here. A null connection selects
        // this client, as in the other builders.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, uniqueIds, true):new ImapStoreOperation(connection, flags, 2, modificationSequence, uniqueIds, true)).beginExecute(callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Same arguments as the uid builder except the last one. The int 1 here, instead of the
        // boolean true, selects a different ImapStoreOperation constructor, and that is the only
        // difference between the two calls. sequenceNumbers is passed as received, and the 1-based
        // values are not range-checked here, so 0 or negative numbers go on unchanged.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, sequenceNumbers, 1):new ImapStoreOperation(connection, flags, 2, modificationSequence, sequenceNumbers, 1)).beginExecute(callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, long modificationSequence)
    {
        // Leads straight to the uid builder, so this overload keeps the caller's connection and
        // modificationSequence unchanged.
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, modificationSequence, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, long modificationSequence)
    {
        // Leads straight to the sequence-number builder; the numbers are not checked on the way.
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, modificationSequence, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // A null connection makes the uid builder run on this client. Only one six-argument ByUids
        // overload exists, so the plain null resolves without ambiguity.
        return beginChangeMessageFlagsByUids(null, uniqueIds, flags, modificationSequence, ((AsyncCallback)callback), state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // A null connection makes the sequence-number builder run on this client.
        return beginChangeMessageFlagsBySequences(null, sequenceNumbers, flags, modificationSequence, ((AsyncCallback)callback), state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, long modificationSequence)
    {
        return beginChangeMessageFlagsByUids(uniqueIds, flags, modificationSequence, ((AsyncCallback)null), null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, long modificationSequence)
    {
        return beginChangeMessageFlagsBySequences(sequenceNumbers, flags, modificationSequence, ((AsyncCallback)null), null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlagsByUids((IConnection)null, uniqueIds, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlagsBySequences((IConnection)null, sequenceNumbers, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Uid form without modificationSequence: 0 is passed, widened to long.
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Sequence-number form without modificationSequence: 0 is passed, widened to long.
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags)
    {
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags)
    {
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument ByUids form with modificationSequence 0,
        // then the uid builder with a null connection.
        return beginChangeMessageFlagsByUids(uniqueIds, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument BySequences form with modificationSequence
        // 0, then the sequence-number builder with a null connection.
        return beginChangeMessageFlagsBySequences(sequenceNumbers, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlagsByUids(uniqueIds, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlagsBySequences(sequenceNumbers, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags)
    {
        // Shortest uid form. All defaults apply, and the returned IAsyncResult is the only handle
        // on completion.
        return beginChangeMessageFlagsByUids(uniqueIds, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags)
    {
        // Shortest sequence-number form. All defaults apply, and the returned IAsyncResult is the
        // only handle on completion.
        return beginChangeMessageFlagsBySequences(sequenceNumbers, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Builder for one message keyed by folder name and unique id, both given as strings.
        // Neither string is checked here; both go to ImapStoreOperation as received.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, folderName, messageId):new ImapStoreOperation(connection, flags, 2, modificationSequence, folderName, messageId)).beginExecute(callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Builder for one message keyed by folder number and 1-based sequence number. Neither int
        // is range-checked here, so 0 or a negative value is not rejected at this level.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, folderNumber, messageSequenceNumber):new ImapStoreOperation(connection, flags, 2, modificationSequence, folderNumber, messageSequenceNumber)).beginExecute(callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, long modificationSequence)
    {
        // Goes directly to the folder-name and unique-id builder, keeping the caller's connection.
        return beginChangeMessageFlags(connection, folderName, messageId, flags, modificationSequence, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderName, messageId, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Goes directly to the folder-number and sequence-number builder, keeping the caller's
        // connection.
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, modificationSequence, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Both seven-argument overloads take an IConnection first, and the two strings already
        // decide between them, so this cast only makes the choice explicit.
        return beginChangeMessageFlags((IConnection)null, folderName, messageId, flags, modificationSequence, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // A null connection makes the folder-number and sequence-number builder run on this
        // client.
        return beginChangeMessageFlags((IConnection)null, folderNumber, messageSequenceNumber, flags, modificationSequence, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, long modificationSequence)
    {
        return beginChangeMessageFlags(folderName, messageId, flags, modificationSequence, ((AsyncCallback)null), null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence)
    {
        return beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, modificationSequence, ((AsyncCallback)null), null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags((IConnection)null, folderName, messageId, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags((IConnection)null, folderNumber, messageSequenceNumber, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Single message by unique id with modificationSequence 0.
        return beginChangeMessageFlags(connection, folderName, messageId, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Single message by sequence number with modificationSequence 0.
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderName, messageId, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags)
    {
        return beginChangeMessageFlags(connection, folderName, messageId, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags)
    {
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the six-argument string form with modificationSequence 0,
        // then the builder with a null connection.
        return beginChangeMessageFlags(folderName, messageId, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the six-argument int form with modificationSequence 0, then
        // the builder with a null connection.
        return beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(folderName, messageId, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags)
    {
        // Shortest form for one message by unique id; every default applies.
        return beginChangeMessageFlags(folderName, messageId, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags)
    {
        // Shortest form for one message by sequence number; every default applies.
        return beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Builder for a whole folder: only the folder name is given and no message ids are
        // collected. modificationSequence is not checked here; any long value, including 0 from
        // the shorter overloads, passes through.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, folderName):new ImapStoreOperation(connection, flags, 2, modificationSequence, folderName)).beginExecute(callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Builder for a whole folder keyed by number. It mirrors the name-keyed builder above and
        // should change with it.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, folderNumber):new ImapStoreOperation(connection, flags, 2, modificationSequence, folderNumber)).beginExecute(callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, long modificationSequence)
    {
        // Goes directly to the folder-name builder, keeping the caller's connection and
        // modificationSequence.
        return beginChangeMessageFlags(connection, folderName, flags, modificationSequence, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderName, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, long modificationSequence)
    {
        // Goes directly to the folder-number builder, keeping the caller's connection and
        // modificationSequence.
        return beginChangeMessageFlags(connection, folderNumber, flags, modificationSequence, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderNumber, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // The cast on null is required to compile. An uncast null would let the call match both
        // this connection-first overload and the (String folderName, String messageId, flags,
        // long, callback, state) overload. Neither IConnection nor String is more specific than
        // the other, so Java would report the call as ambiguous.
        return beginChangeMessageFlags((IConnection)null, folderName, flags, modificationSequence, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // No cast is needed for resolution here, because an int folderNumber rules out every
        // competing overload.
        return beginChangeMessageFlags((IConnection)null, folderNumber, flags, modificationSequence, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        // The IConnection cast is needed for the same reason as above: without it the call also
        // fits the folderName/messageId overload. Here state is null, so completion is seen
        // through the callback or the returned IAsyncResult.
        return beginChangeMessageFlags((IConnection)null, folderName, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags((IConnection)null, folderNumber, flags, modificationSequence, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, long modificationSequence)
    {
        // Only the first cast matters for overload choice; it keeps the call off the (String,
        // String, flags, long, callback, state) overload. The casts on the last two nulls change
        // nothing.
        return beginChangeMessageFlags((IConnection)null, folderName, flags, modificationSequence, (AsyncCallback)null, (Object)null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Resolves to the five-argument int overload above; the AsyncCallback cast does not change
        // the choice.
        return beginChangeMessageFlags(folderNumber, flags, modificationSequence, ((AsyncCallback)null), null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Whole folder by name with modificationSequence 0.
        return beginChangeMessageFlags(connection, folderName, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Whole folder by number with modificationSequence 0.
        return beginChangeMessageFlags(connection, folderNumber, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderName, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderNumber, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags)
    {
        return beginChangeMessageFlags(connection, folderName, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags)
    {
        return beginChangeMessageFlags(connection, folderNumber, flags, 0, null, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument folder-name form with modificationSequence
        // 0, then the cast-null overload, then the folder-name builder.
        return beginChangeMessageFlags(folderName, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument folder-number form with
        // modificationSequence 0, then the folder-number builder with a null connection.
        return beginChangeMessageFlags(folderNumber, flags, 0, callback, state);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(folderName, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(folderNumber, flags, 0, callback, null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags)
    {
        // The IConnection cast is needed here too. The literal 0 widens to long, so the call
        // reaches the whole-folder builder with modificationSequence 0 rather than the
        // single-message builder.
        return beginChangeMessageFlags((IConnection)null, folderName, flags, 0, (AsyncCallback)null, (Object)null);
    }
    
    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags)
    {
        // The literal 0 widens to long, so this resolves to the five-argument int overload and
        // finally to the folder-number builder.
        return beginChangeMessageFlags(folderNumber, flags, 0, null, null);
    }

    // <summary>
    // Waits for the end of an asynchronous message flags change.
    // </summary>
    // <param name='asyncResult'>Async result returned by one of the
    // beginChangeMessageFlags methods.</param>
    public final void endChangeMessageFlags(IAsyncResult asyncResult)
    {
        // Every begin overload in this class returns the IAsyncResult from
        // ImapStoreOperation.beginExecute; this is the matching end call and simply hands the
        // result to endAsyncOperation. The sync changeMessageFlags wrappers block only because
        // they call this right after their begin call.
        endAsyncOperation(((IAsyncResult)asyncResult));
    }
    
    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(String folderName, ImapMessageFlags flags)
    {
        // Sync wrapper: no callback is passed, so the end call on the next line is the only place
        // this method waits. Without it, the method would return while the store may still be
        // running.
        IAsyncResult localVar = beginChangeMessageFlags(folderName, flags, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(int folderNumber, ImapMessageFlags flags)
    {
        // Same blocking pattern, reaching the folder-number builder with a null connection and
        // modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(folderNumber, flags, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags)
    {
        // Blocking form that keeps the caller's connection. The two nulls leave
        // modificationSequence at 0 through the five-argument overload.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderName, flags, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(IConnection connection, int folderNumber, ImapMessageFlags flags)
    {
        // Blocking form for a folder number on the caller's connection, with modificationSequence
        // 0.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderNumber, flags, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(String folderName, ImapMessageFlags flags, long modificationSequence)
    {
        // Blocking form that keeps the caller's modificationSequence. The path goes through the
        // cast-null overload to the folder-name builder.
        IAsyncResult localVar = beginChangeMessageFlags(folderName, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(int folderNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Blocking form that keeps the caller's modificationSequence, reaching the folder-number
        // builder on this client.
        IAsyncResult localVar = beginChangeMessageFlags(folderNumber, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long modificationSequence)
    {
        // Calls the folder-name builder directly. The connection argument is never null-cast here,
        // so a null from the caller still selects this client.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderName, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(IConnection connection, int folderNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Calls the folder-number builder directly; a null connection selects this client.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderNumber, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(String folderName, String messageId, ImapMessageFlags flags)
    {
        // Blocking form for one message by unique id. It reaches the string builder with a null
        // connection and modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(folderName, messageId, flags, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags)
    {
        // Blocking form for one message by sequence number. It reaches the int builder with a null
        // connection and modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='connection'>ImapConnection.</param>
    public final void changeMessageFlags(IConnection connection, String folderName, String messageId, ImapMessageFlags flags)
    {
        // Blocking form for one message by unique id on the caller's connection, with
        // modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderName, messageId, flags, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='connection'>ImapConnection.</param>
    public final void changeMessageFlags(IConnection connection, int folderNumber, int messageSequenceNumber, ImapMessageFlags flags)
    {
        // Blocking form for one message by sequence number on the caller's connection, with
        // modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, long modificationSequence)
    {
        // Blocking form that keeps the caller's modificationSequence for one message by unique id,
        // using this client.
        IAsyncResult localVar = beginChangeMessageFlags(folderName, messageId, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }
    
    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Blocking form that keeps the caller's modificationSequence for one message by sequence
        // number, using this client.
        IAsyncResult localVar = beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }
}
