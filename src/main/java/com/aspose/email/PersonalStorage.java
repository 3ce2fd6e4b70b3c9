package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.Event;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

///<summary>
///Represents an Outlook PST (personal storage) file or OST (offline storage) file.
///</summary>
public class PersonalStorage implements IDisposable {
    /**
     * Occurs when a storage file has been processed.
     */
    public final Event StorageProcessed = new StorageProcessedEvent(this);
    StorageProcessedEventHandler storageProcessedHandler;


    ItemMovedEventHandler itemMovedHandler;
    /**
     * Occurs when an item is moved to other folder from source file.
     */
    public final Event ItemMoved = new ItemMovedEvent(this);
    MapiStoreReader file;
    private final MessageStore messageStore;
    private final FolderInfo rootFolder;

    private PersonalStorage(MapiStoreReader file) {
        this.file = file;
        messageStore = new MessageStore(file);
        this.file.setStoreKey(messageStore.getStoreEntryId());

        long key = messageStore.getRecordKey() == null
                ? 290L
                : MapiUtils.readChecksum(messageStore.getRecordKey());
        rootFolder = new FolderInfo(new PropertyTag(key), this.file);
    }

    /// <summary>
    ///         Gets the root folder contained in this personal storage file.
    ///         </summary>
    public final FolderInfo getRootFolder() {
        return rootFolder;
    }

    /// <summary>
    ///         Gets a <see cref="MessageStore"/> object containing information
    ///         regarding the mailbox contained in this personal storage file.
    ///         </summary>
    public final MessageStore getStore() {
        return messageStore;
    }

    public final int getFormat() {
        return file.getMode();
    }

    /// <summary>
    ///         Gets a value indicating whether this storage object allows
    ///         for changes. 
    ///         </summary>
    public final boolean canWrite() {
        return file.isWritable();
    }

    /// <summary>
    ///         Gets a value indicating whether this storage file is
    ///         built on UNICODE physical structure.
    ///         </summary>
    public final boolean isUnicode() {
        if (file.getFormat() == 0) {
            return true;
        }

        return false;
    }

    /**
     * Loads <see cref="PersonalStorage"/> from offline storage or personal storage file.
     *
     * @param path Path to a file that resides on local file system
     * @return PersonalStorage compatible with file's format.
     */
    public static PersonalStorage fromFile(String path) {
        return fromFile(path, true);
    }

    /**
     * Loads <see cref="PersonalStorage"/> from offline storage or personal storage file.
     *
     * @param path     Path to a file that resides on local file system
     * @param writable Indicates if the file should be opened for writing.
     * @return PersonalStorage compatible with file's format.
     */
    public static PersonalStorage fromFile(String path, boolean writable) {
        if (StringFormatter.isNullOrEmpty(path)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        FileStream fs = null;
        try {
            fs = writable
                    ? new FileStream(path, 3, 3)
                    : new FileStream(path, 3, 1);
            return openFromStream(fs, writable);
        } catch (RuntimeException e) {
            if (fs != null) {
                fs.dispose();
            }
            throw e;
        }
    }

    /**
     * Loads <see cref="PersonalStorage"/> from offline storage or personal storage stream.
     *
     * @param stream   The stream
     * @param writable Indicates if the storage should be opened for writing.
     * @return PersonalStorage compatible with file's format.
     */
    public static PersonalStorage fromStream(InputStream stream, boolean writable) {
        return openFromStream(Stream.fromJava(stream), writable);
    }

    static PersonalStorage openFromStream(Stream stream, boolean writable) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        return new PersonalStorage(new MapiStoreReader(stream, writable));
    }

    /**
     * Loads <see cref="PersonalStorage"/> from offline storage or personal storage stream.
     *
     * @param stream        The stream
     * @return PersonalStorage compatible with file's format.
     */
    public static PersonalStorage fromStream(InputStream stream) {
        return openFromStreamDefault(Stream.fromJava(stream));
    }

    static PersonalStorage openFromStreamDefault(Stream stream) {
        return openFromStream(stream, true);
    }

    /**
     * Creates an empty personal storage file and loads it's content.
     *
     * @param path            A path to new file.
     * @param hierarchyFormat Indicates a format for a storage structure.
     * @return A <see cref="PersonalStorage"/> instance.
     */
    public static PersonalStorage create(String path, int hierarchyFormat) {
        if (hierarchyFormat == 1) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(path)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        FileStream fs = new FileStream(path, 1, 3);
        try {
            return createFromStream(fs, hierarchyFormat);
        } catch (RuntimeException e) {
            if (FontFileStreams.exists(path)) {
                FontFileStreams.delete(path);
            }
            throw e;
        }
    }

    public static PersonalStorage create(Stream stream, int hierarchyFormat) {
        return createFromStream(stream, hierarchyFormat);
    }

    static PersonalStorage createFromStream(Stream stream, int hierarchyFormat) {
        if (hierarchyFormat == 1) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }

        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        try {
            return new PersonalStorage(new MapiStoreReader(stream, hierarchyFormat));
        } catch (RuntimeException e) {
            stream.close();
            throw e;
        }
    }

    public static PersonalStorage create(OutputStream stream, int hierarchyFormat) {
        Stream inner = new MemoryStream();
        PersonalStorage result = createFromStream(inner, hierarchyFormat);
        result.file.accessor.getStore().backingFile = stream;
        return result;
    }

    /**
     * Save file to a different specified path.
     *
     * @param path            A path to file, where to save.
     * @param hierarchyFormat Indicates a format for a storage structure.
     */
    public final void saveAs(String path, int hierarchyFormat) {
        file.setLabel(path);
        if (FontFileStreams.exists(path)) {
            PersonalStorage storage = PersonalStorage.fromFile(path, true);
            try {
                storage.convertTo(hierarchyFormat);
            } finally {
                storage.dispose();
            }
        }
    }

    /**
     * Converts current storage to specified format.
     *
     * @param hierarchyFormat A format to which current storage should be converted.
     */
    public final void convertTo(int hierarchyFormat) {
        if (!isUnicode()) {
            throw new NotImplementedException();
        }

        if (getFormat() == 0 && hierarchyFormat == 1) {
            throw new NotImplementedException();
        }
        if (getFormat() == 1 && hierarchyFormat == 0) {
            byte[] fileEntryId = getSpecialFolderEntryId();
            byte[] deletedItems = null;
            byte[] outbox = null;
            FolderInfo ib;
            if ((ib = getPredefinedFolder(1)) != null) {
                deletedItems = ib.getEntryId();
            }
            if ((ib = getPredefinedFolder(2)) != null) {
                outbox = ib.getEntryId();
            }

            if (fileEntryId != null && deletedItems != null) {
                MapiPropertyCollection props = new MapiPropertyCollection();

                if (messageStore.getDisplayName().length() == 0) {
                    messageStore.getProperties().add(MapiPropertyTag.PR_DISPLAY_NAME_W, new MapiProperty(MapiPropertyTag.PR_DISPLAY_NAME_W,
                            Encoding.getUnicode().getBytes(StringDecoder.decode(new byte[]{}))));
                } else {
                    messageStore.getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_NAME_W).setDataCopy(Encoding.getUnicode().
                            getBytes(StringDecoder.decode(new byte[]{})));
                }

                props.add(MapiPropertyTag.PR_DISPLAY_NAME_W, messageStore.getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_NAME_W));

                messageStore.getProperties().add(MapiPropertyTag.PR_IPM_SUBTREE_ENTRYID, new MapiProperty(MapiPropertyTag.PR_IPM_SUBTREE_ENTRYID, fileEntryId));
                props.add(MapiPropertyTag.PR_IPM_SUBTREE_ENTRYID, messageStore.getProperties().get_Item(MapiPropertyTag.PR_IPM_SUBTREE_ENTRYID));

                messageStore.getProperties().add(MapiPropertyTag.PR_IPM_WASTEBASKET_ENTRYID, new MapiProperty(MapiPropertyTag.PR_IPM_WASTEBASKET_ENTRYID, deletedItems));
                props.add(MapiPropertyTag.PR_IPM_WASTEBASKET_ENTRYID, messageStore.getProperties().get_Item(MapiPropertyTag.PR_IPM_WASTEBASKET_ENTRYID));

                messageStore.getProperties().add(MapiPropertyTag.PR_IPM_OUTBOX_ENTRYID, new MapiProperty(MapiPropertyTag.PR_IPM_OUTBOX_ENTRYID, outbox));
                props.add(MapiPropertyTag.PR_IPM_OUTBOX_ENTRYID, messageStore.getProperties().get_Item(MapiPropertyTag.PR_IPM_OUTBOX_ENTRYID));

                if (messageStore.getProperties().containsKey(MapiPropertyTag.PR_PST_PASSWORD)) {
                    if (messageStore.getProperties().get_Item(MapiPropertyTag.PR_PST_PASSWORD).getLong() != 0L) {
                        messageStore.getProperties().get_Item(MapiPropertyTag.PR_PST_PASSWORD).setDataCopy(new byte[8]);
                    }

                }
                props.add(MapiPropertyTag.PR_PST_PASSWORD, messageStore.getProperties().get_Item(MapiPropertyTag.PR_PST_PASSWORD));

                file.saveRoot(props);
                return;
            }
        }
    }

    private byte[] getSpecialFolderEntryId() {
        FolderInfo ib;
        if ((ib = getFolderById(MapiUtils.wrapWithHeader(
                new PropertyTag(8354L), messageStore.getStoreEntryId()))) == null) {
            return null;
        }

        if ((ib = ib.getSubFolder(StringDecoder.decode(new byte[]{}))) != null) {
            return ib.getEntryId();
        }

        return null;
    }

    /**
     * Gets <see cref="MapiProperty"/> by key and tag. This method is used to extract 
     * large size properties, such as RTF body. 
     *
     * @param storeId Key of the property 
     * @param tag     Tag of the property.
     * @return A MapiProperty instance for a specified key and tag.
     */
    public final MapiProperty extractProperty(byte[] storeId, long tag) {
        if (storeId == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        return file.getProperty(MapiUtils.readChecksum(storeId), tag);
    }

    /**
     * Retrieves the content of a message from a personal storage file.
     *
     * @param messageInfo [Mandatory] Information about the message in the storage.
     * @return A <see cref="MapiMessage"/> instace for a specified <paramref name="messageInfo"/>.
     */
    public final MapiMessage extractMessage(MessageInfo messageInfo) {
        Arguments.requireNonNull(messageInfo, StringDecoder.decode(new byte[]{}));
        if (messageInfo.getStore() == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return file.readMessage(messageInfo.getStore().getKey());
    }

    /**
     * Retrieves the content of a message from a personal storage file.
     *
     * @param entryId [Mandatory] Identifier of the Message in the storage.
     * @return A <see cref="MapiMessage"/> instace for a specified <paramref name="entryId"/>.
     */
    public final MapiMessage extractMessage(byte[] entryId) {
        return file.readMessage(MapiUtils.readChecksum(entryId));
    }

    /**
     * Retrieves the content of a message from a personal storage file.
     *
     * @param base64EntryId [Mandatory] Identifier of the Message in the storage alligned to Base64 format.
     * @return A <see cref="MapiMessage"/> instace for a specified <paramref name="base64EntryId"/> identifier
     *         converted into array of bytes.
     */
    public final MapiMessage extractMessage(String base64EntryId) {
        return extractMessage(Base64Encoder.fromBase64(base64EntryId));
    }

    /**
     * Saves content of a message to a stream.
     *
     * @param base64EntryId Identifier of the Message in the storage alligned to Base64 format.
     * @param stream        A stream to save file to.
     */
    public final void saveMessageToStream(String base64EntryId, OutputStream stream) {
        StreamUtil.writeTo(new StorageStreamWriter(this, stream, base64EntryId));
    }

    void writeMessageToStream(String entryId, Stream stream) {
        if (StringFormatter.isNullOrEmpty(entryId)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        byte[] id = Base64Encoder.fromBase64(entryId);
        file.writeMessage(MapiUtils.readChecksum(id), stream);
    }

    /**
     * Collects all <see cref="MapiAttachment"/> objects of a <paramref name="messageInfo"/> specified.
     *
     * @param messageInfo Source message.
     * @return Collection of <see cref="MapiAttachment"/> items.
     */
    public final MapiAttachmentCollection extractAttachments(MessageInfo messageInfo) {
        if (messageInfo == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (messageInfo.getEntryId() == null) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        return file.getAttachments(messageInfo.getStore());
    }

    /**
     * Collects all <see cref="MapiAttachment"/> objects of a message specified.
     *
     * @param base64EntryId Entry Id of a source message aligned to Base64 format.
     * @return Collection of <see cref="MapiAttachment"/> items.
     */
    public final MapiAttachmentCollection extractAttachments(String base64EntryId) {
        if (StringFormatter.isNullOrEmpty(base64EntryId)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        long key = MapiUtils.readChecksum(Base64Encoder.fromBase64(base64EntryId));
        PropertyTag tag;
        if ((tag = new PropertyTag(key)).getType() != 4) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        return file.getAttachments(tag);
    }

    /**
     * Gets a <see cref="FolderInfo"/> for a given identifier.
     *
     * @param entryId Entry Id.
     * @return <see cref="FolderInfo"/> instance.
     */
    public final FolderInfo getFolderById(byte[] entryId) {
        if (entryId == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        return new FolderInfo(new PropertyTag(MapiUtils.readChecksum(entryId)), file);
    }

    /**
     * Gets a <see cref="FolderInfo"/> for a given identifier.
     *
     * @param base64EntryId Entry Id converted to Base64 format.
     * @return <see cref="FolderInfo"/> instance.
     */
    public final FolderInfo getFolderById(String base64EntryId) {
        if (StringFormatter.isNullOrEmpty(base64EntryId)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        return getFolderById(Base64Encoder.fromBase64(base64EntryId));
    }

    /**
     * Gets <see cref="FolderInfo"/> which is parent for a given <paramref name="base64EntryId"/>.
     *
     * @param base64EntryId Entry Id converted alligned to Base64 format.
     * @return <see cref="FolderInfo"/> instance.
     */
    public final FolderInfo getParentFolder(String base64EntryId) {
        if (StringFormatter.isNullOrEmpty(base64EntryId)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        return getParentFolder(Base64Encoder.fromBase64(base64EntryId));
    }

    /**
     * Gets <see cref="FolderInfo"/> which is parent for a given <paramref name="entryId"/>.
     *
     * @param entryId Entry Id.
     * @return <see cref="FolderInfo"/> instance.
     */
    public final FolderInfo getParentFolder(byte[] entryId) {
        if (entryId == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        long folderId;
        if ((folderId = MapiUtils.readChecksum(entryId)) == rootFolder.getFolderRef().getKey()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        return new FolderInfo(file.getNode(folderId), file);
    }

    /**
     * Gets a <see cref="FolderInfo"/> for a specific <see cref="StandardIpmFolder"/>
     * type.
     *
     * @param folderType Predefined folder type.
     * @return A <see cref="FolderInfo"/> instance for a <paramref name="folderType"/> requested.
     */
    public final FolderInfo getPredefinedFolder(int folderType) {
        return file.getFolder(folderType, messageStore.getProperties());
    }

    /**
     * Creates a predefined folder in a current storage.
     *
     * @param displayName   Display name of a folder. It may be a path of folders,
     *                      the missing ones of which shall be created.
     * @param folderType    A type of folder referenced by <see cref="StandardIpmFolder"/> value.
     * @param reuseExisting If <c>true</c>, an existing predefined folder is reused and renamed if needed,
     *                      and missing subfolders of the path are created.
     *                      If <c>false</c> and the predefined folder exists already,
     *                      the <see cref="InvalidOperationException"/> is thrown.
     * @return A <see cref="FolderInfo"/> instance.
     */
    public final FolderInfo createPredefinedFolder(String displayName, int folderType, boolean reuseExisting) {
        return reuseExisting ? getOrCreatePredefinedFolder(displayName, folderType) : createPredefinedFolder(displayName, folderType);
    }

    /**
     * Writes parameter data to a file.
     *
     * @param base64EntryId Requires Base64 alligned entry identifier.
     * @param fileName      A file to which data should be written.
     */
    public void saveMessageToFile(String base64EntryId, String fileName) {
        FileStream fs = new FileStream(fileName, 4);
        try {
            writeMessageToStream(base64EntryId, fs);
        } finally {
            fs.dispose();
        }
    }

    /**
     * Creates folder in the storage.
     *
     * @param displayName Display name of a folder.
     * @param folderType  A type of folder referenced by <see cref="StandardIpmFolder"/> value.
     * @return Returns an <see cref="FolderInfo"/> instance.
     */
    public final FolderInfo createPredefinedFolder(String displayName, int folderType) {
        if (!canWrite()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (file.getFormat() == 1) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }

        if (this.getFormat() == 0) {
            if (this.getPredefinedFolder(folderType) != null) {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            long searchCriteria = 0L;
            MapiPropertyCollection props;
            switch (folderType) {
                case 0:
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    this.addPredefinedFolderProperties(props);
                    break;
                case 2:
                    searchCriteria = MapiPropertyTag.PR_IPM_OUTBOX_ENTRYID;
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    break;
                case 3:
                    searchCriteria = MapiPropertyTag.PR_IPM_SENTMAIL_ENTRYID;
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    break;
                case 4:
                    searchCriteria = MapiPropertyTag.PR_IPM_APPOINTMENT_ENTRYID;
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    break;
                case 5:
                    searchCriteria = MapiPropertyTag.PR_IPM_CONTACT_ENTRYID;
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    break;
                case 6:
                    searchCriteria = MapiPropertyTag.PR_IPM_DRAFTS_ENTRYID;
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    break;
                case 7:
                    searchCriteria = MapiPropertyTag.PR_IPM_JOURNAL_ENTRYID;
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    break;
                case 8:
                    searchCriteria = MapiPropertyTag.PR_IPM_NOTE_ENTRYID;
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    break;
                case 9:
                    searchCriteria = MapiPropertyTag.PR_IPM_TASK_ENTRYID;
                    props = MapiUtils.createPropertyCollection(displayName, false, StringDecoder.decode(new byte[]{}));
                    break;
                default:
                    throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
            }

            PropertyTag tag =
                    file.addNodeWithProperty(getRootFolder().getFolderRef(), props, searchCriteria, messageStore);
            file.flush();
            return new FolderInfo(tag, file);
        }

        throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
    }

    private void addPredefinedFolderProperties(MapiPropertyCollection props) {
        FolderInfo ib;
        if ((ib = getPredefinedFolder(4)) != null) {
            MapiProperty mapiProp = new MapiProperty(MapiPropertyTag.PR_IPM_APPOINTMENT_ENTRYID, ib.getEntryId());
            props.add(mapiProp.getTag(), mapiProp);
        }

        if ((ib = getPredefinedFolder(5)) != null) {
            MapiProperty mapiProp = new MapiProperty(MapiPropertyTag.PR_IPM_CONTACT_ENTRYID, ib.getEntryId());
            props.add(mapiProp.getTag(), mapiProp);
        }

        if ((ib = getPredefinedFolder(6)) != null) {
            MapiProperty mapiProp = new MapiProperty(MapiPropertyTag.PR_IPM_DRAFTS_ENTRYID, ib.getEntryId());
            props.add(mapiProp.getTag(), mapiProp);
        }

        if ((ib = getPredefinedFolder(7)) != null) {
            MapiProperty mapiProp = new MapiProperty(MapiPropertyTag.PR_IPM_JOURNAL_ENTRYID, ib.getEntryId());
            props.add(mapiProp.getTag(), mapiProp);
        }

        if ((ib = getPredefinedFolder(8)) != null) {
            MapiProperty mapiProp = new MapiProperty(MapiPropertyTag.PR_IPM_NOTE_ENTRYID, ib.getEntryId());
            props.add(mapiProp.getTag(), mapiProp);
        }

        if ((ib = getPredefinedFolder(9)) != null) {
            MapiProperty mapiProp = new MapiProperty(MapiPropertyTag.PR_IPM_TASK_ENTRYID, ib.getEntryId());
            props.add(mapiProp.getTag(), mapiProp);
        }
    }

    /**
     * Moves a <see cref="MessageInfo"/> object to a <see cref="FolderInfo"/>.
     *
     * @param source      A <see cref="MessageInfo"/> object.
     * @param destination A <see cref="FolderInfo"/> to which object
     *                    shall be moved.
     */
    public final void moveItem(MessageInfo source, FolderInfo destination) {
        if (source == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        if (destination == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        file.saveProperties(destination.getFolderRef(), source.getProperties());

        // update folder message count
        int unreadCount = (source.getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS).getLong() & 1L) != 1L ? 1 : 0;

        destination.updateCounts(1, unreadCount, false);

        file.appendNode(source.getFolder(), source.getStore());
        FolderInfo folder = new FolderInfo(source.getFolder(), file);
        folder.updateCounts(1, unreadCount, true);
        file.flush();
    }

    /**
     * Moves a folder.
     *
     * @param source      Folder to move.
     * @param destination Destination where folder will be moved.
     */
    public final void moveItem(FolderInfo source, FolderInfo destination) {
        if (source == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        if (destination == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        // check if attempting to move root folder
        if (source.getFolderRef().getKey() == rootFolder.getFolderRef().getKey()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // check if attempting to move a folder to itself
        if (source.getFolderRef().getKey() == destination.getFolderRef().getKey()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // check if trying to move source to its subfolder
        if (file.isAncestor(source.getFolderRef(), destination.getFolderRef())) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // remember the current parent of the source folder
        PropertyTag oldRef = file.getNode(source.getFolderRef().getKey());

        // Update properties
        file.setLinkProperty(destination.getFolderRef(), source.getProperties(), source.getFolderRef());

        if (destination.getSubFolders().size() == 0) {
            destination.setHasSubFolders((byte) 1);
        }

        // Persist changes in source folder
        file.removeNode(oldRef, source.getFolderRef());
        FolderInfo info = new FolderInfo(oldRef, file);
        if (info.getSubFolders().size() == 0) {
            info.setHasSubFolders((byte) 0);
        }

        file.flush();
    }

    /**
     * Appends content of other personal storage files to the current files content.
     *
     * @param files A list of files paths which content must be appended to current storage.
     */
    public final void mergeWith(String[] files) {
        if (files == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        for (String path : files) {
            if (StringFormatter.isNullOrEmpty(path)) {
                throw new ArgumentException(StringDecoder.decode(new byte[]{}));
            }

            mergeFile(path);
        }

    }

    private void mergeFile(String path) {

        PersonalStorage pstIn = PersonalStorage.fromFile(path);
        try {
            StorageProcessedEventArgs eventArgs = new StorageProcessedEventArgs(pstIn, path);
            raiseStorageProcessed(eventArgs);

            if (pstIn.getRootFolder().getContentCount() != 0) {
                // handle root:
                mergeFolder(pstIn.getRootFolder(), getRootFolder());
            }

            Dictionary<Integer, Long> pstInKeyMap = pstIn.buildPredefinedFolderMap();
            Dictionary<Integer, Long> pstOutKeyMap = buildPredefinedFolderMap();


            FolderInfoCollection foldersIn = pstIn.rootFolder.getSubFolders();
            FolderInfoCollection foldersOut = this.rootFolder.getSubFolders();
            for (FolderInfo folderIn : (Iterable<FolderInfo>) foldersIn) {
                boolean isStdAndExists = false;

                int predefinedTypeIn = findFolderKey(pstInKeyMap, folderIn.getFolderRef());
                for (FolderInfo folderOut : (Iterable<FolderInfo>) foldersOut) {
                    int predefinedTypeOut = findFolderKey(pstOutKeyMap, folderOut.getFolderRef());
                    if (predefinedTypeOut != 10 && predefinedTypeOut == predefinedTypeIn) {
                        isStdAndExists = true;
                    } else if (predefinedTypeOut == 10 && predefinedTypeIn == 10
                            && StringFormatter.equals2(folderOut.getDisplayName(), folderIn.getDisplayName())) {
                        isStdAndExists = true;
                    }

                    if (isStdAndExists) {
                        mergeFolder(folderIn, folderOut);
                        break;
                    }
                }

                if (!isStdAndExists) {
                    if (pstIn.file.getFormat() == 1) {
                        MapiUtils.applyCodePage(folderIn.getProperties());
                    }

                    if (folderIn.getProperties().containsKey(MapiPropertyTag.PR_CONTENT_COUNT)) {
                        folderIn.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT).setLongValue(0L);
                    }

                    mergeFolder(folderIn, predefinedTypeIn == 10
                            ? createFolderCopy(rootFolder, folderIn) : createPredefinedFolder(folderIn.getDisplayName(), predefinedTypeIn));
                }
            }

        } finally {
            if (pstIn != null) {
                pstIn.dispose();
            }
        }
    }

    /**
     * Splits a current storage into number of files, persisting folder/subfolder structure.
     *
     * @param maxSize     Maximum size of a part in bytes; it must be greater than 271360.
     * @param newFileName A path used to build the names of the new files.
     */
    public final void splitInto(long maxSize, String newFileName) {
        if (maxSize > 100000000L && ConfigFlags.getLicenseStatus() == 0) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(newFileName)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        if (maxSize <= 271360L) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorageEntry ctx = new PersonalStorageEntry(maxSize,
                PathHelper.buildFileName(newFileName,
                        StringFormatter.isNullOrEmpty(messageStore.getDisplayName()) ? StringDecoder.decode(new byte[]{}) : messageStore.getDisplayName()), this);
        ctx.reset();
        Dictionary<Long, Long> folderMap = buildFolderMapping(ctx.getStorage());
        ctx.setContext(new PropertyTag(folderMap.get_Item(getRootFolder().getFolderRef().getKey())));
        PersonalStorageEntry[] holder = new PersonalStorageEntry[]{ ctx };

        // start with root folder
        splitFolderMessages(getRootFolder(), holder, folderMap);
        ctx = holder[0];
        ctx.release();
    }

    /**
     * Splits a current storage by the given queries.
     *
     * @param splittingRules A list of <see cref="MailQuery"/> objects.
     * @param newFileName    A path used to build the names of the new files.
     */
    public final void splitInto(IGenericList splittingRules, String newFileName) {
        if (StringFormatter.isNullOrEmpty(newFileName)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        PersonalStorageEntry preContext = new PersonalStorageEntry(-1L,
                PathHelper.buildFileName(newFileName,
                        StringFormatter.isNullOrEmpty(messageStore.getDisplayName()) ? StringDecoder.decode(new byte[]{}) : messageStore.getDisplayName()),
                this);

        for (MailQuery query : (Iterable<MailQuery>) splittingRules) {
            preContext.reset();
            Dictionary<Long, Long> folderMap = buildFolderMapping(preContext.getStorage());
            preContext.setContext(new PropertyTag(folderMap.get_Item(getRootFolder().getFolderRef().getKey())));
            if (preContext.shouldReopen()) {
                return;
            }

            splitFolderMessagesByQuery(getRootFolder(), preContext, folderMap, query);
        }
    }

    /**
     * Saves updated fields.
     *
     * @param entryId The  identifier of the source message
     *                to which changes are applied to.
     * @param props   Contains the properties and their
     *                values that need to be reflected in the message specified.
     */
    public final void changeMessage(String entryId, MapiPropertyCollection props) {
        if (file.getFormat() == 1) {
            throw new NotImplementedException(StringDecoder.decode(new byte[]{}));
        }

        if (!file.isWritable()) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(entryId)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        if (props == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        file.writeRootProperties(props);
        PropertyTag ld;
        if ((ld = new PropertyTag(MapiUtils.readChecksum(Base64Encoder.fromBase64(entryId)))).getType() != 4) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        file.updateProperties(ld, props);
        FolderInfo fi = getParentFolder(entryId);
        List<Long> refsToUpdate = new List<Long>();
        refsToUpdate.addItem(ld.getKey());
        file.writeNodes(fi.getFolderRef(), refsToUpdate, props);

        // if current message is unread and it has been changed to read,
        // update unread message count value
        boolean isRead = true;
        if (props.containsKey(MapiPropertyTag.PR_MESSAGE_FLAGS))
        {
            MapiProperty attr = props.get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS);
            if (attr != null && attr.getData() != null) {
                if ((attr.getLong() & 1L) != 1L) {
                    isRead = false;
                }
            }

            fi.updateCounts(0, 1, isRead);
        }

        file.flush();
    }

    private void mergeFolder(FolderInfo fi, FolderInfo oldFolder) {
        oldFolder.ItemMoved.add(new PersonalStorageItemMovedRelay(this));
        oldFolder.mergeWith(fi);
        oldFolder.ItemMoved.remove(new PersonalStorageItemMovedHandler(this));
    }

    void handleItemMoved(Object sender, ItemMovedEventArgs e) {
        raiseItemMoved(e);
    }

    private void splitFolderMessages(FolderInfo folder, PersonalStorageEntry[] preContext,
                                     Dictionary<Long, Long> folderMap) {
        int messageCount = 0;
        FolderInfo ofi = null;
        int unreadCount = 0;
        Iterable<String> encodedMessages = (Iterable<String>) folder.enumerateMessagesEntryId();
        for (String val : encodedMessages) {
            PersonalStorage input = preContext[0].getStorage();
            if (ofi == null) {
                ofi = input.getFolderById(
                        MapiUtils.wrapWithHeader(preContext[0].getContext(), input.getStore().getStoreEntryId()));
            }

            long key = MapiUtils.readChecksum(Base64Encoder.fromBase64(val));
            MapiPropertyCollection newProps;
            if (((newProps = input.file.copyMessage(file, key, ofi.getFolderRef())).get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS).getInt32()
                    & 1L) != 1L) {
                unreadCount++;
            }

            byte[] newEntryId = MapiUtils.wrapWithHeader(new PropertyTag(newProps.get_Item(MapiPropertyTag.PR_LTP_ROW_ID).getInt32()),
                    input.getStore().getStoreEntryId());
            String newMsgId = newEntryId == null ? StringFormatter.EMPTY : Base64Encoder.toBase64Text(newEntryId);
            ItemMovedEventArgs eventArgs = new ItemMovedEventArgs(newMsgId, newProps, ofi);
            raiseItemMoved(eventArgs);

            messageCount++;

            // check if it's time to switch file
            if (input.file.getFileSize() >= preContext[0].getId()) {
                ofi.updateCounts(messageCount, unreadCount, false);
                input.file.flush();
                if (preContext[0].shouldReopen()) {
                    return;
                }
                // switch
                preContext[0].reset();
                ofi = null;
                messageCount = 0;
                unreadCount = 0;
            }
        }

        if (ofi != null) {
            ofi.updateCounts(messageCount, unreadCount, false);
            preContext[0].getStorage().file.flush();
        }

        // split processing of subfolder when current folder's content is processed
        if (folder.hasSubFolders()) {
            splitSubFolders(folder, preContext, folderMap);
        }
    }

    private void splitFolderMessagesByQuery(FolderInfo folder, PersonalStorageEntry context,
                                            Dictionary<Long, Long> folderMap, MailQuery query) {
        int messageCount = 0;

        int unreadCount = 0;

        FolderInfo ofi = context.getStorage().getFolderById(
                MapiUtils.wrapWithHeader(context.getContext(), context.getStorage().getStore().getStoreEntryId()));

        Iterable<MessageInfo> encodedMessages = (Iterable<MessageInfo>) folder.enumerateFoldersMatching(query);
        for (MessageInfo val : encodedMessages) {
            MapiPropertyCollection newProps;
            if (((newProps = context.getStorage().file
                    .copyMessage(file, val.getStore().getKey(), ofi.getFolderRef())).get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS)
                    .getInt32() & 1L) != 1L) {
                unreadCount++;
            }

            byte[] newEntryId = MapiUtils.wrapWithHeader(new PropertyTag(newProps.get_Item(MapiPropertyTag.PR_LTP_ROW_ID).getInt32()),
                    context.getStorage().getStore().getStoreEntryId());
            String newMsgId = newEntryId == null ? StringFormatter.EMPTY : Base64Encoder.toBase64Text(newEntryId);
            ItemMovedEventArgs eventArgs = new ItemMovedEventArgs(newMsgId, newProps, ofi);
            raiseItemMoved(eventArgs);

            messageCount++;
        }

        ofi.updateCounts(messageCount, unreadCount, false);
        context.getStorage().file.flush();

        // split processing of subfolder when current folder's content is processed
        if (folder.hasSubFolders()) {
            splitSubFoldersByQuery(folder, context, folderMap, query);
        }
    }

    private void splitSubFolders(FolderInfo folder, PersonalStorageEntry[] ctx,
                                 Dictionary<Long, Long> folderMap) {
        FolderInfoCollection subs = folder.getSubFolders();
        for (FolderInfo fi : subs) {
            ctx[0].setContext(new PropertyTag(folderMap.get_Item(fi.getFolderRef().getKey())));
            splitFolderMessages(fi, ctx, folderMap);
        }
    }

    private void splitSubFoldersByQuery(FolderInfo folder, PersonalStorageEntry preContext,
                                        Dictionary<Long, Long> folderMap, MailQuery query) {
        FolderInfoCollection subs = folder.getSubFolders();
        for (FolderInfo fi : subs) {
            preContext.setContext(new PropertyTag(folderMap.get_Item(fi.getFolderRef().getKey())));
            splitFolderMessagesByQuery(fi, preContext, folderMap, query);
        }
    }

    final PersonalStorage cloneFromFile(String fileName) {
        PersonalStorage storeInstance = create(fileName, 0);

        Dictionary<Integer, Long> folderMap = buildPredefinedFolderMap();

        // copy all folders into a new personal storage file
        Iterable<FolderInfo> folders = (Iterable<FolderInfo>) this.getRootFolder().enumerateFolders(1);
        int predefinedType;
        FolderInfo newFolderInfo;
        for (FolderInfo folder : folders) {
            if ((predefinedType = findFolderKey(folderMap, folder.getFolderRef())) != 1) {
                if (folder.getProperties().containsKey(MapiPropertyTag.PR_CONTENT_COUNT))
                    folder.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT).setDataCopy(BitConverter.getBytesInt64(0L));
                if (folder.getProperties().containsKey(MapiPropertyTag.PR_CONTENT_UNREAD))
                    folder.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_UNREAD).setDataCopy(BitConverter.getBytesInt64(0L));
                if (this.file.getFormat() == 1) {
                    MapiUtils.applyCodePage(folder.getProperties());
                }

                if (predefinedType == 10) {
                    newFolderInfo = storeInstance.createFolderCopy(storeInstance.rootFolder, folder);
                } else {
                    newFolderInfo = storeInstance.createPredefinedFolder(folder.getDisplayName(), predefinedType);
                }
            } else {
                newFolderInfo = storeInstance.getPredefinedFolder(1);
            }

            if (folder.hasSubFolders()) {
                storeInstance.copySubFolders(newFolderInfo, folder);
            }
        }

        raiseStorageProcessed(new StorageProcessedEventArgs(storeInstance, fileName));

        return storeInstance;
    }

    private void raiseItemMoved(ItemMovedEventArgs e) {
        if (itemMovedHandler != null) {
            itemMovedHandler.invoke(this, e);
        }
    }

    // returns 10 when the folder is not a predefined one
    private int findFolderKey(Dictionary<Integer, Long> folderMap, PropertyTag folderRef) {
        int result = 10;
        Iterator enumInternal = folderMap.getKeys().iterator();
        while (enumInternal.hasNext()) {
            int key = (Integer) enumInternal.next();
            if (folderRef.getKey() == folderMap.get_Item(key)) {
                result = key;
                break;
            }
        }

        return result;
    }

    private Dictionary<Long, Long> buildFolderMapping(PersonalStorage output) {
        FolderInfo newFolder;

        Dictionary<Long, Long> folderMap = new Dictionary<Long, Long>();
        folderMap.addItem(getRootFolder().getFolderRef().getKey(), output.getRootFolder().getFolderRef().getKey());
        Dictionary<Integer, Long> keyMap = buildPredefinedFolderMap();

        int predefinedType;
        FolderInfoCollection rootFoldersIn = this.rootFolder.getSubFolders();
        for (FolderInfo fi : rootFoldersIn) {
            if ((predefinedType = findFolderKey(keyMap, fi.getFolderRef())) != 10) {
                newFolder = output.getPredefinedFolder(predefinedType);
            } else {
                newFolder = output.rootFolder.getSubFolder(fi.getDisplayName());
            }

            if (newFolder != null) {
                folderMap.addItem(fi.getFolderRef().getKey(), newFolder.getFolderRef().getKey());
            } else {
                continue;
            }

            if (fi.hasSubFolders()) {
                addSubFolderMapping(fi, newFolder, folderMap);
            }
        }

        return folderMap;
    }

    private void addSubFolderMapping(FolderInfo oldFolder, FolderInfo newFolder,
                                     Dictionary<Long, Long> folderMap) {
        FolderInfo newFolderSub;
        FolderInfoCollection oldSubs = oldFolder.getSubFolders();
        for (FolderInfo oldSub : oldSubs) {
            if ((newFolderSub = newFolder.getSubFolder(oldSub.getDisplayName())) != null) {
                folderMap.addItem(oldSub.getFolderRef().getKey(), newFolderSub.getFolderRef().getKey());
            } else {
                continue;
            }

            if (oldSub.hasSubFolders()) {
                addSubFolderMapping(oldSub, newFolderSub, folderMap);
            }
        }
    }

    private void copySubFolders(FolderInfo target, FolderInfo source) {
        Iterable<FolderInfo> subFolders = (Iterable<FolderInfo>) source.enumerateFolders(1);
        for (FolderInfo subFolder : subFolders) {
            if (subFolder.getProperties().containsKey(MapiPropertyTag.PR_CONTENT_COUNT)) {
                subFolder.getProperties().get_Item(MapiPropertyTag.PR_CONTENT_COUNT).setDataCopy(BitConverter.getBytesInt64(0L));
            }

            if (!subFolder.isWritable()) {
                MapiUtils.applyCodePage(subFolder.getProperties());
            }

            FolderInfo newFolderInfo = createFolderCopy(target, subFolder);
            if (subFolder.hasSubFolders()) {
                copySubFolders(newFolderInfo, subFolder);
            }
        }
    }

    private Dictionary<Integer, Long> buildPredefinedFolderMap() {
        Dictionary<Integer, Long> keyMap = new Dictionary<Integer, Long>();
        FolderInfo fi;
        Iterator klist = com.aspose.email.system.Enum.getValues(
                TypeCast.typeOf(StandardIpmFolder.class)).iterator();

        while (klist.hasNext()) {
            long k = (Long) klist.next();
            if ((fi = getPredefinedFolder((int) k)) != null) {
                keyMap.addItem((int) k, fi.getFolderRef().getKey());
            }
        }

        return keyMap;
    }

    private void raiseStorageProcessed(StorageProcessedEventArgs e) {
        if (storageProcessedHandler != null) {
            storageProcessedHandler.invoke(this, e);
        }
    }

    private FolderInfo createFolderCopy(FolderInfo target, FolderInfo source) {
        PropertyTag newRef = file.addNode(target.getFolderRef(), source.getProperties());
        return new FolderInfo(newRef, file);
    }

    private FolderInfo getOrCreatePredefinedFolder(String displayName, int folderType) {
        String[] folderNames = StringFormatter.splitCharsFlags(displayName, new char[]{}, (short) 1);
        FolderInfo result = getPredefinedFolder(folderType);
        if (result != null) {
            if (!StringFormatter.equals2(result.getDisplayName(), folderNames[0])) {
                result.changeDisplayName(folderNames[0]);
            }
        } else {
            result = createPredefinedFolder(folderNames[0], folderType);
        }

        FolderInfo previousFolder = result;
        for (int i = 1; i < folderNames.length; i++) {
            result = previousFolder.getSubFolder(folderNames[i]);
            if (result == null) {
                result = previousFolder.addSubFolder(folderNames[i]);
            }

            previousFolder = result;
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void dispose() {
        dispose(true);
        GC.suppressFinalize(this);
    }

    /**
     * <p>
     * Releases unmanaged and - optionally - managed resources
     * </p>
     *
     * @param disposing <c>true</c> to release both managed and unmanaged resources;
     *                  <c>false</c> to release only unmanaged resources.
     */
    protected void dispose(boolean disposing) {
        if (disposing) {
            if (file != null) {
                file.dispose();
            }
        }

        file = null;
    }

    // Used to relay events from merged folders to this storage instance
    class PersonalStorageItemMovedRelay extends ItemMovedEventHandler {
        private PersonalStorage personalStorage;

        public PersonalStorageItemMovedRelay(PersonalStorage personalStorage) {
            this.personalStorage = personalStorage;
        }

        @Override
        public final void invoke(Object sender, ItemMovedEventArgs e) {
            this.personalStorage.handleItemMoved(sender, e);
        }
    }

    // Used to unsubscribe the relay after a folder has been merged
    public class PersonalStorageItemMovedHandler extends ItemMovedEventHandler {
        private PersonalStorage personalStorage;

        public PersonalStorageItemMovedHandler(PersonalStorage personalStorage) {
            this.personalStorage = personalStorage;
        }

        @Override
        public final void invoke(Object sender, ItemMovedEventArgs e) {
            this.personalStorage.handleItemMoved(sender, e);
        }
    }
}
