package com.aspose.email.internal.metafile;

import com.aspose.email.internal.bitmap.AlphaBlendRecord;
import com.aspose.email.internal.draw.BitBltRecord;
import com.aspose.email.internal.draw.MaskBltRecord;
import com.aspose.email.internal.bitmap.PlgBltRecord;
import com.aspose.email.internal.bitmap.SetDiBitsToDeviceRecord;
import com.aspose.email.internal.draw.StretchBltRecord;
import com.aspose.email.internal.bitmap.StretchDiBitsRecord;
import com.aspose.email.internal.clipping.EmptyRecord;
import com.aspose.email.internal.clipping.ExcludeClipRectRecord;
import com.aspose.email.internal.clipping.ExtSelectClipRgnRecord;
import com.aspose.email.internal.clipping.IntersectClipRectRecord;
import com.aspose.email.internal.clipping.PointRecord;
import com.aspose.email.internal.clipping.SelectClipPathRecord;
import com.aspose.email.internal.emfcomment.EmfCommentRecord;
import com.aspose.email.internal.emfrecords.EmfHeaderRecord;
import com.aspose.email.internal.staterecords.EndOfFileRecord;
import com.aspose.email.internal.drawing.AngleArcRecord;
import com.aspose.email.internal.drawing.ArcRecord;
import com.aspose.email.internal.drawing.ArcToRecord;
import com.aspose.email.internal.emfdraw.ChordRecord;
import com.aspose.email.internal.drawing.EllipseRecord;
import com.aspose.email.internal.drawing.EmfExtFloodFillRecord;
import com.aspose.email.internal.drawing.ExtTextOutARecord;
import com.aspose.email.internal.drawing.ExtTextOutWRecord;
import com.aspose.email.internal.records3.FillPathRecord;
import com.aspose.email.internal.drawing.FillRgnRecord;
import com.aspose.email.internal.drawing.FrameRgnRecord;
import com.aspose.email.internal.drawing.GradientFillRecord;
import com.aspose.email.internal.drawing.LineToRecord;
import com.aspose.email.internal.drawing.PaintRgnRecord;
import com.aspose.email.internal.emfdraw.PieRecord;
import com.aspose.email.internal.drawing.PolyBezier16Record;
import com.aspose.email.internal.drawing.PolyBezierRecord;
import com.aspose.email.internal.drawing.PolyBezierTo16Record;
import com.aspose.email.internal.drawing.PolyBezierToRecord;
import com.aspose.email.internal.drawing.PolyDraw16Record;
import com.aspose.email.internal.drawing.PolyDrawRecord;
import com.aspose.email.internal.drawing.PolyLine16Record;
import com.aspose.email.internal.drawing.PolyLineRecord;
import com.aspose.email.internal.drawing.PolyLineTo16Record;
import com.aspose.email.internal.drawing.PolyLineToRecord;
import com.aspose.email.internal.drawing.PolyPolyLine16Record;
import com.aspose.email.internal.drawing.PolyPolyLineRecord;
import com.aspose.email.internal.drawing.PolyPolygon16Record;
import com.aspose.email.internal.emfdraw.PolyPolygonRecord;
import com.aspose.email.internal.drawing.PolyTextOutARecord;
import com.aspose.email.internal.drawing.PolyTextOutWRecord;
import com.aspose.email.internal.drawing.Polygon16Record;
import com.aspose.email.internal.emfdraw.PolygonRecord;
import com.aspose.email.internal.drawing.RectangleRecord;
import com.aspose.email.internal.emfdraw.RoundRectRecord;
import com.aspose.email.internal.drawing.SetPixelVRecord;
import com.aspose.email.internal.emfdraw.StrokeAndFillPathRecord;
import com.aspose.email.internal.drawing.StrokePathRecord;
import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.rawdata.RawRecord;
import com.aspose.email.internal.objectcreation.CreateBrushIndirectRecord;
import com.aspose.email.internal.objectcreation.CreateDIBPatternBrushPtRecord;
import com.aspose.email.internal.objectcreation.CreateMonoBrushRecord;
import com.aspose.email.internal.objectcreation.CreatePaletteRecord;
import com.aspose.email.internal.objectcreation.ExtCreateFontIndirectWRecord;
import com.aspose.email.internal.objectcreation.ExtCreatePenRecord;
import com.aspose.email.internal.objectrecords.StrokeRecord;
import com.aspose.email.internal.objectmanipulation.DeleteObjectRecord;
import com.aspose.email.internal.objectmanipulation.ResizePaletteRecord;
import com.aspose.email.internal.staterecords.SelectObjectRecord;
import com.aspose.email.internal.objectmanipulation.SelectPaletteRecord;
import com.aspose.email.internal.objectmanipulation.SetPaletteEntriesRecord;
import com.aspose.email.internal.emfdraw.BeginPathRecord;
import com.aspose.email.internal.path.CloseFigureRecord;
import com.aspose.email.internal.path.EmfAbortPathRecord;
import com.aspose.email.internal.emfdraw.EndPathRecord;
import com.aspose.email.internal.path.FlattenPathRecord;
import com.aspose.email.internal.path.WidenPathRecord;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.state.EmfMoveToRecord;
import com.aspose.email.internal.state.InvertRgnRecord;
import com.aspose.email.internal.state.PixelFormatRecord;
import com.aspose.email.internal.state.RealizePaletteRecord;
import com.aspose.email.internal.commandrecords.RestoreRecord;
import com.aspose.email.internal.commandrecords.SaveRecord;
import com.aspose.email.internal.state.ScaleViewportExtExRecord;
import com.aspose.email.internal.state.ScaleWindowExtExRecord;
import com.aspose.email.internal.state.SetArcDirectionRecord;
import com.aspose.email.internal.state.SetBkColorRecord;
import com.aspose.email.internal.state.SetBkModeRecord;
import com.aspose.email.internal.state.SetBrushOrgExRecord;
import com.aspose.email.internal.state.SetColorAdjustmentRecord;
import com.aspose.email.internal.state.SetIcmModeRecord;
import com.aspose.email.internal.state.SetLayoutRecord;
import com.aspose.email.internal.state.SetMapModeRecord;
import com.aspose.email.internal.state.SetMapperFlagsRecord;
import com.aspose.email.internal.state.SetMiterLimitRecord;
import com.aspose.email.internal.state.SetPolyFillModeRecord;
import com.aspose.email.internal.state.SetRop2Record;
import com.aspose.email.internal.state.SetStretchBltModeRecord;
import com.aspose.email.internal.state.SetTextAlignRecord;
import com.aspose.email.internal.state.SetTextColorRecord;
import com.aspose.email.internal.state.SetViewportExtExRecord;
import com.aspose.email.internal.state.SetViewportOrgExRecord;
import com.aspose.email.internal.state.SetWindowExtExRecord;
import com.aspose.email.internal.state.SetWindowOrgExRecord;
import com.aspose.email.internal.transform.ModifyWorldTransformRecord;
import com.aspose.email.internal.transform.SetWorldTransformRecord;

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
	 * Source stream; it stays null until setInput is called.
	 */
	private InputStream input;
	private int bytesRead;
	/**
	 * Upper limit, in bytes, for the data part of one record; it guards the allocation in
	 * readRecord.
	 */
	int maxRecordSize;
	/**
	 * Records queued ahead of the stream; readRecord returns these before reading anything new.
	 */
	private List pendingRecords = new ArrayList();

	public EmfReader() {
		input = null;
		bytesRead = 0;
		maxRecordSize = 65536;
	}

	/**
	 * Set input stream to read from.
	 * 
	 * @param stream
	 *            Input stream to read from.
	 */
	public void setInput(InputStream stream) {
		// Rejecting null here keeps readRecord from failing later with an error that does not name
		// the cause.
		if (stream == null)
			throw new InvalidParameterException("stream cannot be null");
		input = stream;
	}

	/**
	 * Read next EMF record. Any read or parse failure, including the end of
	 * the stream, is reported as a ColorMapException.
	 * 
	 * @return Next record read
	 */
	public Record readRecord() {
		// Queued records are returned first-in, first-out.
		if (!pendingRecords.isEmpty()) {
			Record item = (Record) pendingRecords.get(0);
			pendingRecords.remove(0);
			return item;
		}

		int size;
		byte[] data;
		try {
			// Every record starts with two little-endian DWORDs: the type, then the total size
			// including these 8 bytes.
			int type = readDword();
			// The 8 header bytes are subtracted, so a size field of 20 leaves 12 data bytes.
			size = readDword() - 8;

			// This catches size fields below 8, values of 2^31 or more that read as negative, and
			// oversized records, before any buffer is allocated.
			if (size < 0 || size > maxRecordSize) {
				throw new ColorMapException("Error reading file.");
			}

			// The whole data part is read before the record is parsed, so the stream is always
			// positioned at the next record header.
			data = new byte[size];
			readFully(data);

			Record item;

			// record type codes as defined by the EMF format
			switch (type) {
			case 1:
				item = new EmfHeaderRecord();
				break;
			case 2:
				item = new PolyBezierRecord();
				break;
			case 3:
				item = new PolygonRecord();
				break;
			case 4:
				item = new PolyLineRecord();
				break;
			case 5:
				item = new PolyBezierToRecord();
				break;
			case 6:
				item = new PolyLineToRecord();
				break;
			case 7:
				item = new PolyPolyLineRecord();
				break;
			case 8:
				item = new PolyPolygonRecord();
				break;
			case 9:
				item = new SetWindowExtExRecord();
				break;
			case 10:
				item = new SetWindowOrgExRecord();
				break;
			case 11:
				item = new SetViewportExtExRecord();
				break;
			case 12:
				item = new SetViewportOrgExRecord();
				break;
			case 13:
				item = new SetBrushOrgExRecord();
				break;
			case 14:
				item = new EndOfFileRecord();
				break;
			case 15:
				item = new SetPixelVRecord();
				break;
			case 16:
				item = new SetMapperFlagsRecord();
				break;
			case 17:
				item = new SetMapModeRecord();
				break;
			case 18:
				item = new SetBkModeRecord();
				break;
			case 19:
				item = new SetPolyFillModeRecord();
				break;
			case 20:
				item = new SetRop2Record();
				break;
			case 21:
				item = new SetStretchBltModeRecord();
				break;
			case 22:
				item = new SetTextAlignRecord();
				break;
			case 23:
				item = new SetColorAdjustmentRecord();
				break;
			case 24:
				item = new SetTextColorRecord();
				break;
			case 25:
				item = new SetBkColorRecord();
				break;
			case 26:
				item = new PointRecord();
				break;
			case 27:
				item = new EmfMoveToRecord();
				break;
			case 28:
				item = new EmptyRecord();
				break;
			case 29:
				item = new ExcludeClipRectRecord();
				break;
			case 30:
				item = new IntersectClipRectRecord();
				break;
			case 31:
				item = new ScaleViewportExtExRecord();
				break;
			case 32:
				item = new ScaleWindowExtExRecord();
				break;
			case 33:
				item = new SaveRecord();
				break;
			case 34:
				item = new RestoreRecord();
				break;
			case 35:
				item = new SetWorldTransformRecord();
				break;
			case 36:
				item = new ModifyWorldTransformRecord();
				break;
			case 37:
				item = new SelectObjectRecord();
				break;
			case 38:
				item = new StrokeRecord();
				break;
			case 39:
				item = new CreateBrushIndirectRecord();
				break;
			case 40:
				item = new DeleteObjectRecord();
				break;
			case 41:
				item = new AngleArcRecord();
				break;
			case 42:
				item = new EllipseRecord();
				break;
			case 43:
				item = new RectangleRecord();
				break;
			case 44:
				item = new RoundRectRecord();
				break;
			case 45:
				item = new ArcRecord();
				break;
			case 46:
				item = new ChordRecord();
				break;
			case 47:
				item = new PieRecord();
				break;
			case 48:
				item = new SelectPaletteRecord();
				break;
			case 49:
				item = new CreatePaletteRecord();
				break;
			case 50:
				item = new SetPaletteEntriesRecord();
				break;
			case 51:
				item = new ResizePaletteRecord();
				break;
			case 52:
				item = new RealizePaletteRecord();
				break;
			case 53:
				item = new EmfExtFloodFillRecord();
				break;
			case 54:
				item = new LineToRecord();
				break;
			case 55:
				item = new ArcToRecord();
				break;
			case 56:
				item = new PolyDrawRecord();
				break;
			case 57:
				item = new SetArcDirectionRecord();
				break;
			case 58:
				item = new SetMiterLimitRecord();
				break;
			case 59:
				item = new BeginPathRecord();
				break;
			case 60:
				item = new EndPathRecord();
				break;
			case 61:
				item = new CloseFigureRecord();
				break;
			case 62:
				item = new FillPathRecord();
				break;
			case 63:
				item = new StrokeAndFillPathRecord();
				break;
			case 64:
				item = new StrokePathRecord();
				break;
			case 65:
				item = new FlattenPathRecord();
				break;
			case 66:
				item = new WidenPathRecord();
				break;
			case 67:
				item = new SelectClipPathRecord();
				break;
			case 68:
				item = new EmfAbortPathRecord();
				break;
			case 70:
				item = new EmfCommentRecord();
				break;
			case 71:
				item = new FillRgnRecord();
				break;
			case 72:
				item = new FrameRgnRecord();
				break;
			case 73:
				item = new InvertRgnRecord();
				break;
			case 74:
				item = new PaintRgnRecord();
				break;
			case 75:
				item = new ExtSelectClipRgnRecord();
				break;
			case 76:
				item = new BitBltRecord();
				break;
			case 77:
				item = new StretchBltRecord();
				break;
			case 78:
				item = new MaskBltRecord();
				break;
			case 79:
				item = new PlgBltRecord();
				break;
			case 80:
				item = new SetDiBitsToDeviceRecord();
				break;
			case 81:
				item = new StretchDiBitsRecord();
				break;
			case 82:
				item = new ExtCreateFontIndirectWRecord();
				break;
			case 83:
				item = new ExtTextOutARecord();
				break;
			case 84:
				item = new ExtTextOutWRecord();
				break;
			case 85:
				item = new PolyBezier16Record();
				break;
			case 86:
				item = new Polygon16Record();
				break;
			case 87:
				item = new PolyLine16Record();
				break;
			case 88:
				item = new PolyBezierTo16Record();
				break;
			case 89:
				item = new PolyLineTo16Record();
				break;
			case 90:
				item = new PolyPolyLine16Record();
				break;
			case 91:
				item = new PolyPolygon16Record();
				break;
			case 92:
				item = new PolyDraw16Record();
				break;
			case 93:
				item = new CreateMonoBrushRecord();
				break;
			case 94:
				item = new CreateDIBPatternBrushPtRecord();
				break;
			case 95:
				item = new ExtCreatePenRecord();
				break;
			case 96:
				item = new PolyTextOutARecord();
				break;
			case 97:
				item = new PolyTextOutWRecord();
				break;
			case 98:
				item = new SetIcmModeRecord();
				break;
			case 104:
				item = new PixelFormatRecord();
				break;
			case 114:
				item = new AlphaBlendRecord();
				break;
			case 115:
				item = new SetLayoutRecord();
				break;
			case 118:
				item = new GradientFillRecord();
				break;
			default:
				// unsupported record type.
				item = new RawRecord(type);
				break;
			}

			// Each record parses only the data part; the type and size fields have already been
			// consumed.
			item.load(data, 0, size);

			// end-of-file records are passed through the pending queue
			if (item instanceof EndOfFileRecord) {
				pendingRecords.add(item);
				item = (Record) pendingRecords.get(0);
				pendingRecords.remove(0);
			}

			return item;
		} catch (Exception e) {
			throw new ColorMapException("Error reading Emf metafile", e);
		}
	}

	// Reads next 32-bits little-endian integer value from input stream
	private int readDword() throws IOException {
		// Builds the value from four bytes, least significant first.
		int value = 0;
		for (int i = 0; i < 4; i++) {
			// The unsigned shift moves earlier bytes down without sign extension; after four
			// passes, bytes 01 02 03 04 give 0x04030201.
			value >>>= 8;
			int next = 0;
			// End of stream inside a DWORD is an error, never a partial value.
			if ((next = input.read()) < 0)
				throw new IOException("Error reading DWORD");
			// Each new byte enters at the top and moves down one byte with each later pass.
			value |= (next << 24);
		}
		return value;
	}

	// Reads specified number of bytes from stream to byte array
	private int readFully(byte[] data) throws IOException {
		// Returns the number of bytes actually read, which can be less than the array length at
		// the end of the stream.
		return readFullyAt(data, 0, data.length);
	}

	// Reads specified number of bytes from stream to byte array starting at
	// offset
	private int readFullyAt(byte[] data, int offset, int size)
			throws IOException {
		int n = 0, r = 1;
		// Loops because InputStream.read may return fewer bytes than requested; it stops once the
		// count is filled or a read returns nothing.
		while (size > 0 && r > 0) {
			r = input.read(data, offset, size);
			// End of stream is turned into a zero-byte read so that the loop ends.
			if (r < 0)
				r = 0;
			n += r;
			offset += r;
			size -= r;
		}
		return n;
	}

	/**
	 * Sets maximum size of EMF record
	 * 
	 * @param size
	 */
	public void setMaxRecordSize(int size) {
		// The limit is used on the next readRecord call; setting it to 0 allows only records with
		// no data part.
		maxRecordSize = size;
	}
}
