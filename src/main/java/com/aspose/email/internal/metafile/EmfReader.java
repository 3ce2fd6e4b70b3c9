/*
 * Parses EMF records one at a time from an input stream supplied through setInput, which must be
 * called before readRecord. Each record starts with two little-endian 32-bit values: a type code,
 * then a total size that includes those 8 header bytes. readRecord reads them with readDword,
 * reads the rest of the body with readFullyAt, picks a Record subclass by type code and fills it
 * with the body through load. Records already waiting in pendingRecords are returned before
 * anything is read from the stream. Every failure inside readRecord surfaces as a
 * ColorMapException that wraps the cause.
 */
package com.aspose.email.internal.metafile;

import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.rawdata.RawRecord;
import com.aspose.email.internal.records2.Record;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Reads a stream of EMF data.
/// </summary>
public class EmfReader {
	/**
	 * Stream that readDword and readFullyAt pull bytes from; it stays null until setInput is
	 * called, and reading before that throws a NullPointerException that readRecord's catch block
	 * wraps in a ColorMapException.
	 */
	private InputStream input;
	private int bytesRead;
	/**
	 * Upper bound, in bytes, on a record body (the size field minus the 8 header bytes); it is
	 * checked before the body buffer is allocated, so a corrupt size field cannot force a huge
	 * allocation. It is package-private, so code in this package can also change it without
	 * setMaxRecordSize.
	 */
	int maxRecordSize;
	/**
	 * FIFO of already parsed records; readRecord drains it from index 0 before it touches the
	 * stream.
	 */
	private List pendingRecords = new ArrayList();

	public EmfReader() {
		input = null;
		bytesRead = 0;
		// With the default limit of 65536 body bytes, any record whose size field exceeds 65544 is
		// rejected.
		maxRecordSize = 65536;
	}

	/**
	 * Set input stream to read from.
	 * 
	 * @param stream
	 *            Input stream to read from.
	 */
	public void setInput(InputStream stream) {
		if (stream == null)
			throw new InvalidParameterException("stream cannot be null");
		// The pending queue is left as it is, so records queued while reading a previous stream
		// are still returned first.
		input = stream;
	}

	/**
	 * Read next EMF record. Any read or parse failure, including the end of
	 * the stream, is reported as a ColorMapException.
	 * 
	 * @return Next record read
	 */
	public Record readRecord() {
		// Queued records take priority over the stream and come out in the order they were added.
		if (!pendingRecords.isEmpty()) {
			Record item = (Record) pendingRecords.get(0);
			pendingRecords.remove(0);
			return item;
		}

		int size;
		byte[] data;
		try {
			int type = readDword();
			// The size field counts the whole record, including the 8 bytes of type and size just
			// read, so subtracting 8 leaves the body length; a size field of exactly 8 gives an
			// empty body.
			size = readDword() - 8;

			// This rejects size fields below 8 and bodies above maxRecordSize. A size field with
			// the high bit set reads as a negative int: 0x80000000 minus 8 wraps to 0x7FFFFFF8,
			// which exceeds the default limit, and 0xFFFFFFF0 gives -24. Both fail here before any
			// allocation.
			if (size < 0 || size > maxRecordSize) {
				throw new ColorMapException("Error reading file.");
			}

			data = new byte[size];
			// readFully returns fewer bytes when the stream ends early, so a truncated body is
			// treated as an error instead of being parsed from a partly filled buffer.
			if (readFully(data) < size)
				throw new ColorMapException("Error reading file.");

			// Each case below only constructs the record object; its content comes from the shared
			// load call after the switch.
			Record item;

			// record type codes as defined by the EMF format
			switch (type) {
			case 1:
				item = new com.aspose.email.internal.emfrecords.EmfHeaderRecord();
				break;
			case 2:
				item = new com.aspose.email.internal.emfdraw.PolylineWideRecord();
				break;
			case 3:
				item = new com.aspose.email.internal.emfdraw.PolygonRecord();
				break;
			case 4:
				item = new com.aspose.email.internal.emfdraw.PolylineRecord();
				break;
			case 5:
				item = new com.aspose.email.internal.emfdraw.PolygonWideRecord();
				break;
			case 6:
				item = new com.aspose.email.internal.emfdraw.PolylineToRecord();
				break;
			case 7:
				item = new com.aspose.email.internal.emfdraw.PolyPolylinePointRecord();
				break;
			case 8:
				item = new com.aspose.email.internal.emfdraw.PolyPolygonPointRecord();
				break;
			case 9:
				item = new com.aspose.email.internal.staterecords.SizeRecord();
				break;
			case 10:
				item = new com.aspose.email.internal.staterecords.RectRecord();
				break;
			case 11:
				item = new com.aspose.email.internal.staterecords.SetViewportRecord();
				break;
			case 12:
				item = new com.aspose.email.internal.staterecords.ClearRecord();
				break;
			case 13:
				item = new com.aspose.email.internal.staterecords.MoveToRecord();
				break;
			case 14:
				item = new com.aspose.email.internal.emfrecords.EmfEofRecord();
				break;
			case 15:
				item = new com.aspose.email.internal.emfdraw.PixelColorRecord();
				break;
			case 16:
				item = new com.aspose.email.internal.staterecords.IndexedRecord();
				break;
			case 17:
				item = new com.aspose.email.internal.staterecords.BackgroundModeRecord();
				break;
			case 18:
				item = new com.aspose.email.internal.staterecords.TextAlignRecord();
				break;
			case 19:
				item = new com.aspose.email.internal.staterecords.MiterLimitRecord();
				break;
			case 20:
				item = new com.aspose.email.internal.staterecords.LineCapRecord();
				break;
			case 21:
				item = new com.aspose.email.internal.staterecords.EmptyFrameRecord();
				break;
			case 22:
				item = new com.aspose.email.internal.staterecords.RopRecord();
				break;
			case 23:
				item = new com.aspose.email.internal.staterecords.BrushStyleRecord();
				break;
			case 24:
				item = new com.aspose.email.internal.staterecords.TextColorRecord();
				break;
			case 25:
				item = new com.aspose.email.internal.staterecords.BrushColorRecord();
				break;
			case 26:
				item = new com.aspose.email.internal.records3.PointRecord();
				break;
			case 27:
				item = new com.aspose.email.internal.staterecords.PointRecord();
				break;
			case 28:
				item = new com.aspose.email.internal.records3.EmptyRecord();
				break;
			case 29:
				item = new com.aspose.email.internal.records3.FillPathRecord();
				break;
			case 30:
				item = new com.aspose.email.internal.records3.NormalizedRectangleRecord();
				break;
			case 31:
				item = new com.aspose.email.internal.staterecords.ArcRecord();
				break;
			case 32:
				item = new com.aspose.email.internal.staterecords.EllipseRecord();
				break;
			case 33:
				item = new com.aspose.email.internal.staterecords.InitRecord();
				break;
			case 34:
				item = new com.aspose.email.internal.staterecords.IndexRecord();
				break;
			case 35:
				item = new com.aspose.email.internal.transform.MatrixRecord();
				break;
			case 36:
				item = new com.aspose.email.internal.transform.TransformRecord();
				break;
			case 37:
				item = new com.aspose.email.internal.handlerecords.SelectRecord();
				break;
			case 38:
				item = new com.aspose.email.internal.objectrecords.StrokeRecord();
				break;
			case 39:
				item = new com.aspose.email.internal.objectrecords.BrushRecord();
				break;
			case 40:
				item = new com.aspose.email.internal.handlerecords.ValueRecord();
				break;
			case 41:
				item = new com.aspose.email.internal.emfdraw.CenteredArcRecord();
				break;
			case 42:
				item = new com.aspose.email.internal.emfdraw.EllipseRecord();
				break;
			case 43:
				item = new com.aspose.email.internal.emfdraw.ShapeRecord();
				break;
			case 44:
				item = new com.aspose.email.internal.emfdraw.RoundRectRecord();
				break;
			case 45:
				item = new com.aspose.email.internal.emfdraw.ArcRecord();
				break;
			case 46:
				item = new com.aspose.email.internal.emfdraw.ChordRecord();
				break;
			case 47:
				item = new com.aspose.email.internal.emfdraw.PieSliceRecord();
				break;
			case 48:
				item = new com.aspose.email.internal.handlerecords.MetricRecord();
				break;
			case 49:
				item = new com.aspose.email.internal.objectrecords.FontRecord();
				break;
			case 50:
				item = new com.aspose.email.internal.handlerecords.PaletteRecord();
				break;
			case 51:
				item = new com.aspose.email.internal.handlerecords.PairRecord();
				break;
			case 52:
				item = new com.aspose.email.internal.staterecords.EmptyRecord();
				break;
			case 53:
				item = new com.aspose.email.internal.emfdraw.PointColorRecord();
				break;
			case 54:
				item = new com.aspose.email.internal.emfdraw.SetOriginRecord();
				break;
			case 55:
				item = new com.aspose.email.internal.emfdraw.ArcToRecord();
				break;
			case 56:
				item = new com.aspose.email.internal.emfdraw.PathWideRecord();
				break;
			case 57:
				item = new com.aspose.email.internal.staterecords.SelectObjectRecord();
				break;
			case 58:
				item = new com.aspose.email.internal.staterecords.ScaleRecord();
				break;
			case 59:
				item = new com.aspose.email.internal.commandrecords.PopRecord();
				break;
			case 60:
				item = new com.aspose.email.internal.commandrecords.RestoreRecord();
				break;
			case 61:
				item = new com.aspose.email.internal.commandrecords.SaveRecord();
				break;
			case 62:
				item = new com.aspose.email.internal.emfdraw.BeginPathRecord();
				break;
			case 63:
				item = new com.aspose.email.internal.emfdraw.StrokeAndFillPathRecord();
				break;
			case 64:
				item = new com.aspose.email.internal.emfdraw.EndPathRecord();
				break;
			case 65:
				item = new com.aspose.email.internal.commandrecords.ClipRecord();
				break;
			case 66:
				item = new com.aspose.email.internal.commandrecords.NopRecord();
				break;
			case 67:
				item = new com.aspose.email.internal.records3.TextRecord();
				break;
			case 68:
				item = new com.aspose.email.internal.commandrecords.ResetRecord();
				break;
			case 70:
				item = new com.aspose.email.internal.emfcomment.EmfCommentRecord();
				break;
			case 71:
				item = new com.aspose.email.internal.emfdraw.ClipRegionRecord();
				break;
			case 72:
				item = new com.aspose.email.internal.emfdraw.StrokedRegionRecord();
				break;
			case 73:
				item = new com.aspose.email.internal.staterecords.EndOfFileRecord();
				break;
			case 74:
				item = new com.aspose.email.internal.emfdraw.FillRecord();
				break;
			case 75:
				item = new com.aspose.email.internal.records3.ObjectRecord();
				break;
			case 76:
				item = new com.aspose.email.internal.draw.BitBltRecord();
				break;
			case 77:
				item = new com.aspose.email.internal.draw.MaskBltRecord();
				break;
			case 78:
				item = new com.aspose.email.internal.draw.StretchBltRecord();
				break;
			case 79:
				item = new com.aspose.email.internal.draw.PolyBltRecord();
				break;
			case 80:
				item = new com.aspose.email.internal.draw.DibRecord();
				break;
			case 81:
				item = new com.aspose.email.internal.draw.AlphaBltRecord();
				break;
			case 82:
				item = new com.aspose.email.internal.objectrecords.EmbeddedImageRecord();
				break;
			case 83:
				item = new com.aspose.email.internal.emfdraw.OpenSinglePathRecord();
				break;
			case 84:
				item = new com.aspose.email.internal.emfdraw.ClosedSinglePathRecord();
				break;
			case 85:
				item = new com.aspose.email.internal.emfdraw.PolyBezier16Record();
				break;
			case 86:
				item = new com.aspose.email.internal.emfdraw.Polygon16Record();
				break;
			case 87:
				item = new com.aspose.email.internal.emfdraw.Polyline16Record();
				break;
			case 88:
				item = new com.aspose.email.internal.emfdraw.PolyBezierTo16Record();
				break;
			case 89:
				item = new com.aspose.email.internal.emfdraw.PolylineTo16Record();
				break;
			case 90:
				item = new com.aspose.email.internal.emfdraw.PolyPolylineRecord();
				break;
			case 91:
				item = new com.aspose.email.internal.emfdraw.PolyPolygonRecord();
				break;
			case 92:
				item = new com.aspose.email.internal.emfdraw.PathRecord();
				break;
			case 93:
				item = new com.aspose.email.internal.objectrecords.DibRecord();
				break;
			case 94:
				item = new com.aspose.email.internal.objectrecords.BitmapRecord();
				break;
			case 95:
				item = new com.aspose.email.internal.objectrecords.ComplexImageRecord();
				break;
			case 96:
				item = new com.aspose.email.internal.emfdraw.OpenPathRecord();
				break;
			case 97:
				item = new com.aspose.email.internal.emfdraw.ClosedPathRecord();
				break;
			case 98:
				item = new com.aspose.email.internal.staterecords.PlaceholderRecord();
				break;
			case 104:
				item = new com.aspose.email.internal.staterecords.FormatRecord();
				break;
			case 114:
				item = new com.aspose.email.internal.draw.BitmapRecord();
				break;
			case 115:
				item = new com.aspose.email.internal.staterecords.TerminatorRecord();
				break;
			case 118:
				item = new com.aspose.email.internal.emfdraw.TriangleMeshRecord();
				break;
			// Any code without a case reaches this branch, including gaps such as 69 and 99 to 103
			// and every code above 118; the type code is passed to the raw record.
			default:
				// unsupported record type: kept as raw data
				item = new RawRecord(type);
			}

			// The buffer holds only the body, so offset 0 is the first byte after the size field.
			item.load(data, 0, size);

			// end-of-file records are passed through the pending queue
			if (item instanceof com.aspose.email.internal.emfrecords.EmfEofRecord) {
				pendingRecords.add(item);
				item = (Record) pendingRecords.get(0);
				pendingRecords.remove(0);
			}

			return item;
		} catch (Exception e) {
			// This catches every exception and rewraps it with the original as the cause, so
			// callers see a single exception type. That covers the ColorMapExceptions thrown
			// above, an IOException from readDword when the stream ends mid-header, and failures
			// inside load. Reaching the end of the stream between records is reported the same
			// way.
			throw new ColorMapException("Error reading Emf metafile", e);
		}
	}

	// Reads next 32-bits little-endian integer value from input stream
	private int readDword() throws IOException {
		// Assembles the value little-endian: each new byte goes into the top 8 bits while the
		// earlier bytes shift down. For input bytes 0x10, 0x00, 0x00, 0x00 the value goes
		// 0x10000000, 0x00100000, 0x00001000, 0x00000010, giving 16.
		int value = 0;
		for (int i = 0; i < 4; i++) {
			// The unsigned shift matters here: with a signed shift, a byte of 0x80 or more placed
			// in the top bits would copy the sign bit downward as later bytes shift in.
			value >>>= 8;
			int next = 0;
			// input.read returns -1 at end of stream; a partial DWORD is an error rather than a
			// zero-padded value.
			if ((next = input.read()) < 0)
				throw new IOException("Error reading DWORD");
			value |= (next << 24);
		}
		return value;
	}

	// Reads specified number of bytes from stream to byte array
	private int readFully(byte[] data) throws IOException {
		return readFullyAt(data, 0, data.length);
	}

	// Reads specified number of bytes from stream to byte array starting at
	// offset
	private int readFullyAt(byte[] data, int offset, int size)
			throws IOException {
		// r starts at 1 so the loop runs at least once whenever bytes are requested.
		int n = 0, r = 1;
		while (size > 0 && r > 0) {
			// A single read may return fewer bytes than asked, so the loop keeps filling the rest
			// of the buffer.
			r = input.read(data, offset, size);
			// End of stream (-1) is mapped to 0 so n is not decreased and the loop condition stops
			// it; a read that returns 0 stops it the same way.
			if (r < 0)
				r = 0;
			n += r;
			offset += r;
			size -= r;
		}
		// Returns the number of bytes actually stored, which is less than requested only when the
		// stream ended or a read returned 0.
		return n;
	}

	/**
	 * Sets maximum size of EMF record
	 * 
	 * @param size
	 */
	public void setMaxRecordSize(int size) {
		// No check is made here; the value is only used on the next readRecord, and a negative
		// value makes every record fail the size check, even one with an empty body.
		maxRecordSize = size;
	}
}
