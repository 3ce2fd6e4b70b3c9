/*
 * Reads and writes a MAPI message store through a MessageStoreWriter accessor. It turns a node's
 * table rows into MapiMessage objects with recipients, attachments, embedded messages and named
 * properties, and it can export a message as a standalone message file through MapiPropertyWriter.
 * It also lists folders and messages, builds folder paths, and forwards updates, moves and deletes
 * to the accessor. Named-property parsing shares state across one message in propertyIndex,
 * namedProperties, guidList, nameData and stringData: reset() clears it before a message is opened
 * or exported, and createNamedPropertyMapping packages it once parsing is done. The second
 * constructor creates a new store through a fixed sequence of init steps, and several failure
 * paths dispose the accessor before rethrowing.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MapiStoreReader implements IDisposable
{
    /**
     * Named properties collected while the current message is read, keyed by their reassigned tag
     * in the 0x8000 range; parseNamedProperties adds to it and reset clears it.
     */
    private final MapiPropertyCollection namedProperties = new MapiPropertyCollection();
    /**
     * Distinct GUID values in first-seen order. A named property's remapped index is its GUID's
     * position here plus 3, so entries must not be reordered while one message's mapping is built.
     */
    private final IGenericList guidList = new List();
    /**
     * True once the creating constructor finishes; otherwise it holds the flag passed to the
     * opening constructor.
     */
    private final boolean writable;
    /**
     * Running counter for named-property tags: each parsed named property gets 0x8000 plus this
     * value and then increments it. It keeps counting across the attachments of one message and is
     * zeroed only by reset.
     */
    private int propertyIndex;
    /**
     * Concatenated serialized id entries of all named properties parsed for the current message;
     * each parseNamedProperties call starts from the previous value and appends to it.
     */
    private byte[] nameData;
    /**
     * Concatenated length-prefixed UTF-16 names of string-named properties. Each name's propertyId
     * is rewritten to its byte offset in this buffer, and the padding of the last name is trimmed
     * off.
     */
    private byte[] stringData;
    /**
     * Bytes passed to wrapWithHeader when entry ids are built and to MessageInfo; stays null until
     * setStoreKey is called.
     */
    byte[] storeKey;
    /**
     * Set to null by releaseResources, so after dispose or abort this reader has no accessor left
     * to work with.
     */
    MessageStoreWriter accessor;

    /**
     * Opens an existing store and performs no initialization; writability is taken as given.
     */
    MapiStoreReader(Stream stream, boolean access)
    {
        this.accessor = new MessageStoreWriter(stream);
        this.writable = access;
    }

    /**
     * Creates a new store in the given format. Each init step ends with flushStore, and
     * commitStore runs once after all of them. writable becomes true only if no step throws.
     */
    MapiStoreReader(Stream stream, int mapiFormat)
    {
        this.accessor = new MessageStoreWriter(stream, mapiFormat);
        initSchema();
        initStore();
        initHeaderProperties();
        initNodeTree();
        initNamedProperties();
        // The deleted-items and search folder are cleared after the named-property setup and
        // before the folder, recipient, attachment and message schemas are written.
        accessor.clearDeletedItems();
        accessor.clearSearchFolder();
        initFolderSchema();
        initRecipientSchema();
        initAttachmentSchema();
        initMessageSchema();
        accessor.commitStore();
        writable = true;
    }

    /**
     * Returns the accessor's format flags. getFolder and buildFolderPath branch on the values 0
     * and 1.
     */
    final int getMode()
    {
        return accessor.getFormatFlags();
    }

    /**
     * Returns the format version. Value 0 selects the wide-string tag variants (the A tag plus 1)
     * and one support-mask constant, and any other value selects the A variants and the other
     * constant.
     */
    final int getFormat()
    {
        return accessor.getFormatVersion();
    }

    final boolean isWritable()
    {
        return writable;
    }

    final byte[] getStoreKey()
    {
        return storeKey;
    }

    final void setStoreKey(byte[] storeKey)
    {
        this.storeKey = storeKey;
    }

    /**
     * Returns the accessor's root id as is; no file length is measured here.
     */
    final long getFileSize()
    {
        return accessor.getRootId();
    }

    final MessageStoreWriter getAccessor()
    {
        return accessor;
    }

    /**
     * Resolves the folder's entry with getEntryOf and reads its attachment table, with embedded
     * messages and OLE objects expanded.
     */
    final MapiAttachmentCollection getAttachments(PropertyTag folderId)
    {
        return readAttachments(accessor.getEntryOf(folderId));
    }

    // Enumeration
    final IGenericEnumerator enumerateRootNodes()
    {
        try
        {
            // Node 33 is 0x21, the same node that initHeaderProperties writes and saveRoot
            // updates. On failure the reader is disposed before the wrapped exception is thrown.
            return accessor.getTableRows(33L, true);
        }
        catch (InvalidOperationException e)
        {
            abort();
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
        catch (ArgumentException e)
        {
            abort();
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
    }

    private void reset()
    {
        // Clears every piece of per-message named-property state, so tags restart at 0x8000 and
        // GUID indices restart at 3 for the next message.
        propertyIndex = 0;
        namedProperties.clear();
        guidList.clear();
        nameData = null;
        stringData = null;
    }

    final MapiMessage readMessage(long folderId)
    {
        // openMessage calls reset and parses the message's own named properties, so the following
        // attachment reads keep appending to the same named-property state.
        MapiMessage message = openMessage(folderId);
        try
        {
            // Despite its name, addAttachmentsByNode adds the recipients; addAttachmentsById then
            // adds the attachments.
            addAttachmentsByNode(folderId, message);
            addAttachmentsById(folderId, message);
            // Attachment properties also pass through parseNamedProperties, so this mapping covers
            // named properties of the message and of its attachments; none is set when neither has
            // any.
            if (namedProperties.size() != 0)
            {
                message.setNamedPropertyMapping(createNamedPropertyMapping());
            }
            return message;
        }
        catch (ArgumentException e)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
        catch (InvalidOperationException e)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
    }

    final MapiMessage openMessage(long folderId)
    {
        // Only the low 32 bits are checked, so an id such as 0x100000000 is rejected while
        // 0x100000001 is accepted.
        if ((folderId & 0xffffffffL) == 0L)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        // Must run before the rows are read, because buildMessage parses named properties into the
        // shared state.
        reset();
        try
        {
            // The second argument true is the same one every caller in this class passes to
            // getTableRows.
            IGenericEnumerator enumeratorRow = accessor.getTableRows(folderId, true);
            return buildMessage(enumeratorRow);
        }
        catch (ArgumentException e)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
        catch (InvalidOperationException e)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
    }

    // Writes the message as a standalone message file to the stream
    final void writeMessage(long folderId, Stream stream)
    {
        try
        {
            // Same low-32-bit check as openMessage. It sits inside the try, so the
            // ArgumentException is caught below, and the reader is disposed before the wrapped
            // exception is thrown.
            if ((folderId & 0xffffffffL) == 0L)
            {
                throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }

            // messageProps gathers every property written to the root node, and the property block
            // built at the end is derived from it; namedProps keeps named ones aside until their
            // names can be resolved.
            MapiPropertyCollection messageProps = new MapiPropertyCollection();
            MapiPropertyCollection namedProps = new MapiPropertyCollection();
            MapiPropertyWriter writer = new MapiPropertyWriter(stream);

            // Clears the named-property state so the mapping written after the end marker
            // describes this message only.
            reset();
            IGenericEnumerator enumerator = accessor.getTableRows(folderId, true);
            // Writes ordinary properties to the root node, splits the subject and collects named
            // properties into namedProps.
            readProperties(enumerator, namedProps, messageProps, writer, writer.getRootNode());

            // The support-mask constant depends on the format, exactly as in buildMessage and
            // writeEmbeddedMessage.
            byte[] pv = BitConverter.getBytesInt64(getFormat() == 0 ? 265849L : 134777L);
            writer.addRawProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, pv, writer.getRootNode(), messageProps);
            // When compressed RTF is stored, only the in-sync flag is added. Otherwise
            // normalization may derive RTF from the HTML or plain body, and only that RTF property
            // is written raw here; anything else normalization adds stays in messageProps without
            // being written as a raw property.
            MapiProperty rtf = messageProps.get_Item(MapiPropertyTag.PR_RTF_COMPRESSED);
            if (rtf != null)
            {
                writer.addRawProperty(MapiPropertyTag.PR_RTF_IN_SYNC, BitConverter.getBytesInt64(1L), writer.getRootNode(), messageProps);
            }
            else
            {
                normalizeMessageProperties(messageProps);
                // the property may have been created by the normalization
                rtf = messageProps.get_Item(MapiPropertyTag.PR_RTF_COMPRESSED);
                if (rtf != null)
                {
                    writer.writeRawProperty(MapiPropertyTag.PR_RTF_COMPRESSED, rtf.getData(), writer.getRootNode());
                }
            }

            // Named properties receive fresh tags in the 0x8000 range, and their names go into
            // nameData and stringData for the mapping written below.
            MapiPropertyCollection propertiesParsed = parseNamedProperties(namedProps);
            for (MapiProperty mprop : (Iterable<MapiProperty>) propertiesParsed.getValues())
            {
                MapiNamedProperty np = (MapiNamedProperty) mprop;
                // Multi-valued binary properties are rebuilt with MapiUtils.createProperty and
                // written as multi-value properties; a null rebuild skips the property.
                if (np.getDataType() == MapiPropertyType.PT_MV_BINARY)
                {
                    MapiProperty np2 = MapiUtils.createProperty(np.getTag(), np.getData());
                    if (np2 != null)
                    {
                        writer.addMultiValueProperty(np2, writer.getRootNode(), messageProps);
                    }
                    continue;
                }

                // Named properties without data are dropped.
                if (np.getData() != null)
                {
                    writer.addRawProperty(np.getTag(), np.getData(), writer.getRootNode(), messageProps);
                }
            }

            // save recipients
            int recips = writeRecipientsById(folderId, writer);

            // save attachments
            int attachs = writeAttachmentsById(folderId, writer);

            // Built only after recipients and attachments are written, because the block records
            // both counts.
            MapiMessagePropertyStream st_ = new MapiMessagePropertyStream(messageProps);
            MemoryStream mst = st_.buildPropertyBlock(recips, attachs);
            writer.addStream(mst.toArray(), writer.getRootNode());
            // The end marker has to follow the property block; the named-property mapping written
            // next is placed under endMarkerName.
            writer.writeEndMarker();

            // Uses the state filled by parseNamedProperties above, so it must come after that
            // call.
            MapiNamedPropertyMappingStorage np2 = createNamedPropertyMapping();

            for (MapiProperty prop : (Iterable<MapiProperty>) np2.getProperties().getValues())
            {
                if (prop.getData() != null)
                {
                    writer.writeMapiProperty(prop, MapiPropertyWriter.endMarkerName);
                }
            }
            // Called last, after the mapping properties are written.
            writer.finishWrite();
        }
        catch (InvalidOperationException e)
        {
            // An InvalidOperationException is rethrown unchanged, an ArgumentException is wrapped;
            // in both cases the reader is disposed first.
            abort();
            throw e;
        }
        catch (ArgumentException e)
        {
            abort();
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
    }

    final IGenericEnumerator enumerateRecords(PropertyTag folderId)
    {
        try
        {
            // Wraps failures in a new InvalidOperationException without the original cause, and
            // the reader stays open.
            return accessor.getTableRows(folderId.getKey(), true);
        }
        catch (InvalidOperationException e)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Maps a special-folder mode to a FolderInfo. With format flags 0 the entry ids come from
     * getSpecialFolderId; with flags 1, modes 0 to 3 map to fixed node ids and other modes are
     * looked up by key. Any other flag value returns null. For example, flags 1 and mode 2 give
     * the folder at node 0x21A2.
     */
    final FolderInfo getFolder(int mode, MapiPropertyCollection props)
    {
        if (getMode() == 0)
        {
            PropertyTag id = getSpecialFolderId(mode, props);
            if (id == null)
            {
                return null;
            }
            return new FolderInfo(id, this);
        }
        else if (getMode() == 1)
        {
            switch (mode)
            {
                case 0:
                    return new FolderInfo(new PropertyTag(0x2182L), this);
                case 1:
                    return new FolderInfo(new PropertyTag(0x2162L), this);
                case 2:
                    return new FolderInfo(new PropertyTag(0x21A2L), this);
                case 3:
                    return new FolderInfo(new PropertyTag(0x21C2L), this);
                default:
                    // getSpecialFolderData throws for modes outside 4 to 10 and returns null for
                    // mode 10.
                    byte[] address = getSpecialFolderData(mode);
                    if (address != null)
                    {
                        return findFolderByKey(address);
                    }
                    return null;
            }
        }
        else
        {
            return null;
        }
    }

    final FolderInfoCollection listSubFolders(PropertyTag folderId, MailQuery query, int options)
    {
        // Subfolders are read eagerly into the collection, so enumeration errors surface here
        // instead of later in the caller.
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        FolderInfoCollection items = new FolderInfoCollection();
        try
        {
            IGenericEnumerable enumerable = enumerateSubFolders(folderId, query, options);
            for (FolderInfo o : (Iterable<FolderInfo>) enumerable)
            {
                items.addItem(o);
            }
        }
        catch (InvalidOperationException e)
        {
            // The reader is disposed on any enumeration failure; an ArgumentException is also
            // wrapped.
            dispose();
            throw e;
        }
        catch (ArgumentException e)
        {
            dispose();
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
        return items;
    }

    final MessageInfoCollection listMessages(PropertyTag folderId, int options)
    {
        // An offset of 0 and a maxCount of -1 are passed unchanged to the accessor; no query
        // filter is applied.
        return listMessagesRange(folderId, 0, -1, null, options);
    }

    final MessageInfoCollection listMessagesRange(PropertyTag folderId, int offset, int maxCount, MailQuery query,
                                                  int options)
    {
        MessageInfoCollection items = new MessageInfoCollection();
        try
        {
            // Bit 1 of options selects items of type 1. Bit 2 adds items of type 2, but only for a
            // folder whose id type is 2. Options 3 on such a folder give the type 1 items first
            // and then the type 2 items.
            if ((options & 1) == 1)
            {
                IGenericEnumerable enumerable = enumerateItems(folderId, offset, maxCount, query, 1);
                for (MessageInfo o : (Iterable<MessageInfo>) enumerable)
                {
                    items.addItem(o);
                }
            }

            if ((options & 2) == 2 && folderId.getType() == 2)
            {
                IGenericEnumerable enumerable2 = enumerateItems(folderId, offset, maxCount, query, 2);
                for (MessageInfo o : (Iterable<MessageInfo>) enumerable2)
                {
                    items.addItem(o);
                }
            }
        }
        catch (FileCorruptedException e)
        {
            // A FileCorruptedException leaves the reader open. Any other InvalidOperationException
            // aborts it, and an ArgumentException disposes it and is wrapped.
            throw e;
        }
        catch (InvalidOperationException ex)
        {
            abort();
            throw ex;
        }
        catch (ArgumentException e)
        {
            dispose();
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), e);
        }
        return items;
    }

    final MessageInfoCollection listMessageInfos(PropertyTag folderId)
    {
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        MessageInfoCollection items = new MessageInfoCollection();
        // Builds each MessageInfo directly from the message's own rows instead of going through
        // the lazy enumerators.
        for (PropertyTag ref : (Iterable<PropertyTag>) accessor.getObjectRows(folderId))
        {
            MessageInfo info;
            try
            {
                IGenericEnumerator enumeratorRow = accessor.getTableRows(ref.getKey(), true);
                info = new MessageInfo(enumeratorRow, ref, folderId, storeKey);
            }
            catch (RuntimeException e)
            {
                // A message whose rows fail to load is skipped and the rest are still listed.
                continue;
            }
            items.addItem(info);
            // Stops after 50 messages when ConfigFlags.getLicenseStatus() returns 0.
            if (items.size() == 50 && ConfigFlags.getLicenseStatus() == 0)
            {
                break;
            }
        }
        return items;
    }

    final MapiProperty getProperty(long entryId, long tag)
    {
        byte[] data;
        // A null blob for the tag gives a null result instead of an empty property.
        if ((data = accessor.readBlob(entryId, tag)) != null)
        {
            return new MapiProperty(tag, data);
        }
        return null;
    }

    /**
     * Walks from fileEntry up through its parents, combining each parent's display name with the
     * path built so far through a format string. The walk ends at a node that is its own parent
     * or, with format flags 0, at a node whose low 32 bits are 32802. It throws when a parent is
     * missing or when a parent's type is not 2. The starting node's own name is not read; it is
     * expected to be in preffix.
     */
    final String buildFolderPath(PropertyTag fileEntry, String preffix)
    {
        String path = preffix;
        PropertyTag ref = fileEntry;
        while (true)
        {
            // With format flags 0, this check comes before the parent lookup, so reaching that
            // node returns the path without reading its name.
            if (accessor.getFormatFlags() == 0 && (ref.getKey() & 0xffffffffL) == 32802L)
            {
                return path;
            }
            PropertyTag parentKey = accessor.getFolderIdOf(ref.getKey());
            if (parentKey == null)
            {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            // A node that is its own parent ends the walk and the path is returned.
            if (ref.getKey() == parentKey.getKey())
            {
                break;
            }
            if (parentKey.getType() == 2)
            {
                // Format 0 reads the wide display name and other formats the A variant; a parent
                // without a name adds an empty string.
                long tag = (getFormat() == 0) ? MapiPropertyTag.PR_DISPLAY_NAME_W : MapiPropertyTag.PR_DISPLAY_NAME_A;
                MapiProperty entry = getProperty(parentKey.getKey(), tag);
                if (entry == null)
                {
                    entry = new MapiProperty(tag);
                }
                path = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ entry.getString(), path });
            }
            else
            {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }
            // The walk continues from the parent whose name was just added.
            ref = parentKey;
        }
        return path;
    }

    /**
     * Returns true when fileEntry is a strict ancestor of parent. The walk starts at parent's own
     * parent, so passing the same node twice returns false unless that node appears again higher
     * up. It ends with false at the first node that is its own parent.
     */
    final boolean isAncestor(PropertyTag fileEntry, PropertyTag parent)
    {
        PropertyTag ref = parent;
        while (true)
        {
            PropertyTag parentId = accessor.getFolderIdOf(ref.getKey());
            if (parentId.getKey() == ref.getKey())
            {
                break;
            }
            if (fileEntry.getKey() == parentId.getKey())
            {
                return true;
            }
            // The next node is taken from a FolderInfo built on the parent id instead of from the
            // parent id itself.
            ref = new FolderInfo(parentId, this).getFolderRef();
        }
        return false;
    }

    final PropertyTag getNode(long fileEntry)
    {
        // Returns the parent id of fileEntry as the accessor reports it.
        return accessor.getFolderIdOf(fileEntry);
    }

    final IGenericEnumerable enumerateSubFolders(PropertyTag folderId, MailQuery query, int options)
    {
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // The enumerator is returned without being read, so rows are fetched and the query is
        // applied only as the caller iterates.
        IGenericEnumerator enumerator = accessor.getRecipientRows(folderId, options);
        return new FolderInfoEnumerator(enumerator, this, query);
    }

    final IGenericEnumerable enumerateMessages(PropertyTag folterId)
    {
        // Type 1 items only, from the start with no limit and no query.
        return enumerateItems(folterId, 0, -1, null, 1);
    }

    final IGenericEnumerable enumerateItems(PropertyTag folderId, int offset, int maxCount, MailQuery query,
                                            int options)
    {
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // Offset, maxCount and the item type from options are passed on to the accessor; maxCount
        // -1 is the value the other callers use for no limit.
        IGenericEnumerator enumerator = accessor.getRowsByType(folderId, offset, maxCount, options);
        return new MessageInfoEnumerator(folderId, enumerator, storeKey, query, this);
    }

    final IGenericEnumerable enumerateMessageObjects(PropertyTag folderId)
    {
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // The next three methods read the same rows with a limit of -1 and differ only in the
        // enumerator that wraps them.
        IGenericEnumerator enumerator = accessor.getRowsOfFolder(folderId, -1);
        return new MessageObjectEnumerator(enumerator, this);
    }

    final IGenericEnumerable enumerateMapiMessages(PropertyTag folderId)
    {
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        IGenericEnumerator enumerator = accessor.getRowsOfFolder(folderId, -1);
        return new MapiMessageEnumerator(enumerator, this);
    }

    final IGenericEnumerable enumerateEntries(PropertyTag folderId)
    {
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        IGenericEnumerator enumerator = accessor.getRowsOfFolder(folderId, -1);
        return new StringIdEnumerator(enumerator, this);
    }

    //Node Delete
    final void deleteFolder(PropertyTag folderId)
    {
        // Passes the id to the accessor's deleteObject.
        accessor.deleteObject(folderId);
    }

    final void deleteMessage(PropertyTag folderId)
    {
        // Passes the id to the accessor's deleteFolderContents.
        accessor.deleteFolderContents(folderId);
    }

    // Write
    final void updateProperties(PropertyTag folderId, MapiPropertyCollection properties)
    {
        // Writes the properties into the node's own record through writeMessageRecord.
        accessor.writeMessageRecord(folderId, properties);
    }

    final void updateWithParent(PropertyTag folderId, MapiPropertyCollection properties)
    {
        // After the node's own record, the row for this node in its parent's table is updated
        // through updateAttachmentRows, with a one-item list holding the node's key.
        updateProperties(folderId, properties);
        PropertyTag key = getNode(folderId.getKey());
        List selectList = new List();
        selectList.addItem(folderId.getKey());
        accessor.updateAttachmentRows(key, selectList, properties);
    }

    // Copies a message of another store into the folder and returns the properties of the copy
    final MapiPropertyCollection copyMessage(MapiStoreReader importer, long context,
                                                       PropertyTag entryId)
    {
        // The copy is made first; createAttachment then gets the copied properties for entryId, so
        // the collection returned is the one the accessor filled.
        MapiPropertyCollection mapiPropertyList = accessor.saveMessageProperties(importer, context, entryId);
        accessor.createAttachment(entryId, mapiPropertyList);
        return mapiPropertyList;
    }

    // Copies a message of another store into the folder, as copyMessage does
    final MapiPropertyCollection loadMessageProperties(MapiStoreReader importer, long context,
                                                       PropertyTag entryId)
    {
        return copyMessage(importer, context, entryId);
    }

    final byte[] serializeMessage(PropertyTag folderId, MapiMessage item)
    {
        // A message that is not Unicode-ready for this store is converted with toUnicode before
        // its properties are built.
        MapiMessage applyItem = item.isStoreUnicodeOk() ? item : item.toUnicode();
        MapiPropertyCollection props = MapiUtils.buildPropertyCollection(applyItem);
        // Saves the properties together with the attachments and recipients of the possibly
        // converted message, not of the original item.
        PropertyTag fileEntry = accessor.saveMessage(folderId, props, applyItem.getAttachments(),
            applyItem.getRecipients());
        accessor.createAttachment(folderId, props);
        // Returns the new node's id wrapped with storeKey, the same form addNodeWithProperty
        // stores in entry-id properties.
        return MapiUtils.wrapWithHeader(fileEntry, storeKey);
    }

    final PropertyTag addNode(PropertyTag parentId, MapiPropertyCollection message)
    {
        // The properties are saved, the parent's row is created with createRecipient, and flush
        // then disposes and commits through the accessor before the id is returned.
        PropertyTag newId = accessor.saveFolderProperties(parentId, message);
        accessor.createRecipient(parentId, message);
        flush();
        return newId;
    }

    /**
     * Adds a node and, when mprop is not 0, stores an entry-id property that points to it. Outbox
     * and sent-mail tags go to the store object; other tags are written to node 0x122 and to the
     * folder getSpecialFolderId returns for mode 0. When mprop is 0, createFolderEntry is called
     * for the new node instead.
     */
    final PropertyTag addNodeWithProperty(PropertyTag parentId, MapiPropertyCollection chunks, long mprop,
                                     MessageStore store)
    {
        PropertyTag newId = addNode(parentId, chunks);
        if (mprop == 0L)
        {
            accessor.createFolderEntry(newId, true);
        }
        else
        {
            // The value is the same wrapped form serializeMessage returns.
            byte[] backKey = MapiUtils.wrapWithHeader(newId, storeKey);
            MapiProperty newMProp = new MapiProperty(mprop, backKey);
            if (mprop == MapiPropertyTag.PR_IPM_OUTBOX_ENTRYID || mprop == MapiPropertyTag.PR_IPM_SENTMAIL_ENTRYID)
            {
                store.setProperty(newMProp);
            }
            else
            {
                // Node 0x122 is also where getSpecialFolderId looks up modes 4 to 9.
                FolderInfo folder = new FolderInfo(new PropertyTag(0x122L), this);
                MapiPropertyCollection map = new MapiPropertyCollection();
                folder.getProperties().add(mprop, newMProp);
                map.add(mprop, newMProp);
                // The folder found for mode 0, if any, is updated with map while map still holds
                // only the new property.
                PropertyTag sourceId = getSpecialFolderId(0, store.getProperties());
                if (sourceId != null)
                {
                    FolderInfo sourceFolder = new FolderInfo(sourceId, this);
                    sourceFolder.getProperties().add(mprop, newMProp);
                    updateProperties(sourceFolder.getFolderRef(), map);
                }

                // When node 0x122 has no wide display name, an empty one is added to map, so that
                // node is written with both properties.
                if (folder.getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_NAME_W))
                {
                    updateProperties(folder.getFolderRef(), map);
                }
                else
                {
                    MapiProperty prop = new MapiProperty(MapiPropertyTag.PR_DISPLAY_NAME_W, new byte[0]);
                    folder.getProperties().add(prop.getTag(), prop);
                    map.add(prop.getTag(), prop);
                    updateProperties(folder.getFolderRef(), map);
                }
            }
        }
        return newId;
    }

    final void saveProperties(PropertyTag id, MapiPropertyCollection properties)
    {
        // Passes the properties to the accessor's updateRecipient.
        accessor.updateRecipient(id, properties);
    }

    final void setLinkProperty(PropertyTag fileEntry, MapiPropertyCollection newEntry, PropertyTag folderId)
    {
        // An existing row id is kept. Otherwise the low 32 bits of folderId become the row id: a
        // key of 0x100008022 gives 0x8022.
        if (!newEntry.containsKey(MapiPropertyTag.PR_LTP_ROW_ID))
        {
            MapiProperty mprop = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_ID,
                folderId.getKey() & 0xFFFFFFFFL);
            newEntry.add(MapiPropertyTag.PR_LTP_ROW_ID, mprop);
        }
        accessor.updateAttachment(fileEntry, newEntry);
    }

    final void appendNodes(PropertyTag baseId, IGenericList folderIds)
    {
        // Passes the list to removeRecipientRows as is.
        accessor.removeRecipientRows(baseId, folderIds);
    }

    final void appendNode(PropertyTag baseId, PropertyTag folderId)
    {
        // Wraps a single id in a one-item list for removeRecipientRows.
        IGenericList list = new List();
        list.addItem(folderId);
        accessor.removeRecipientRows(baseId, list);
    }

    final boolean hasNodes(PropertyTag ref, final IGenericList key)
    {
        // Returns the boolean that removeAttachmentRows reports for these keys.
        return accessor.removeAttachmentRows(ref, key);
    }

    final void removeNode(PropertyTag parentId, PropertyTag id)
    {
        IGenericList list = new List();
        list.addItem(id);
        // Wraps a single id in a one-item list; the result of removeAttachmentRows is not used.
        accessor.removeAttachmentRows(parentId, list);
    }

    final void linkNode(PropertyTag folderId, PropertyTag parentId)
    {
        // Passes both ids to swapRecipients in the order given.
        accessor.swapRecipients(folderId, parentId);
    }

    final void unlinkNode(PropertyTag folderId, PropertyTag parentId)
    {
        // Passes both ids to swapAttachments in the order given.
        accessor.swapAttachments(folderId, parentId);
    }

    final void truncateNode(PropertyTag folderId)
    {
        // Passes the id to the accessor's deleteRecipient.
        accessor.deleteRecipient(folderId);
    }

    final void removeStorage(PropertyTag folderId)
    {
        // Passes the id to the accessor's deleteAttachment.
        accessor.deleteAttachment(folderId);
    }

    final void writeNodes(PropertyTag line, final IGenericList properties, MapiPropertyCollection messageProperties)
    {
        // Passes the row list and the properties to updateRecipientRows.
        accessor.updateRecipientRows(line, properties, messageProperties);
    }

    final void writeRootProperties(MapiPropertyCollection propList)
    {
        // Hands the collection to applyNamedProperties.
        accessor.applyNamedProperties(propList);
    }

    final void saveRoot(MapiPropertyCollection rootProperties)
    {
        // Node 0x21 is the node that initHeaderProperties fills when a store is created.
        updateProperties(new PropertyTag(0x21L), rootProperties);
        // closeStore runs before flush, so the final commitStore happens after it.
        accessor.closeStore();
        flush();
    }

    final void setLabel(String label)
    {
        accessor.setStoreName(label);
    }

    final void flush()
    {
        // dispose2 runs before commitStore on every flush, including the ones made by addNode and
        // saveRoot.
        accessor.dispose2();
        accessor.commitStore();
    }

    // close
    final void abort()
    {
        // Only disposes the reader; nothing written before is undone here.
        this.dispose();
    }

    /**
     * Releases all resources used by this object.
     */
    @Override
    public final void dispose()
    {
        // Disposes the accessor and drops the reference; no finalizer work is left afterwards.
        releaseResources(true);
        GC.suppressFinalize(this);
    }

    // clean objects and input streams.
    protected final void releaseResources(boolean disposing)
    {
        // A second call finds accessor null and skips dispose; with disposing false the accessor
        // is dropped without being disposed.
        if (disposing && this.accessor != null)
        {
            this.accessor.dispose();
        }

        this.accessor = null;
    }

    /**
     * Resolves a mode to a node id. Mode 0 asks the accessor, modes 1 to 3 read entry ids from
     * props, modes 4 to 9 read them from node 0x122, mode 10 gives null and other modes throw. An
     * entry id that is present is turned into a PropertyTag through MapiUtils.readChecksum; a
     * missing one gives null.
     */
    private PropertyTag getSpecialFolderId(int mode, MapiPropertyCollection props)
    {
        PropertyTag ref = null;
        MapiProperty prop = null;
        switch (mode)
        {
            // Mode 0 returns right away, so props is not read for it.
            case 0:
                ref = accessor.getSearchFolderId();
                return ref;
            case 1:
                prop = props.get_Item(MapiPropertyTag.PR_IPM_WASTEBASKET_ENTRYID);
                break;
            case 2:
                prop = props.get_Item(MapiPropertyTag.PR_IPM_OUTBOX_ENTRYID);
                break;
            case 3:
                prop = props.get_Item(MapiPropertyTag.PR_IPM_SENTMAIL_ENTRYID);
                break;
            // Modes 4 to 9 ignore props and each build a fresh FolderInfo for node 0x122.
            case 4:
                FolderInfo folder = new FolderInfo(new PropertyTag(0x122L), this);
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_APPOINTMENT_ENTRYID);
                break;
            case 5:
                folder = new FolderInfo(new PropertyTag(0x122L), this);
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_CONTACT_ENTRYID);
                break;
            case 6:
                folder = new FolderInfo(new PropertyTag(0x122L), this);
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_DRAFTS_ENTRYID);
                break;
            case 7:
                folder = new FolderInfo(new PropertyTag(0x122L), this);
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_JOURNAL_ENTRYID);
                break;
            case 8:
                folder = new FolderInfo(new PropertyTag(0x122L), this);
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_NOTE_ENTRYID);
                break;
            case 9:
                folder = new FolderInfo(new PropertyTag(0x122L), this);
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_TASK_ENTRYID);
                break;
            case 10:
                return null;
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        // Any mode that reaches this point without a stored entry id returns null.
        if (prop != null)
        {
            ref = new PropertyTag(MapiUtils.readChecksum(prop.getData()));
        }
        return ref;
    }

    /**
     * Returns the raw entry-id bytes for modes 4 to 9, read from node 0x2182. getFolder handles
     * modes 0 to 3 before calling this, so those modes would throw here.
     */
    private byte[] getSpecialFolderData(int mode)
    {
        byte[] ref = null;
        // The FolderInfo is built before the mode check, so modes 10 and invalid modes still
        // create it.
        FolderInfo folder = new FolderInfo(new PropertyTag(0x2182L), this);
        MapiProperty prop = null;
        switch (mode)
        {
            case 4:
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_APPOINTMENT_ENTRYID);
                break;
            case 5:
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_CONTACT_ENTRYID);
                break;
            case 6:
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_DRAFTS_ENTRYID);
                break;
            case 7:
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_JOURNAL_ENTRYID);
                break;
            case 8:
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_NOTE_ENTRYID);
                break;
            case 9:
                prop = folder.getProperties().get_Item(MapiPropertyTag.PR_IPM_TASK_ENTRYID);
                break;
            case 10:
                return null;
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        if (prop != null)
        {
            return prop.getData();
        }
        return ref;
    }

    private FolderInfo findFolderByKey(byte[] matchKeyPart)
    {
        // Reads the 8 bytes at offset 38 of the entry id, so the data must hold at least 46 bytes.
        long matchKey = BitConverter.toInt64(matchKeyPart, 38);
        // Folders listed under node 0x2142 are matched against the key; the first one whose value
        // matches wins.
        FolderInfo rootFolder = new FolderInfo(new PropertyTag(0x2142L), this);
        for (FolderInfo folder : (Iterable<FolderInfo>) rootFolder.enumerateFolders())
        {
            FolderInfo subFolder = new FolderInfo(folder.getFolderRef(), this);
            // Folders without the tag 1744044052 are skipped.
            if (subFolder.getProperties().containsKey(1744044052L))
            {
                long hKey = subFolder.getProperties().get_Item(1744044052L).getLong();
                // Shift binds tighter than the mask, so this is (hKey >> 16) masked to 48 bits:
                // 0x123456789ABCDEF0 gives 0x123456789ABC. The mask also clears the bits that sign
                // extension sets for negative values, so only keys whose two high bytes are zero
                // can match.
                long key = hKey >> 16 & 0x0000FFFFFFFFFFFFL;
                if (matchKey == key)
                {
                    return subFolder;
                }
            }
        }
        return null;
    }

    // Serialization
    private void readProperties(IGenericEnumerator enumerator, MapiPropertyCollection namedProps,
                                MapiPropertyCollection messageProperties, MapiPropertyWriter tree, StorageNode context)
    {
        // Called for a message and for each embedded message; context is the storage node that
        // receives the written properties.
        while (enumerator.hasNext())
        {
            MapiPropertyValue rd = (MapiPropertyValue) enumerator.next();

            // Rows that are null or carry no data are skipped.
            if (rd != null && rd.getData() != null)
            {
                // named properties are collected and written later
                if (Check.isInPrivateRange(rd.getKey()))
                {
                    // These properties are kept in namedProps and written only after
                    // parseNamedProperties has given them new tags.
                    namedProps.add(rd.getKey(), rd.toDefaultProperty());
                }
                else if (rd.getKey() == MapiPropertyTag.PR_SUBJECT_A || rd.getKey() == MapiPropertyTag.PR_SUBJECT_W)
                {
                    // Both subject variants go through writeBodyProperty, which also writes the
                    // prefix and the normalized subject.
                    writeBodyProperty(rd, context, messageProperties, tree);
                }
                else
                {
                    tree.addPropertyValue(rd, context, messageProperties);
                }
            }
        }
    }

    private void writeEmbeddedMessage(EntryId entry, PropertyTag folderId, MapiPropertyWriter tree,
                                      StorageNode parent)
    {
        // Writes a message stored as an attachment into the sub-storage parent. Unlike
        // writeMessage it does not normalize the body and writes every named property raw,
        // including multi-valued binary ones.
        MapiPropertyCollection namedProps = new MapiPropertyCollection();
        MapiPropertyCollection messageProperties = new MapiPropertyCollection();
        // Rows are read from the entry of the owning attachment and the embedded message's id.
        IGenericEnumerator enumerator2 = accessor.getRowEnumerator(entry.copy(), folderId);
        readProperties(enumerator2, namedProps, messageProperties, tree, parent);

        // Same support-mask choice as writeMessage.
        byte[] pv = BitConverter.getBytesInt64(getFormat() == 0 ? 265849L : 134777L);
        tree.addRawProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, pv, parent, messageProperties);
        MapiProperty rtf = messageProperties.get_Item(MapiPropertyTag.PR_RTF_COMPRESSED);
        if (rtf != null)
        {
            tree.addRawProperty(MapiPropertyTag.PR_RTF_IN_SYNC, BitConverter.getBytesInt64(1L), parent, messageProperties);
        }

        // Shares the reader's named-property state, so the tags continue from those already given
        // to the outer message.
        MapiPropertyCollection parsed = parseNamedProperties(namedProps);
        for (MapiProperty mprop : (Iterable<MapiProperty>) parsed.getValues())
        {
            MapiNamedProperty nmp = (MapiNamedProperty) mprop;
            if (nmp.getData() != null)
            {
                tree.addRawProperty(nmp.getTag(), nmp.getData(), parent, messageProperties);
            }
        }

        // write recipients for the message
        EntryId childEntry = accessor.getChildEntry(entry.copy(), folderId).copy();
        // Recipients and attachments are written before the property block, which needs both
        // counts.
        final int i = writeRecipients(childEntry.copy(), tree, parent);

        // write files for the message
        final int j = writeAttachments(childEntry.copy(), tree, parent);

        MapiMessagePropertyStream st_ = new MapiMessagePropertyStream(messageProperties);
        MemoryStream mst = st_.buildPropertyBlock(i, j);
        // add an embedded message
        // first remove prefix

        byte[] data = mst.toArray();
        // Drops the 8 bytes at offsets 24 to 31 of the block: a 40-byte block becomes 32 bytes,
        // the first 24 followed by bytes 32 to 39.
        byte[] header = new byte[data.length - 8];
        ArrayCopier.copy(Array.boxing(data), 0, Array.boxing(header), 0, 24);
        ArrayCopier.copy(Array.boxing(data), 32, Array.boxing(header), 24, data.length - 32);
        tree.addStream(header, parent);
    }

    // Parse the name property of all properties
    private MapiPropertyCollection parseNamedProperties(IGenericDictionary namedProps)
    {
        try
        {
            // Resolves the names of the given named properties through the store's name tables and
            // returns them as MapiNamedProperty objects with fresh 0x8000-range tags. Each one is
            // also added to namedProperties, and nameData and stringData grow for the mapping. Any
            // runtime failure gives an empty result.
            MapiPropertyCollection filteredProperties = new MapiPropertyCollection();
            Guid guid = new Guid();

            // Node 97 holds the name tables: a row whose id is 2, 3 or 4 is followed by the row
            // that carries that table's data.
            IGenericEnumerator enumerator = accessor.getTableRows(97L, true);
            byte[] string2 = null;
            byte[] idPairs = null;
            byte[] stringValues = null;

            // Padding of the last name string added to the string data
            int padding = 0;
            while (enumerator.hasNext())
            {
                MapiPropertyValue entry = (MapiPropertyValue) enumerator.next();
                switch (entry.getId())
                {
                    case 2:
                        // Calls next without checking hasNext, so a marker row must be followed by
                        // its data row.
                        idPairs = ((MapiPropertyValue) enumerator.next()).getData();
                        break;
                    case 3:
                        string2 = ((MapiPropertyValue) enumerator.next()).getData();
                        break;
                    case 4:
                        stringValues = ((MapiPropertyValue) enumerator.next()).getData();
                        break;
                    default:
                        break;
                }
            }

            // The id table and the GUID table are both required; the names table is needed only
            // when a string-named property is met.
            if (string2 == null)
            {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            if (idPairs == null)
            {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            // Earlier buffers of the same message come first, so data from previous calls keeps
            // its offsets.
            IGenericList names = new List();
            names.addItem(nameData);
            IGenericList strings = new List();
            strings.addItem(stringData);
            // New name offsets start after the existing stringData, or at 0 when there is none.
            int stringIndex = stringData == null ? 0 : stringData.length;

            for (MapiProperty o : (Iterable<MapiProperty>) namedProps.getValues())
            {
                MapiNamedProperty mprop = new MapiNamedProperty();

                // Each entry in string2 takes 8 bytes, indexed by the tag's high 16 bits minus
                // 0x8000: tag 0x8005001F gives (0x8005 - 0x8000) << 3 = 40.
                int serialIndex = (int) ((o.getTag() >> 16) - 0x8000) << 3;

                // The first entry past the end of the table stops the loop, so that property and
                // every one after it are left out.
                if (serialIndex >= string2.length)
                {
                    break;
                }
                mprop.readBytes(string2, serialIndex);

                // Indexes 1 and 2 take a fixed GUID built from a string; indexes of 3 or more read
                // a 16-byte GUID from idPairs.
                if (mprop.index != 1 && mprop.index != 2)
                {
                    if (mprop.index >= 3)
                    {
                        byte[] b = new byte[16];
                        // The GUID sits at (index - 3) * 16: index 5 reads bytes 32 to 47.
                        Array.copy(Array.boxing(idPairs), (mprop.index - 3) << 4, Array.boxing(b), 0, 16);
                        guid = new Guid(b);
                        if (!guidList.containsItem(guid.getValue()))
                        {
                            guidList.addItem(guid.getValue());
                        }
                        // Renumbers the index by this reader's own GUID list; a GUID seen first
                        // gets index 3 whatever its position in the store's table.
                        mprop.index = guidList.indexOfItem(guid.getValue()) + 3;
                    }
                }
                else
                {
                    guid = new Guid(StringDecoder.decode(new byte[]{}));
                }

                // The property's sequence number is the current counter, the same value that forms
                // its new tag below.
                mprop.propType = propertyIndex;
                // Read the "name" from the string data
                String name = "";
                // Kind 0 is a numeric name and uses propertyId as the name; other kinds read a
                // string from stringValues.
                if (mprop.getKind() == 0)
                {
                    name = UInt32Helper.format(mprop.propertyId, "");
                }
                else
                {
                    if (stringValues == null)
                    {
                        throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                    }

                    int nameOffset = (int) mprop.propertyId;
                    // The offset must leave room for the 4-byte length prefix.
                    if (nameOffset < 0 || nameOffset > stringValues.length - 4)
                    {
                        throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                    }
                    // The name is stored as a length-prefixed UTF-16 string
                    int nameSize = BitConverter.toInt32(stringValues, nameOffset);
                    // The length must fit inside the table after the prefix.
                    if (nameSize < 0 || nameSize > stringValues.length - nameOffset - 4)
                    {
                        throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                    }

                    // Pads the name to a 4-byte boundary: a 10-byte name gets 2 bytes of padding
                    // and a 12-byte buffer.
                    padding = (nameSize % 4 > 0) ? (4 - nameSize % 4) : 0;
                    byte[] nameBytes = new byte[nameSize + padding];
                    ArrayCopier.copy(Array.boxing(stringValues), nameOffset + 4, Array.boxing(nameBytes), 0, nameSize);
                    // Only nameSize bytes are decoded, so the padding is not part of the name.
                    name = Encoding.getUnicode().getString(nameBytes, 0, nameSize);
                    // propertyId now holds the offset into the rebuilt stringData instead of the
                    // store's table.
                    mprop.propertyId = stringIndex;
                    byte[] data = BitConverter.getBytesInt32(nameSize);
                    // The 4-byte length and the padded name are appended; stringIndex moves by 4 +
                    // 12 = 16 for a 10-byte name.
                    strings.addItem(data);
                    strings.addItem(nameBytes);

                    stringIndex += data.length + nameBytes.length;
                }

                // Construct the property tag in the named range (0x8000 + index)
                long PropTag = 0x00008000 + (propertyIndex & 0xFFFF);
                // Only the low 16 bits of the counter are used; the result is combined with the
                // original data type and kept as an unsigned 32-bit value.
                PropTag = MapiUtils.combineInts((int) PropTag, o.getDataType()) & 0xFFFFFFFFL;

                String nameDesc = MapiUtils.describeTag(PropTag);

                MapiProperty prop = new MapiProperty(nameDesc, PropTag, 6L, o.getData());
                // Links the GUID and the resolved name to a property that carries the new tag and
                // the original data.
                mprop.initialize(guid.getValue(), name, prop); // Name mapping

                mprop.addEntries(o.getMVEntries());
                // Multi-value entries are copied before the id entry is serialized into the names
                // list.
                names.addItem(mprop.serializeId());

                // The same object goes into the returned collection and into namedProperties.
                filteredProperties.add(mprop.getTag(), mprop);
                // Write the property to the saved property collection
                namedProperties.add(mprop.getTag(), mprop);

                propertyIndex++;
            }
            // The names list starts with the previous nameData, which is null after reset.
            stringData = ByteArrays.concatBytes(strings);
            nameData = ByteArrays.concatBytes(names);
            // Only the padding of the last string name is trimmed, so stringData ends right after
            // that name's characters.
            if (padding != 0)
            {
                byte[] dataTmp = new byte[stringData.length - padding];
                ArrayCopier.copy(Array.boxing(stringData), 0, Array.boxing(dataTmp), 0, dataTmp.length);
                stringData = dataTmp;
            }
            return filteredProperties;
        }
        catch (RuntimeException e)
        {
            // A failure part way through returns an empty collection, while namedProperties,
            // propertyIndex and guidList keep what was added before it.
            return new MapiPropertyCollection();
        }
    }

    private MapiMessage buildMessage(IGenericEnumerator enumerator)
    {
        // Reads the message's properties, with named ones already renamed, and then adjusts the
        // body flags.
        MapiPropertyCollection messageProperties = readPropertyCollection(enumerator);
        // With format 1 and an HTML body, the RTF in-sync flag is forced to 1 whether or not it
        // exists.
        if (getFormat() == 1 && messageProperties.containsKey(MapiPropertyTag.PR_HTML))
        {
            if (messageProperties.containsKey(MapiPropertyTag.PR_RTF_IN_SYNC))
            {
                MapiProperty currentRtf = messageProperties.get_Item(MapiPropertyTag.PR_RTF_IN_SYNC);
                currentRtf.setLong(1L);
            }
            else
            {
                MapiProperty rtf = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_RTF_IN_SYNC, 1L);
                messageProperties.add(MapiPropertyTag.PR_RTF_IN_SYNC, rtf);
            }
        }

        // The support mask is added after reading, so a stored mask value is replaced in the
        // collection.
        MapiProperty mapiFormat = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK,
            getFormat() == 0 ? 265849 : 134777, 0L);
        messageProperties.add(MapiPropertyTag.PR_STORE_SUPPORT_MASK, mapiFormat);

        //Normalize properties
        normalizeMessageProperties(messageProperties);

        //Construct a message
        return MapiMessage.fromPropertyCollection(messageProperties, false);
    }

    // Generates a mapi property collection from a table of message properties (used for nodes and attachments).
    final MapiPropertyCollection readPropertyCollection(IGenericEnumerator enumerator)
    {
        MapiPropertyCollection properties = new MapiPropertyCollection();
        MapiPropertyCollection namedProps = new MapiPropertyCollection();
        while (enumerator.hasNext())
        {
            MapiPropertyValue rd = (MapiPropertyValue) enumerator.next();
            String nameDesc = MapiUtils.describeTag(rd.getKey());

            // The keys 3604510 and 3604511 are given to addBodyProperties, which splits them into
            // subject parts; their bytes never reach the default branch.
            switch ((int) rd.getKey())
            {
                case 3604510:
                case 3604511:
                    addBodyProperties(properties, rd.getData());
                    break;
                default:
                    MapiProperty prop = rd.toMapiProperty(nameDesc, 6L);
                    // Properties that fail to convert or carry no data are skipped.
                    if (prop != null && prop.getData() != null)
                    {
                        // write named mprop after
                        if (prop.isNamed())
                        {
                            namedProps.add(prop.getTag(), prop);
                        }
                        else
                        {
                            properties.add(prop.getTag(), prop);
                        }
                    }
                    break;
            }
        }

        // Parse the name property of all properties
        MapiPropertyCollection propertiesParsed = parseNamedProperties(namedProps);

        // Named properties without data are left out of the result.
        for (MapiProperty mprop : (Iterable<MapiProperty>) propertiesParsed.getValues())
        {
            MapiNamedProperty nmp = (MapiNamedProperty) mprop;
            if (nmp.getData() != null)
            {
                properties.add(nmp.getTag(), nmp);
            }
        }
        return properties;
    }

    private MapiAttachmentCollection readAttachments(EntryId entry)
    {
        // Reads every attachment and replaces object-typed properties: type 4 ids become embedded
        // MapiMessage objects, built recursively with their own attachments and recipients, and
        // type 9 ids become OLE properties from the raw bytes. Objects of other types keep their
        // stored value.
        MapiAttachmentCollection attachments = new MapiAttachmentCollection();
        Dictionary attachTable = readAttachmentTable(entry.copy(), true);
        for (KeyValuePair kvp : (Iterable<KeyValuePair>) attachTable)
        {
            PropertyTag ref = (PropertyTag) kvp.getKey();
            MapiAttachment att = (MapiAttachment) kvp.getValue();

            attachments.addMapiAttachment(att);
            // Iterates over a copy because set_Item below changes the attachment's properties
            // during the loop.
            IGenericList collectionCopy = new List(att.getProperties().getValues());
            for (MapiProperty at : (Iterable<MapiProperty>) collectionCopy)
            {
                // Object attachments
                if (at.getDataType() == MapiPropertyType.PT_OBJECT)
                {
                    // The first 4 bytes of the object property hold the id of the object node.
                    long folderId = BitConverter.toUInt32(at.getData(), 0);
                    PropertyTag fileEntry = new PropertyTag(folderId);
                    EntryId childEntry = accessor.getChildEntry(entry.copy(), ref).copy();
                    // The embedded message's rows are read from the attachment's child entry, and
                    // its own attachments and recipients from the child entry below that one.
                    if (fileEntry.getType() == 4)
                    {
                        MapiMessage subMessage = buildMessage(
                            accessor.getRowEnumerator(childEntry.copy(), fileEntry));
                        // Read attachment and attach to the messages
                        EntryId embeddedEntry = accessor.getChildEntry(childEntry.copy(), fileEntry).copy();
                        addAttachmentsFrom(embeddedEntry.copy(), subMessage);

                        // read all recipients for the message
                        addRecipients(embeddedEntry.copy(), subMessage);
                        // The stored id is replaced by an object property that holds the built
                        // message.
                        att.getProperties().set_Item(at.getTag(), new MapiObjectProperty(subMessage));
                    }
                    else if (fileEntry.getType() == 9)
                    {
                        // A null read leaves the stored id in place.
                        byte[] data_ = accessor.readEntryBytes(childEntry.copy());
                        if (data_ != null)
                        {
                            att.getProperties().set_Item(at.getTag(), createOleProperty(at.getTag(), data_));
                        }
                    }
                }
            }
        }

        return attachments;
    }

    private Dictionary readAttachmentTable(EntryId entry, boolean readName)
    {
        final Dictionary collection = new Dictionary();
        // A zero entry means the message has no attachment table, so the result is empty.
        if (entry.isZero())
        {
            return collection;
        }
        IGenericEnumerator os = accessor.getAttachmentRows(entry.copy());
        while (os.hasNext())
        {
            MapiAttachment att = new MapiAttachment();
            // Each row of the attachment list holds the id of one attachment node.
            PropertyTag fileEntry = new PropertyTag(((Long) os.next()).longValue());

            MapiPropertyCollection props = readPropertyCollection(
                accessor.getRowEnumerator(entry.copy(), fileEntry));
            for (MapiProperty prop : (Iterable<MapiProperty>) props.getValues())
            {
                att.setProperty(prop);
            }

            // The attachment number is the count before this one is added: 0 for the first, 1 for
            // the second.
            att.setProperty(MapiPropertyTag.PR_ATTACH_NUM, collection.size());
            if (readName)
            {
                // File-name properties are filled only for reads; writeAttachments passes false
                // and writes the stored properties as they are.
                AttachmentNameWriter.writeFileNameProperties(att, getFormat() == 0);
            }
            collection.addItem(fileEntry, att);

            // Stops after 3 attachments when ConfigFlags.getLicenseStatus() returns 0.
            if (collection.size() == 3 && ConfigFlags.getLicenseStatus() == 0)
            {
                break;
            }
        }

        return collection;
    }

    // Parsing OLE document format
    private static MapiObjectProperty createOleProperty(long tag, byte[] oleData)
    {
        // The raw bytes are kept on the property whether or not they parse as a compound file.
        MapiObjectProperty olprop = new MapiObjectProperty(tag);
        olprop.setData(oleData);

        // Read the data as a compound file; if that fails, the format stays unknown.
        long subproperty = 0L;
        CompoundFile ole_ = null;
        {
            try
            {
                // Only an InvalidOperationException is caught; other exceptions from the parser
                // reach the caller.
                ole_ = new CompoundFile(new MemoryStream(oleData));
            }
            catch (InvalidOperationException e)
            {
                ole_ = null;
            }
        }

        // Root-level streams are copied as sub-properties numbered 0, 1, 2 in iteration order, and
        // entries that are not MemoryStream values are skipped without using a number.
        if (ole_ != null)
        {
            // Extract all root level properties of the ole into the message properties.
            for (String key : (Iterable<String>) ole_.getRootProperties().getKeys())
            {
                MemoryStream stream;
                if ((stream = TypeCast.asType(ole_.getRootProperties().getValue(key), MemoryStream.class)) != null)
                {
                    byte[] oldData = stream.toArray();
                    // Append to current ole property bag.
                    MapiProperty subProp = new MapiProperty(key, subproperty, 6L, null);
                    subProp.setData(oldData);
                    olprop.getProperties().add(subproperty, subProp);
                    subproperty += 1L;
                }
            }
            // The document format comes from the class id of the compound file's root entry.
            olprop.setOleDocumentFormat(new OleDocumentFormat(ole_.getRootProperties().getRootEntry().getClassId()));
        }
        else
        {
            // Set the Ole type to the unknown file format as a safe default
            olprop.setOleDocumentFormat(OleDocumentFormat.getUnknown());
        }
        return olprop;
    }

    private void addAttachments(PropertyTag key, MapiMessage task)
    {
        // Appends the attachments read for key to the message's existing collection.
        MapiAttachmentCollection AttachementArray = getAttachments(key);
        for (MapiAttachment attachment : AttachementArray)
        {
            task.getAttachments().addMapiAttachment(attachment);
        }
    }

    private void addAttachmentsFrom(EntryId entry, MapiMessage contactTask)
    {
        // Same as addAttachments, but starts from an entry that is already resolved, as used for
        // embedded messages.
        MapiAttachmentCollection AttachementArray = readAttachments(entry);
        for (MapiAttachment attachment : AttachementArray)
        {
            contactTask.getAttachments().addMapiAttachment(attachment);
        }
    }

    private int writeAttachments(EntryId entry, MapiPropertyWriter tree, StorageNode parent)
    {
        int i = 0;
        // Read the attachment_table write the entries
        Dictionary attachTable = readAttachmentTable(entry.copy(), false);
        for (KeyValuePair kvp : (Iterable<KeyValuePair>) attachTable)
        {
            PropertyTag ref = (PropertyTag) kvp.getKey();
            MapiAttachment att = (MapiAttachment) kvp.getValue();
            // Each attachment gets a child node named after its zero-based position, and the
            // returned count is the number of nodes written.
            StorageNode propertyStream = tree.addChildNode(tree.formatIntName(i), parent);
            for (MapiProperty o : (Iterable<MapiProperty>) att.getProperties().getValues())
            {
                // Embedded messages are written as a separate sub-storage
                if (o.getTag() == MapiPropertyTag.PR_ATTACH_DATA_OBJ)
                {
                    String last = StringDecoder.decode(new byte[]{});
                    // The first 4 bytes give the id of the object node.
                    long folderId = BitConverter.toUInt32(o.getData(), 0);
                    PropertyTag fileEntry = new PropertyTag(folderId);
                    // Only embedded messages of type 4 are written, into a sub-storage under the
                    // attachment node; other object properties are not written at all.
                    if (fileEntry.getType() == 4)
                    {
                        StorageNode msg = tree.addChildNode(last, propertyStream);
                        // The object property's data is replaced with setLongPairData before the
                        // attachment's property stream is built below.
                        o.setLongPairData(4294967296L - 1L, 0x01000000L);
                        EntryId childEntry = accessor.getChildEntry(entry.copy(), ref);
                        writeEmbeddedMessage(childEntry.copy(), fileEntry, tree, msg);
                    }
                    continue;
                }

                // All other properties are written raw to the attachment node.
                tree.writeRawProperty(o.getTag(), o.getData(), propertyStream);
            }

            // The attachment's property stream is written after its properties.
            tree.addStream(((MemoryStream) att.getPropertyStream().getContent()).toArray(), propertyStream);
            i++;
        }

        // Returns i as is; zero attachments give 0.
        return i != 0 ? i : 0;
    }

    private void addRecipients(EntryId cope, MapiMessage subMessage)
    {
        // A zero aligned value means there is no recipient table, and the message is left
        // unchanged.
        if (cope.getAligned() == 0L)
        {
            return;
        }

        IGenericEnumerator os = accessor.getRecipientRowsOf(cope);
        // Read the recipient_table write the entries
        while (os.hasNext())
        {
            MapiRecipient newProp = new MapiRecipient();
            // Each recipient takes the message's code page before its properties are set.
            newProp.cachedCodePage = subMessage.getCodePage();
            MapiRecipient recip = newProp;

            for (MapiPropertyValue rd : (Iterable<MapiPropertyValue>) os.next())
            {
                MapiPropertyValue rd2 = rd;
                // Properties whose low 16 bits are 26610 or 26611 are not copied.
                int tag = (rd2.getId() & 0xFFFF);
                if (tag == 26610 || tag == 26611)
                {
                    continue;
                }

                if (rd2.getData() != null)
                {
                    String nameDesc = MapiUtils.describeTag(rd2.getKey());
                    MapiProperty prop = rd2.toMapiProperty(nameDesc, 6L);
                    recip.setProperty(prop);
                }
            }

            // The instance key is three times the number of recipients already added plus
            // 0x8F000000: the third recipient, with 2 before it, gets 0x8F000006.
            MapiProperty recipientOrder = MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_INSTANCE_KEY,
                Check.toBytes4(subMessage.getRecipients().size() * 3 + 0x8F000000L));
            recip.setProperty(recipientOrder);

            // The row id is the recipient's zero-based position, 2 for the third recipient.
            MapiProperty recipId = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ROWID,
                subMessage.getRecipients().size(), 0L);
            recip.setProperty(recipId);

            subMessage.getRecipients().addMapiRecipient(recip);
        }

        // Display names are set once per recipient after all recipients are added.
        for (MapiRecipient recip : (Iterable<MapiRecipient>) subMessage.getRecipients())
        {
            subMessage.setRecipientDisplayNames(recip.getRecipientType());
        }
    }

    private int writeRecipients(EntryId cope, MapiPropertyWriter tree, StorageNode parent)
    {
        // With no recipient table, 0 recipients are written.
        if (cope.getAligned() == 0L)
        {
            return 0;
        }

        // One collection is shared by every recipient's addRawProperty calls and by the streams
        // built from it.
        final MapiPropertyCollection tags = new MapiPropertyCollection();

        int currentId = 0;
        IGenericEnumerator os = accessor.getRecipientRowsOf(cope);
        // Read the recipient_table write the entries
        while (os.hasNext())
        {
            int i = currentId;
            // Write message properties.
            StorageNode propertyStream = tree.addChildNode(tree.formatIndexName(i), parent);
            // Each recipient is written to a child node named from its zero-based index.
            for (MapiPropertyValue rd : (Iterable<MapiPropertyValue>) os.next())
            {
                MapiPropertyValue rd2 = rd;
                int tag = (rd2.getId() & 0xFFFF);
                // Same skipped ids as in addRecipients.
                if (tag == 26610 || tag == 26611)
                {
                    continue;
                }
                if (rd.getData() == null)
                {
                    continue;
                }
                if (rd2.getData() == null)
                {
                    continue;
                }

                tree.addRawProperty(rd2.getKey(), rd2.getData(), propertyStream, tags);
            }

            // Unlike addRecipients, the instance key is index plus 3 and the row id is index plus
            // 1: the first recipient gets 0x8F000003 and row id 1.
            tree.addRawProperty(MapiPropertyTag.PR_INSTANCE_KEY, Check.toBytes4(i + 3 + 0x8F000000L), propertyStream, tags);
            tree.addRawProperty(MapiPropertyTag.PR_ROWID, BitConverter.getBytesInt64(i + 1L), propertyStream, tags);

            // The recipient's property stream is built from the shared collection and written last
            // in its node.
            MapiRecipientPropertyStream st_ = new MapiRecipientPropertyStream(tags);
            MemoryStream mst = (MemoryStream) st_.getContent();
            tree.addStream(mst.toArray(), propertyStream);

            // The returned count is the number of recipient rows written.
            currentId++;
        }
        if (currentId != 0)
        {
            return currentId;
        }
        return 0;
    }

    private int writeRecipientsById(long fileEntry, MapiPropertyWriter writer)
    {
        // Same low-32-bit and null checks as openMessage.
        if ((fileEntry & 0xffffffffL) == 0L)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (writer == null)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Recipients are located with getEntry, as in addAttachmentsByNode.
        EntryId cope = accessor.getEntry(new PropertyTag(fileEntry));

        return writeRecipients(cope, writer, writer.getRootNode());
    }

    private int writeAttachmentsById(long fileEntry, MapiPropertyWriter writer)
    {
        if ((fileEntry & 0xffffffffL) == 0L)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (writer == null)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Attachments are located with getEntryOf, as in getAttachments.
        EntryId cope = accessor.getEntryOf(new PropertyTag(fileEntry));
        return writeAttachments(cope, writer, writer.getRootNode());
    }

    // convert to new object
    private MapiNamedPropertyMappingStorage createNamedPropertyMapping()
    {
        // Packages the current named-property state, so it must be called after every
        // parseNamedProperties call for the message.
        return new MapiNamedPropertyMappingStorage(namedProperties, guidList,
            nameData, stringData);
    }

    // Completes the body, rtf and rtf flag properties from each other
    private void normalizeMessageProperties(MapiPropertyCollection properties)
    {
        // set rtf flag, if we have probably compressed rtf
        if (properties.get_Item(MapiPropertyTag.PR_RTF_COMPRESSED) != null)
        {
            // Stored compressed RTF is marked in sync before the body checks.
            properties.add(MapiPropertyTag.PR_RTF_IN_SYNC, new MapiProperty(MapiPropertyTag.PR_RTF_IN_SYNC, 6L, BitConverter.getBytesInt64(1L)));
        }

        if (properties.get_Item(MapiPropertyTag.PR_HTML) != null || properties.get_Item(MapiPropertyTag.PR_BODY_HTML_A) != null ||
            properties.get_Item(MapiPropertyTag.PR_BODY_A) != null)
        {
            // The body tag is PR_BODY_A for format 1 and the next tag, its wide variant, for other
            // formats.
            long codePageTag = MapiPropertyTag.PR_BODY_A + (getFormat() == 1 ? 0 : 1);

            // The encoding comes from the internet code page and falls back to ASCII.
            Encoding encoding = detectCodePage(properties);

            // create mapi body property if it missed but html tags exists
            if (properties.get_Item(MapiPropertyTag.PR_HTML) != null || properties.get_Item(MapiPropertyTag.PR_BODY_HTML_A) != null)
            {
                String body = StringFormatter.empty;
                MapiProperty unicode = properties.get_Item(MapiPropertyTag.PR_HTML);
                MapiProperty ascii = properties.get_Item(MapiPropertyTag.PR_BODY_HTML_A);

                if (unicode != null)
                {
                    if (unicode.getData() != null)
                    {
                        body = encoding.getString(unicode.getData());
                    }
                }
                else if (ascii != null)
                {
                    if (ascii.getData() != null)
                    {
                        body = encoding.getString(ascii.getData());
                    }
                }

                // A plain body is derived from the HTML text only when none is stored; format 1
                // encodes it with the detected encoding, other formats as UTF-16.
                if (!properties.containsKey(codePageTag))
                {
                    String encodingName = MacBinaryDetector.encodeWithCharset(body, encoding);
                    byte[] decodedBytes = (getFormat() == 1) ? encoding.getBytes(encodingName) : Encoding.getUnicode().getBytes(encodingName);
                    properties.add(codePageTag, MapiProperty.createMapiPropertyFromBytes(codePageTag, decodedBytes));
                }

                // Missing RTF is created from the HTML text, with the in-sync flag 0 when PR_HTML
                // exists and 1 when only the A HTML property does.
                if (!properties.containsKey(MapiPropertyTag.PR_RTF_COMPRESSED))
                {
                    properties.add(MapiPropertyTag.PR_RTF_COMPRESSED, new MapiBinaryProperty(body));

                    if (!properties.containsKey(MapiPropertyTag.PR_RTF_IN_SYNC))
                    {
                        byte[] data = BitConverter.getBytesInt64(properties.get_Item(MapiPropertyTag.PR_HTML) != null ? 0 : 1);
                        properties.add(MapiPropertyTag.PR_RTF_IN_SYNC, new MapiProperty(MapiPropertyTag.PR_RTF_IN_SYNC, 6L, data));
                    }
                }
                else
                {
                    // Stored RTF without a flag is marked as not in sync.
                    if (!properties.containsKey(MapiPropertyTag.PR_RTF_IN_SYNC))
                    {
                        properties.add(MapiPropertyTag.PR_RTF_IN_SYNC, new MapiProperty(MapiPropertyTag.PR_RTF_IN_SYNC, 6L, BitConverter.getBytesInt64(0L)));
                    }
                }
                // With HTML present, the plain-body branch below is skipped.
                return;
            }

            // only the body exists, generate the rtf from it
            if (!properties.containsKey(MapiPropertyTag.PR_RTF_COMPRESSED))
            {
                // RTF is built from the plain body only when the format's body tag is present, but
                // the text is read from PR_BODY_A.
                if (properties.containsKey(codePageTag))
                {
                    String body = encoding.getString(properties.get_Item(MapiPropertyTag.PR_BODY_A).getData());
                    String encodingName = MacBinaryDetector.encodeString(body);
                    byte[] decodedBytes = (getFormat() == 1) ? encoding.getBytes(encodingName) : Encoding.getUnicode().getBytes(encodingName);
                    properties.add(MapiPropertyTag.PR_RTF_COMPRESSED, new MapiBinaryProperty(decodedBytes));
                }
            }
        }
    }

    // Detect rtf body codepage
    private static Encoding detectCodePage(MapiPropertyCollection properties)
    {
        Encoding res = null;
        // Code page 50000 falls back to the message code page; any other value is looked up
        // directly. For example, 50000 with no message code page gives ASCII.
        if (properties.get_Item(MapiPropertyTag.PR_INTERNET_CPID) != null)
        {
            // internet encoding is set
            long enc = properties.get_Item(MapiPropertyTag.PR_INTERNET_CPID).getLong();
            if (enc == 50000L)
            {
                // auto detect code page
                if (properties.get_Item(MapiPropertyTag.PR_MESSAGE_CODEPAGE) != null)
                {
                    // cpid is set
                    long codePage = properties.get_Item(MapiPropertyTag.PR_MESSAGE_CODEPAGE).getLong();
                    res = CodePageProvider.getEncoding((int) codePage);
                }
            }
            else
            {
                // A code page that cannot be converted leaves res null, which turns into ASCII
                // below.
                try
                {
                    res = CodePageProvider.getEncoding((int) enc);
                }
                // ignore when cpid is not convertible
                catch (RuntimeException e)
                {
                }
            }
        }
        if (res == null)
        {
            res = Encoding.getASCII();
        }

        return res;
    }

    private void addAttachmentsById(long fileEntry, MapiMessage task)
    {
        // Same low-32-bit and null checks as the other id-based helpers.
        if ((fileEntry & 0xffffffffL) == 0L)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (task == null)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Adds the attachments read for this id to the message.
        addAttachments(new PropertyTag(fileEntry), task);
    }

    private void addAttachmentsByNode(long fileEntry, MapiMessage task)
    {
        if ((fileEntry & 0xffffffffL) == 0L)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (task == null)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        PropertyTag id = new PropertyTag(fileEntry);
        // Resolves the entry with getEntry and adds the recipients found there.
        EntryId cope = accessor.getEntry(id);
        addRecipients(cope, task);
    }

    private void addBodyProperties(MapiPropertyCollection props, byte[] data)
    {
        int subMap = 0;
        // Format 0 uses the wide variants, because subMap 1 selects the tag after each A tag.
        if (getFormat() == 0)
        {
            subMap = 1;
        }

        String formatSuffix = IntFormatter.format(subMap + 30, "");
        // A null result from stripPrefix adds no subject properties.
        byte[] strip = MapiUtils.stripPrefix(data, getFormat());
        if (strip == null)
        {
            return;
        }
        // The full subject is stored first and then read back as a string to look for the prefix.
        props.add(MapiPropertyTag.PR_SUBJECT_A + subMap,
            new MapiProperty(StringFormatter.concatAll(new String[]{}), MapiPropertyTag.PR_SUBJECT_A + subMap, 6L, strip));
        String rtf = StringDecoder.decode(new byte[]{});
        String bodyString = props.get_Item(MapiPropertyTag.PR_SUBJECT_A + subMap).getString();
        if (StringFormatter.isNullOrEmpty(bodyString))
        {
            return;
        }
        // When the pattern matches, the matched text becomes the subject prefix and the rest the
        // normalized subject. The rest starts at the match length and runs to the end: a
        // 10-character subject with a 4-character match gives 6 characters from index 4.
        if (PatternMatcher.matches(bodyString, rtf))
        {
            RegexMatch rtfcc = PatternMatcher.match(bodyString, rtf);
            byte[] prefix = subMap == 1
                ? Encoding.getUnicode().getBytes(rtfcc.getValue())
                : Encoding.getASCII().getBytes(rtfcc.getValue());
            props.add(MapiPropertyTag.PR_SUBJECT_PREFIX_A + subMap,
                new MapiProperty(StringFormatter.concatAll(new String[]{}), MapiPropertyTag.PR_SUBJECT_PREFIX_A + subMap, 6L, prefix));
            String rest = StringFormatter.substring(bodyString, rtfcc.getValue().length(),
                bodyString.length() - rtfcc.getValue().length());
            byte[] restBytes = subMap == 1
                ? Encoding.getUnicode().getBytes(rest)
                : Encoding.getASCII().getBytes(rest);
            props.add(MapiPropertyTag.PR_NORMALIZED_SUBJECT_A + subMap,
                new MapiProperty(StringFormatter.concatAll(new String[]{}), MapiPropertyTag.PR_NORMALIZED_SUBJECT_A + subMap, 6L, restBytes));
            return;
        }
        // Without a match, the normalized subject is the whole stripped value.
        props.add(MapiPropertyTag.PR_NORMALIZED_SUBJECT_A + subMap,
            new MapiProperty(StringFormatter.concatAll(new String[]{}), MapiPropertyTag.PR_NORMALIZED_SUBJECT_A + subMap, 6L, strip));
    }

    private void writeBodyProperty(MapiPropertyValue state, StorageNode parent, MapiPropertyCollection props,
                                   MapiPropertyWriter tree)
    {
        // Same split as addBodyProperties, but the parts are written raw to the storage node and
        // recorded in props.
        long subMap = 0;
        if (getFormat() == 0)
        {
            subMap = 1;
        }

        // Format 0 decodes and encodes with UTF-16, other formats with ASCII.
        Encoding encoding = (subMap == 1) ? Encoding.getUnicode() : Encoding.getASCII();
        // A null result from stripPrefix writes nothing.
        byte[] strip = MapiUtils.stripPrefix(state.getData(), getFormat());
        if (strip == null)
        {
            return;
        }

        // The full subject is written before the text is examined.
        tree.addRawProperty((MapiPropertyTag.PR_SUBJECT_A + subMap), strip, parent, props);
        String rtf = StringDecoder.decode(new byte[]{});
        String bodyString = encoding.getString(strip);
        if (StringFormatter.isNullOrEmpty(bodyString))
        {
            return;
        }
        if (PatternMatcher.matches(bodyString, rtf))
        {
            RegexMatch rtfcc = PatternMatcher.match(bodyString, rtf);
            tree.addRawProperty((MapiPropertyTag.PR_SUBJECT_PREFIX_A + subMap), encoding.getBytes(rtfcc.getValue()), parent, props);
            // The rest starts at the match length and keeps the remaining characters, as in
            // addBodyProperties.
            String rest = StringFormatter.substring(bodyString, rtfcc.getValue().length(),
                bodyString.length() - rtfcc.getValue().length());
            {
                {
                    tree.addRawProperty((MapiPropertyTag.PR_NORMALIZED_SUBJECT_A + subMap), encoding.getBytes(rest), parent, props);
                }
            }
        }
        else
        {
            // Without a match, the normalized subject gets the stripped bytes unchanged.
            tree.addRawProperty((MapiPropertyTag.PR_NORMALIZED_SUBJECT_A + subMap), strip, parent, props);
        }
    }

    private void initSchema()
    {
        // Creates the tables 1549 to 1552, 1682 and 1649; the later init steps refer to 1549, 1550
        // and 1551 again.
        this.accessor.createTaskTable(1549L);
        this.accessor.createContactTable(1550L);
        this.accessor.createFolderTable(1551L);
        this.accessor.createAttachmentTable(1552L);
        this.accessor.createRecipientTable(1682L);
        this.accessor.createMessageTable(1649L);
        // The folder entry is created with a null id here; addNodeWithProperty uses the same call
        // with a new node id and true.
        this.accessor.createFolderEntry((PropertyTag) null, false);
        this.accessor.flushStore();
    }

    private void initFolderSchema()
    {
        // Writes the collection without row properties at 0x2223 under node 0x122;
        // initNamedProperties later adds the variant with row properties for 0x2223.
        MapiPropertyCollection inboxTable = createInboxProperties(false);
        accessor.writeProperty(inboxTable, 0x2223L, 0x122L);
        accessor.flushStore();
    }

    private void initMessageSchema()
    {
        // Sets row types 13, 14 and 15 on tables 1549, 1550 and 1551 after writing the collection
        // for 0x8022.
        MapiPropertyCollection messageTable = createFolderProperties(false);
        accessor.getFolderId(messageTable, (short) 2, 0x8022L);
        this.accessor.setRowTypeProperty(1549L, (short) 13);
        this.accessor.setRowTypeProperty(1550L, (short) 14);
        this.accessor.setRowTypeProperty(1551L, (short) 15);
        accessor.flushStore();
    }

    private void initAttachmentSchema()
    {
        MapiPropertyCollection attachmentTable = createMessageProperties(false);
        // Same row-type settings as initMessageSchema, after writing the message collection under
        // node 0x122.
        accessor.getFolderId(attachmentTable, (short) 2, 0x122L);
        this.accessor.setRowTypeProperty(1549L, (short) 13);
        this.accessor.setRowTypeProperty(1550L, (short) 14);
        this.accessor.setRowTypeProperty(1551L, (short) 15);
        accessor.flushStore();
    }

    private void initRecipientSchema()
    {
        MapiPropertyCollection recipientTable = createStoreProperties(false);
        accessor.getFolderId(recipientTable, (short) 2, 0x122L);
        IGenericList tableIds = new List();
        // Table 1549 gets a typed row list with one row whose row id is 0x8062, while 1550 and
        // 1551 only get their row types.
        tableIds.addItem(createFolderProperties(true));
        accessor.updateRowListByType(1549L, (short) 13, tableIds);
        this.accessor.setRowTypeProperty(1550L, (short) 14);
        this.accessor.setRowTypeProperty(1551L, (short) 15);
        accessor.flushStore();
    }

    private void initNamedProperties()
    {
        // Node 0x122 gets a collection with an empty name.
        MapiPropertyCollection namedNode = MapiUtils.createPropertyCollection(StringFormatter.empty, true, null);
        accessor.writeProperty(namedNode, 0x122L, 0x122L);

        IGenericList folderNodes = new List();
        // Three rows with the row ids 0x8022, 0x8042 and 0x2223, the same node ids given to the
        // subtree, finder and folder schema entries.
        folderNodes.addItem(createStoreProperties(true));
        folderNodes.addItem(createMessageProperties(true));
        folderNodes.addItem(createInboxProperties(true));

        // Table 1549 receives the rows under 0x12D; tables 1550 and 1551 get the store properties
        // 0x12E and 0x12F.
        accessor.updateRowList(1549L, 0x12DL, folderNodes);
        this.accessor.setStoreProperty(1550L, 0x12EL);
        this.accessor.setStoreProperty(1551L, 0x12FL);
        accessor.flushStore();
    }

    private MapiPropertyCollection createStoreProperties(boolean updateProwId)
    {
        // With updateProwId true the collection gets row id 0x8022 and, as row version, the low 32
        // bits of the root folder id.
        MapiPropertyCollection attachmentTable = MapiUtils.createPropertyCollection(StringDecoder.decode(new byte[]{}), true, null);
        if (updateProwId)
        {
            // 0x8022 is also the node that initHeaderProperties stores as the subtree entry id.
            MapiProperty prop = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_ID, 0x8022L);
            attachmentTable.add(MapiPropertyTag.PR_LTP_ROW_ID, prop);
            // Only the low 32 bits of the root folder id are kept.
            MapiProperty prop1 = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER, accessor.getRootFolderId() & 0xFFFFFFFFL);
            attachmentTable.add(MapiPropertyTag.PR_LTP_ROW_VER, prop1);
        }
        return attachmentTable;
    }

    private MapiPropertyCollection createFolderProperties(boolean updateProwId)
    {
        MapiPropertyCollection messageTable = MapiUtils.createPropertyCollection(StringDecoder.decode(new byte[]{}), false, null);
        if (updateProwId)
        {
            // Row id 0x8062 matches the wastebasket entry id written in initHeaderProperties.
            MapiProperty prop = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_ID, 0x8062L);
            messageTable.add(MapiPropertyTag.PR_LTP_ROW_ID, prop);
            MapiProperty prop1 = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER, accessor.getRootFolderId() & 0xFFFFFFFFL);
            messageTable.add(MapiPropertyTag.PR_LTP_ROW_VER, prop1);
        }
        return messageTable;
    }

    private MapiPropertyCollection createMessageProperties(boolean updateProwId)
    {
        MapiPropertyCollection folderTable = MapiUtils.createPropertyCollection(StringDecoder.decode(new byte[]{}), false, null);
        if (updateProwId)
        {
            // Row id 0x8042 matches the finder entry id written in initHeaderProperties.
            MapiProperty prop = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_ID, 0x8042L);
            folderTable.add(MapiPropertyTag.PR_LTP_ROW_ID, prop);
            MapiProperty prop1 = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER, accessor.getRootFolderId() & 0xFFFFFFFFL);
            folderTable.add(MapiPropertyTag.PR_LTP_ROW_VER, prop1);
        }
        return folderTable;
    }

    private MapiPropertyCollection createInboxProperties(boolean updateProwId)
    {
        MapiPropertyCollection recipientTable =
            MapiUtils.createPropertyCollection(StringDecoder.decode(new byte[]{}), false, null);
        if (updateProwId)
        {
            // Row id 0x2223 is the node at which initFolderSchema writes this collection.
            MapiProperty prop = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_ID, 0x2223L);
            recipientTable.add(MapiPropertyTag.PR_LTP_ROW_ID, prop);
            MapiProperty prop1 = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER, accessor.getRootFolderId() & 0xFFFFFFFFL);
            recipientTable.add(MapiPropertyTag.PR_LTP_ROW_VER, prop1);
        }
        return recipientTable;
    }

    private void initStore()
    {
        // Empties the folder before the root folder is created, then flushes.
        this.accessor.emptyFolder();
        this.accessor.createRootFolder();
        accessor.flushStore();
    }

    private void initHeaderProperties()
    {
        MapiPropertyCollection set_ = new MapiPropertyCollection();
        // The same empty-GUID bytes serve as the record key and as the store key inside each
        // wrapped entry id below.
        byte[] empty = Guid.empty().toBytes();
        set_.add(MapiPropertyTag.PR_RECORD_KEY, new MapiProperty(MapiPropertyTag.PR_RECORD_KEY, empty));
        byte[] entryPart = Encoding.getUnicode().getBytes(StringDecoder.decode(new byte[]{}));
        set_.add(MapiPropertyTag.PR_DISPLAY_NAME_W,
            new MapiProperty(MapiPropertyTag.PR_DISPLAY_NAME_W, entryPart));
        // Entry ids are built for nodes 0x8022, 0x8062 and 0x8042, the row ids that the create
        // methods give their rows.
        entryPart = MapiUtils.wrapWithHeader(new PropertyTag(0x8022L), empty);
        set_.add(MapiPropertyTag.PR_IPM_SUBTREE_ENTRYID, new MapiProperty(MapiPropertyTag.PR_IPM_SUBTREE_ENTRYID, entryPart));
        entryPart = MapiUtils.wrapWithHeader(new PropertyTag(0x8062L), empty);
        set_.add(MapiPropertyTag.PR_IPM_WASTEBASKET_ENTRYID, new MapiProperty(MapiPropertyTag.PR_IPM_WASTEBASKET_ENTRYID, entryPart));
        entryPart = MapiUtils.wrapWithHeader(new PropertyTag(0x8042L), empty);
        set_.add(MapiPropertyTag.PR_FINDER_ENTRYID, new MapiProperty(MapiPropertyTag.PR_FINDER_ENTRYID, entryPart));
        // The password property is stored as 0.
        set_.add(MapiPropertyTag.PR_PST_PASSWORD, MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_PST_PASSWORD, 0L));
        // Writes the store-level properties to node 0x21, the node enumerateRootNodes reads and
        // saveRoot updates.
        accessor.writeProperty(set_, 0x21L, 0x0L);
        accessor.flushStore();
    }

    private void initNodeTree()
    {
        // The named-property map is initialized over this accessor before the named-property nodes
        // are written.
        NamedPropertyMap mapWriter = new NamedPropertyMap(this.accessor);
        mapWriter.initialize();
        accessor.flushStore();
    }
}
