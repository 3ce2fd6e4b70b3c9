/*
 * Parses a record that carries a 16-byte guid, a declared payload size and a payload. It then
 * builds a payload object by looking up the guid's text in a fixed list, whose position selects
 * one of eleven readers. The payload bytes are parsed from their own in-memory stream, so a
 * payload reader reads only the copied payload bytes and not the rest of the source stream. An
 * unrecognized guid raises a ParseException.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.metafile3.BitmapInfoReader;
import com.aspose.email.internal.metafile3.ColorEntryReader;
import com.aspose.email.internal.metafile3.ColorTableReader;
import com.aspose.email.internal.metafile3.ColorValueReader;
import com.aspose.email.internal.metafile3.FlagReader;
import com.aspose.email.internal.metafile3.PaletteEntryReader;
import com.aspose.email.internal.metafile3.PenReader;
import com.aspose.email.internal.metafile3.PointPairReader;
import com.aspose.email.internal.metafile3.PointReader;
import com.aspose.email.internal.metafile3.SizeReader;
import com.aspose.email.internal.metafile3.SizeReader2;
import com.aspose.email.internal.recordparse.RecordParser;
import com.aspose.email.internal.records.GuidPayload;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.recordtypes.SerializableObjectRecord;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types2.Guid;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// <summary>
/// This class represents record parser for objects identified by guids.
/// </summary>
public class ObjectGuidHandler extends RecordParser {
    /// <summary>
    /// Parse the record and build its payload object from the guid.
    /// </summary>
    /// <param name="records"> Source data.</param>
    /// <param name="stream"> Source stream.</param>
    /// <returns>Always true.</returns>
    @Override
    public boolean parse(RecordBase[] records, Stream stream) {
        SerializableObjectRecord guidRecord = new SerializableObjectRecord(records[0]);
        BinaryReader reader = new BinaryReader(stream);

        // Java evaluates arguments left to right, so the guid fields are read in stream order: an
        // int32, two int16 values and an int64, 16 bytes in all.
        Guid guid = new Guid(reader.readInt32(), reader.readInt16(), reader.readInt16(), reader.readInt64());
        guidRecord.setGuid(guid);
        // The declared payload size is stored as read; the number of payload bytes taken from the
        // stream comes from getCount on the next line.
        guidRecord.setPayloadSize(reader.readInt32());

        byte[] bytes = reader.readBytes(guidRecord.getCount());
        guidRecord.setPayload(bytes);
        GuidPayload payload = null;

        BinaryReader payloadReader = new BinaryReader(new MemoryStream(guidRecord.getPayload()));
        try {
            // The position of the guid text in knownGuids chooses the reader. Matching depends on
            // Guid.toString producing the same braced text as the list entries, and any index
            // outside 0 to 10 falls to the default case and throws.
            switch (knownGuids.indexOf(guidRecord.getGuid().toString())) {
                case 0:
                    payload = (FlagReader.readFlag(payloadReader));
                    break;
                case 1:
                    payload = (SizeReader2.readSize(payloadReader));
                    break;
                case 2:
                    payload = (PaletteEntryReader.readPaletteEntry(payloadReader));
                    break;
                case 3:
                    payload =(ColorEntryReader.readColorEntry(payloadReader));
                    break;
                case 4:
                    payload = (ColorTableReader.readColorTable(payloadReader));
                    break;
                case 5:
                    payload = (ColorValueReader.readColorValue(payloadReader));
                    break;
                case 6:
                    payload = (SizeReader.readSize(payloadReader));
                    break;
                case 7:
                    payload =(PenReader.readPen(payloadReader));
                    break;
                case 8:
                    payload =(BitmapInfoReader.readBitmapInfo(payloadReader));
                    break;
                case 9:
                    payload =(PointReader.readPoint(payloadReader));
                    break;
                case 10:
                    payload =(PointPairReader.readPointPair(payloadReader));
                    break;
                default:
                    throw new ParseException(StringFormatter.concat(new Object[]{"Unknown ObjectGuid: ", guidRecord.getGuid()}));

            }
        } finally {
            // Runs whether the chosen payload reader returns or throws, including the unknown-guid
            // case.
            payloadReader.dispose();
        }

        guidRecord.setObject(payload);
        records[0] = guidRecord;
        return true;
    }

    /**
     * Order is significant because each entry's position is the case number in parse. Inserting or
     * reordering entries changes which reader handles a guid; the first entry goes to the flag
     * reader and the last to the point-pair reader.
     */
    private static final StringLookup knownGuids = new StringLookup(
            "{633C80A4-1843-482B-9EF2-BE2834C5FDD4}", "{D3A1DBE1-8EC4-4C17-9F4C-EA97AD1C343D}",
            "{537E597D-251E-48DA-9664-29CA496B70F8}", "{DD6A0022-58E4-4A67-9D9B-D48EB881A53D}",
            "{A7CE72A9-0F7F-40D7-B3CC-D0C02D5C3212}", "{718F2615-7933-40E3-A511-5F68FE14DD74}",
            "{8B2DD6C3-EB07-4D87-A5F0-7108E26A9C5F}", "{99C354EC-2A31-4F3A-8C34-17A803B33A25}",
            "{74D29D05-69A4-4266-9549-3CC52836B632}", "{63CBF3EE-C526-402C-8F71-62C540BF5142}",
            "{1077AF00-2848-4441-9489-44AD4C2D7A2C}");
}
