/*
 * Rebuilds one metafile object from an object-data record and stores the parsed body in the
 * record's shared resources. When the record is marked compressed, its payload is only one
 * fragment. Each fragment is appended to a MemoryStream kept in the resources map under the low
 * byte of the object id, and parsing waits until the buffered length reaches the declared total
 * size. The finished object is then parsed from that buffer, or straight from the source stream
 * when not compressed, by a reader chosen from the object type. Only records[0] is read, and it is
 * replaced with the wrapped record.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.metafile3.BitmapHeaderReader;
import com.aspose.email.internal.metafile3.BrushTypeReader;
import com.aspose.email.internal.metafile3.ExtraReader;
import com.aspose.email.internal.metafile3.ImageObjectReader;
import com.aspose.email.internal.metafile3.ImageRecordReader;
import com.aspose.email.internal.metafile3.MatrixReader;
import com.aspose.email.internal.metafile3.RegionObjectReader;
import com.aspose.email.internal.metafile3.PathReader;
import com.aspose.email.internal.metafile3.SizedDataReader;
import com.aspose.email.internal.recordparse.RecordParser;
import com.aspose.email.internal.records.ObjectBody;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.emfrecords.ObjectRecord;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// <summary>
/// This class represents record parser for object data.
/// </summary>
public class ObjectDataHandler extends RecordParser {
    /// <summary>
    /// Parse partial records and build result record. For example, get all parts of image data and build image.
    /// </summary>
    /// <param name="records"> Source data.</param>
    /// <param name="stream"> Source stream.</param>
    /// <returns>Always true.</returns>
    @Override
    public boolean parse(RecordBase[] records, Stream stream) {
        ObjectRecord objectDataRecord = new ObjectRecord(records[0]);
        BinaryReader reader = new BinaryReader(stream);
        int size = 0;
        if (objectDataRecord.isCompressed()) {
            // The object is split over several records: collect the parts until the whole object is present
            objectDataRecord.setDataOffset(objectDataRecord.getOffset());
            // The 4 subtracted bytes are the Int32 read just below, so a total size of 104 leaves
            // 100 fragment bytes to copy.
            int length = objectDataRecord.getTotalSize() - 4;
            // This Int32 is the full object size and becomes the bound that the buffered fragments
            // must reach.
            objectDataRecord.setOffset(reader.readInt32());
            size = objectDataRecord.getOffset();

            // Keys use only the low 8 bits of the object id, so ids that differ only above that
            // share one buffer.
            if (!objectDataRecord.getResources().getStreams().containsKey(objectDataRecord.getObjectId() & 0xff)) {
                objectDataRecord.getResources().getStreams().set_Item(objectDataRecord.getObjectId() & 0xff, new MemoryStream());
            }

            // Checked before allocating, so a corrupt length cannot demand a buffer larger than
            // the bytes left.
            if (length < 0 || length > stream.getLength() - stream.getPosition()) {
                throw new ParseException("Object data size exceeds the available data.");
            }

            Stream st = (Stream) objectDataRecord.getResources().getStreams().get_Item(objectDataRecord.getObjectId() & 0xff);
            byte[] buffer = new byte[length];
            reader.readInto(buffer, 0, length);
            st.write(buffer, 0, length);
            // While incomplete, the record goes back without an object body; later fragments with
            // the same id keep appending.
            if (st.getLength() < size) {
                records[0] = objectDataRecord;
                return true;
            } else {
                // Removing the finished buffer lets a later object with the same id start from an
                // empty stream.
                objectDataRecord.getResources().getStreams().removeItemByKey((objectDataRecord.getObjectId() & 0xff));
                st.seek(0L, 0);
                reader = new BinaryReader(st);
            }
        } else {
            size = objectDataRecord.getOffset();
        }
        // The consumed length is measured on the source stream argument, not on the reader's
        // stream.
        final long startPosition = stream.getPosition();
        ObjectBody objectBody = null;

        // Types 1 to 9 each map to one reader; 0 and anything else throw.
        switch (objectDataRecord.getObjectType()) {
            case 0:
                throw new ParseException("The object is not a valid object.");
            case 1:
                objectBody = (new BrushTypeReader(size)).readBrushType(reader);
                break;
            case 2:
                objectBody = (new SizedDataReader(size)).readSizedData(reader);
                break;
            case 3:
                objectBody = PathReader.readPath(reader);
                break;
            case 4:
                objectBody = RegionObjectReader.readRegion(reader);
                break;
            case 5:
                objectBody = (new ImageObjectReader(null, size, size)).read(reader);
                break;
            case 6:
                objectBody = (ImageRecordReader.readImage(reader));
                break;
            case 7:
                objectBody = (BitmapHeaderReader.readBitmapHeader(reader));
                break;
            case 8:
                objectBody = (MatrixReader.readMatrix(reader));
                break;
            case 9:
                objectBody = (ExtraReader.readExtra(reader));
                break;
            default:
                throw new ParseException(StringFormatter.concat(new String[]{"Unknown object type: ",
                        IntFormatter.format(objectDataRecord.getObjectType())}));
        }
        objectDataRecord.setObject(objectBody);

        int length = (int) (stream.getPosition() - startPosition);
        // For example, a size of 20 with 24 bytes consumed throws here.
        if (length > size) {
            throw new ParseException("Stream position is out of object bounds.");
        }

        // With a size of 20 and 12 bytes read, 8 bytes remain, so the message is logged; up to 4
        // leftover bytes are tolerated silently.
        DebugLog.debugIf((size - length) > 4, StringFormatter.concat(new String[]{TypeCast.typeOf(getClass()).getName(),
                " Unparsed data remains in the stream. PartialSize = ", IntFormatter.format(size),
                ", ReadedBytes = ", IntFormatter.format(length)}));
        // The body is also published in the shared object table so other records can look it up by
        // id.
        objectDataRecord.getResources().getObjects().set_Item(TypeCast.toInt(Byte.valueOf(objectDataRecord.getObjectId()), 6), objectBody);
        records[0] = objectDataRecord;
        return true;
    }
}
