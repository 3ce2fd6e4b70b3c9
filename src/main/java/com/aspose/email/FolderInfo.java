/*
 * Wraps one folder node of a MAPI store reader: it holds the node reference, an entry id built
 * from that reference and the store key, and a property collection copied from the store when the
 * object is built. Getters such as name, class and counts answer from that cached collection.
 * Listing and enumeration calls pass the folder reference to the store. Write methods check the
 * store's format and writability, change the store, and keep the cached count and sub-folder
 * properties in step through updateCounts and setHasSubFolders before flushing. Merges copy
 * messages from a different store and recurse through sub-folders, raising ItemMoved events, and
 * matchesRestriction tests the folder against a compiled query.
 */
package com.aspose.email;

import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Event;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;

import java.util.Date;

/**
 * Represents folder item
 */
public final class FolderInfo {
    /**
     * Filled once by a constructor. The getters read this collection rather than the store, so
     * they only see store changes made through this instance: updateCounts, setHasSubFolders and
     * the change methods update both the collection and the store.
     */
    private final MapiPropertyCollection propertyCollection = new MapiPropertyCollection();
    /**
     * Store that owns the folder. Every listing, enumeration and write delegates to it with
     * folderRef. It stays null after the public no-argument constructor, so any store-backed
     * method called on such an instance dereferences null.
     */
    private MapiStoreReader folderStore;
    /**
     * Built by MapiUtils.wrapWithHeader from folderRef and the store key. getEntryId returns it
     * and getEntryIdString gives its Base64 text.
     */
    private byte[] entryIdBytes;
    /**
     * Node reference the store uses to find this folder. moveContents and moveSubfolders compare
     * its key to spot a move onto the same folder.
     */
    private PropertyTag folderRef;

    /**
     * Public empty ctor
     */
    public FolderInfo() {
    }

    /**
     * Creates FolderInfo from a record stream
     *
     * @param reader   the record reader
     * @param owner the owning store reader
     */
    FolderInfo(RecordEnumerator reader, MapiStoreReader owner) {
        // Only reader is checked. owner is not null-checked, but it is dereferenced for its store
        // key a few lines below.
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[]{}));

        this.folderStore = owner;

        // The reference is built from the reader's getTimestamp value. The entry id and every
        // later store call for this folder use this reference.
        this.folderRef = new PropertyTag(reader.getTimestamp());
        this.entryIdBytes = MapiUtils.wrapWithHeader(this.folderRef, this.folderStore.getStoreKey());

        MapiPropertyValue item;
        // Only values with non-null data are copied, each converted with toDefaultProperty. A
        // value without data is left out, so the getters' containsKey checks fail for it and they
        // return their defaults.
        for (Object aReader : reader) {
            if ((item = (MapiPropertyValue) aReader).getData() != null) {
                this.getProperties().add(item.getKey(), item.toDefaultProperty());
            }
        }
    }

    /**
     * Creates FolderInfo from a store reader
     *
     * @param nodeRef  The node to retrieve.
     * @param nodeOwner The parent store providing the storage.
     */
    FolderInfo(PropertyTag nodeRef, MapiStoreReader nodeOwner) {
        // A null reference or one with key 0 is rejected before the store is touched.
        if (nodeRef == null || nodeRef.getKey() == 0) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        this.folderStore = nodeOwner;
        this.folderRef = nodeRef;
        this.entryIdBytes = MapiUtils.wrapWithHeader(this.folderRef, this.folderStore.getStoreKey());

        try {
            // Reads the folder's property records directly from the store, keeping only values
            // with non-null data, as the record-stream constructor does.
            IGenericEnumerator phases = this.folderStore.enumerateRecords(nodeRef);

            MapiPropertyValue item;
            while (phases.hasNext()) {
                if ((item = (MapiPropertyValue) phases.next()).getData() != null) {
                    this.getProperties().add(item.getKey(), item.toDefaultProperty());
                }
            }
        } catch (InvalidOperationException ex) {
            // Either failure aborts the owning store before the exception leaves the constructor,
            // so a half-read node does not leave the store mid-operation.
            nodeOwner.abort();
            throw ex;
        } catch (ArgumentException ex) {
            nodeOwner.abort();
            // An ArgumentException from the store comes back as InvalidOperationException with the
            // original as its cause, so callers see the same exception type as in the first catch.
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}), ex);
        }
    }

    /**
     * Returns the folder's display name.
     */
    public final String getDisplayName() {
        // The wide property wins when both are present and is decoded with the Unicode encoding.
        // The 8-bit form is decoded as ASCII. With neither present the result is
        // StringFormatter.empty, not null.
        if (this.getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_NAME_W)) {
            return Encoding.getUnicode().getString(this.getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_NAME_W).getData());
        }
        if (this.getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_NAME_A)) {
            return Encoding.getASCII().getString(this.getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_NAME_A).getData());
        }
        return StringFormatter.empty;
    }

    /**
     * Returns the number of messages in the folder.
     */
    public final int getContentCount() {
        // Read from the cached PR_CONTENT_COUNT as a 32-bit value. When the property is absent the
        // result is 0, and getContents(int, int) then rejects every start index.
        if (this.getProperties().containsKey(MapiPropertyTag.PR_CONTENT_COUNT)) {
            return this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT).getInt32();
        }
        return 0;
    }

    /**
     * Returns the number of unread messages in the folder.
     */
    public final int getContentUnreadCount() {
        // Cached PR_CONTENT_UNREAD, or 0 when absent. addMessage, deleteChildItems, moveContents
        // and changeMessages adjust it through updateCounts.
        if (this.getProperties().containsKey(MapiPropertyTag.PR_CONTENT_UNREAD)) {
            return this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_UNREAD).getInt32();
        }
        return 0;
    }

    /**
     * Indicates whether the folder item contains any subfolders.
     */
    public final boolean hasSubFolders() {
        // A present PR_SUBFOLDERS property decides alone, even when it says false. Only when it is
        // absent does the method list sub-folders from the store, which is a store call rather
        // than a cache read.
        if (this.getProperties().containsKey(MapiPropertyTag.PR_SUBFOLDERS)) {
            return this.getProperties().get_Item(MapiPropertyTag.PR_SUBFOLDERS).getBoolean();
        }
        if (this.getSubFolders().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns the folder's container class.
     */
    public final String getContainerClass() {
        // Same preference as getDisplayName: the wide form first, then ASCII, then
        // StringFormatter.empty. addMessage, addMapiMessageItem and getOrCreateSubFolder branch on
        // this value.
        if (this.getProperties().containsKey(MapiPropertyTag.PR_CONTAINER_CLASS_W)) {
            return Encoding.getUnicode().getString(this.getProperties().get_Item(MapiPropertyTag.PR_CONTAINER_CLASS_W).getData());
        }
        if (this.getProperties().containsKey(MapiPropertyTag.PR_CONTAINER_CLASS_A)) {
            return Encoding.getASCII().getString(this.getProperties().get_Item(MapiPropertyTag.PR_CONTAINER_CLASS_A).getData());
        }
        return StringFormatter.empty;
    }

    /**
     * Returns the folder's last modification time.
     */
    public final Date getLastModificationTime() {
        // Converts the store's DateTime into a java.util.Date.
        return DateTime.toJava(this.getModificationDateTime());
    }

    final DateTime getModificationDateTime() {
        // The first eight bytes of the property are read as a 64-bit integer and handed to
        // DateTime.fromFileTime. A missing property, or one with null data, gives a clone of
        // DateTime.MinValue.
        if (this.getProperties().containsKey(MapiPropertyTag.PR_LAST_MODIFICATION_TIME)) {
            byte[] data = this.propertyCollection.get_Item(MapiPropertyTag.PR_LAST_MODIFICATION_TIME).getData();
            if (data != null) {
                return DateTime.fromFileTime(BitConverter.toInt64(data, 0));
            }
        }

        return DateTime.MinValue.Clone();
    }

    /**
     * Returns the folder item's EntryId
     */
    public final byte[] getEntryId() {
        // Returns the field itself, not a copy, so writing into the returned array changes what
        // this folder reports afterwards.
        return this.entryIdBytes;
    }
    
    /**
     * Returns the folder item's EntryId as a string
     */
    public final String getEntryIdString() {        
        // The entry id is null only for an instance made with the no-argument constructor. That
        // case returns StringFormatter.empty instead of failing inside the Base64 encoder.
        if (this.entryIdBytes == null)
            return StringFormatter.empty;
        return Base64Encoder.toBase64Text(this.entryIdBytes);
    }
    
    /**
     * Returns the MAPI properties of the folder.
     */
    public final MapiPropertyCollection getProperties() {
        // The live cached collection. Editing it changes what the getters return but writes
        // nothing to the store on its own.
        return this.propertyCollection;
    }

    /**
     * Node PropertyTag reference
     */
    final PropertyTag getFolderRef() {
        return this.folderRef;
    }

    final boolean isWritable() {
        // Only format 0 counts as writable here. The public write methods check
        // folderStore.isWritable() instead, and reject format 1 separately.
        if (this.folderStore.getFormat() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns the sub-folder with the given display name, compared case-sensitively.
     */
    public final FolderInfo getSubFolder(String subFolder) {
        // Case-sensitive lookup, same as passing false to the two-argument overload.
        return this.getSubFolder(subFolder, false);
    }

    /**
     * Returns the sub-folder with the given display name.
     *
     * @param subFolderName    Sub folder name
     * @param caseInsensitive Should the search be case insensitive
     * @return A FolderInfo object or null if a folder was not found
     */
    public final FolderInfo getSubFolder(String subFolderName, boolean caseInsensitive) {
        FolderInfoCollection items;
        FolderInfo info;

        for (Object item1 : items = this.getSubFolders()) {
            // Uses selector 5 when caseInsensitive is true and 4 otherwise. The first match in
            // store listing order wins. The result is a fresh FolderInfo re-read from the store by
            // the match's reference, not the listed instance. Null is returned when nothing
            // matches.
            if (StringFormatter.equalsWithComparison((info = (FolderInfo) item1).getDisplayName(), subFolderName, caseInsensitive ? (short) 5 : (short) 4)) {
                return new FolderInfo(info.folderRef, this.folderStore);
            }
        }
        return null;
    }

    /**
     * Gets the sub-folders of this folder.
     *
     * @return Nodes collection
     */
    public final FolderInfoCollection getSubFolders() {
        // Passes no query and selector 1, the selector every overload here uses unless the caller
        // supplies one.
        return this.folderStore.listSubFolders(this.getFolderRef(), null, 1);
    }

    /**
     * Gets the sub-folders of this folder.
     *
     * @param ifType The selector passed to the store.
     * @return Nodes collection
     */
    public final FolderInfoCollection getSubFolders(int ifType) {
        // Same listing, but with the caller's selector passed unchanged to the store.
        return this.folderStore.listSubFolders(this.getFolderRef(), null, ifType);
    }

    /**
     * Gets the sub-folders of this folder that match a query.
     *
     * @param expr The {@code MailQuery} object.
     * @return Nodes collection
     */
    public final FolderInfoCollection getSubFolders(MailQuery expr) {
        // Filters through the query and keeps selector 1.
        return this.folderStore.listSubFolders(this.getFolderRef(), expr, 1);
    }

    /**
     * Returns the message items of the folder.
     *
     * @param loadComplete Flag to load full items or messages info only
     * @return Items collection
     */
    public final MessageInfoCollection getContents(boolean loadComplete) {
        // true goes to listMessageInfos. false is the same call as getContents(): listMessages
        // with selector 1.
        if (loadComplete) {
            return this.folderStore.listMessageInfos(this.getFolderRef());
        }

        return this.folderStore.listMessages(this.getFolderRef(), 1);
    }

    /**
     * Retrieves a container object for the Contents collection of the current Folder.
     *
     * @return MessageInfo object represents a collection of items in the folder.
     */
    public final MessageInfoCollection getContents() {
        return this.folderStore.listMessages(this.getFolderRef(), 1);
    }

    /**
     * Retrieves a container object for the Contents collection of the current Folder.
     *
     * @param ifType The selector passed to the store.
     * @return MessageInfo object represents a collection of items in the folder.
     */
    public final MessageInfoCollection getContents(int ifType) {
        return this.folderStore.listMessages(this.getFolderRef(), ifType);
    }

    /**
     * Retrieves a container object for the Contents collection of the current Folder.
     *
     * @param expr The {@code MailQuery} object.
     * @return MessageInfo object represents a collection of items in the folder.
     */
    public final MessageInfoCollection getContents(MailQuery expr) {
        // Start 0 and extent -1 are passed with the query. enumerateFoldersMatching uses the same
        // range arguments.
        return this.folderStore.listMessagesRange(this.getFolderRef(), 0, -1, expr, 1);
    }

    /**
     * Retrieves a container object for the Contents collection of the current Folder.
     *
     * @param startIndex The zero-based position of the first item to return within the contents collection.
     * @param extent     The maximal number of elements to return.
     * @return MessageInfo object represents a collection of items in the folder.
     */
    public final MessageInfoCollection getContents(int startIndex, int extent) {
        // The start must satisfy 0 <= startIndex < cached content count. With a count of 5,
        // indexes 0 to 4 pass and 5 is rejected. An empty folder, or one without PR_CONTENT_COUNT,
        // rejects every index. extent is passed to the store unchecked.
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (this.getContentCount() <= startIndex) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        return this.folderStore.listMessagesRange(this.getFolderRef(), startIndex, extent, null, 1);
    }

    /**
     * Returns an enumerable of the sub-folders of this folder.
     *
     * @return returns enumerable folder info object.
     */
    public final IGenericEnumerable enumerateFolders() {
        // Enumerable form of getSubFolders(), with no query and selector 1.
        return this.folderStore.enumerateSubFolders(this.getFolderRef(), null, 1);
    }

    public final IGenericEnumerable enumerateFolders(int ifType) {
        // Enumerable form of getSubFolders(int), with the caller's selector.
        return this.folderStore.enumerateSubFolders(this.getFolderRef(), null, ifType);
    }

    /**
     * Returns an enumerable of {@code MessageInfo} objects for the items in the folder.
     *
     * @return An enumerable message info object
     */
    public final IGenericEnumerable enumerateMessages() {
        // Enumerates MessageInfo objects. moveContents walks this enumeration to copy each
        // message's properties.
        return this.folderStore.enumerateMessages(this.getFolderRef());
    }

    /**
     * Returns an enumerable of the message objects in the folder.
     *
     * @return An enumerable of message objects
     */
    public final IGenericEnumerable enumerateMessageObjects() {
        // Same folder contents, yielded as message objects by the store's enumerateMessageObjects.
        return this.folderStore.enumerateMessageObjects(this.getFolderRef());
    }

    /**
     * Returns an enumerable of the MAPI messages in the folder.
     *
     * @return An enumerable of MAPI messages
     */
    public final IGenericEnumerable enumerateMapiMessages() {
        // Same folder contents, yielded as MAPI messages by the store's enumerateMapiMessages.
        return this.folderStore.enumerateMapiMessages(this.getFolderRef());
    }

    /**
     * Returns an enumerable object for {@code entryId} message items in the folder.
     *
     * @return An enumerable object for {@code entryId} message items in the folder.
     */
    public final IGenericEnumerable enumerateMessagesEntryId() {
        if (this.getFolderRef() == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Yields Base64 entry id strings. mergeWith and changeMessages(MapiPropertyCollection)
        // decode them with fromBase64 and readChecksum.
        return this.folderStore.enumerateEntries(this.getFolderRef());
    }

    /**
     * Gets the Folder full name from an Entry.
     *
     * @return The folder full name.
     */
    public final String retrieveFullPath() {
        String sep = this.getDisplayName();
        // Passes the folder reference and this folder's display name, held in the variable sep, to
        // the store, which builds the path.
        return this.folderStore.buildFolderPath(this.folderRef, sep);
    }

    /**
     * Adds a sub-folder item to a folder item.
     *
     * @param displayName The sub-folder displayName.
     * @param getOrCreate Indicates whether an existing sub-folder path is returned, with missing parts created.
     * @return The sub-folder item.
     */
    public final FolderInfo addSubFolder(String displayName, boolean getOrCreate) {
        // true treats displayName as a path and walks it, creating only the missing parts. false
        // adds a single folder with the default container class.
        if (getOrCreate) {
            return this.getOrCreateSubFolder(displayName);
        }

        return this.addSubFolder(displayName, StringDecoder.decode(new byte[]{}));
    }

    /**
     * Adds a sub-folder item to a folder item.
     *
     * @param displayName The sub-folder displayName.
     * @return The new sub-folder item.
     */
    public final FolderInfo addSubFolder(String displayName) {
        return this.addSubFolder(displayName, StringDecoder.decode(new byte[]{}));
    }

    /**
     * Adds a sub-folder item to a folder item and allows specifying container class for the new sub-folder item.
     *
     * @param displayName    The display name for the new sub-folder item.
     * @param containerClass The container class for the new sub-folder item.
     * @return The new sub-folder item.
     */
    public final FolderInfo addSubFolder(String displayName, String containerClass) {
        // Checks run in this order: store writability, then format 1 (not implemented), then a
        // null or empty name, which raises ArgumentNullException.
        if (!this.folderStore.isWritable()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (this.folderStore.getFormat() == 1) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(displayName)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        FolderInfoCollection folders;
        // Rejects the name when any existing sub-folder matches it under selector 5, the selector
        // getSubFolder uses for case-insensitive search. A name that differs only in case is
        // therefore refused.
        for (Object folder1 : folders = this.getSubFolders()) {
            FolderInfo folder;
            if (StringFormatter.compare((folder = (FolderInfo) folder1).getDisplayName(), displayName, (short) 5) == 0) {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }
        }

        // PR_SUBFOLDERS is read straight from the cached collection, so this folder must already
        // carry that property.
        boolean hasFlag = this.getProperties().get_Item(MapiPropertyTag.PR_SUBFOLDERS).getBoolean();

        try {
            PropertyTag nodeRef;
            // The parent's sub-folder flag is set and pushed to the store before the node is
            // added, so if addNode fails the flag stays set.
            if (!hasFlag) {
                this.setHasSubFolders((byte) 1);
            }

            // The new folder's property collection is built from the name and container class. The
            // false argument is passed through as is.
            MapiPropertyCollection subFolderProperties = MapiUtils.createPropertyCollection(displayName, false, containerClass);
            nodeRef =  this.folderStore.addNode(this.getFolderRef(), subFolderProperties);

            // The new node is re-read through the store constructor, so the returned object
            // carries the properties as the store holds them.
            return new FolderInfo(nodeRef, this.folderStore);
        } catch (NotImplementedException ex) {
            // A NotImplementedException from the store is replaced by a new one with this method's
            // message, and the original is not kept as its cause.
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Adds a {@code MapiMessage} object to the folder.
     *
     * @param msgItem The {@code MapiMessage} object represents a message item to add to the folder.
     * @return String entryId for the message item added.
     */
    public final String addMessage(MapiMessage msgItem) {
        // Same check order as addSubFolder: writability, then format 1, then a null message.
        if (!this.folderStore.isWritable()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (this.folderStore.getFormat() == 1) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }

        if (msgItem == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // A message whose isStoreUnicodeOk is true is used as given, so the defaults set below
        // change the caller's own object. Any other message is converted with toUnicodeMessage
        // first.
        MapiMessage mapiMessage = msgItem.isStoreUnicodeOk() ? msgItem : msgItem.toUnicodeMessage();

        // For one specific container class, only missing properties are filled in: flags 9 (bits
        // 0x1 and 0x8), a new GUID search key, and the current time as creation time. Bit 0x1 is
        // the bit the unread count tests, so such a message is counted as read.
        if (StringDecoder.decode(new byte[]{}).equals(this.getContainerClass())) {
            if (!mapiMessage.getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_FLAGS)) {
                mapiMessage.setMessageFlags(9L);
            }

            if (!mapiMessage.getProperties().containsKey(MapiPropertyTag.PR_SEARCH_KEY)) {
                mapiMessage.setProperty(new MapiProperty(MapiPropertyTag.PR_SEARCH_KEY, Guid.newGuid().toByteArray()));
            }

            if (!mapiMessage.getProperties().containsKey(MapiPropertyTag.PR_CREATION_TIME)) {
                mapiMessage.setDateTimeProperty(MapiPropertyTag.PR_CREATION_TIME, DateTime.getNow().Clone());
            }
        }

        // For a matching container class, PR_MSG_STATUS is always reset to 0. The 8-bit message
        // class is rewritten only when the current class equals the compared string.
        if (StringDecoder.decode(new byte[]{}).equals(this.getContainerClass())) {
            mapiMessage.setLongProperty(MapiPropertyTag.PR_MSG_STATUS, 0L);
            if (StringDecoder.decode(new byte[]{}).equals(mapiMessage.getMessageClass())) {
                mapiMessage.setStringProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, StringDecoder.decode(new byte[]{}));
            }
        }

        // Runs before serialization so its derived string property is stored with the message.
        compressProperties(mapiMessage);

        // Clear bit 0x4 of the message flags
        clearInternalFlag(mapiMessage);
        byte[] keyBytes;
        try {
            // The message is serialized before the counts change. It adds 1 to the total, and 1 to
            // unread only when flag bit 0x1 is clear: flags 0 gives +1/+1 and flags 9 gives +1/+0.
            // The store is flushed, and a null key returns StringFormatter.empty.
            keyBytes = this.folderStore.serializeMessage(this.getFolderRef(), mapiMessage);
            this.updateCounts(1, (mapiMessage.getFlags() & 1L) != 1L ? 1 : 0, false);
            this.folderStore.flush();

            if (keyBytes == null) {
                return StringFormatter.empty;
            }
            return Base64Encoder.toBase64Text(keyBytes);
        } catch (NotImplementedException ex) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Adds a file to the folder as a new message that carries the file as an attachment.
     *
     * @param fileName The name of the file to add to the folder.
     * @param objClass Identifies the object class of the new item.
     * @return String entryId for the message item added.
     */
    public final String addFile(String fileName, String objClass) {
        // A null or empty name is rejected before the file is opened. All other checks come from
        // addMessage.
        if (StringFormatter.isNullOrEmpty(fileName)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        MapiMessage message = this.createMessageFromFile(fileName, objClass);
        return this.addMessage(message);
    }

    /**
     * Adds an item to a folder item.
     *
     * @param msgItem Descriptor of a message item.
     * @return String entryId for the message item added.
     */
    public final String addMapiMessageItem(IMapiMessageItem msgItem) {
        if (msgItem == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        //examine destination container class and compare with item types allowed to be added
        Dictionary<String, String[]> compatibleTypes = new Dictionary<String, String[]>();
        {
            compatibleTypes.set_Item(StringDecoder.decode(new byte[]{}),
                new String[]{});

            compatibleTypes.set_Item(StringDecoder.decode(new byte[]{}),
                new String[]{});

            compatibleTypes.set_Item(StringDecoder.decode(new byte[]{}),
                new String[]{});

            compatibleTypes.set_Item(StringDecoder.decode(new byte[]{}),
                new String[]{});

            compatibleTypes.set_Item(StringDecoder.decode(new byte[]{}),
                new String[]{});

            compatibleTypes.set_Item(StringDecoder.decode(new byte[]{}),
                new String[]{});
        }

        String[][] supportedClassesHolder = {null};
        // tryGetValue writes into the one-element holder. A container class with no entry leaves
        // null there and leads to NotSupportedException.
        compatibleTypes.tryGetValue(this.getContainerClass(), supportedClassesHolder);
        String[] supportedClasses = supportedClassesHolder[0];
        if (supportedClasses == null) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        String msgClass = msgItem.getMessageClass();
        for (String supportedClass : supportedClasses) {
            // A message class is accepted when it starts with any listed prefix under selector 5,
            // and the first hit wins. The item is then cast to MapiMessageItemBase, so any other
            // IMapiMessageItem implementation fails with ClassCastException.
            if (StringFormatter.startsWith(msgClass, supportedClass, (short) 5)) {
                MapiMessage message = ((MapiMessageItemBase) msgItem).toMapiMessage();

                // Calendar items are given an organizer recipient before they are stored.
                if (TypeCast.isInstance2(msgItem, MapiCalendar.class)) {
                    boolean hasOrganizer = false;
                    for (Object recipient1 : message.getRecipients()) {
                        MapiRecipient recipient;
                        // Recipients of type 0 become type 1 with recipient flags 3. Any recipient
                        // whose flags are 3, including one just rewritten, counts as the
                        // organizer.
                        if ((recipient = (MapiRecipient) recipient1).getRecipientType() == 0) {
                            recipient.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_RECIPIENT_TYPE, 1L));
                            recipient.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_RECIPIENT_FLAGS, 3L));
                        }

                        if (recipient.getPropertyInt32(MapiPropertyTag.PR_RECIPIENT_FLAGS) != null
                                && recipient.getPropertyInt32(MapiPropertyTag.PR_RECIPIENT_FLAGS).intValue() == 3) {
                            hasOrganizer = true;
                        }
                    }

                    if (!hasOrganizer) {
                        // In MAPI the wide-string tag is the 8-bit tag plus one (property type
                        // 0x001E becomes 0x001F). Adding the offset therefore picks the Unicode
                        // sender tags for Unicode messages.
                        final int uniOffset = message.isStoreUnicodeOk() ? 1 : 0;
                        long emailAddressTag = MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A + uniOffset;
                        long displayNameTag = MapiPropertyTag.PR_SENDER_NAME_A + uniOffset;

                        //Try extract Organizer information from sender
                        String emailAddress = message.tryGetPropertyString(emailAddressTag);
                        String displayName = message.tryGetPropertyString(displayNameTag);
                        // An organizer is made from the sender only when the sender address is
                        // non-empty, inserted at index 0 with flags 3. Otherwise the calendar is
                        // stored without one.
                        if (!StringFormatter.isNullOrEmpty(emailAddress)) {
                            boolean isUnicode = uniOffset > 0;
                            MapiRecipient organizer = new MapiRecipient(emailAddress, displayName, 1, message.getRecipients().size(), isUnicode, message.getCodePage());
                            organizer.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_RECIPIENT_FLAGS, 3L));
                            message.getRecipients().insertMapiRecipient(0, organizer);
                        }
                    }
                }

                // Goes through addMessage, so its checks, defaults and count update all apply.
                return this.addMessage(message);
            }
        }

        // No prefix matched. The message names the item's message class and the folder's container
        // class.
        throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{
                msgItem.getMessageClass(), this.getContainerClass()}));
    }

    /**
     * Adds several messages to the folder.
     *
     * @param iterable A list of MapiMessage items
     */
    public final void addMessages(Iterable iterable) {
        // Unlike addMessage, there is no writability or format check and no Unicode conversion or
        // defaults. Every element must be a MapiMessage, or the loop fails with
        // ClassCastException.
        Arguments.requireNonNull(iterable, StringDecoder.decode(new byte[]{}));

        int contentCount = 0;
        int contentUnreadCount = 0;
        byte[] keyBytes;
        String entryId;

        for (MapiMessage msg : (Iterable<MapiMessage>) iterable) {
            // A null key from serialization gives an empty entry id in the event, as addMessage
            // does.
            entryId = (keyBytes = this.folderStore.serializeMessage(this.getFolderRef(), msg)) == null ? StringFormatter.empty : Base64Encoder.toBase64Text(keyBytes);

            contentCount += 1;
            if ((msg.getFlags() & 1L) != 1L) {
                contentUnreadCount += 1;
            }

            // Fires after each message is serialized but before the counts change, so handlers
            // still see the old counts.
            this.onMessageAdded(new MessageAddedEventArgs(entryId, msg));
        }

        // Counts are updated once for the whole batch, then the store is flushed once. If
        // serialization throws midway, the messages already written stay in the store without this
        // update or flush.
        this.updateCounts(contentCount, contentUnreadCount, false);
        this.folderStore.flush();
    }

    /**
     * Moves the contents of a folder to a destination folder.
     *
     * @param destination The {@code FolderInfo} object of the destination folder.
     */
    public final void moveContents(FolderInfo destination) {
        // Both the destination and its reference must be non-null.
        if (destination == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (destination.getFolderRef() == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Moving into the same folder, judged by reference key, does nothing.
        if (this.folderRef.getKey() == destination.folderRef.getKey()) {
            return;
        }

        // A source with a content count of 0 does nothing at all, not even a flush.
        if (this.getContentCount() != 0) {
            if (destination.getContentCount() != 0) {
                // When the destination already has items, each message's properties are saved into
                // it one by one, with one ItemMoved per message. The source node is truncated
                // afterwards.
                for (MessageInfo src : (Iterable<MessageInfo>) this.enumerateMessages()) {
                    this.folderStore.saveProperties(destination.getFolderRef(), src.getProperties());

                    this.onItemMoved(new ItemMovedEventArgs(src, destination));
                }

                // The destination's counts are raised while the source counts are still intact.
                // The source's own reset comes later, after the counts have been read.
                destination.updateCounts(this.getContentCount(), this.getContentUnreadCount(), false);
                this.folderStore.truncateNode(this.getFolderRef());
            } else {
                // When the destination is empty, linkNode moves the whole contents without a
                // per-message copy, and no ItemMoved events are raised.
                destination.updateCounts(this.getContentCount(), this.getContentUnreadCount(), false);
                this.folderStore.linkNode(this.getFolderRef(), destination.getFolderRef());
            }

            // The source's current counts are subtracted from themselves: total 7 and unread 2
            // become 0 and 0. updateCounts leaves unread alone when it is already 0.
            this.updateCounts(this.getContentCount(), this.getContentUnreadCount(), true);
            this.folderStore.flush();
        }
    }

    /**
     * Moves subfolders from one folder item to other.
     *
     * @param destination The {@code FolderInfo} object of the destination folder.
     */
    public final void moveSubfolders(FolderInfo destination) {
        if (destination == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (destination.getFolderRef() == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (this.folderRef.getKey() == destination.folderRef.getKey()) {
            return;
        }

        // Throws when the store reports this folder as an ancestor of the destination.
        if (this.folderStore.isAncestor(this.getFolderRef(), destination.getFolderRef())) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // hasSubFolders may list the store when PR_SUBFOLDERS is absent.
        if (this.hasSubFolders()) {
            if (destination.hasSubFolders()) {
                // When the destination already has sub-folders, each source sub-folder gets a link
                // property under the destination and one ItemMoved. The source's storage is
                // removed afterwards.
                for (FolderInfo subItem : (Iterable<FolderInfo>) this.enumerateFolders()) {
                    this.folderStore.setLinkProperty(destination.getFolderRef(), subItem.getProperties(), subItem.folderRef);
                    this.onItemMoved(new ItemMovedEventArgs(subItem, destination));
                }

                this.folderStore.removeStorage(this.getFolderRef());
            } else {
                // When the destination has no sub-folders, the store's unlinkNode moves them in
                // one call, without per-folder events.
                this.folderStore.unlinkNode(this.getFolderRef(), destination.getFolderRef());
            }

            // The source is marked as having no sub-folders, and the destination is flagged if it
            // is not already. Both need PR_SUBFOLDERS in their cached collections.
            this.setHasSubFolders((byte) 0);

            if (!destination.getProperties().get_Item(MapiPropertyTag.PR_SUBFOLDERS).getBoolean()) {
                destination.setHasSubFolders((byte) 1);
            }

            this.folderStore.flush();
        }
    }

    /**
     * Merges one folder item with other.
     *
     * @param src The folder item to merge into this one.
     */

    public final void mergeWith(FolderInfo src) {
        // Merges without raising ItemMoved for the folder itself.
        this.mergeWith(src, false);
    }

    /**
     * Invoked by onMessageAdded. It is package-visible, and null means no listener.
     */
    MessageAddedEventHandler messageAddedHandler;
    public final Event MessageAdded = new FolderMessageAddedEvent(this);

    ItemMovedEventHandler itemMovedHandler;
    /**
     * Read by onItemMoved. mergeSubFolders also adds it to each child folder's ItemMoved when
     * notifyMoved is true.
     */
    public Event ItemMoved = new FolderItemMovedEvent(this);

    /**
     * Merges one folder item with other.
     *
     * @param src         The folder item to merge into this one.
     * @param notifyMoved Specifies whether an ItemMoved event is triggered.
     */

    public final void mergeWith(FolderInfo src, boolean notifyMoved) {
        Arguments.requireNonNull(src, StringDecoder.decode(new byte[]{}));
        // Only a store object different from this one is accepted. The test compares references,
        // not equality.
        if (ObjectHelper.referenceEquals(src.folderStore, this.folderStore)) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        final int MessageCap = 10;

        // With notifyMoved, the first event announces this folder itself, with a null destination.
        if (notifyMoved) {
            this.onItemMoved(new ItemMovedEventArgs(this, null));
        }

        int mergedTotal = 0;
        int mergedUnread = 0;

        for (String id : (Iterable<String>) src.enumerateMessagesEntryId()) {
            // Each Base64 entry id is decoded and reduced by readChecksum to the id used to load
            // the message from the source store.
            long storeId = MapiUtils.readChecksum(Base64Encoder.fromBase64(id));

            // Loads the message's properties from the source store, with this folder's reference
            // passed along.
            MapiPropertyCollection msg = this.folderStore.loadMessageProperties(src.folderStore, storeId, this.getFolderRef());
            // A message counts as read only when flag bit 0x1 is set. Missing flags count as
            // unread.
            boolean isRead = isFlagSet(msg.get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS));
            if (!isRead) {
                mergedUnread++;
            }

            // The new entry id wraps the row id masked to unsigned 32 bits, so row id -1 becomes
            // 4294967295 rather than a negative long. PR_LTP_ROW_ID must be present.
            byte[] entryIdBytes = MapiUtils.wrapWithHeader(new PropertyTag(msg.get_Item(MapiPropertyTag.PR_LTP_ROW_ID).getInt32() & 0xffffffffL), this.folderStore.getStoreKey());
            String messageId = entryIdBytes == null ? StringFormatter.empty : Base64Encoder.toBase64Text(entryIdBytes);

            this.onItemMoved(new ItemMovedEventArgs(messageId, msg, this));

            mergedTotal++;

            // When getLicenseStatus returns 0, the loop stops after 10 messages. Counts are still
            // updated for those 10, and the sub-folder merge still runs.
            if (mergedTotal == MessageCap && ConfigFlags.getLicenseStatus() == 0) {
                break;
            }
        }

        // Counts are added once after the loop and then flushed. Each child folder handles its own
        // counts during the recursive merge that follows.
        this.updateCounts(mergedTotal, mergedUnread, false);
        this.folderStore.flush();

        if (src.hasSubFolders()) {
            this.mergeSubFolders(src, notifyMoved);
        }
    }

    /**
     * Removes item stored in mapi folder.
     *
     * @param entryId entryId of the item to remove.
     */
    public final void deleteChildItem(byte[] entryId) {
        if (entryId == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // The raw id is turned into Base64 text so the batch method can decode it the same way as
        // its other input.
        this.deleteChildItems(Array.toGenericList(new String[]{Base64Encoder.toBase64Text(entryId)}));
    }

    /**
     * Removes items stored in mapi folder.
     *
     * @param iterable A list of entryId string objects to remove.
     */
    public final void deleteChildItems(Iterable iterable) {
        // Here format is checked before writability, then the null list, which is the reverse of
        // addMessage.
        if (this.folderStore.getFormat() == 1) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }

        if (!this.folderStore.isWritable()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (iterable == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        PropertyTag tag;
        IGenericList<PropertyTag> removedMessages = new List<PropertyTag>();
        IGenericList<PropertyTag> removedFolders = new List<PropertyTag>();

        int unreadCount = 0;
        for (String mid : (Iterable<String>) iterable) {
            // Each id is decoded from Base64 and reduced by readChecksum to a tag, and only types
            // 2 and 4 are handled. Any other type throws, leaving the earlier items processed
            // while the count update and flush below are skipped.
            if ((tag = new PropertyTag(MapiUtils.readChecksum(Base64Encoder.fromBase64(mid)))).getType() == 2) {
                this.folderStore.deleteMessage(tag);
                removedFolders.addItem(tag);
            } else if (tag.getType() == 4) {
                MapiProperty flag;
                // Type 4 items count as unread when flags exist with data and bit 0x1 clear.
                // Missing flags are not counted as unread here.
                if ((flag = this.folderStore.getProperty(tag.getKey(), MapiPropertyTag.PR_MESSAGE_FLAGS)) != null && flag.getData() != null && (flag.getLong() & 1L) != 1L) {
                    unreadCount++;
                }

                this.folderStore.deleteFolder(tag);
                removedMessages.addItem(tag);
            } else {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }
        }

        // Type 4 tags are appended to the folder node and both counts are lowered. Three removed
        // with one unread gives total -3 and unread -1.
        if (removedMessages.size() != 0) {
            this.folderStore.appendNodes(this.getFolderRef(), removedMessages);
            this.updateCounts(removedMessages.size(), unreadCount, true);
        }

        if (removedFolders.size() != 0) {
            // For type 2 tags, PR_SUBFOLDERS is cleared only when hasNodes reports true.
            boolean hasfolder = this.folderStore.hasNodes(this.getFolderRef(), removedFolders);
            if (hasfolder) {
                this.setHasSubFolders((byte) 0);
            }
        }

        // One flush covers the whole batch.
        this.folderStore.flush();
    }

    /**
     * Updates properties of message items stored in mapi folder.
     *
     * @param entryId String entryId of a message item.
     * @param msgItem The mapi message item used for updating the original one.
     */
    public final void updateMessage(String entryId, MapiMessageItemBase msgItem) {
        // Rejects a null or empty entryId with ArgumentException and a null item with
        // ArgumentNullException.
        if (StringFormatter.isNullOrEmpty(entryId)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (msgItem == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // The stored message is read and compared with the new one. Only the differing properties
        // are applied, through changeMessages, so that method's format and writability checks run
        // after this read.
        long id = MapiUtils.readChecksum(Base64Encoder.fromBase64(entryId));
        MapiMessage existingMessage = this.folderStore.readMessage(id);
        MapiPropertyCollection updatedProps = MapiUtils.diffProperties(existingMessage, msgItem.toMapiMessage());

        this.changeMessages(Array.toGenericList(new String[]{entryId}), updatedProps);
    }

    /**
     * Updates properties of message items stored in mapi folder.
     *
     * @param entryIds   The entryId strings of the message items.
     * @param properties Mapi properties to update items with.
     */
    public final void changeMessages(Iterable entryIds, MapiPropertyCollection properties) {
        // Same check order as deleteChildItems: format, then writability, then the null arguments.
        if (this.folderStore.getFormat() == 1) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }

        if (!this.folderStore.isWritable()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (entryIds == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (properties == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        IGenericList<Long> updatedMessages = new List<Long>();

        // The properties are written once at root level before any entry id is validated.
        folderStore.writeRootProperties(properties);

        PropertyTag tag;
        for (String id : (Iterable<String>) entryIds) {
            // Only type 4 ids are accepted. Another type throws after the earlier ids have already
            // been updated, and the node write and flush are skipped.
            if ((tag = new PropertyTag(MapiUtils.readChecksum(Base64Encoder.fromBase64(id)))).getType() == 4) {
                this.folderStore.updateProperties(tag, properties);
                updatedMessages.addItem(tag.getKey());
            } else {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }
        }

        if (updatedMessages.size() != 0) {
            // The per-folder node write happens only when at least one message was updated.
            this.folderStore.writeNodes(this.folderRef, updatedMessages, properties);
            if (properties.containsKey(MapiPropertyTag.PR_MESSAGE_FLAGS)) {
                MapiProperty flag = properties.get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS);
                // When the flags are among the properties, unread moves by the number of updated
                // messages. Bit 0x1 set subtracts and clear adds, so marking 3 messages read
                // lowers unread by 3 without checking each message's prior state. The total is
                // unchanged.
                this.updateCounts(0, updatedMessages.size(), isFlagSet(flag));
            }
        }

        this.folderStore.flush();
    }

    /**
     * Updates properties of all message items stored in the folder.
     *
     * @param properties Mapi properties to update items with.
     */
    public final void changeMessages(MapiPropertyCollection properties) {
        // Applies the properties to every message listed by enumerateMessagesEntryId.
        this.changeMessages(this.enumerateMessagesEntryId(), properties);
    }

    /**
     * Changes folders container class.
     *
     * @param newName The new container class.
     */
    public final void changeContainerClass(String newName) {
        // Writability is checked first. Any format other than 0 then raises
        // NotImplementedException.
        if (!this.folderStore.isWritable()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (this.folderStore.getFormat() == 0) {
            // Adds the wide property or overwrites its data. The 8-bit form is left as it is, and
            // getContainerClass prefers the wide form, so it returns the new value.
            if (!this.getProperties().containsKey(MapiPropertyTag.PR_CONTAINER_CLASS_W)) {
                this.propertyCollection.add(MapiPropertyTag.PR_CONTAINER_CLASS_W, new MapiProperty(MapiPropertyTag.PR_CONTAINER_CLASS_W, Encoding.getUnicode().getBytes(newName)));
            } else {
                this.getProperties().get_Item(MapiPropertyTag.PR_CONTAINER_CLASS_W).setDataCopy(Encoding.getUnicode().getBytes(newName));
            }

            // Only the changed property is pushed through updateWithParent, then the store is
            // flushed.
            MapiPropertyCollection containerProps = new MapiPropertyCollection();
            containerProps.add(MapiPropertyTag.PR_CONTAINER_CLASS_W, this.propertyCollection.get_Item(MapiPropertyTag.PR_CONTAINER_CLASS_W));

            this.folderStore.updateWithParent(this.folderRef, containerProps);
            this.folderStore.flush();
        } else {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Changes folders displayName.
     *
     * @param newName The new display name.
     */
    public final void changeDisplayName(String newName) {
        // Same pattern as changeContainerClass: check writability, support format 0 only.
        if (!this.folderStore.isWritable()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (this.folderStore.getFormat() == 0) {
            // Adds or overwrites PR_DISPLAY_NAME_W. getDisplayName prefers the wide form, so it
            // returns the new name.
            if (!this.getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_NAME_W)) {
                this.propertyCollection.add(MapiPropertyTag.PR_DISPLAY_NAME_W, new MapiProperty(MapiPropertyTag.PR_DISPLAY_NAME_W, Encoding.getUnicode().getBytes(newName)));
            } else {
                this.getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_NAME_W).setDataCopy(Encoding.getUnicode().getBytes(newName));
            }

            // Only the display-name property is pushed to the store, followed by a flush.
            MapiPropertyCollection displayProps = new MapiPropertyCollection();
            displayProps.add(MapiPropertyTag.PR_DISPLAY_NAME_W, this.propertyCollection.get_Item(MapiPropertyTag.PR_DISPLAY_NAME_W));

            this.folderStore.updateWithParent(this.folderRef, displayProps);
            this.folderStore.flush();
        } else {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Adds or subtracts deltas on the cached counts and pushes only the changed ones. It never
     * flushes, so callers must flush.
     */
    final void updateCounts(int contentCount, int unreadCount, boolean isSubtraction) {
        MapiPropertyCollection updater = new MapiPropertyCollection();

        // The total changes only when PR_CONTENT_COUNT exists and the delta is non-zero. 10 plus 3
        // gives 13, and with isSubtraction 10 gives 7.
        if (this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT) != null) {
            int newCount;
            if (contentCount != 0) {
                newCount = this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT).getInt32();

                if (isSubtraction) {
                    newCount -= contentCount;
                } else {
                    newCount += contentCount;
                }

                this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT).setInt32(newCount);
                updater.add(MapiPropertyTag.PR_CONTENT_COUNT, this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT));
            }
        }

        // Unread changes only when the property exists and the delta is positive. Zero or negative
        // deltas are ignored.
        if (this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_UNREAD) != null && unreadCount != 0) {
            int newUnread = this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_UNREAD).getInt32();

            if (unreadCount > 0) {
                if (isSubtraction) {
                    newUnread -= unreadCount;
                } else {
                    newUnread += unreadCount;
                }

                this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_UNREAD).setInt32(newUnread);
                updater.add(MapiPropertyTag.PR_CONTENT_UNREAD, this.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_UNREAD));
            }
        }

        // Nothing is sent to the store when neither count changed.
        if (updater.size() > 0) {
            this.folderStore.updateWithParent(this.getFolderRef(), updater);
        }
    }

    final void setHasSubFolders(byte val) {
        // The byte is widened without sign, so (byte) 1 is stored as 1. PR_SUBFOLDERS must already
        // be cached.
        this.getProperties().get_Item(MapiPropertyTag.PR_SUBFOLDERS).setInt32(val & 0xFF);
        MapiPropertyCollection updater = new MapiPropertyCollection();
        updater.add(MapiPropertyTag.PR_SUBFOLDERS, this.getProperties().get_Item(MapiPropertyTag.PR_SUBFOLDERS));
        // Pushes only this property and does not flush. The calling write method flushes.
        this.folderStore.updateWithParent(this.getFolderRef(), updater);
    }

    final IGenericEnumerable enumerateFoldersMatching(MailQuery expression) {
        // Same range arguments as getContents(MailQuery): start 0, extent -1 and selector 1, with
        // the query.
        return this.folderStore.enumerateItems(this.getFolderRef(), 0, -1, expression, 1);
    }

    private void mergeSubFolders(FolderInfo src, boolean notifyMoved) {
        // Both lists are taken once, before the loop.
        Iterable sourceFolders = src.getSubFolders();
        Iterable destFolders = this.getSubFolders();

        FolderInfo targetSubFolder;

        for (FolderInfo sourceSubFolder : (Iterable<FolderInfo>) sourceFolders) {
            boolean found = false;
            for (FolderInfo destFolder : (Iterable<FolderInfo>) destFolders) {

                // The first destination sub-folder whose display name is equal by equals2 is
                // merged recursively.
                if (StringFormatter.equals2((targetSubFolder = destFolder).getDisplayName(), sourceSubFolder.getDisplayName())) {
                    found = true;

                    if (notifyMoved) {
                        // Subscribes this folder's handler to the child, so moves inside the child
                        // reach the same listener.
                        targetSubFolder.ItemMoved.add(this.itemMovedHandler);
                    }

                    targetSubFolder.mergeWith(sourceSubFolder, notifyMoved);
                    break;
                }
            }

            if (!found) {
                if (src.folderStore.getFormat() == 1) {
                    // The code page is applied to a format-1 source folder's properties before
                    // they are copied.
                    MapiUtils.applyCodePage(sourceSubFolder.getProperties());
                }

                if (sourceSubFolder.getProperties().containsKey(MapiPropertyTag.PR_CONTENT_COUNT)) {
                    // The copied total is zeroed because the recursive mergeWith adds the merged
                    // total back through updateCounts. This changes the source folder's cached
                    // collection.
                    sourceSubFolder.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT).setLong(0L);
                }

                // Creates a node under this folder from the source properties and re-reads it
                // through the store constructor.
                PropertyTag nodeRef = this.folderStore.addNode(this.getFolderRef(), sourceSubFolder.getProperties());

                targetSubFolder = new FolderInfo(nodeRef, this.folderStore);
                if (notifyMoved) {
                    targetSubFolder.ItemMoved.add(this.itemMovedHandler);
                }

                targetSubFolder.mergeWith(sourceSubFolder, notifyMoved);
            }
        }
    }

    private void onMessageAdded(MessageAddedEventArgs e) {
        // With no handler, the event is silently dropped.
        if (this.messageAddedHandler != null) {
            this.messageAddedHandler.invoke(this, e);
        }
    }

    private void onItemMoved(ItemMovedEventArgs e) {
        // Same null check for ItemMoved. Handlers receive this folder as the sender.
        if (this.itemMovedHandler != null) {
            this.itemMovedHandler.invoke(this, e);
        }
    }

    private MapiMessage createMessageFromFile(String filespec, String attachMimeType) {
        // Only the file-name part of the path names the message and the attachment.
        String filename = PathHelper.getFileName(filespec);

        MapiMessage msg = new MapiMessage(
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            filename,
            StringFormatter.empty,
            1);
        // Recipients are cleared, then the sender and display fields are set to zero-length data,
        // and the body and RTF properties are removed.
        msg.getRecipients().clear();

        // A null or empty class falls back to a default. The value ends up as the wide message
        // class.
        if (StringFormatter.isNullOrEmpty(attachMimeType)) {
            attachMimeType = StringDecoder.decode(new byte[]{});
        }

        msg.setProperty(new MapiProperty(MapiPropertyTag.PR_MESSAGE_CLASS_W, Encoding.getUnicode().getBytes(attachMimeType)));

        msg.setProperty(new MapiProperty(MapiPropertyTag.PR_SENDER_NAME_W, new byte[0]));
        msg.setProperty(new MapiProperty(MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_W, new byte[0]));

        msg.setProperty(new MapiProperty(MapiPropertyTag.PR_SENDER_ENTRYID, new byte[0]));
        msg.setProperty(new MapiProperty(MapiPropertyTag.PR_SENDER_SEARCH_KEY, new byte[0]));

        msg.setProperty(new MapiProperty(MapiPropertyTag.PR_DISPLAY_TO_W, new byte[0]));
        msg.setProperty(new MapiProperty(MapiPropertyTag.PR_DISPLAY_CC_W, new byte[0]));
        msg.setProperty(new MapiProperty(MapiPropertyTag.PR_DISPLAY_BCC_W, new byte[0]));

        msg.getProperties().remove(MapiPropertyTag.PR_BODY_W);
        msg.getProperties().remove(MapiPropertyTag.PR_RTF_COMPRESSED);

        // The modification and delivery times are set to the same instant.
        DateTime now = DateTime.getNow().Clone();
        msg.setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, now.Clone()));
        msg.setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_MESSAGE_DELIVERY_TIME, now.Clone()));

        // The whole file is read into a buffer sized by the stream length and added as the only
        // attachment. The stream is disposed in finally even when reading fails.
        FileStream mimeStream = FontFileStreams.openStream(filespec);
        try {
            byte[] buff = new byte[(int) mimeStream.getLength()];
            mimeStream.read(buff, 0, buff.length);
            msg.getAttachments().add(filename, buff);
            Metered.reportStreamConsumption(mimeStream);
        } finally {
            if (mimeStream != null) {
                mimeStream.dispose();
            }
        }

        return msg;
    }

    /**
     * Does nothing when the collection's signature is null.
     */
    private static void compressProperties(MapiMessage msgItem) {
        if (msgItem.getProperties().getSignature() == null) {
            return;
        }

        // Otherwise the signature bytes are encoded to text by MacBinaryDetector.encodeStream with
        // the Unicode encoding.
        String cmapStream = MacBinaryDetector.encodeStream(new MemoryStream(msgItem.getProperties().getSignature()), Encoding.getUnicode());

        // Keeps at most 255 characters and then trims them, so 300 characters become the first 255
        // without edge whitespace. The result is stored under the literal property tag.
        msgItem.setStringProperty(1712914463L, StringFormatter.trim(StringFormatter.substring(cmapStream, 0, MathUtil.min(cmapStream.length(), 255))));
    }

    private static void clearInternalFlag(MapiMessage msg) {
        // Flags are read as a 32-bit value. Absent flags leave the message untouched, and flags
        // 0x5 become 0x1, stored back as four bytes.
        Integer messageFlagsInt32 = msg.getPropertyInt32(MapiPropertyTag.PR_MESSAGE_FLAGS);
        if (messageFlagsInt32 != null) {
            long flags = messageFlagsInt32.intValue() & ~4L;
            byte[] data = BitConverter.getBytesInt32((int) flags);
            msg.setProperty(new MapiProperty(MapiPropertyTag.PR_MESSAGE_FLAGS, data));
        }
    }

    private static boolean isFlagSet(MapiProperty mapiFlagsProperty) {
        // True only for a property with data whose bit 0x1 is set. A null property or null data
        // gives false.
        if (mapiFlagsProperty != null && mapiFlagsProperty.getData() != null) {
            long flags = mapiFlagsProperty.getLong();
            if ((flags & 1L) == 1L) {
                return true;
            }
            return false;
        }
        return false;
    }

    private FolderInfo getOrCreateSubFolder(String path) {
        // The path is split with flag 1 and walked from this folder, so an empty parts array
        // returns this folder.
        String[] nodePathParts = StringFormatter.splitCharsFlags(path, new char[]{}, (short) 1);

        FolderInfo root = this;
        String item;
        for (String nodePathPart : nodePathParts) {
            item = nodePathPart;
            // The container class is read from the starting folder on every step, not from the
            // current parent. An empty value falls back to the default class.
            String type = this.getContainerClass();

            FolderInfo nodeItem;
            // Each part is looked up case-sensitively under the current folder, created only if
            // missing, and becomes the next parent.
            if ((nodeItem = root.getSubFolder(item)) == null) {
                nodeItem = root.addSubFolder(item, StringFormatter.isNullOrEmpty(type) ? StringDecoder.decode(new byte[]{}) : type);
            }

            root = nodeItem;
        }

        return root;
    }

    /**
     * Tells whether this folder satisfies a compiled query restriction (a group joined by a
     * logical operator, or a single field comparison on the folder's class, name or counts).
     */
    final boolean matchesRestriction(com.aspose.email.internal.xmlschema.ContactStore restriction) {
        // A null restriction, or one without properties, never matches.
        if (restriction == null || restriction.getProperties() == null) {
            return false;
        }

        if (restriction.getProperties().get(MailFieldNames.LOGICAL_OPERATOR) != null) {
            String value = restriction.getProperties().get(MailFieldNames.LOGICAL_OPERATOR).getStringValue();
            // The operator's index in keywordTable decides. Index 0 needs every child to match (no
            // children gives true). Index 1 needs any child (no children gives false). Other
            // indexes fall through to false.
            switch (FolderInfo.keywordTable.indexOf(value)) {
                case 0: {
                    java.util.Iterator iterator = restriction.getChildren().iterator();
                    while (iterator.hasNext()) {
                        if (!this.matchesRestriction((com.aspose.email.internal.xmlschema.ContactStore) iterator.next())) {
                            return false;
                        }
                    }
                    return true;
                }
                case 1: {
                    java.util.Iterator iterator = restriction.getChildren().iterator();
                    while (iterator.hasNext()) {
                        if (this.matchesRestriction((com.aspose.email.internal.xmlschema.ContactStore) iterator.next())) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        } else if (restriction.getProperties().get(MailFieldNames.PROPERTY) != null) {
            // With no logical operator, a property key means a single comparison. With neither,
            // the result is false.
            return this.matchesSingle(restriction);
        }

        return false;
    }

    private boolean matchesSingle(com.aspose.email.internal.xmlschema.ContactStore restriction) {
        // All three keys must exist, or getRestrictionString throws, even though empty values are
        // only tested afterwards. Match case comes from boolean text and defaults to false.
        String keyword = getRestrictionString(restriction, MailFieldNames.PROPERTY);
        String operator = getRestrictionString(restriction, MailFieldNames.RELATION);
        String value = getRestrictionString(restriction, MailFieldNames.VALUE);
        boolean matchCase = false;
        if (restriction.getProperties().get(MailFieldNames.MATCH_CASE) != null) {
            matchCase = com.aspose.email.internal.contracts.BooleanUtil
                    .parseBoolean(restriction.getProperties().get(MailFieldNames.MATCH_CASE).getStringValue());
        }

        if (StringFormatter.isNullOrEmpty(keyword) || StringFormatter.isNullOrEmpty(operator)) {
            return false;
        }

        // The numeric cases parse the value into this holder, which starts at 0, ignoring whether
        // the parse succeeded.
        final long[] out = {0};
        // Indexes 2 to 5 pick the field to compare. Any other index, including the two operator
        // entries, raises NotSupportedException naming the keyword.
        switch (FolderInfo.keywordTable.indexOf(keyword)) {
            case 2:
                return MapiUtils.matchesString(this.getContainerClass(), operator, value, matchCase);
            case 3:
                return MapiUtils.matchesString(this.getDisplayName(), operator, value, matchCase);
            case 4:
                com.aspose.email.internal.contracts.LongHelper.tryParseLong(value, out);
                return MapiUtils.compareInt(this.getContentCount(), operator, out[0]);
            case 5:
                com.aspose.email.internal.contracts.LongHelper.tryParseLong(value, out);
                return MapiUtils.compareInt(this.getContentUnreadCount(), operator, out[0]);
            default:
                throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{keyword}));
        }
    }

    private static String getRestrictionString(com.aspose.email.internal.xmlschema.ContactStore restriction, String key) {
        // Throws ArgumentNullException when the properties or the key are missing, rather than
        // returning null.
        if (restriction.getProperties() != null && restriction.getProperties().get(key) != null) {
            return restriction.getProperties().get(key).getStringValue();
        }

        throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
    }

    // logical operators (and, or), then the folder fields a query can compare
    private static final com.aspose.email.internal.types.StringLookup keywordTable = new com.aspose.email.internal.types.StringLookup(
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));
}
