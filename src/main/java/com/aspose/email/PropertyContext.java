package com.aspose.email;

import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * A property context of a storage file: the properties of a folder, a message, an attachment
 * or the store, kept as a B-tree on a heap-on-node that maps each property id to its type and
 * value. Values of up to four bytes stand in the tree, larger ones in the heap, and the
 * largest in subnodes of the node.
 */
class PropertyContext
{
    /**
     * The largest value kept in the heap; larger values go to a subnode.
     */
    private static final int MAX_HEAP_VALUE = 3580;

    private final PropertyTag nodeId;

    private final KeySource record;

    private final EntryId entry;

    private final PageFile node;

    private final PagedTable table;

    private List values;

    /**
     * Opens the property context of a top-level node.
     *
     * @param nodeId The id of the node.
     * @param store The storage file.
     */
    PropertyContext(PropertyTag nodeId, StorageFile store)
    {
        Arguments.requireNonNull(nodeId, StringDecoder.decode(new byte[]{}));
        Arguments.requireNonNull(store, StringDecoder.decode(new byte[]{}));
        this.nodeId = nodeId;
        this.record = null;
        this.entry = store.getNodeEntry(nodeId);
        this.node = new PageFile(nodeId, store);
        this.table = new PagedTable(this.node, this.node.getLastKey());
    }

    /**
     * Opens the property context kept in a subnode of another node.
     *
     * @param subnodes The subnode block of the node holding the subnode.
     * @param nodeId The id of the subnode.
     * @param store The storage file.
     */
    PropertyContext(FilePosition subnodes, PropertyTag nodeId, StorageFile store)
    {
        Arguments.requireNonNull(subnodes, StringDecoder.decode(new byte[]{}));
        Arguments.requireNonNull(nodeId, StringDecoder.decode(new byte[]{}));
        Arguments.requireNonNull(store, StringDecoder.decode(new byte[]{}));
        KeySource found = store.findSubnode(subnodes, nodeId);
        if (found == null)
        {
            throw new FileCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        this.nodeId = nodeId;
        this.record = found;
        this.entry = new EntryId(found.getEndPosition().getValue());
        this.node = new PageFile(nodeId, found.getStartPosition(), store);
        this.table = new PagedTable(this.node, this.node.getLastKey());
    }

    /**
     * Gets the id of the node.
     */
    final PropertyTag getNodeId()
    {
        return nodeId;
    }

    /**
     * Gets the subnode block of the node (the zero position if the node has no subnodes).
     */
    final EntryId getEntry()
    {
        return entry;
    }

    /**
     * Enumerates the properties as {@link MapiPropertyValue} items.
     *
     * @param store The storage file the values are read from.
     * @param cached Whether the values read are kept for later enumerations.
     */
    final IGenericEnumerator createEnumerator(StorageFile store, boolean cached)
    {
        List result = values;
        if (result == null)
        {
            result = readValues(store);
            if (cached)
            {
                values = result;
            }
        }
        return result.iterator();
    }

    /**
     * Reads the properties into a collection.
     *
     * @param store The storage file the values are read from.
     */
    final MapiPropertyCollection readProperties(StorageFile store)
    {
        MapiPropertyCollection properties = new MapiPropertyCollection();
        IGenericEnumerator enumerator = createEnumerator(store, true);
        while (enumerator.hasNext())
        {
            MapiPropertyValue value = (MapiPropertyValue) enumerator.next();
            if (value.getData() != null)
            {
                MapiProperty property = value.toMapiProperty(MapiUtils.describeTag(value.getKey()), 6L);
                if (property != null)
                {
                    properties.add(property.getTag(), property);
                }
            }
        }
        return properties;
    }

    private List readValues(StorageFile store)
    {
        List result = new List();
        PageIterator iterator = table.newIterator();
        while (iterator.hasNext())
        {
            KeyValue current = iterator.getCurrent();
            byte[] value = (byte[]) current.getValue();
            int propertyId = Decimal.toInt32(current.getKey()) & 0xFFFF;
            int propertyType = BitConverter.toUInt16(value, 0);
            long valueId = BitConverter.toUInt32(value, 2);
            long tag = (((long) propertyId << 16) | propertyType) & 0xFFFFFFFFL;
            byte[] data;
            try
            {
                data = table.encodeValue(store, propertyType, valueId, record);
            }
            catch (RuntimeException e)
            {
                data = null;
            }
            result.addItem(new MapiPropertyValue(tag, data, true));
        }
        return result;
    }

    /**
     * Returns true for the types whose values stand in the tree itself (2-byte and 4-byte
     * integers, floats, error codes and booleans).
     */
    static boolean isSmallType(int propertyType)
    {
        switch (propertyType)
        {
            case PropertyDataType.Integer16:
            case PropertyDataType.Integer32:
            case PropertyDataType.Floating32:
            case PropertyDataType.ErrorCode:
            case PropertyDataType.Boolean:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true for the fixed-size types of eight or more bytes (doubles, currency, times,
     * 64-bit integers and GUIDs), which are always kept in the heap.
     */
    static boolean isFixedSizeType(int propertyType)
    {
        switch (propertyType)
        {
            case PropertyDataType.Floating64:
            case PropertyDataType.Currency:
            case PropertyDataType.FloatingTime:
            case PropertyDataType.Integer64:
            case PropertyDataType.Time:
            case PropertyDataType.Guid:
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the heap-on-node of a property context holding the given properties. Values too
     * large for the heap are stored as subnodes, whose records are added to the list.
     *
     * @param properties The properties.
     * @param subnodes The list receiving the subnode records; may be null when no value needs one.
     * @param writer The store writer.
     * @return The heap, not yet written.
     */
    static PageFile serializeProperties(MapiPropertyCollection properties, IGenericList subnodes,
                                        MessageStoreWriter writer)
    {
        StorageFile store = writer.getStore();
        PageFile heap = new PageFile(188, store);
        // the tree starts empty: its header gets the root page once the entries are written
        long treeHeader = heap.getLastKey();
        heap.update(treeHeader, new PageHeader(0L, (byte) 0, (byte) 6, (byte) 2).toBytes());
        PagedTable tree = new PagedTable(heap, treeHeader);

        for (MapiProperty property : (Iterable<MapiProperty>) properties.getValues())
        {
            long tag = property.getTag() & 0xFFFFFFFFL;
            int propertyId = (int) (tag >> 16);
            int propertyType = (int) (tag & 0xFFFF);
            byte[] data = property.getData();
            if (data == null)
            {
                continue;
            }

            long valueId;
            if (isSmallType(propertyType))
            {
                byte[] small = new byte[4];
                System.arraycopy(data, 0, small, 0, Math.min(4, data.length));
                valueId = BitConverter.toUInt32(small, 0);
            }
            else if (data.length == 0)
            {
                valueId = 0;
            }
            else if (data.length <= MAX_HEAP_VALUE || isFixedSizeType(propertyType))
            {
                valueId = heap.append(data);
            }
            else
            {
                if (subnodes == null)
                {
                    throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
                }
                KeySource subnode = store.allocateNode(data);
                subnodes.addItem(subnode);
                valueId = subnode.getKey().getKey();
            }

            byte[] value = new byte[6];
            System.arraycopy(BitConverter.getBytesUInt16(propertyType), 0, value, 0, 2);
            System.arraycopy(BitConverter.getBytesUInt32(valueId), 0, value, 2, 4);
            tree.putEntry(Decimal.fromUInt16(propertyId), value);
        }

        tree.flush();
        heap.update(treeHeader, tree.getHeader().toBytes());
        return heap;
    }

    /**
     * Writes the properties as a new node of the given type under the parent.
     *
     * @param properties The properties.
     * @param subnodes Subnode records of the node; values stored as subnodes are added to it. May be null.
     * @param nodeType The type of the new node.
     * @param parent The parent of the new node.
     * @param writer The store writer.
     * @return The id of the new node.
     */
    static PropertyTag writeNamedProperties(MapiPropertyCollection properties, IGenericList subnodes,
                                            short nodeType, PropertyTag parent, MessageStoreWriter writer)
    {
        StorageFile store = writer.getStore();
        IGenericList records = subnodes != null ? subnodes : new List();
        PageFile heap = serializeProperties(properties, records, writer);
        FilePosition data = heap.flushPage();
        FilePosition subnodeRef = records.size() != 0 ? store.writeSubnodes(records, null) : FilePosition.zero();

        store.advanceNodeId(nodeType);
        PropertyTag nodeId = store.getNextNodeId(nodeType);
        store.writeNode(nodeId, data, subnodeRef, parent);
        return nodeId;
    }

    /**
     * Writes the properties as the data of the given node, replacing its data when asked.
     *
     * @param properties The properties.
     * @param nodeId The node.
     * @param parent The parent of the node.
     * @param writer The store writer.
     * @param replacing Whether the node exists and its data is replaced.
     */
    static void storeProperties(MapiPropertyCollection properties, PropertyTag nodeId, PropertyTag parent,
                                MessageStoreWriter writer, boolean replacing)
    {
        StorageFile store = writer.getStore();
        IGenericList records = new List();
        PageFile heap = serializeProperties(properties, records, writer);
        FilePosition data = heap.flushPage();
        FilePosition subnodeRef = records.size() != 0 ? store.writeSubnodes(records, null) : FilePosition.zero();

        if (replacing && store.findIndexEntry(nodeId) != null)
        {
            store.updateNode(nodeId, data, subnodeRef);
        }
        else
        {
            store.writeNode(nodeId, data, subnodeRef, parent);
        }
    }

    /**
     * Writes the properties as a subnode of the given type, for an attachment or an attached
     * message.
     *
     * @param properties The properties.
     * @param subnodes Subnode records of the new subnode; values stored as subnodes are added to it. May be null.
     * @param nodeType The type of the subnode.
     * @param writer The store writer.
     * @return The record of the new subnode.
     */
    static KeySource writeMessageProperties(MapiPropertyCollection properties, IGenericList subnodes,
                                            short nodeType, MessageStoreWriter writer)
    {
        StorageFile store = writer.getStore();
        IGenericList records = subnodes != null ? subnodes : new List();
        PageFile heap = serializeProperties(properties, records, writer);
        FilePosition data = heap.flushPage();
        FilePosition subnodeRef = records.size() != 0 ? store.writeSubnodes(records, null) : FilePosition.zero();

        store.advanceNodeId(nodeType);
        PropertyTag nodeId = store.getNextNodeId(nodeType);
        return new KeySource(nodeId.getKey(), data.getValue(), subnodeRef.getValue(), store.getFormatType());
    }
}
