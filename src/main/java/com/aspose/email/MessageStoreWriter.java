/*
 * Reads and writes a node-based message store kept in a StorageFile that wraps a stream. The
 * stored objects are property contexts for folders, messages and attachments, and row tables for
 * recipients, attachments and folder contents. Readers open a PageFile/PagedTable or a
 * PropertyContext over a node id and decode each stored value by its MAPI type. Writers serialize
 * property collections through PropertyContext, add rows through MapiRecordWriter, and point nodes
 * and subnodes at the new data. Two lazily built objects are shared across calls: the row writer
 * opened by saveRowProperties and the named-property map; only dispose2 finishes the one and saves
 * the other, and dispose then releases the store.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/**
 * Holds the store for its whole life; once releaseStore has set the field to null, any method that
 * reaches getStore() or store fails with a NullPointerException.
 */
class MessageStoreWriter implements IDisposable {
    /**
     * Owned by this writer: a constructor builds it from the caller's stream, and dispose disposes
     * it.
     */
    private StorageFile store;

    /**
     * Created on the first saveRowProperties call and reused after that, so later rows are
     * appended to that same open table even when a later call names a different table id; dispose2
     * finishes it and clears the field.
     */
    private MapiRecordWriter messageTable;

    /**
     * Built and initialized on the first applyNamedProperties call and shared by every later call;
     * dispose2 saves it and clears the field.
     */
    private NamedPropertyMap namedPropertyMapper;

    /**
     * Passes no format version, so StorageFile chooses the format; getFormatVersion reports
     * whatever it chose.
     */
    public MessageStoreWriter(Stream s) {
        store = new StorageFile(s);
    }

    /**
     * Passes the format version through to the store. Several readers branch on it: version 0
     * selects the wide message-class column in getSearchFolderId, and version 1 triggers code-page
     * fixes when rows are copied from another store.
     */
    public MessageStoreWriter(Stream s, int formatVersion) {
        store = new StorageFile(s, formatVersion);
    }

    public final StorageFile getStore() {
        return store;
    }

    public final int getFormatVersion() {
        return getStore().getFormatVersion();
    }

    public final int getFormatFlags() {
        return getStore().getFormatFlags();
    }

    /**
     * Reads the root node id from the store header, not from any table.
     */
    public final long getRootId() {
        return getStore().getHeader().getRoot().getId();
    }

    /**
     * Opens the property context either from a subnode (both node and data id taken from
     * blockAddress) or, when blockAddress is null, from addr1 as a plain node id. It then walks
     * every record, turns each into a typed value, and drops any value that can't be resolved.
     */
    public final MessageObjectPropertiesCollection getMessageProperties(long addr1, KeySource blockAddress) {
        MessageObjectPropertiesCollection properties = new MessageObjectPropertiesCollection();
        PageFile parent;
        if (blockAddress != null) {
            parent = new PageFile(blockAddress.getNodeId(), blockAddress.getDataId(), getStore());
        } else {
            parent = new PageFile(new PropertyTag(addr1), getStore());
        }
        // PagedTable needs the last key to know where the record run ends.
        long lastKey = parent.getLastKey();
        PagedTable records = new PagedTable(parent, lastKey);
        IGenericEnumerator enumerator = records.newIterator();
        while (enumerator.hasNext()) {
            KeyValue current = (KeyValue) enumerator.next();
            // Only the low 16 bits of the key are the property id. The value bytes hold a 16-bit
            // type at offset 0 and a 32-bit inline value or reference at offset 2, both read
            // unsigned.
            int tag = (current.getKey().toInt() & 0xFFFF);
            int type = BitConverter.toUInt16((byte[]) current.getValue(), 0);
            long addr = BitConverter.toUInt32((byte[]) current.getValue(), 2);
            // The mask keeps the combined tag unsigned when it is held as a long, so tags with the
            // high bit set still compare equal to the MapiPropertyTag constants.
            long code = MapiUtils.combineInts(tag, type) & 0xffffffffL;
            MessageObjectProperty property = readTypedProperty(records, type, addr, code, blockAddress);
            // readTypedProperty returns null when encodeValue yields no bytes, and such properties
            // are left out rather than added empty.
            if (property != null) {
                properties.addItem(property);
            }
        }
        return properties;
    }

    /**
     * If findSubnode returns null, getMessageProperties falls back to opening node id 0 (the addr1
     * passed here).
     */
    public final MessageObjectPropertiesCollection getMessagePropertiesOf(EntryId entryId, PropertyTag nodeId) {
        return this.getMessageProperties(0L, this.getStore().findSubnode(entryId, nodeId));
    }

    /**
     * Turns one table row into message-object properties, decoding each cell by its type. Every
     * property gets the same flag value 6 that readTypedProperty uses, so rows and property
     * contexts produce alike-shaped collections.
     */
    public final MessageObjectPropertiesCollection convertRowsToProperties(RecordEnumerator row) {
        MessageObjectPropertiesCollection properties = new MessageObjectPropertiesCollection();
        Iterator iterator = row.iterator();
        while (iterator.hasNext()) {
            MapiPropertyValue cell = (MapiPropertyValue) iterator.next();
            // skip the row id and row version columns
            if ((cell.getId() & 0xffff) == 26610 || (cell.getId() & 0xffff) == 26611) {
                continue;
            }

            // Cells with null data are skipped, so the result holds only the columns that have a
            // value in this row.
            if (cell.getData() == null) {
                continue;
            }

            switch ((int) cell.getType()) {
                case MapiPropertyType.PT_SHORT:
                    // PT_SHORT and PT_LONG both come out as Integer, while PT_LONGLONG gives Long,
                    // so callers see one boxed type per width.
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6,
                            Integer.valueOf(BitConverter.toInt16(cell.getData(), 0))));
                    break;
                case MapiPropertyType.PT_LONG:
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6,
                            Integer.valueOf(BitConverter.toInt32(cell.getData(), 0))));
                    break;
                case MapiPropertyType.PT_BOOLEAN:
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6, Boolean.valueOf(cell.getData()[0] != 0)));
                    break;
                case MapiPropertyType.PT_LONGLONG:
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6,
                            Long.valueOf(BitConverter.toInt64(cell.getData(), 0))));
                    break;
                case MapiPropertyType.PT_STRING8:
                    // 8-bit strings are decoded as ASCII and wide strings with the Unicode
                    // encoding; the bytes are taken as they are stored, with no prefix stripping
                    // (unlike decodeString).
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6, Encoding.getAscii().getString(cell.getData())));
                    break;
                case MapiPropertyType.PT_UNICODE:
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6, Encoding.getUnicode().getString(cell.getData())));
                    break;
                case MapiPropertyType.PT_SYSTIME:
                    // Times are 64-bit FILETIME tick counts turned into DateTime; Clone gives the
                    // property its own value.
                    long time = BitConverter.toInt64(cell.getData(), 0);
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6, DateTime
                            .fromFileTime(time).Clone()));
                    break;
                case MapiPropertyType.PT_BINARY:
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6, cell.getData()));
                    break;
                // Any other type, binary included, is kept as the raw cell bytes.
                default:
                    properties.addItem(new MessageObjectProperty(cell.getKey(), 6, cell.getData()));
                    break;
            }
        }

        return properties;
    }

    /**
     * Opens the page file of node entryAddress and returns the raw record stored under
     * nodeAddress, with no type decoding.
     */
    public final byte[] readBlob(long entryAddress, long nodeAddress) {
        PropertyTag zero = new PropertyTag(entryAddress);
        PageFile parent = new PageFile(zero, this.getStore());
        return parent.readRecord(nodeAddress);
    }

    public final byte[] readEntryBytes(EntryId entryId) {
        return this.getStore().readBlock(entryId);
    }

    /**
     * The cached flag is passed through as given, whereas getRowEnumerator always passes true.
     */
    public final IGenericEnumerator getTableRows(long nodeId, boolean cached) {
        PropertyContext records = new PropertyContext(new PropertyTag(nodeId), this.store);
        return records.createEnumerator(this.store, cached);
    }

    public final IGenericEnumerator getRowEnumerator(EntryId entryId, PropertyTag nodeId) {
        PropertyContext records = new PropertyContext(entryId, nodeId, this.store);
        return records.createEnumerator(this.store, true);
    }

    /**
     * findSubnode's result is used without a null check, so nodeId must exist under parentEntryId.
     */
    public final EntryId getChildEntry(EntryId parentEntryId, PropertyTag nodeId) {
        KeySource block = this.getStore().findSubnode(parentEntryId, nodeId);
        return block.getSubnodeEntry();
    }

    /**
     * Scans every row of table node 1579, the node that createFolderEntry writes, and looks for a
     * row whose message-class column is non-empty and equal to a decoded constant. On a match it
     * returns that row's transport-flags value, masked to 32 unsigned bits, as a node id. It
     * returns null when the table can't be opened or no row matches.
     */
    public final PropertyTag getSearchFolderId() {
        MapiRecordWriter searchRows = this.openRowTable(new PropertyTag(1579L));
        if (searchRows != null) {
            // Format version 0 reads the wide-string message-class column; any other version reads
            // the 8-bit one.
            long addr = this.getFormatVersion() == 0 ? MapiPropertyTag.PR_MESSAGE_CLASS_W : MapiPropertyTag.PR_MESSAGE_CLASS_A;
            IGenericEnumerator enumerator = searchRows.enumerateRange(0, -1, null);
            while (enumerator.hasNext()) {
                MapiProperty folderName = null;
                MapiProperty folderId = null;
                // A row is a sequence of cells. If a tag appears twice, the later cell replaces
                // the earlier one.
                for (MapiPropertyValue pair : (Iterable<MapiPropertyValue>) enumerator.next()) {
                    if (pair.getKey() == addr) {
                        folderName = pair.toDefaultProperty();
                    }

                    if (pair.getKey() == MapiPropertyTag.PR_PROFILE_TRANSPORT_FLAGS) {
                        folderId = pair.toDefaultProperty();
                    }
                }

                String name;
                // Both columns must be present and the name non-empty before the comparison runs;
                // getString and getLong are called only on a match.
                if ((folderName != null) && (folderId != null)
                        && !StringFormatter.isNullOrEmpty(name = folderName.getString())
                        && StringFormatter.compare(name, StringDecoder.decode(new byte[]{}), false) == 0) {
                    return new PropertyTag(folderId.getLong() & 0xffffffffL);
                }
            }
        }

        return null;
    }

    /**
     * Chooses the table type for parent's index. Bit 1 of itemTypes selects type 15. Otherwise a
     * parent of type 3 selects 16 and any other parent selects 14. Example: itemTypes 2 gives 15;
     * itemTypes 0 with a parent of type 3 gives 16. When ConfigFlags mode is 0, count is replaced
     * by 50.
     */
    public final IGenericEnumerator getRowsByType(PropertyTag parent, int flags, int count, int itemTypes) {
        MapiRecordWriter rows = this.openRowTable((itemTypes & 2) == 2 ? new PropertyTag((short) 15, parent.getIndex())
                : (parent.getType() == 3 ? new PropertyTag((short) 16, parent.getIndex())
                : new PropertyTag((short) 14, parent.getIndex())));

        return rows.enumerateRange(flags, ConfigFlags.getMode() == 0 ? 50 : count, null);
    }

    /**
     * Uses the same 16/14 table choice as getRowsByType, without the itemTypes bit. In mode 0 the
     * count becomes 50 only when the table has more than 50 rows. Example: in mode 0 a 30-row
     * table still gets the caller's count, and a 120-row table gets 50.
     */
    public final IGenericEnumerator getRowsOfFolder(PropertyTag folderId, int count) {
        MapiRecordWriter rows = this.openRowTable(folderId.getType() == 3
                ? new PropertyTag((short) 16, folderId.getIndex())
                : new PropertyTag((short) 14, folderId.getIndex()));

        return rows.enumerateFrom(ConfigFlags.getMode() == 0 && rows.getRecordCount() > 50 ? 50 : count);
    }

    /**
     * Builds the filter list from the low two bits of type: bit 0 adds 2 and bit 1 adds 3.
     * Example: type 3 gives [2, 3]. Type 0 passes an empty list rather than null.
     */
    public final IGenericEnumerator getRecipientRows(PropertyTag folderId, int type) {
        MapiRecordWriter rows = this.openRowTable(new PropertyTag((short) 13, folderId.getIndex()));

        IGenericList edgeMap = new List();
        if ((type & 1) == 1) {
            edgeMap.addItem(2);
        }

        if ((type & 2) == 2) {
            edgeMap.addItem(3);
        }

        return rows.enumerateRange(0, -1, edgeMap);
    }

    /**
     * A message with no type-17 subnode yields an empty iterator instead of null, so callers can
     * always iterate.
     */
    public final IGenericEnumerator getAttachmentRows(EntryId messageEntryId) {
        MapiRecordWriter rows = this.getIndexedRows(messageEntryId, 17);
        return ((rows != null) ? rows.enumerateFrom(-1) : new List().iterator());
    }

    /**
     * Same as getAttachmentRows but for the type-18 subnode, read with a full range scan.
     */
    public final IGenericEnumerator getRecipientRowsOf(EntryId messageEntryId) {
        MapiRecordWriter rows = this.getIndexedRows(messageEntryId, 18);
        return ((rows != null) ? rows.enumerateRange(0, -1, null)
                : new List().iterator());
    }

    /**
     * Writes the folder's property context as object type 2 under parentId, then registers row
     * types 13, 14 and 15 against three fixed node ids. When the wide container class equals a
     * decoded constant, a fresh type-14 node is allocated and given the 71-column table instead of
     * the plain type-14 registration. Finally the row id (the folder id as 4 bytes) and row
     * version (the header revision, unsigned) are added to the caller's collection.
     */
    public final PropertyTag saveFolderProperties(PropertyTag parentId,
                                             MapiPropertyCollection properties) {
        PropertyTag folderId = getFolderId(properties, (short) 2, parentId.getValue());

        setRowTypeProperty(1549L, (short) 13);
        if (properties.containsKey(MapiPropertyTag.PR_CONTAINER_CLASS_W)
                && StringDecoder.decode(new byte[]{}).equals(
                properties.get_Item(MapiPropertyTag.PR_CONTAINER_CLASS_W).getString())) {
            // The type-14 counter is advanced before the next id is read, so the table goes to the
            // id produced by this advance.
            this.store.advanceNodeId((short) 14);
            createFullContactTable(this.store.getNextNodeId((short) 14).getValue());
        } else {
            setRowTypeProperty(1550L, (short) 14);
        }

        setRowTypeProperty(1551L, (short) 15);
        // These two columns are added after getFolderId has already written the context, so only
        // the returned collection carries them.
        properties.add(MapiPropertyTag.PR_LTP_ROW_ID,
                new MapiProperty(MapiPropertyTag.PR_LTP_ROW_ID, BitConverter.getBytesUInt32(folderId.getValue())));
        properties.add(MapiPropertyTag.PR_LTP_ROW_VER,
                MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER, getStore().getHeader().getRevision() & 0xffffffffL));
        return folderId;
    }

    /**
     * Copies one message from another store into this one. The source properties and recipients
     * are read, code-page fixed when the source format is 1, and mapped to this store's named
     * properties. Each attachment is copied (with its nested objects) as a subnode. The recipient
     * table is rebuilt, and the message is written as object type 4 under parent. The returned
     * collection carries the new row id and row version.
     */
    public final MapiPropertyCollection saveMessageProperties(MapiStoreReader requestFrame,
                                                              long entryId, PropertyTag parent) {
        StorageFile srcStore = requestFrame.getAccessor().getStore();
        PropertyContext records = new PropertyContext(new PropertyTag(entryId), srcStore);
        MapiPropertyCollection properties = requestFrame.readPropertyCollection(records
                .createEnumerator(srcStore, true));

        // The node's entry in the source store roots both the recipient read and the attachment
        // copy.
        EntryId objectId = srcStore.getNodeEntry(new PropertyTag(entryId));

        MapiRecipientCollection contacts = requestFrame.getAccessor().readRecipients(objectId);

        // Format 1 sources get applyCodePage on the message and on each recipient's properties
        // before anything is rewritten.
        if (requestFrame.getFormat() == 1) {
            MapiUtils.applyCodePage(properties);
            Iterator iterator = contacts.iterator();
            while (iterator.hasNext()) {
                MapiRecipient contact = (MapiRecipient) iterator.next();
                MapiUtils.applyCodePage(contact.getProperties());
            }
        }

        // Named properties must be mapped before writing, so their tags refer to this store's map
        // rather than the source's.
        applyNamedProperties(properties);
        List attachmentRows = new List();
        // attachmentRows collects subnode records: copied attachments and their table first, then
        // the recipient table that writeRecipients appends. All of them are passed to
        // writeNamedProperties together with the message.
        readRecipientRows(objectId, requestFrame.getAccessor(), attachmentRows);
        writeRecipients(contacts, attachmentRows);
        PropertyTag docNodeId = PropertyContext.writeNamedProperties(properties,
                attachmentRows, (short) 4, parent, this);
        properties.add(MapiPropertyTag.PR_LTP_ROW_ID, new MapiProperty(
                MapiPropertyTag.PR_LTP_ROW_ID, BitConverter.getBytesUInt32(docNodeId.getValue())));
        properties.add(MapiPropertyTag.PR_LTP_ROW_VER,
                MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER, getStore().getHeader().getRevision() & 0xffffffffL));
        return properties;
    }

    /**
     * Writes a new message as object type 4 under parent, with attachment records, the attachment
     * table and the recipient table as its subnodes. Returns the node id of the message, which is
     * also stored as PR_LTP_ROW_ID in properties.
     */
    public final PropertyTag saveMessage(PropertyTag parent, MapiPropertyCollection properties,
                                    MapiAttachmentCollection attachments, MapiRecipientCollection recipients) {
        applyNamedProperties(properties);

        // The zero placeholder is added before computeSize, so the size property itself is
        // counted; the real total replaces it later.
        properties.add(MapiPropertyTag.PR_MESSAGE_SIZE,
                MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_MESSAGE_SIZE, 0L));

        int propertiesSize = MapiUtils.computeSize(properties);

        IGenericList rows = new List();
        // An attachment record with a non-zero size adds that size and writes it into the
        // attachment's PR_ATTACH_SIZE, which buildAttachmentRecord has just set. A record of size
        // 0 adds the computed size of the attachment's properties instead.
        for (MapiAttachment a : (Iterable<MapiAttachment>) attachments) {
            KeySource lastRecord = buildAttachmentRecord(a);
            if (lastRecord.getSize() != 0) {
                propertiesSize += lastRecord.getSize();
                a.getProperties().get_Item(MapiPropertyTag.PR_ATTACH_SIZE).setDataCopy(BitConverter.getBytesInt64(lastRecord.getSize()));
            } else {
                propertiesSize += MapiUtils.computeSize(a.getProperties());
            }
            rows.addItem(lastRecord);
        }

        // Example: properties of 200 bytes, one attachment record of 500, an attachment table of
        // 64 and a recipient table of 96 give a stored PR_MESSAGE_SIZE of 860, written as 8 bytes.
        // Attachments are written before recipients, so rows ends with the attachment table and
        // then the recipient table.
        int size = propertiesSize + writeAttachments(attachments, rows);
        int totalSize = size + writeRecipients(recipients, rows);
        properties.get_Item(MapiPropertyTag.PR_MESSAGE_SIZE).setDataCopy(BitConverter.getBytesInt64(totalSize));

        PropertyTag docNodeId = PropertyContext.writeNamedProperties(properties,
                rows, (short) 4, parent, this);
        properties.add(MapiPropertyTag.PR_LTP_ROW_ID, new MapiProperty(
                MapiPropertyTag.PR_LTP_ROW_ID, BitConverter.getBytesUInt32(docNodeId.getValue())));
        properties.add(MapiPropertyTag.PR_LTP_ROW_VER,
                MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER, getStore().getHeader().getRevision() & 0xffffffffL));
        return docNodeId;
    }

    public final void deleteObject(PropertyTag deleteId) {
        getStore().deleteNode(deleteId);
    }

    /**
     * Deletes a folder and everything under it, depth first. Each row value of the folder's
     * type-13 table is a child folder id, handled by recursion. Each row value of the type-14
     * table is a node that is deleted directly. Last go the folder node and its three table nodes,
     * all built from the folder's index; for index 5 these are (13,5), (14,5) and (15,5).
     */
    public final void deleteFolderContents(PropertyTag folderId) {
        MapiRecordWriter recipientRows = this.openRowTable(new PropertyTag((short) 13, folderId.getIndex()));
        // The record count guards each loop, so an empty table is never enumerated.
        if (recipientRows.getRecordCount() > 0) {
            IGenericEnumerator enumerator = recipientRows.enumerateFrom(-1);
            while (enumerator.hasNext()) {
                this.deleteFolderContents(new PropertyTag(((Long) enumerator.next()).longValue()));
            }
        }

        MapiRecordWriter attachmentRows = this.openRowTable(new PropertyTag((short) 14, folderId.getIndex()));
        if (attachmentRows.getRecordCount() > 0) {
            IGenericEnumerator enumerator = attachmentRows.enumerateFrom(-1);
            while (enumerator.hasNext()) {
                this.getStore().deleteNode(new PropertyTag(((Long) enumerator.next()).longValue()));
            }
        }

        // The folder's own nodes go last because both tables above are opened from ids derived
        // from folderId.
        this.getStore().deleteNode(folderId);
        this.getStore().deleteNode(new PropertyTag((short) 13, folderId.getIndex()));
        this.getStore().deleteNode(new PropertyTag((short) 14, folderId.getIndex()));
        this.getStore().deleteNode(new PropertyTag((short) 15, folderId.getIndex()));
    }

    /**
     * Rewrites the property context of an existing node, merging the given properties into the
     * values already stored there (see writeRecordProperties).
     */
    public final void writeMessageRecord(PropertyTag docNodeId,
                                         MapiPropertyCollection properties) {
        PageFile parent = new PageFile(docNodeId, this.getStore());
        PagedTable d = new PagedTable(parent, parent.getLastKey());
        writeRecordProperties(properties, d);
    }

    /**
     * The first call builds and initializes the map from this writer; every later call reuses it
     * and changes the tags inside the given collection.
     */
    public final void applyNamedProperties(MapiPropertyCollection properties) {
        if (this.namedPropertyMapper == null) {
            this.namedPropertyMapper = new NamedPropertyMap(this);
            this.namedPropertyMapper.initialize();
        }

        this.namedPropertyMapper.mapNamedProperties(properties);
    }

    /**
     * Appends a row to the type-13 table of parent's index and returns that row's id. properties
     * must contain PR_LTP_ROW_ID.
     */
    public final PropertyTag createRecipient(PropertyTag parent,
                                        MapiPropertyCollection properties) {
        return this.saveRowProperties(new PropertyTag((short) 13, parent.getIndex()), properties);
    }

    /**
     * Like createRecipient, but for the type-14 table of parent's index.
     */
    public final PropertyTag createAttachment(PropertyTag parent,
                                         MapiPropertyCollection properties) {
        return this.saveRowProperties(new PropertyTag((short) 14, parent.getIndex()), properties);
    }

    public final void updateRecipient(PropertyTag recipient,
                                      MapiPropertyCollection properties) {
        PropertyTag newId = this.createAttachment(recipient, properties);
        this.getStore().relinkNode(newId, recipient);
    }

    public final void updateAttachment(PropertyTag attachment,
                                       MapiPropertyCollection properties) {
        PropertyTag newId = this.createRecipient(attachment, properties);
        this.getStore().relinkNode(newId, attachment);
    }

    /**
     * Opens the writer before resetting, then resets the type-14 table to node 1550 (the id
     * saveFolderProperties registers for row type 14) and commits through that writer.
     */
    public final void deleteRecipient(PropertyTag recipient) {
        PropertyTag localId = new PropertyTag((short) 14, recipient.getIndex());
        MapiRecordWriter rowWriter = this.openRowTable(localId);
        this.getStore().resetNode(localId, new PropertyTag(1550L));
        rowWriter.commitStore();
    }

    /**
     * Re-parents every row node of left's type-14 table to right, and every row node of right's
     * table to left, then swaps the two table nodes. swapNodes must run last: after it, otherId
     * names the table that left owned, and enumerating it then would read the wrong rows.
     */
    final void swapRecipients(PropertyTag left, PropertyTag right) {
        PropertyTag localId = new PropertyTag((short) 14, left.getIndex());
        MapiRecordWriter rowWriter = this.openRowTable(localId);
        IGenericEnumerator enumerator = rowWriter.enumerateFrom(-1);
        while (enumerator.hasNext()) {
            this.getStore().relinkNode(new PropertyTag(((Long) enumerator.next()).longValue()), right);
        }

        PropertyTag otherId = new PropertyTag((short) 14, right.getIndex());
        MapiRecordWriter otherWriter = this.openRowTable(otherId);
        IGenericEnumerator otherEnumerator = otherWriter.enumerateFrom(-1);
        while (otherEnumerator.hasNext()) {
            this.getStore().relinkNode(new PropertyTag(((Long) otherEnumerator.next()).longValue()), left);
        }

        this.getStore().swapNodes(localId, otherId);
    }

    /**
     * Same steps as swapRecipients, applied to the type-13 tables of the two indexes.
     */
    final void swapAttachments(PropertyTag left, PropertyTag right) {
        PropertyTag localId = new PropertyTag((short) 13, left.getIndex());
        MapiRecordWriter rowWriter = this.openRowTable(localId);
        IGenericEnumerator enumerator = rowWriter.enumerateFrom(-1);
        while (enumerator.hasNext()) {
            this.getStore().relinkNode(new PropertyTag(((Long) enumerator.next()).longValue()), right);
        }

        PropertyTag otherId = new PropertyTag((short) 13, right.getIndex());
        MapiRecordWriter otherWriter = this.openRowTable(otherId);
        IGenericEnumerator otherEnumerator = otherWriter.enumerateFrom(-1);
        while (otherEnumerator.hasNext()) {
            this.getStore().relinkNode(new PropertyTag(((Long) otherEnumerator.next()).longValue()), left);
        }

        this.getStore().swapNodes(localId, otherId);
    }

    /**
     * Resets the type-13 table of the index to node 1549 (the id saveFolderProperties registers
     * for row type 13) and commits through the writer opened beforehand.
     */
    public final void deleteAttachment(PropertyTag attachment) {
        PropertyTag localId = new PropertyTag((short) 13, attachment.getIndex());
        MapiRecordWriter rowWriter = this.openRowTable(localId);
        this.getStore().resetNode(localId, new PropertyTag(1549L));
        rowWriter.commitStore();
    }

    public final void updateRecipientRows(PropertyTag parent,
                                          IGenericList rowsToRemove, MapiPropertyCollection properties) {
        this.updateRows(new PropertyTag((short) 14, parent.getIndex()), rowsToRemove, properties);
    }

    public final void updateAttachmentRows(PropertyTag parent,
                                           IGenericList rowsToRemove, MapiPropertyCollection properties) {
        this.updateRows(new PropertyTag((short) 13, parent.getIndex()), rowsToRemove, properties);
    }

    public final void removeRecipientRows(PropertyTag parentId,
                                          IGenericList rowsToRemove) {
        this.removeRows(new PropertyTag((short) 14, parentId.getIndex()), rowsToRemove);
    }

    /**
     * Returns true when every row was removed and the table was reset, and false when it was
     * rewritten with the remaining rows.
     */
    public final boolean removeAttachmentRows(PropertyTag parentId,
                                              IGenericList rowsToRemove) {
        return this.removeRows(new PropertyTag((short) 13, parentId.getIndex()), rowsToRemove);
    }

    /**
     * Points node 481 at empty data and subnode entries; nothing is flushed here.
     */
    public final void emptyFolder() {
        getStore().writeNode(new PropertyTag(481L), EntryId.empty(), EntryId.empty(), (PropertyTag) null);
    }

    /**
     * Points node 8742 at empty entries, then flushes so the change reaches the stream at once.
     */
    public final void clearDeletedItems() {
        getStore().writeNode(new PropertyTag(8742L), EntryId.empty(), EntryId.empty(), (PropertyTag) null);
        this.flushStore();
    }

    /**
     * Stores a single property holding 0 as the whole context of node 8743, with owner 0, then
     * flushes.
     */
    public final void clearSearchFolder() {
        MapiPropertyCollection sf = new MapiPropertyCollection();
        sf.add(1711996931L,
                MapiProperty.createMapiPropertyFromLong(1711996931L, 0L));
        this.writeProperty(sf, 8743L, 0L);
        this.flushStore();
    }

    /**
     * Writes a 4-byte block holding 8739 and makes it the data of node 513, with no subnodes.
     */
    public final void createRootFolder() {
        EntryId entryId = getStore().writeBlock(BitConverter.getBytesInt32(8739));
        getStore().writeNode(new PropertyTag(513L), entryId, EntryId.empty(), (PropertyTag) null);
    }

    /**
     * Writes an empty table context whose columns are attachment size, filename, method, rendering
     * position, row id and row version. Every table layout in this class follows the same rules.
     * The first argument is the column count. Each SectionEntry gives the tag, byte offset in the
     * row, width and column index. Row id and version sit at bytes 0-3 and 4-7. words[0] is the
     * end of the 4- and 8-byte columns, and words[1] adds any 2-byte columns. words[2] adds the
     * 1-byte columns, and words[3] adds one byte per 8 columns, rounded up. Here that gives 24,
     * 24, 24 and 24 + 1 = 25.
     */
    public final void createMessageTable(long entryId) {
        SectionHeader header = new SectionHeader((byte) 6, 32L, 0L);
        header.getWords()[0] = 24;
        header.getWords()[1] = 24;
        header.getWords()[2] = 24;
        header.getWords()[3] = 25;
        header.getEntries()[0] = new SectionEntry(MapiPropertyTag.PR_ATTACH_SIZE, 12, (byte) 4, (byte) 3);
        header.getEntries()[1] = new SectionEntry(MapiPropertyTag.PR_ATTACH_FILENAME_W, 20, (byte) 4, (byte) 5);
        header.getEntries()[2] = new SectionEntry(MapiPropertyTag.PR_ATTACH_METHOD, 16, (byte) 4, (byte) 4);
        header.getEntries()[3] = new SectionEntry(MapiPropertyTag.PR_RENDERING_POSITION, 8, (byte) 4, (byte) 2);
        header.getEntries()[4] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0);
        header.getEntries()[5] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1);
        writeTable(entryId, header);
    }

    /**
     * Fourteen recipient columns. The widest 4-byte column ends at 44 + 4 = 48. The two 1-byte
     * columns at 48 and 49 bring words[2] to 50, and 14 columns need 2 more bytes, giving 52.
     */
    public final void createRecipientTable(long entryId) {
        SectionHeader header = new SectionHeader((byte) 14, 32L, 0L);
        header.getWords()[0] = 48;
        header.getWords()[1] = 48;
        header.getWords()[2] = 50;
        header.getWords()[3] = 52;
        header.getEntries()[0] = new SectionEntry(MapiPropertyTag.PR_RECIPIENT_TYPE, 24, (byte) 4, (byte) 7);
        header.getEntries()[1] = new SectionEntry(MapiPropertyTag.PR_RESPONSIBILITY, 48, (byte) 1, (byte) 2);
        header.getEntries()[2] = new SectionEntry(MapiPropertyTag.PR_RECORD_KEY, 32, (byte) 4, (byte) 9);
        header.getEntries()[3] = new SectionEntry(MapiPropertyTag.PR_OBJECT_TYPE, 36, (byte) 4, (byte) 10);
        header.getEntries()[4] = new SectionEntry(MapiPropertyTag.PR_ENTRYID, 16, (byte) 4, (byte) 5);
        header.getEntries()[5] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_NAME_W, 20, (byte) 4, (byte) 6);
        header.getEntries()[6] = new SectionEntry(MapiPropertyTag.PR_ADDRTYPE_W, 8, (byte) 4, (byte) 3);
        header.getEntries()[7] = new SectionEntry(MapiPropertyTag.PR_EMAIL_ADDRESS_W, 12, (byte) 4, (byte) 4);
        header.getEntries()[8] = new SectionEntry(MapiPropertyTag.PR_SEARCH_KEY, 28, (byte) 4, (byte) 8);
        header.getEntries()[9] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_TYPE, 40, (byte) 4, (byte) 11);
        header.getEntries()[10] = new SectionEntry(MapiPropertyTag.PR_7BIT_DISPLAY_NAME_W, 44, (byte) 4, (byte) 13);
        header.getEntries()[11] = new SectionEntry(MapiPropertyTag.PR_SEND_RICH_INFO, 49, (byte) 1, (byte) 12);
        header.getEntries()[12] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0);
        header.getEntries()[13] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1);
        writeTable(entryId, header);
    }

    /**
     * Nineteen message-list columns, two of them 8-byte times. The last wide column ends at 64 + 8
     * = 72. The three 1-byte columns at 72-74 give 75, and 19 columns add 3 bytes for 78.
     */
    public final void createAttachmentTable(long entryId) {
        SectionHeader header = new SectionHeader((byte) 19, 32L, 0L);
        header.getWords()[0] = 72;
        header.getWords()[1] = 72;
        header.getWords()[2] = 75;
        header.getWords()[3] = 78;
        header.getEntries()[0] = new SectionEntry(MapiPropertyTag.PR_IMPORTANCE, 28, (byte) 4, (byte) 7);
        header.getEntries()[1] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_CLASS_W, 20, (byte) 4, (byte) 5);
        header.getEntries()[2] = new SectionEntry(MapiPropertyTag.PR_SENSITIVITY, 60, (byte) 4, (byte) 16);
        header.getEntries()[3] = new SectionEntry(MapiPropertyTag.PR_SUBJECT_W, 36, (byte) 4, (byte) 9);
        header.getEntries()[4] = new SectionEntry(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_W, 32, (byte) 4, (byte) 8);
        header.getEntries()[5] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_TO_ME, 72, (byte) 1, (byte) 14);
        header.getEntries()[6] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_CC_ME, 73, (byte) 1, (byte) 15);
        header.getEntries()[7] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_CC_W, 56, (byte) 4, (byte) 13);
        header.getEntries()[8] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_TO_W, 52, (byte) 4, (byte) 12);
        header.getEntries()[9] = new SectionEntry(MapiPropertyTag.PR_PARENT_DISPLAY_W, 12, (byte) 4, (byte) 3);
        header.getEntries()[10] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_DELIVERY_TIME, 40, (byte) 8, (byte) 10);
        header.getEntries()[11] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_FLAGS, 24, (byte) 4, (byte) 6);
        header.getEntries()[12] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_SIZE, 48, (byte) 4, (byte) 11);
        header.getEntries()[13] = new SectionEntry(MapiPropertyTag.PR_MSG_STATUS, 16, (byte) 4, (byte) 4);
        header.getEntries()[14] = new SectionEntry(237633547L, 74, (byte) 1, (byte) 17);
        header.getEntries()[15] = new SectionEntry(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, 64, (byte) 8, (byte) 18);
        header.getEntries()[16] = new SectionEntry(1743847427L, 8, (byte) 4, (byte) 2);
        header.getEntries()[17] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0);
        header.getEntries()[18] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1);
        writeTable(entryId, header);
    }

    /**
     * Fifteen columns. The 4-byte area ends at 52 + 4 = 56, the single 1-byte column at 56 gives
     * 57, and 15 columns add 2 bytes for 59.
     */
    public final void createFolderTable(long entryId) {
        SectionHeader header = new SectionHeader((byte) 15, 32L, 0L);
        header.getWords()[0] = 56;
        header.getWords()[1] = 56;
        header.getWords()[2] = 57;
        header.getWords()[3] = 59;
        header.getEntries()[0] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_CLASS_W, 12, (byte) 4, (byte) 3);
        header.getEntries()[1] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_FLAGS, 16, (byte) 4, (byte) 4);
        header.getEntries()[2] = new SectionEntry(MapiPropertyTag.PR_MSG_STATUS, 8, (byte) 4, (byte) 2);
        header.getEntries()[3] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_NAME_W, 20, (byte) 4, (byte) 5);
        header.getEntries()[4] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0);
        header.getEntries()[5] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1);
        header.getEntries()[6] = new SectionEntry(1744830495L, 44, (byte) 4, (byte) 11);
        header.getEntries()[7] = new SectionEntry(1745027083L, 56, (byte) 1, (byte) 12);
        header.getEntries()[8] = new SectionEntry(1745162243L, 48, (byte) 4, (byte) 13);
        header.getEntries()[9] = new SectionEntry(1747910687L, 52, (byte) 4, (byte) 14);
        header.getEntries()[10] = new SectionEntry(1879244803L, 24, (byte) 4, (byte) 6);
        header.getEntries()[11] = new SectionEntry(1879310594L, 28, (byte) 4, (byte) 7);
        header.getEntries()[12] = new SectionEntry(1879376130L, 32, (byte) 4, (byte) 8);
        header.getEntries()[13] = new SectionEntry(1879441439L, 36, (byte) 4, (byte) 9);
        header.getEntries()[14] = new SectionEntry(1879506947L, 40, (byte) 4, (byte) 10);
        writeTable(entryId, header);
    }

    /**
     * Twenty-eight columns. The wide area ends at 116 + 4 = 120, the 1-byte columns at 120 and 121
     * give 122, and 28 columns add 4 bytes for 126.
     */
    public final void createContactTable(long entryId) {
        SectionHeader header = new SectionHeader((byte) 28, 32L, 0L);
        header.getWords()[0] = 120;
        header.getWords()[1] = 120;
        header.getWords()[2] = 122;
        header.getWords()[3] = 126;
        header.getEntries()[0] = new SectionEntry(MapiPropertyTag.PR_IMPORTANCE, 20, (byte) 4, (byte) 5);
        header.getEntries()[1] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_CLASS_W, 12, (byte) 4, (byte) 3);
        header.getEntries()[2] = new SectionEntry(MapiPropertyTag.PR_SENSITIVITY, 60, (byte) 4, (byte) 15);
        header.getEntries()[3] = new SectionEntry(MapiPropertyTag.PR_SUBJECT_W, 28, (byte) 4, (byte) 7);
        header.getEntries()[4] = new SectionEntry(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, 40, (byte) 8, (byte) 9);
        header.getEntries()[5] = new SectionEntry(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_W, 24, (byte) 4, (byte) 6);
        header.getEntries()[6] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_TO_ME, 120, (byte) 1, (byte) 13);
        header.getEntries()[7] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_CC_ME, 121, (byte) 1, (byte) 14);
        header.getEntries()[8] = new SectionEntry(MapiPropertyTag.PR_CONVERSATION_TOPIC_W, 68, (byte) 4, (byte) 17);
        header.getEntries()[9] = new SectionEntry(MapiPropertyTag.PR_CONVERSATION_INDEX, 72, (byte) 4, (byte) 18);
        header.getEntries()[10] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_CC_W, 56, (byte) 4, (byte) 12);
        header.getEntries()[11] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_TO_W, 52, (byte) 4, (byte) 11);
        header.getEntries()[12] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_DELIVERY_TIME, 32, (byte) 8, (byte) 8);
        header.getEntries()[13] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_FLAGS, 16, (byte) 4, (byte) 4);
        header.getEntries()[14] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_SIZE, 48, (byte) 4, (byte) 10);
        header.getEntries()[15] = new SectionEntry(MapiPropertyTag.PR_MSG_STATUS, 8, (byte) 4, (byte) 2);
        header.getEntries()[16] = new SectionEntry(238027010L, 92, (byte) 4, (byte) 22);
        header.getEntries()[17] = new SectionEntry(238223380L, 96, (byte) 8, (byte) 23);
        header.getEntries()[18] = new SectionEntry(238289154L, 104, (byte) 4, (byte) 24);
        header.getEntries()[19] = new SectionEntry(238551043L, 116, (byte) 4, (byte) 27);
        header.getEntries()[20] = new SectionEntry(238813442L, 112, (byte) 4, (byte) 26);
        header.getEntries()[21] = new SectionEntry(238878978L, 108, (byte) 4, (byte) 25);
        header.getEntries()[22] = new SectionEntry(278331395L, 64, (byte) 4, (byte) 16);
        header.getEntries()[23] = new SectionEntry(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, 84, (byte) 8, (byte) 21);
        header.getEntries()[24] = new SectionEntry(806551810L, 76, (byte) 4, (byte) 19);
        header.getEntries()[25] = new SectionEntry(1707474947L, 80, (byte) 4, (byte) 20);
        header.getEntries()[26] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0);
        header.getEntries()[27] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1);
        writeTable(entryId, header);
    }

    /**
     * Thirteen folder-list columns (display name, counts, subfolders, container class). The wide
     * area ends at 48 + 4 = 52, the 1-byte column at 52 gives 53, and 13 columns add 2 bytes for
     * 55.
     */
    public final void createTaskTable(long entryId) {
        SectionHeader header = new SectionHeader((byte) 13, 32L, 0L);
        header.getWords()[0] = 52;
        header.getWords()[1] = 52;
        header.getWords()[2] = 53;
        header.getWords()[3] = 55;
        header.getEntries()[0] = new SectionEntry(238027010L, 20, (byte) 4, (byte) 6);
        header.getEntries()[1] = new SectionEntry(238223380L, 24, (byte) 8, (byte) 7);
        header.getEntries()[2] = new SectionEntry(238289154L, 32, (byte) 4, (byte) 8);
        header.getEntries()[3] = new SectionEntry(238551043L, 36, (byte) 4, (byte) 9);
        header.getEntries()[4] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_NAME_W, 8, (byte) 4, (byte) 2);
        header.getEntries()[5] = new SectionEntry(MapiPropertyTag.PR_CONTENT_COUNT, 12, (byte) 4, (byte) 3);
        header.getEntries()[6] = new SectionEntry(MapiPropertyTag.PR_CONTENT_UNREAD, 16, (byte) 4, (byte) 4);
        header.getEntries()[7] = new SectionEntry(MapiPropertyTag.PR_SUBFOLDERS, 52, (byte) 1, (byte) 5);
        header.getEntries()[8] = new SectionEntry(MapiPropertyTag.PR_CONTAINER_CLASS_W, 40, (byte) 4, (byte) 10);
        header.getEntries()[9] = new SectionEntry(1714749443L, 44, (byte) 4, (byte) 11);
        header.getEntries()[10] = new SectionEntry(1714814979L, 48, (byte) 4, (byte) 12);
        header.getEntries()[11] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0);
        header.getEntries()[12] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1);
        writeTable(entryId, header);
    }

    /**
     * Builds node 1579 by hand: a heap header, a 4-column table header, an index page, a block of
     * row data and, when parentId is given, three encoded strings. It is written as that node's
     * data, with the hidden flag passed through. Without a parent there is one index entry; with a
     * parent there are four. Each key i+1 maps to the 4-byte value i.
     */
    public final void createFolderEntry(PropertyTag parentId, boolean hidden) {
        PropertyTag folderId = new PropertyTag(1579L);
        SectionHeader header = new SectionHeader((byte) 4, 32L, 128L);
        header.getWords()[0] = 16;
        header.getWords()[1] = 16;
        header.getWords()[2] = 16;
        header.getWords()[3] = 17;
        header.getEntries()[0] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_CLASS_W, 12, (byte) 4, (byte) 3);
        header.getEntries()[1] = new SectionEntry(MapiPropertyTag.PR_PROFILE_TRANSPORT_FLAGS, 8, (byte) 4, (byte) 2);
        header.getEntries()[2] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0);
        header.getEntries()[3] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1);
        HeapHeader heapHeader = new HeapHeader(96L, (byte) 0, (byte) 4, (byte) 4);

        // Four rows with a parent, one without; the row data below is sized to match.
        int childrenCount = parentId != null ? 4 : 1;
        Dictionary indexes = new Dictionary();
        for (int i = 0; i < childrenCount; i++) {
            indexes.addItem(Integer.valueOf(i + 1), BitConverter.getBytesInt32(i));
        }
        PageBuilder indexPage = new PageBuilder(8, indexes);

        long[][] nodes = parentId == null ? new long[][]{}
                : new long[][]{};
        // One row of this layout is 17 bytes (words[3] above), so 17 bytes hold one row and 68
        // hold four, matching childrenCount.
        byte[] pldata = parentId == null ? new byte[17] : new byte[68];
        int startindex = 0;
        for (long[] branchFids : nodes) {
            for (long nodeId : branchFids) {
                ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt32(nodeId)), 0,
                        Array.boxing(pldata), startindex, 4);
                startindex += 4;
            }
            // A byte of -16 (0xF0) is written after each row's node ids.
            pldata[startindex] = -16;
            startindex++;
        }
        IndexPage pageMap = new IndexPage(64L, 124, 12);

        OffsetTable offs = new OffsetTable(0, 0);
        // The first offset is set to the page header size so the appended entries start right
        // after the header.
        offs.getOffsets()[0] = pageMap.getHeaderSize();

        PageBlock pageBlock = new PageBlock(EntryId.empty(), 0, pageMap, offs, new List());

        // Entries go into the block in this order: heap header, table header, index, row data,
        // then any strings.
        pageBlock.appendEntry(heapHeader.toBytes());
        pageBlock.appendEntry(header.toBytes());
        pageBlock.appendEntry(indexPage.serialize((byte) 4, (byte) 0));
        pageBlock.appendEntry(pldata);

        if (parentId != null) {
            pageBlock.appendEntry(Encoding.getUnicode().getBytes(StringDecoder.decode(new byte[]{})));
            pageBlock.appendEntry(Encoding.getUnicode().getBytes(StringDecoder.decode(new byte[]{})));
            pageBlock.appendEntry(Encoding.getUnicode().getBytes(StringDecoder.decode(new byte[]{})));
        }

        getStore().writeNodeData(pageBlock.serialize(false), folderId, null, EntryId.empty(), hidden);
    }

    /**
     * Stores the properties as the context of valueNodeId with the given owner and flag false;
     * saveObject uses the same call with flag true, after releasing the old entry.
     */
    public final void writeProperty(MapiPropertyCollection properties,
                                    long valueNodeId, long ownerNodeId) {
        PropertyContext.storeProperties(properties, new PropertyTag(valueNodeId),
                new PropertyTag(ownerNodeId), this, false);
    }

    /**
     * Writes the properties as a new object of type objType under parent, with no subnode records,
     * and returns the node id that was written.
     */
    public final PropertyTag getFolderId(MapiPropertyCollection properties,
                                    short objType, long parent) {
        return PropertyContext.writeNamedProperties(properties, null, objType,
                new PropertyTag(parent), this);
    }

    /**
     * Turns a message into a record that can be stored as an embedded object. A message that can't
     * be stored as Unicode is converted first. When saveNamedProperties is true, named properties
     * are removed; when it is false, they are mapped into this store's named-property map. Each
     * attachment becomes a record, followed by the attachment table and the recipient table.
     * PR_MESSAGE_SIZE and the record size both come from message.getTotalSize().
     */
    public final KeySource toAttachmentRecord(MapiMessage attachment,
                                              boolean saveNamedProperties) {
        MapiMessage message = attachment.isStoreUnicodeOk() ? attachment : attachment.toUnicode();

        MapiPropertyCollection properties = MapiUtils.buildPropertyCollection(message);

        if (saveNamedProperties) {
            // Removals are collected first and applied after the loop, so the collection is not
            // changed while its values are being iterated.
            List toRemove = new List();
            Iterator iterator = properties.getValues().iterator();
            while (iterator.hasNext()) {
                MapiProperty p = (MapiProperty) iterator.next();
                if (p.isNamed()) {
                    toRemove.addItem(p);
                }
            }

            Iterator removeIterator = toRemove.iterator();
            while (removeIterator.hasNext()) {
                properties.remove(((MapiProperty) removeIterator.next()).getTag());
            }
        } else {
            applyNamedProperties(properties);
        }

        // Placeholder that the total size replaces below, once the subnodes are written.
        properties.add(MapiPropertyTag.PR_MESSAGE_SIZE,
                MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_MESSAGE_SIZE, 0L));

        IGenericList r = new List(message.getAttachments().size());
        Iterator attachmentIterator = message.getAttachments().iterator();
        while (attachmentIterator.hasNext()) {
            r.addItem(this.buildAttachmentRecord((MapiAttachment) attachmentIterator.next()));
        }
        writeAttachments(message.getAttachments(), r);
        writeRecipients(message.getRecipients(), r);
        long sizeEx = message.getTotalSize();
        properties.get_Item(MapiPropertyTag.PR_MESSAGE_SIZE).setDataCopy(BitConverter.getBytesInt64(sizeEx));

        KeySource h = PropertyContext.writeMessageProperties(properties, r, (short) 4, this);
        // The record size is an int, so the long total is narrowed here.
        h.setSize((int) sizeEx);
        return h;
    }

    /**
     * Rebuilds the records of table node parent from entryList and makes the result the data of
     * node instance, with no subnodes.
     */
    public final void updateRowList(long parent, long instance,
                                    IGenericList entryList) {
        MapiRecordWriter rowWriter = this.openRowTable(new PropertyTag(parent));
        FilePosition entries = rowWriter.rebuildRecords(entryList);
        this.getStore().writeNode(new PropertyTag(instance), entries, EntryId.empty(), (PropertyTag) null);
    }

    /**
     * Advances the rowType counter and uses the id produced by that advance as the target node.
     */
    public final void updateRowListByType(long parent, short rowType,
                                          IGenericList entryList) {
        this.getStore().advanceNodeId(rowType);
        this.updateRowList(parent, this.getStore().getNextNodeId(rowType).getValue(),
                entryList);
    }

    /**
     * Throws ArgumentNullException when properties is null or empty, so a node is never emptied
     * through this path. Any existing property table of parent is released before the new one is
     * stored, with owner 0 and flag true.
     */
    public final void saveObject(MapiPropertyCollection properties,
                                 PropertyTag parent) {
        if ((properties == null) || (properties.size() == 0)) {
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        EntryId propertyTable = getStore().getNodeEntry(parent);
        if (!propertyTable.isEmpty()) {
            getStore().releaseEntry(propertyTable);
        }

        PropertyContext.storeProperties(properties, parent, new PropertyTag(0L), this, true);
    }

    /**
     * Lists the children of parentId that are of object type 4.
     */
    public final IGenericEnumerable getObjectRows(PropertyTag parentId) {
        return getStore().enumerateChildren(parentId, (short) 4);
    }

    public final void commitStore() {
        getStore().commit();
    }

    public final void flushStore() {
        getStore().flush();
    }

    /**
     * Returns the header revision, which is the same number written as PR_LTP_ROW_VER by the save
     * methods.
     */
    public final long getRootFolderId() {
        return getStore().getHeader().getRevision();
    }

    public final EntryId getEntry(PropertyTag nodeId) {
        return getStore().getNodeEntry(nodeId);
    }

    /**
     * Passes parent and value as the first two node-info arguments. setRowTypeProperty uses a
     * different order (type first, id last), so the two are not interchangeable.
     */
    public final void setStoreProperty(long parent, long value) {
        getStore().setNodeInfo(parent, value, 0L, 0L);
    }

    /**
     * Registers objType against node parentFid; saveFolderProperties uses this to set row types
     * 13, 14 and 15 on fixed ids.
     */
    public final void setRowTypeProperty(long parentFid, short objType) {
        getStore().setNodeInfo(objType, 0L, 0L, parentFid);
    }

    public final PropertyTag getFolderIdOf(long nameId) {
        return getStore().resolveNode(new PropertyTag(nameId));
    }

    public final EntryId getEntryOf(PropertyTag nid) {
        return this.store.getNodeEntry(nid);
    }

    public final void setStoreName(String name) {
        getStore().setName(name);
    }

    public final void closeStore() {
        getStore().close();
    }

    /**
     * Flushes the two lazily created helpers. It leaves the store open, and dispose does not call
     * it, so pending rows and named-property changes are kept only if this runs.
     */
    public final void dispose2() {
        if (messageTable != null) {
            messageTable.finish();
            messageTable = null;
        }
        if (namedPropertyMapper != null) {
            namedPropertyMapper.save();
            namedPropertyMapper = null;
        }
    }

    /**
     * Finds the subnode of the given category under the message; returns null when there is none,
     * which getAttachmentRows and getRecipientRowsOf turn into an empty iterator.
     */
    private MapiRecordWriter getIndexedRows(EntryId messageEntryId, int indexCategory) {
        KeySource index = this.getStore().findSubnodeByType(messageEntryId, indexCategory);
        if (index != null) {
            PageFile parent = new PageFile(index.getNodeId(), index.getDataId(), getStore());
            return new MapiRecordWriter(parent, index.getSubnodeEntry(), this);
        }
        return null;
    }

    /**
     * Pairs the node's page file with its current data entry; the writer reads the table as it
     * stands at this moment.
     */
    final MapiRecordWriter openRowTable(PropertyTag parentId) {
        PageFile parent = new PageFile(parentId, getStore());
        EntryId rootFolder = getStore().getNodeEntry(parentId);
        return new MapiRecordWriter(parent, rootFolder, this);
    }

    /**
     * Write properties to records
     *
     * @param emailProperties List of message properties
     * @param records         Records to write to
     */
    private void writeRecordProperties(
            MapiPropertyCollection emailProperties, PagedTable records) {
        // Rewrites a property context by merging the stored records with emailProperties. For a
        // stored property that also appears in the new collection, the new value wins, and the
        // size change is added to newSize. A stored property absent from the new collection keeps
        // its old bytes. New properties are added with their full size. PR_MESSAGE_SIZE grows by
        // newSize. Example: a heap value growing from 20 to 30 bytes plus a new 8-byte property
        // gives newSize 18, so a size of 1000 becomes 1018.
        IGenericList lastRecord = getStore().getSubnodes(records.getStore().getAddress());
        EntryId lastSubentry = getStore().getNodeEntry(records.getStore().getAddress());

        // The old data entry is freed before the rewrite because serializeProperties produces a
        // fresh page and the node is pointed at it afterwards.
        if (!lastSubentry.isEmpty()) {
            getStore().freeEntry(lastSubentry);
        }
        List attachmentRows = new List();

        int newSize = 0;

        MapiPropertyCollection convertedProperties = new MapiPropertyCollection();
        new MapiPropertyCollection();

        IGenericEnumerator enumerator = records.newIterator();
        while (enumerator.hasNext()) {
            KeyValue kp = (KeyValue) enumerator.next();
            int propertyId = (kp.getKey().toInt() & 0xFFFF);
            int propertyType = BitConverter.toUInt16((byte[]) kp.getValue(), 0);
            long value = BitConverter.toUInt32((byte[]) kp.getValue(), 2);
            long propertyTag = MapiUtils.combineInts(propertyId, propertyType) & 0xffffffffL;
            if (emailProperties.containsKey(propertyTag)) {
                // Multi-valued strings and binaries are re-serialized from their entry lists, so
                // their data matches the entries before it is written; an empty or null list
                // leaves the data as it is.
                switch (emailProperties.get_Item(propertyTag).getDataType()) {
                    case MapiPropertyType.PT_MV_STRING8:
                    case MapiPropertyType.PT_MV_UNICODE:
                    case MapiPropertyType.PT_MV_BINARY: {
                        byte[] d;
                        if ((emailProperties.get_Item(propertyTag).getMVEntries() != null)
                                && (emailProperties.get_Item(propertyTag).getMVEntries().size() != 0)
                                && (d = MapiUtils.serializeList(emailProperties.get_Item(propertyTag).getMVEntries(),
                                emailProperties.get_Item(propertyTag).getDataType())) != null) {
                            emailProperties.get_Item(propertyTag).setDataCopy(d);
                        }
                        break;
                    }
                    default:
                        break;
                }

                // replace with new value
                convertedProperties.add(propertyTag, emailProperties.get_Item(propertyTag));

                // Values too big to sit in the record are stored either in a subnode (a reference
                // whose node type is 31) or in the heap. The size change is measured against
                // whichever held the old value.
                if (!PropertyContext.isSmallType(propertyType & 0xffff)) {
                    PropertyTag nodeId = new PropertyTag(value);
                    if (nodeId.getType() == 31) {
                        KeySource lf = null;
                        Iterator iterator = lastRecord.iterator();
                        while (iterator.hasNext()) {
                            KeySource entry = (KeySource) iterator.next();
                            // Delta against the old subnode's size. The old subnode is queued for
                            // removal and taken out of the list that will be written back, since
                            // the new value is stored afresh.
                            if (entry.getNodeId().getValue() == nodeId.getValue()) {
                                newSize += emailProperties.get_Item(propertyTag).getData().length - entry.getSize();
                                lf = entry;
                                break;
                            }
                        }
                        // mark linked entry for removal
                        attachmentRows.addItem(lf);
                        lastRecord.removeItem(lf);
                        continue;
                    }
                    // For heap values, the delta is the new length minus the old heap bytes;
                    // lengthOf is used on both sides.
                    if (!PropertyContext.isFixedSizeType(propertyType & 0xffff)) {
                        byte[] tmp = records.getStore().readValue(value);
                        newSize += Arguments.lengthOf(emailProperties.get_Item(propertyTag).getData())
                                - Arguments.lengthOf(tmp);
                    }
                }
                continue;
            }

            // new value
            byte[] entries = null;

            // Properties kept from the old record: small types carry their value in the 32-bit
            // field, widened to 8 bytes here. Fixed-size types are read from the heap. Subnode
            // references keep their 4-byte id, and heap references (type 0) are read back. Any
            // other reference yields no bytes, and the property is dropped.
            if (PropertyContext.isSmallType(propertyType & 0xffff)) {
                entries = BitConverter.getBytesInt64(value & 0xffffffffL);
            } else if (PropertyContext.isFixedSizeType(propertyType & 0xffff)) {
                entries = records.getStore().readValue(value);
            } else {
                PropertyTag nodeId = new PropertyTag(value);
                if (nodeId.getType() == 31) {
                    entries = BitConverter.getBytesUInt32(nodeId.getValue());
                } else if (nodeId.getType() == 0) {
                    entries = records.getStore().readValue(value);
                }
            }

            if (entries != null) {
                MapiProperty np = new MapiProperty(propertyTag, new byte[0]);
                np.setDataCopy(entries);
                convertedProperties.add(propertyTag, np);
            }
        }

        // Only properties not seen in the old records reach this loop, and their full size counts
        // as growth.
        for (MapiProperty p : (Iterable<MapiProperty>) emailProperties.getValues()) {
            if (!convertedProperties.containsKey(p.getTag())) {
                convertedProperties.add(p.getTag(), p);
                newSize += p.getDataSize();
            }
        }

        // The old size is read as 32 bits, and the adjusted total is stored as 8 bytes.
        if (convertedProperties.containsKey(MapiPropertyTag.PR_MESSAGE_SIZE)) {
            long oldSize = convertedProperties.get_Item(MapiPropertyTag.PR_MESSAGE_SIZE).getInt32();
            convertedProperties.get_Item(MapiPropertyTag.PR_MESSAGE_SIZE).setDataCopy(BitConverter.getBytesInt64(oldSize + newSize));
        }

        // write new datastream and new entries
        PageFile h = PropertyContext.serializeProperties(convertedProperties, lastRecord, this);
        EntryId subNodeID = EntryId.empty();
        // Subnodes that survived the merge are written back as a new subnode list; when none
        // remain, the node gets an empty subnode entry.
        if (lastRecord.size() != 0) {
            subNodeID = getStore().writeSubnodes(lastRecord, null);
        }
        EntryId newId = h.flushPage();
        // Replaced subnodes are removed only after updateNode has pointed the node at its new data
        // and subnode list.
        getStore().updateNode(records.getStore().getAddress(), newId, subNodeID);

        for (KeySource e : (Iterable<KeySource>) attachmentRows) {
            getStore().removeSubnode(e);
        }
    }

    /**
     * encodeValue resolves the bytes whether they are inline, in the heap or in a subnode, and
     * returns null when nothing can be read. Only the subject tags go through decodeString; all
     * other strings are decoded as they are stored.
     */
    private MessageObjectProperty readTypedProperty(PagedTable records, int type, long addr,
                                                    long code, KeySource blockAddress) {
        byte[] d = records.encodeValue(getStore(), type, addr, blockAddress);
        if (d == null) {
            return null;
        }

        switch (type) {
            case MapiPropertyType.PT_SHORT:
                return new MessageObjectProperty(code, 6, Integer.valueOf(BitConverter.toInt16(d, 0)));
            case MapiPropertyType.PT_LONG:
                return new MessageObjectProperty(code, 6, Integer.valueOf(BitConverter.toInt32(d, 0)));
            case MapiPropertyType.PT_BOOLEAN:
                return new MessageObjectProperty(code, 6, Boolean.valueOf(d[0] != 0));
            case MapiPropertyType.PT_LONGLONG:
                return new MessageObjectProperty(code, 6, Long.valueOf(BitConverter.toInt64(d, 0)));
            case MapiPropertyType.PT_STRING8:
                if (code == MapiPropertyTag.PR_SUBJECT_A) {
                    return new MessageObjectProperty(code, 6, decodeString(d, false));
                }
                return new MessageObjectProperty(code, 6, Encoding.getAscii().getString(d));
            case MapiPropertyType.PT_UNICODE:
                if (code == MapiPropertyTag.PR_SUBJECT_W) {
                    return new MessageObjectProperty(code, 6, decodeString(d, true));
                }
                return new MessageObjectProperty(code, 6, Encoding.getUnicode().getString(d));
            case MapiPropertyType.PT_SYSTIME:
                long time = BitConverter.toInt64(d, 0);
                return new MessageObjectProperty(code, 6, DateTime.fromFileTime(time)
                        .Clone());
            case MapiPropertyType.PT_BINARY:
                return new MessageObjectProperty(code, 6, d);
            default:
                return new MessageObjectProperty(code, 6, d);
        }
    }

    /**
     * stripPrefix takes the format version into account, so the same bytes can decode differently
     * in a store of another format.
     */
    private String decodeString(byte[] d, boolean unicode) {
        byte[] string = MapiUtils.stripPrefix(d, getFormatVersion());
        if (unicode) return Encoding.getUnicode().getString(string);
        else return Encoding.getAscii().getString(string);
    }

    /**
     * Rewrites the whole table: its node is replaced by an empty table with the same layout, and
     * every old row is appended again. Rows whose id appears in entryList get props merged in; the
     * others are copied as they were. entryList must hold Long values, unlike removeRows, which
     * expects PropertyTag values.
     */
    private void updateRows(PropertyTag parent,
                            IGenericList entryList, MapiPropertyCollection props) {
        MapiRecordWriter recipientReader = this.openRowTable(parent);
        // The reader is opened before updateTableRow replaces the node data, and the loop below
        // reads the existing rows through it after the replacement.
        MapiRecordWriter recipientWriter = this.updateTableRow(parent, recipientReader.getLayout());
        IGenericEnumerator enumerator = recipientReader.enumerateRange(0, -1, null);
        while (enumerator.hasNext()) {
            RecordEnumerator current = (RecordEnumerator) enumerator.next();

            boolean requireUpdate = false;
            Iterator iterator = entryList.iterator();
            while (iterator.hasNext()) {
                long k = (Long) iterator.next();
                if (current.getRowId() == k) {
                    requireUpdate = true;
                    break;
                }
            }

            recipientWriter.appendRecord(!requireUpdate
                    ? recipientWriter.mergeRecord(recipientReader, current.getData())
                    : recipientWriter.mergeRecordWith(recipientReader, current.getData(), props));
        }

        // The writer is finished first, and the reader's commit then writes the store changes.
        recipientWriter.finish();
        recipientReader.commitStore();
    }

    private boolean removeRows(PropertyTag parent,
                               IGenericList entryList) {
        MapiRecordWriter reader = this.openRowTable(parent);
        // Compares counts only: when the list is as long as the table, the table is reset to its
        // template node instead of rewritten. Type 14 uses 1550 and any other type 1549. Example:
        // a 5-row table with 5 ids is reset; with 2 ids, 3 rows are rewritten.
        if (reader.getRecordCount() == entryList.size()) {
            long index = parent.getType() == 14 ? 1550L : 1549L;
            this.getStore().resetNode(parent, new PropertyTag(index));
            reader.commitStore();
            return true;
        }
        MapiRecordWriter writer = this.updateTableRow(parent, reader.getLayout());
        IGenericEnumerator enumerator = reader.enumerateRange(0, -1, null);
        while (enumerator.hasNext()) {
            RecordEnumerator current = (RecordEnumerator) enumerator.next();

            boolean fExist = false;
            for (PropertyTag i : (Iterable<PropertyTag>) entryList) {
                if (current.getRowId() == i.getValue()) {
                    fExist = true;
                    break;
                }
            }

            if (!fExist) {
                writer.appendRecord(writer.mergeRecord(reader, current.getData()));
            }
        }
        writer.finish();
        reader.commitStore();
        return false;
    }

    /**
     * Save row properties
     *
     * @param entryId    Row table identifier
     * @param properties List of properties
     * @return Row identifier
     */
    private PropertyTag saveRowProperties(PropertyTag entryId, MapiPropertyCollection properties) {
        // Opened once, with the first table id, and left open for appending; dispose2 finishes it.
        if (messageTable == null) {
            messageTable = this.openRowTable(entryId);
            messageTable.beginWrite();
        }

        messageTable.appendRecord(messageTable.serializeProperties(properties));
        // The returned id is the row's PR_LTP_ROW_ID read as 32 bits and masked unsigned; a
        // collection without it fails on get_Item.
        return new PropertyTag(properties.get_Item(MapiPropertyTag.PR_LTP_ROW_ID).getInt32() & 0xffffffffL);
    }

    /**
     * Writes an attachment table from node 1649's layout, holding one row per attachment, and
     * appends its record to rows. Returns the table size, or 0 when there are no attachments or
     * the writer produced no record.
     */
    private int writeAttachments(MapiAttachmentCollection attachments,
                                 IGenericList rows) {
        if (attachments.size() != 0) {
            MapiRecordWriter writer = this.openRowTable(new PropertyTag(1649L));
            List props = new List();
            Iterator iterator = attachments.iterator();
            while (iterator.hasNext()) {
                props.addItem(((MapiAttachment) iterator.next()).getProperties());
            }

            KeySource attachmentTable = writer.writeAttachments(props, rows);
            if (attachmentTable != null) {
                rows.addItem(attachmentTable);
                return attachmentTable.getSize();
            }
        }
        return 0;
    }

    /**
     * Same as writeAttachments, but takes ready-made property collections, as used when copying
     * attachments from another store.
     */
    private int writeAttachmentTable(IGenericList properties, IGenericList rows) {
        MapiRecordWriter writer = this.openRowTable(new PropertyTag(1649L));
        KeySource l = writer.writeAttachments(properties, rows);
        if (l != null) {
            rows.addItem(l);
            return l.getSize();
        }
        return 0;
    }

    /**
     * Build an attachment record from the MSG attachment
     *
     * @param a Attachment object
     * @return KeySource object identifying the record
     */
    private KeySource buildAttachmentRecord(MapiAttachment a) {
        MapiPropertyCollection retVal = new MapiPropertyCollection();

        a.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACH_SIZE,
                a.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_SIZE) ? a.getPropertiesLength() : a.getPropertiesLength() + 4));

        if (a.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_SIZE)) {
            a.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACH_SIZE, a.getPropertiesLength()));
        }

        // Each property is copied into a new collection rather than written in place, so the
        // attachment's own objects are not handed to the record.
        Iterator iterator = a.getProperties().getValues().iterator();
        while (iterator.hasNext()) {
            MapiProperty xi = (MapiProperty) iterator.next();
            MapiProperty newXi;
            // Object properties keep their nested properties and OLE format. When the object is a
            // message, its data is taken from writing the whole attachment a to a memory stream;
            // otherwise its bytes are copied.
            if (xi instanceof MapiObjectProperty) {
                MapiObjectProperty objectProperty = TypeCast.asType(xi,
                        MapiObjectProperty.class);
                newXi = new MapiObjectProperty(xi.getTag());
                if (objectProperty.isOutlookMessage()) {
                    MemoryStream stream = new MemoryStream();
                    a.writeTo(stream);
                    newXi.setData(stream.toArray());
                } else {
                    newXi.setDataCopy(xi.getData());
                }

                for (MapiProperty yi : (Iterable<MapiProperty>) objectProperty.getProperties().getValues()) {
                    ((MapiObjectProperty) newXi).getProperties().add(yi.getTag(), yi);
                }

                ((MapiObjectProperty) newXi).setOleDocumentFormat(objectProperty.getOleDocumentFormat());
            } else {
                // An empty value, other than the attachment binary data, is given one zero byte
                // before copying.
                if ((xi.getData().length == 0) && (xi.getTag() != MapiPropertyTag.PR_ATTACH_DATA_BIN)) {
                    xi.setDataCopy(new byte[1]);
                }
                newXi = new MapiProperty(xi.getTag(), xi.getData());
            }

            // Multi-value entries are carried over for object and plain properties alike.
            newXi.addEntries(xi.getMVEntries());
            retVal.add(newXi.getTag(), newXi);
        }

        // Written as object type 5 with no subnode records; the returned record is what
        // saveMessage sums and collects.
        return PropertyContext.writeMessageProperties(retVal, null, (short) 5, this);
    }

    /**
     * Writes a recipient table from node 1682's layout and appends its record to rows; returns its
     * size, or 0 when there are no recipients or no record was produced.
     */
    private int writeRecipients(MapiRecipientCollection recipients,
                                IGenericList rows) {
        if (recipients.size() != 0) {
            MapiRecordWriter recipientTable = this.openRowTable(new PropertyTag(1682L));
            KeySource curEntry = recipientTable.writeRecipients(recipients);
            if (curEntry != null) {
                rows.addItem(curEntry);
                return curEntry.getSize();
            }
        }

        return 0;
    }

    /**
     * Copies one object an attachment points to from reader's store into this one. The first 4
     * bytes of data hold the target node id. A type-4 target is a whole message: its recipients
     * and properties are read (code-page fixed for format 1), its own attachments are copied, and
     * it is written as type 4. Any other target is copied as a raw block under a new type-9 node
     * with size 0.
     */
    private KeySource readAttachmentRecord(MessageStoreWriter reader,
                                           EntryId entryId, byte[] data) {
        PropertyTag entry = new PropertyTag(BitConverter.toUInt32(data, 0));
        KeySource attachmentItem;
        if (entry.getType() == 4) {
            PropertyContext props = new PropertyContext(entryId, entry, reader.store);
            MapiRecipientCollection coll = reader.readRecipients(props.getEntry());
            MapiPropertyCollection emailProperties = props.readProperties(reader.getStore());
            if (reader.getFormatVersion() == 1) {
                MapiUtils.applyCodePage(emailProperties);
                Iterator iterator = coll.iterator();
                while (iterator.hasNext()) {
                    MapiRecipient r = (MapiRecipient) iterator.next();
                    MapiUtils.applyCodePage(r.getProperties());
                }
            }

            // Write recipients and attachments
            List recipientRows = new List();
            readRecipientRows(props.getEntry(), reader, recipientRows);
            writeRecipients(coll, recipientRows);
            attachmentItem = PropertyContext.writeMessageProperties(emailProperties,
                    recipientRows, (short) 4, this);
        } else {
            byte[] bytes = reader.readEntryBytes(entryId);
            EntryId eid = this.getStore().writeBlock(bytes);
            // Here the next id is read before the counter advances, which is the reverse of
            // updateRowListByType.
            PropertyTag nodeId = getStore().getNextNodeId((short) 9);
            getStore().advanceNodeId((short) 9);
            attachmentItem = new KeySource(nodeId.getValue(), eid.getBlockId(),
                    0L, this.getFormatVersion());
        }

        return attachmentItem;
    }

    /**
     * An entry of 0 yields an empty collection without any table lookup.
     */
    private MapiRecipientCollection readRecipients(EntryId rootEntry) {
        MapiRecipientCollection coll = new MapiRecipientCollection();

        if (rootEntry.getValue() != 0L) {
            IGenericEnumerator rows = getRecipientRowsOf(rootEntry);
            while (rows.hasNext()) {
                RecordEnumerator row = (RecordEnumerator) rows.next();
                MapiRecipient recipient = new MapiRecipient();
                for (MapiPropertyValue cell : (Iterable<MapiPropertyValue>) row) {
                    // skip the row id and row version columns
                    if ((cell.getId() & 0xffff) != 26610 && (cell.getId() & 0xffff) != 26611
                            && cell.getData() != null) {
                        // Row id and version columns and null cells are skipped, and the rest
                        // become recipient properties with flag 6.
                        recipient.setProperty(cell.toMapiProperty(MapiUtils.describeTag(cell.getKey()), 6L));
                    }
                }

                // coll.size() is read before the recipient is added, so the nth recipient
                // (0-based) gets 3n added to the base constant as its instance key, and n as its
                // PR_ROWID; the third recipient gets base + 6 and row id 2.
                recipient.setProperty(MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_INSTANCE_KEY,
                        Check.toEntryBytes(coll.size() * 3 + 2399141888L)));

                recipient.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ROWID,
                        coll.size(), 0L));

                coll.addMapiRecipient(recipient);
            }
        }

        return coll;
    }

    /**
     * Copies every attachment of the message rooted at rootEntry into this store. Each
     * attachment's properties are read (code-page fixed for format 1), and every PT_OBJECT value's
     * target is copied and re-pointed. The attachment is written as type 5 with the copied records
     * as its subnodes, and its record is added to output. When ConfigFlags mode is 0, copying
     * stops after 3 attachments. An attachment table over the copied attachments is then added to
     * output.
     */
    private void readRecipientRows(EntryId rootEntry,
                                   MessageStoreWriter reader, IGenericList output) {
        IGenericList attachments = new List();

        if (rootEntry.getValue() != 0L) {
            IGenericEnumerator en = reader.getAttachmentRows(rootEntry);
            while (en.hasNext()) {
                Long branchFid = (Long) en.next();
                PropertyContext props = new PropertyContext(rootEntry, new PropertyTag(
                        branchFid.longValue()), reader.store);
                IGenericList recipientRows = new List();
                MapiPropertyCollection emailProperties = props
                        .readProperties(reader.getStore());
                if (reader.getFormatVersion() == 1) {
                    MapiUtils.applyCodePage(emailProperties);
                }

                Iterator iterator = emailProperties.getValues().iterator();
                while (iterator.hasNext()) {
                    MapiProperty property = (MapiProperty) iterator.next();
                    if (property.getDataType() != MapiPropertyType.PT_OBJECT) {
                        continue;
                    }

                    KeySource attachmentRow = readAttachmentRecord(reader,
                            props.getEntry(), property.getData());
                    // Overwrites the first 4 bytes of the object value in place, so the copied
                    // attachment points to the new node id in this store and not to the source
                    // node.
                    ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt32(attachmentRow
                                    .getNodeId().getValue())), 0,
                            Array.boxing(property.getData()), 0, 4);
                    recipientRows.addItem(attachmentRow);
                }

                output.addItem(PropertyContext.writeMessageProperties(
                        emailProperties, recipientRows, (short) 5, this));
                attachments.addItem(emailProperties);
                // With mode 0 the third copied attachment ends the loop, so at most 3 reach output
                // and the table.
                if ((attachments.size() == 3) && (ConfigFlags.getMode() == 0)) {
                    break;
                }
            }
        }

        // No table is written when nothing was copied.
        if (attachments.size() != 0) {
            writeAttachmentTable(attachments, output);
        }
    }

    /**
     * The 71-column layout that saveFolderProperties installs for a matching container class. The
     * widest column ends at 292 + 4 = 296. Ten 1-byte columns at 296-305 give 306, and 71 columns
     * add 9 bytes for 315.
     */
    private void createFullContactTable(long entryId) {
        SectionHeader header = new SectionHeader((byte) 71, 32L, 0L);
        header.getWords()[0] = 296;
        header.getWords()[1] = 296;
        header.getWords()[2] = 306;
        header.getWords()[3] = 315;
        header.getEntries()[0] = new SectionEntry(MapiPropertyTag.PR_IMPORTANCE, 20, (byte) 4, (byte) 5);
        header.getEntries()[1] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_CLASS_W, 12, (byte) 4, (byte) 3);
        header.getEntries()[2] = new SectionEntry(MapiPropertyTag.PR_REPLY_TIME, 276, (byte) 8, (byte) 65);
        header.getEntries()[3] = new SectionEntry(MapiPropertyTag.PR_SENSITIVITY, 60, (byte) 4, (byte) 15);
        header.getEntries()[4] = new SectionEntry(MapiPropertyTag.PR_SUBJECT_W, 28, (byte) 4, (byte) 7);
        header.getEntries()[5] = new SectionEntry(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, 40, (byte) 8, (byte) 9);
        header.getEntries()[6] = new SectionEntry(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_W, 24, (byte) 4, (byte) 6);
        header.getEntries()[7] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_TO_ME, 296, (byte) 1, (byte) 13);
        header.getEntries()[8] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_CC_ME, 297, (byte) 1, (byte) 14);
        header.getEntries()[9] = new SectionEntry(MapiPropertyTag.PR_RESPONSE_REQUESTED, 303, (byte) 1, (byte) 64);
        header.getEntries()[10] = new SectionEntry(MapiPropertyTag.PR_CONVERSATION_TOPIC_W, 68, (byte) 4, (byte) 17);
        header.getEntries()[11] = new SectionEntry(MapiPropertyTag.PR_CONVERSATION_INDEX, 72, (byte) 4, (byte) 18);
        header.getEntries()[12] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_CC_W, 56, (byte) 4, (byte) 12);
        header.getEntries()[13] = new SectionEntry(MapiPropertyTag.PR_DISPLAY_TO_W, 52, (byte) 4, (byte) 11);
        header.getEntries()[14] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_DELIVERY_TIME, 32, (byte) 8, (byte) 8);
        header.getEntries()[15] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_FLAGS, 16, (byte) 4, (byte) 4);
        header.getEntries()[16] = new SectionEntry(MapiPropertyTag.PR_MESSAGE_SIZE, 48, (byte) 4, (byte) 10);
        header.getEntries()[17] = new SectionEntry(MapiPropertyTag.PR_MSG_STATUS, 8, (byte) 4, (byte) 2);
        header.getEntries()[18] = new SectionEntry(MapiPropertyTag.PR_TODO_ITEM_FLAGS, 248, (byte) 4, (byte) 56);
        header.getEntries()[19] = new SectionEntry(238027010L, 92, (byte) 4, (byte) 22);
        header.getEntries()[20] = new SectionEntry(238223380L, 96, (byte) 8, (byte) 23);
        header.getEntries()[21] = new SectionEntry(238289154L, 104, (byte) 4, (byte) 24);
        header.getEntries()[22] = new SectionEntry(238551043L, 116, (byte) 4, (byte) 27);
        header.getEntries()[23] = new SectionEntry(238813442L, 112, (byte) 4, (byte) 26);
        header.getEntries()[24] = new SectionEntry(238878978L, 108, (byte) 4, (byte) 25);
        header.getEntries()[25] = new SectionEntry(245497859L, 260, (byte) 4, (byte) 59);
        header.getEntries()[26] = new SectionEntry(MapiPropertyTag.PR_INTERNET_MESSAGE_ID_W, 208, (byte) 4, (byte) 48);
        header.getEntries()[27] = new SectionEntry(276824067L, 132, (byte) 4, (byte) 31);
        header.getEntries()[28] = new SectionEntry(MapiPropertyTag.PR_FLAG_STATUS, 244, (byte) 4, (byte) 55);
        header.getEntries()[29] = new SectionEntry(MapiPropertyTag.PR_FLAG_ICON, 240, (byte) 4, (byte) 54);
        header.getEntries()[30] = new SectionEntry(278331395L, 64, (byte) 4, (byte) 16);
        header.getEntries()[31] = new SectionEntry(MapiPropertyTag.PR_CREATION_TIME, 152, (byte) 8, (byte) 36);
        header.getEntries()[32] = new SectionEntry(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, 84, (byte) 8, (byte) 21);
        header.getEntries()[33] = new SectionEntry(MapiPropertyTag.PR_SEARCH_KEY, 204, (byte) 4, (byte) 47);
        header.getEntries()[34] = new SectionEntry(806551810L, 76, (byte) 4, (byte) 19);
        header.getEntries()[35] = new SectionEntry(MapiPropertyTag.PR_CONTENT_COUNT, 120, (byte) 4, (byte) 28);
        header.getEntries()[36] = new SectionEntry(1707474947L, 80, (byte) 4, (byte) 20);
        header.getEntries()[37] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0);
        header.getEntries()[38] = new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1);
        header.getEntries()[39] = new SectionEntry(1845559299L, 256, (byte) 4, (byte) 58);
        header.getEntries()[40] = new SectionEntry(2147483651L, 168, (byte) 4, (byte) 41);
        header.getEntries()[41] = new SectionEntry(2147549195L, 298, (byte) 1, (byte) 29);
        header.getEntries()[42] = new SectionEntry(2147680514L, 164, (byte) 4, (byte) 39);
        header.getEntries()[43] = new SectionEntry(2147745856L, 196, (byte) 8, (byte) 46);
        header.getEntries()[44] = new SectionEntry(2147811392L, 124, (byte) 8, (byte) 30);
        header.getEntries()[45] = new SectionEntry(2147876928L, 172, (byte) 8, (byte) 42);
        header.getEntries()[46] = new SectionEntry(2147942464L, 180, (byte) 8, (byte) 43);
        header.getEntries()[47] = new SectionEntry(2148008194L, 144, (byte) 4, (byte) 34);
        header.getEntries()[48] = new SectionEntry(2148532227L, 136, (byte) 4, (byte) 32);
        header.getEntries()[49] = new SectionEntry(2148597763L, 140, (byte) 4, (byte) 33);
        header.getEntries()[50] = new SectionEntry(2148667423L, 252, (byte) 4, (byte) 57);
        header.getEntries()[51] = new SectionEntry(2148794379L, 304, (byte) 1, (byte) 68);
        header.getEntries()[52] = new SectionEntry(2148859915L, 305, (byte) 1, (byte) 69);
        header.getEntries()[53] = new SectionEntry(2148925451L, 299, (byte) 1, (byte) 38);
        header.getEntries()[54] = new SectionEntry(2148991234L, 212, (byte) 4, (byte) 49);
        header.getEntries()[55] = new SectionEntry(2149056576L, 216, (byte) 8, (byte) 50);
        header.getEntries()[56] = new SectionEntry(2149122112L, 224, (byte) 8, (byte) 51);
        header.getEntries()[57] = new SectionEntry(2149187648L, 232, (byte) 8, (byte) 52);
        header.getEntries()[58] = new SectionEntry(2149253131L, 301, (byte) 1, (byte) 53);
        header.getEntries()[59] = new SectionEntry(2149449731L, 284, (byte) 4, (byte) 66);
        header.getEntries()[60] = new SectionEntry(2149580831L, 148, (byte) 4, (byte) 35);
        header.getEntries()[61] = new SectionEntry(2149646339L, 160, (byte) 4, (byte) 37);
        header.getEntries()[62] = new SectionEntry(2149711883L, 300, (byte) 1, (byte) 40);
        header.getEntries()[63] = new SectionEntry(2149777666L, 188, (byte) 4, (byte) 44);
        header.getEntries()[64] = new SectionEntry(2149842975L, 192, (byte) 4, (byte) 45);
        header.getEntries()[65] = new SectionEntry(2149908491L, 302, (byte) 1, (byte) 60);
        header.getEntries()[66] = new SectionEntry(2149974019L, 264, (byte) 4, (byte) 61);
        header.getEntries()[67] = new SectionEntry(2150039555L, 268, (byte) 4, (byte) 62);
        header.getEntries()[68] = new SectionEntry(2150105091L, 272, (byte) 4, (byte) 63);
        header.getEntries()[69] = new SectionEntry(2150170627L, 288, (byte) 4, (byte) 67);
        header.getEntries()[70] = new SectionEntry(2150236191L, 292, (byte) 4, (byte) 70);
        writeTable(entryId, header);
    }

    /**
     * Builds a block whose first entry is empty and whose second is the table header; no rows are
     * written, so the result is an empty table with this layout.
     */
    private byte[] serializeTable(SectionHeader h) {
        byte[] retVal = {};

        // Same page map values as createFolderEntry.
        IndexPage pageMap = new IndexPage(64L, 124, 12);

        OffsetTable offs = new OffsetTable(0, 0);
        offs.getOffsets()[0] = pageMap.getHeaderSize();

        PageBlock b = new PageBlock(EntryId.empty(), 0, pageMap, offs, new List());

        b.appendEntry(retVal);
        b.appendEntry(h.toBytes());

        return b.serialize(false);
    }

    /**
     * Stores the block as the data of node entryId, with no subnodes.
     */
    private void writeTable(long entryId, SectionHeader h) {
        byte[] b2data = serializeTable(h);
        getStore().storeNodeData(b2data, new PropertyTag(entryId), null, EntryId.empty());
    }

    /**
     * Copies the word and column layout of h into a fresh header, replaces the table's node data
     * with an empty table of that layout, and reopens it for writing; rows from before are gone
     * from the node and must be appended again by the caller.
     */
    private MapiRecordWriter updateTableRow(PropertyTag parent, SectionHeader h) {
        SectionHeader header = new SectionHeader(h.getEntryCount(), 32L, 0L);

        for (int i = 0; i < h.getWords().length; i++) {
            header.getWords()[i] = h.getWords()[i];
        }

        for (int i = 0; i < h.getEntries().length; i++) {
            header.getEntries()[i] = h.getEntries()[i];
        }

        byte[] b2data = serializeTable(header);
        getStore().replaceNodeData(b2data, parent, null, EntryId.empty());
        return this.openRowTable(parent);
    }

    /**
     * Releases the store and suppresses finalization; dispose2 is not called here.
     */
    @Override
    public final void dispose() {
        releaseStore(true);
        GC.suppressFinalize(this);
    }

    /**
     * With disposing false the store is only dropped, not disposed; in both cases the field ends
     * up null.
     */
    protected final void releaseStore(boolean disposing) {
        if (disposing && (store != null)) {
            store.dispose();
        }

        store = null;
    }
}
