package com.aspose.email;

import com.aspose.email.Arguments;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/**
 Provides access needed for writing MAPI properties to the MSG file.
 */

final class MapiPropertyWriter {
    /**
     The root entry name.
     */
    static final String rootName = StringDecoder.decode(new byte[]{});
    /**
     The end of message storage root.
     */
    static final String endMarkerName = StringDecoder.decode(new byte[]{});
    /**
     The data stream name.
     */
    static final String dataName = StringDecoder.decode(new byte[]{});

    /**
     Format of the integer component name.
     */
    private static final String intNameFormat = StringDecoder.decode(new byte[]{});
    /**
     Format of the integer index name.
     */
    private static final String intNameAltFormat = StringDecoder.decode(new byte[]{});
    /**
     Format of the stream name for a property tag.
     */
    private static final String longNameFormat = StringDecoder.decode(new byte[]{});

    /**
     The output stream.
     */
    private final Stream output;
    /**
     The MSG file header.
     */
    private final ArchiveHeader header;
    /**
     Allows writing blocks.
     */
    private final MapiBlockWriter structWriter;
    /**
     The block list of the index buffer.
     */
    private final MapiBlockList indexList;
    /**
     The index struct byte output.
     */
    private final MemoryStream buffer;
    /**
     Root entry
     */
    private StorageNode rootNode;

    public final StorageNode getRootNode() {
        return rootNode;
    }

    public final void setRootNode(StorageNode value) {
        rootNode = value;
    }

    /**
     Initializes a new instance of the <see cref="MapiPropertyWriter"/> class.
     @param stream The stream to write the MSG file output to.
     */
    public MapiPropertyWriter(Stream stream) {
        Arguments.requireNonNull(stream, StringDecoder.decode(new byte[]{}));

        this.output = stream;
        this.header = new ArchiveHeader();
        this.output.setPosition(this.header.getTable().getBlockSize());
        this.structWriter = new MapiBlockWriter(this.output, this.header);
        this.indexList = new MapiBlockList();
        this.buffer = new MemoryStream();
        this.setRootNode(new StorageNode(MapiPropertyWriter.rootName));
    }

    /**
     Formats the integer component name.
     @param componentId The component id.
     @return The name.
     */
    final String formatIntName(int componentId) {
        return StringFormatter.format(MapiPropertyWriter.intNameFormat, new Object[]{Integer.valueOf(componentId)});
    }

    /**
     Formats the integer index name.
     @param indexId The index id.
     @return The name.
     */
    final String formatIndexName(int indexId) {
        return StringFormatter.format(MapiPropertyWriter.intNameAltFormat, new Object[]{Integer.valueOf(indexId)});
    }

    /**
     Adds a data stream to the specified node.
     @param data The data for the stream.
     @param parentNode The parent node.
     */
    final void addStream(byte[] data, StorageNode parentNode) {
        this.addStreamToNode(MapiPropertyWriter.dataName, new MemoryStream(data), parentNode);
    }

    /**
     Writes the specified MAPI property to the file.

     @param mapiProperty The MAPI property.
     @param nodeName The name of the parent node.
     */
    final void writeMapiProperty(MapiProperty mapiProperty, String nodeName) {
        this.writeNamedBytes(mapiProperty.getTag(), mapiProperty.getData(), nodeName);
    }

    /**
     Writes the message end marker.
     */
    final void writeEndMarker() {
        this.addNodeUnder(MapiPropertyWriter.endMarkerName, MapiPropertyWriter.rootName);
    }

    /**
     Adds the raw property to the specified parent node.
     Value of the property is written immediately.

     @param tag The property tag
     @param data The property data
     @param parentNode The parent node.
     @param properties The list of properties
     */
    final void addRawProperty(long tag, byte[] data, StorageNode parentNode, MapiPropertyCollection properties) {
        properties.add(tag, MapiProperty.createMapiPropertyFromBytes(tag, data));
        this.writeRawProperty(tag, data, parentNode);
    }

    /**
     Writes properties that have indirect storage to a respective node.
     @param tag The property tag
     @param data The property data
     @param storageNode The storage node.
     */
    final void writeRawProperty(long tag, byte[] data, StorageNode storageNode) {
        int propertyType = (int) (tag & 0xFFFFL);
        // string, Unicode string, binary and multi-valued 32-bit integer types
        switch (propertyType) {
            case MapiPropertyType.PT_STRING8:
            case MapiPropertyType.PT_UNICODE:
            case MapiPropertyType.PT_BINARY:
            case MapiPropertyType.PT_MV_LONG:
                this.writeIdBytes(tag, data, storageNode);
                break;
            default:
                break;
        }
    }

    /**
     Writes the multi value property.

     @param property The property containing multi-value entries
     @param parentNode The parent node
     @param properties The list of properties
     */
    final void addMultiValueProperty(MapiProperty property, StorageNode parentNode, MapiPropertyCollection properties) {
        MapiProperty rawProp = MapiProperty.createMapiPropertyFromBytes(property.getTag(), property.getData());
        properties.add(rawProp.getTag(), rawProp);

        int propertyType = (int) (property.getTag() & 0xFFFFL);
        // multi-valued binary
        if (propertyType == MapiPropertyType.PT_MV_BINARY) {
            this.writeIdBytes(property.getTag(), property.getData(), parentNode);
            for (int i = 0; i < property.getMVEntries().size(); i++) {
                byte[] data = (byte[]) property.getMVEntries().get_Item(i);
                this.addStreamToNode(
                        StringFormatter.format(StringDecoder.decode(new byte[]{}),
                                new Object[]{this.formatLongName(property.getTag()), TypeCast.box(i)}), new MemoryStream(data), parentNode);
                rawProp.getMVEntries().addItem(data);
            }
        }
    }

    final void addPropertyValue(MapiPropertyValue raw, StorageNode parentNode, MapiPropertyCollection properties) {
        this.addRawProperty(raw.getKey(), raw.getData(), parentNode, properties);
    }

    /**
     Writes the contents of the buffer into the output stream.
     */
    final void finishWrite() {
        DirectoryEntryList entries = new DirectoryEntryList();
        this.writeNodeTree(this.getRootNode(), entries, true);
        this.setRootNode(null);

        int headerSector = 0;
        if (this.buffer.getLength() > 0L) {
            int[] bufferSectors = new int[]{0};
            long bufferPos = this.writeBlocks(this.buffer, true, bufferSectors);
            headerSector = bufferSectors[0];
            ((CompoundFileDirectoryEntry) entries.get_Item(0)).startSector = bufferPos;
            ((CompoundFileDirectoryEntry) entries.get_Item(0)).streamSize = this.buffer.getLength();

            // write the index list
            int[] indexSectors = new int[]{this.header.sectorCount};
            this.header.lastOffset = this.writeBlocks(this.indexList.toStream(), true, indexSectors);
            this.header.sectorCount = indexSectors[0];
        } else {
            this.header.lastOffset = 4294967294L; // SAL block item value that indicates end of the chain
        }
        int[] entrySectors = new int[]{headerSector};
        this.header.fileSize = this.writeBlocks(entries.serialize(this.header.getTable()), true, entrySectors);
        this.structWriter.save();

        // write header
        this.output.setPosition(0L);
        this.header.writeHeader(new BinaryWriter(this.output, Encoding.getUnicode()));
        this.output.setPosition(this.output.getLength());
    }

    /*
	 * The stream is written as a list of data blocks of the same size.
	 * The block size depends on whether the data go to the main stream.
	 *
	 * @stream - input stream of data
	 *
	 * @forceMain - if true, the data are always written to main stream
	 *
	 * @headerSector - receives the number of blocks written
	 *
	 * @return Base offset of the written stream.
	 */
    private long writeBlocks(MemoryStream stream, boolean forceMain, int[] headerSector) {
        headerSector[0] = 0;

        if (stream.getLength() == 0L) {
            return 4294967294L; // SAL block item value that indicates end of the chain
        } else {
            boolean mainStream = this.header.isOffsetOutOfRange(stream.getLength()) || forceMain;

            MapiBlockList blockList = mainStream ? this.structWriter : this.indexList;
            Stream targetStream = mainStream ? this.output : this.buffer;
            int blockSize = mainStream ? this.header.getTable().getBlockSize() : 64;
            long offset = this.header.getTable().getSectorIndex(targetStream.getPosition(), mainStream);
            stream.setPosition(0L);
            StreamCopier.copyStream(stream, targetStream);
            Alignments.alignStream(targetStream, blockSize);
            headerSector[0] = Alignments.ceilDiv(stream.getLength(), blockSize);

            for (long nextOffset = 1L; (nextOffset & 0xFFFFFFFFL) < headerSector[0]; nextOffset++) {
                blockList.addItem((offset & 0xFFFFFFFFL) + (nextOffset & 0xFFFFFFFFL));
            }
            blockList.addItem(4294967294L); // SAL block item value that indicates end of the chain
            return offset;
        }
    }

    private String formatLongName(long nameId) {
        return StringFormatter.format(MapiPropertyWriter.longNameFormat, new Object[]{Long.valueOf(nameId)});
    }

    /**
     Writes the named bytes.

     @param name the data name
     @param data the data
     @param parentName The node where to attach the stream
     */
    private void writeNamedBytes(long name, byte[] data, String parentName) {
        this.addStreamToNamedNode(this.formatLongName(name), new MemoryStream(data), parentName);
    }

    /**
     Writes the ID bytes.

     @param id the data id
     @param data the data
     @param parentNode The node where to attach the stream.
     */
    private void writeIdBytes(long id, byte[] data, StorageNode parentNode) {
        this.addStreamToNode(this.formatLongName(id), new MemoryStream(data), parentNode);
    }

    /**
     Adds the stream to a specified node by writing data to output stream and creating a file node.
     Duplicate node names are ignored.
     @param name The name of the node
     @param stream The stream of data
     @param parentNode The parent node
     */
    private void addStreamToNode(String name, MemoryStream stream, StorageNode parentNode) {
        long offset = this.writeBlocks(stream, false, new int[]{0});
        StorageNode intNode = new StorageNode(name, offset, stream.getLength());
        if (!parentNode.getChildren().containsKey(name)) {
            parentNode.getChildren().addItem(name, intNode);
        }
    }

    /**
     Writes the stream to the output and adds it to the named parent node.

     @param name The data name
     @param stream The data stream
     @param parent The parent node.
     */
    private void addStreamToNamedNode(String name, MemoryStream stream, String parent) {
        long offset = this.writeBlocks(stream, false, new int[]{0});
        StorageNode node = new StorageNode(name, offset, stream.getLength());

        if (StringFormatter.areEqual(this.getRootNode().getName(), parent)) {
            this.getRootNode().getChildren().addItem(name, node);
            return;
        }
        this.getRootNode().findChild(parent).getChildren().addItem(name, node);
    }

    /**
     Adds the node under parent.

     @param name The name of the new node
     @param parent The name of the parent node
     */
    final void addNodeUnder(String name, String parent) {
        StorageNode node = new StorageNode(name);

        if (StringFormatter.areEqual(this.getRootNode().getName(), parent)) {
            this.getRootNode().getChildren().addItem(name, node);
        } else {
            this.getRootNode().findChild(parent).getChildren().addItem(name, node);
        }
    }

    final StorageNode addChildNode(String name, StorageNode parent) {
        StorageNode child = new StorageNode(name);
        parent.getChildren().addItem(name, child);
        return child;
    }

    /**
     Recursively populates the directory entries.

     @param node The node to process.
     @param entries The directory entries.
     @param isLast the is last.
     */
    private void writeNodeTree(StorageNode node, DirectoryEntryList entries, boolean isLast) {
        boolean isRoot = (MapiPropertyWriter.rootName.equals(node.getName()));
        Guid classId = isRoot ?
                new Guid(StringDecoder.decode(new byte[]{}))
                : Guid.EMPTY.copy();

        // Allocate new directory entry itself for the node
        CompoundFileDirectoryEntry curEntry = new CompoundFileDirectoryEntry(node.getName(), isRoot, classId.copy());
        entries.addItem(curEntry);

        if (node.getChildren().size() > 0) {
            curEntry.childId = entries.size();
        }

        int i = 0;
        Iterator children = node.getChildren().getValues().iterator();
        for (; children.hasNext(); ) {
            StorageNode temp = (StorageNode) children.next();
            if (temp.getEntryIndex() == -1L) {
                this.writeNodeTree(temp, entries, i == node.getChildren().size() - 1);
            } else {
                CompoundFileDirectoryEntry childEntry = new CompoundFileDirectoryEntry(temp.getName(), 2, temp.getEntryIndex());
                childEntry.startSector = temp.getSize();
                entries.addItem(childEntry);

                // Right sibling
                if (i < node.getChildren().size() - 1) //non-last iteration
                {
                    childEntry.rightSiblingId = entries.size();
                }
            }

            i++;
        }

        if (!isLast) {
            // Add right sibling
            curEntry.rightSiblingId = entries.size();
        }
    }
}
