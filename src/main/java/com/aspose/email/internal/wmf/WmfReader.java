/*
 * Parses a metafile from a stream. open first skips any placeable header and any clipboard
 * headers, then parses the 18-byte metafile header and sets a byte budget from its sizes.
 * readRecord then returns one record at a time until the budget runs low, a zero size appears or
 * the stream ends. While headers are scanned, bytes read ahead are passed between readRecordData
 * calls as a buffer plus an offset, so bytes a parse did not use are read again by the next peek.
 * Each record's 6-byte prefix gives its size in 16-bit words and its type, and the type picks the
 * class that parses the body.
 */
package com.aspose.email.internal.wmf;

import com.aspose.email.internal.bitmap.BitBltRecord;
import com.aspose.email.internal.bitmap.DibBitBltRecord;
import com.aspose.email.internal.bitmap.DibStretchBltRecord;
import com.aspose.email.internal.bitmap.StretchBltRecord;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.escape.EscapeRecord;
import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.generic.UnknownRecord;
import com.aspose.email.internal.wmfheaders.ClipboardHeader;
import com.aspose.email.internal.wmfheaders.ClipboardHeader16;
import com.aspose.email.internal.wmfheaders.ClipboardHeader32;
import com.aspose.email.internal.wmfheaders.EndOfFileRecord;
import com.aspose.email.internal.wmfheaders.PlaceableHeader;
import com.aspose.email.internal.wmfheaders.WmfHeader;
import com.aspose.email.internal.records.WmfRecord;

import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.ArrayList;

/**
 Reads metafile 
 */
public final class WmfReader
{
	/**
	 * Null until open; every read method pulls bytes straight from this stream.
	 */
	private InputStream input;
	/**
	 * Counts records parsed since open and is used only to label error messages.
	 */
	private int recordIndex;
	/**
	 * Records in this list are handed out by readRecord, oldest first, before any new bytes are
	 * read.
	 */
	private ArrayList pendingRecords = new ArrayList();
	/**
	 * Reused for each record's 6-byte prefix (4-byte size, 2-byte type); readRecord is
	 * synchronized, so two calls never fill it at the same time.
	 */
	private byte[] headerBuffer = new byte[6];
	byte[] data = null;
	/**
	 * Bytes of record data left after the metafile header. It starts at 0, so readRecord returns
	 * null if called before open.
	 */
	long remaining = 0;
	PlaceableHeader placeableHeader;
	/**
	 * The last clipboard header parsed during the header scan, if any.
	 */
	ClipboardHeader lastRecord;
	WmfHeader metaHeader;
/**
 Constructor
 */
	public WmfReader()
	{
		input = null;
	}


	/**
	 * Resets the record count and parses all headers at once, so the header getters are set when
	 * this returns.
	 */
	public final void open(InputStream stream)
	{
		if (stream == null)
            throw new InvalidParameterException("Stream cannot be null.");
		input = stream;
		recordIndex = 0;
		readHeader();
	}	
	
/**
 Method for internal purpose
 */
	private void readHeader()
	{
		// Each IOException from the stream, including an early end, becomes a ColorMapException.
		try
		{
			// Starts empty, so the first peek reads 4 new bytes from the stream.
			byte[] buf = new byte[0];
			int offset = 0;
			// Skips the optional placeable and clipboard headers in front of the metafile header
			while (true)
			{
				try
				{
					// Peeks 4 bytes as two shorts and reuses any bytes an earlier header parse
					// left unused at offset.
					buf = readRecordData(buf, offset, 4);
					offset = 0;
					short recordSize = ByteReader.readShort(buf, offset);
					short recordType = ByteReader.readShort(buf, offset + 2);
					// This pair of values marks a placeable header: the 4 peeked bytes are kept
					// and 18 more are read, giving 22 bytes to parse.
					if ((recordSize == -12841) && (recordType == -25914))
					{
						buf = readRecordData(buf, offset, 22);
						offset = 0;
						PlaceableHeader ph = new PlaceableHeader();
						offset += ph.parse(buf, offset);
						// A placeable header with zero width or height is read past but not
						// stored.
						if ((ph.bounds.getWidth() != 0) && (ph.bounds.getHeight() != 0))
							placeableHeader = ph;
						continue;
					}
					else if (((recordSize < 0) || (recordSize > 2)) || (recordType != 9))
					{
					}
					else
					{
						// A first short of 0 to 2 with type 9 starts the metafile header; the loop
						// stops with those 4 bytes still in buf at offset 0.
						break;
					}
					// Other first-short values from 1 to 8 are read as clipboard headers; 0,
					// negative values or values above 8 end the scan, and their 4 bytes become the
					// start of the metafile header.
					if ((recordSize > 0) && (recordSize <= 8))
					{
						ClipboardHeader record = null;
						// Type 0 picks the 16-byte form and any other type the 8-byte form; the 4
						// peeked bytes are copied to the front, so 12 or 4 more bytes come from
						// the stream.
						if (recordType == 0)
						{
							buf = readRecordData(buf, 0, 16);
							record = new ClipboardHeader32();
						}
						else
						{
							buf = readRecordData(buf, 0, 8);
							record = new ClipboardHeader16();
						}
						offset = 0;
						// offset becomes the number of bytes the parse used. If that exceeds the
						// buffer, readRecordData skips the extra bytes in the stream.
						offset += record.parse(buf, offset);
						lastRecord = record;
					}
					else
					{
						break;
					}
				}
				catch (ColorMapException e)
				{
					// A failed header parse ends the scan, and the metafile header is then read
					// from buf at the current offset.
					break;
				}
			}
			WmfHeader header = new WmfHeader();
			// Completes the 18-byte header, for example from the 4 peeked bytes plus 14 read from
			// the stream.
			header.parse(readRecordData(buf, offset, 18), 0);
			metaHeader = header;
			// Both sizes count 16-bit words, so the difference is doubled to bytes; a size of 100
			// and a header size of 9 leave 91 words, or 182 bytes.
			remaining = metaHeader.getSize() - metaHeader.getHeaderSize();
			remaining <<= 1;
		}
		catch (java.io.IOException e)
		{
			throw new ColorMapException("IOException occured during metafile reading", e);
		}
	}
		
/**
 Method for internal purpose
 */
	private byte[] readRecordData(byte[] input, int offset, int size) throws java.io.IOException
	{
		// Returns the bytes of input from offset on, topped up from the stream to at least size.
		// With 4 bytes at offset 0 and size 22, a new 22-byte array gets those 4 bytes plus 18
		// read bytes.
		if (input.length - offset < size)
		{
			byte[] temp = new byte[size];
			int index = 0;
			int oldRemains = input.length - offset;
			// An offset past the end means bytes were used that were never buffered, so the stream
			// skips that many before reading.
			if (oldRemains < 0)
				this.input.skip(-oldRemains);
			for (; offset < input.length; index++, offset++)
			{
				temp[index] = input[offset];
			}
			fillBuffer(temp, index, size - index);
			return temp;
		}
		else
		{
			// Enough bytes are already buffered, so all of them from offset on are returned, even
			// past size; fillBuffer then reads nothing because its count is zero or less.
			byte[] result = new byte[input.length - offset];
			int i = 0;
			for (; offset < input.length; i++, offset++)
			{
				result[i] = input[offset];
			}
			fillBuffer(result, i, size - i);
			return result;
		}
	}

/**
 Method for internal purpose
 */
	private void fillBuffer(byte[] input, int offset, int size) throws java.io.IOException
	{
		// Loops because one read may return fewer bytes than asked; a size of zero or less reads
		// nothing.
		int endIndex = offset + size;
		if (offset < endIndex)
		{
			while (offset < endIndex)
			{
				int readed = this.input.read(input, offset, endIndex - offset);
				if (readed < 0)
					throw new java.io.IOException("Unexpected end of file.");
				offset += readed;
			}
		}
	}
/**
 Reads the given number of record bytes, growing the buffer as the data arrives
 */
	private byte[] readRecordBody(int size) throws java.io.IOException
	{
		// The first array holds at most 65536 bytes and doubles only as data arrives, so memory
		// follows the bytes actually read; 200000 bytes grow through 65536, 131072, then 200000. A
		// size of 0 gives an empty array.
		byte[] buf = new byte[Math.min(size, 65536)];
		int filled = 0;
		while (filled < size)
		{
			if (filled == buf.length)
				buf = java.util.Arrays.copyOf(buf, (int)Math.min((long)size, 2L * buf.length));
			int readed = this.input.read(buf, filled, buf.length - filled);
			if (readed < 0)
				throw new java.io.IOException("Unexpected end of file.");
			filled += readed;
		}
		return buf;
	}
/**
 Method reads single WMF record
 @return Returns an instance of WMFRecord
 */
	public final synchronized WmfRecord readRecord()
	{
		if (!(pendingRecords.isEmpty()))
		{
			WmfRecord result = (WmfRecord)pendingRecords.get(0);
			pendingRecords.remove(0);
			return result;
		}
		// Fewer than 6 budgeted bytes cannot hold a record prefix, so reading counts as finished.
		if (remaining <= 3)
			return null;
		try
		{
			if (remaining < 6)
				return null;
			int readed = 0;
			// The loop ends once read returns 0 or -1. When the buffer is full, the zero-length
			// read returns 0 and ends it.
			for (;;)
			{
				int s = input.read(headerBuffer, readed, headerBuffer.length - readed);
				if (s > 0)
				{
					readed += s;
					continue;
				}
				if (s <= 0)
					break;
			}
			// The budget drops by 6 even when fewer bytes arrived.
			remaining -= 6;
			// Fewer than 4 bytes is a normal end; 4 or 5 bytes means a cut-off prefix and is an
			// error.
			if (readed < 4)
				return null;
			if (readed != 6)
			{
				throw new ColorMapException("Unexpected end of file.");
			}
			int recordSize = ByteReader.readInt(headerBuffer, 0);
			if (recordSize == 0)
				return null;
			short recordType = ByteReader.readShort(headerBuffer, 4);
			// Converts words to bytes and drops the 6 prefix bytes already read; 5 words give 10
			// bytes, 4 of them body. Sizes of 1 or 2 words come out negative and are rejected.
			recordSize <<= 1;
			recordSize -= 6;
			if (recordSize < 0)
				throw new ColorMapException("File broken.");
			byte[] buf = readRecordBody(recordSize);
			remaining -= recordSize;
			WmfRecord result = null;
			// Only the type code picks the record class; codes not listed give an UnknownRecord
			// that keeps the code.
			switch (recordType)
			{
				case 0: result = new EndOfFileRecord(); break;
				case 30: result = new com.aspose.email.internal.staterecords2.SaveDcRecord(); break;
				case 53: result = new com.aspose.email.internal.staterecords2.SetTextCharExtraRecord(); break;
				case 247: result = new com.aspose.email.internal.objectrecords2.RawRecord(); break;
				case 258: result = new com.aspose.email.internal.staterecords2.SetTextAlignRecord(); break;
				case 259: result = new com.aspose.email.internal.staterecords2.SetPolyFillModeRecord(); break;
				case 260: result = new com.aspose.email.internal.staterecords2.SetStretchBltModeRecord(); break;
				case 262: result = new com.aspose.email.internal.staterecords2.SetBkModeRecord(); break;
				case 263: result = new com.aspose.email.internal.staterecords2.SetMapModeRecord(); break;
				case 264: result = new com.aspose.email.internal.staterecords2.SetRopRecord(); break;
				case 295: result = new com.aspose.email.internal.staterecords2.SetRelAbsRecord(); break;
				case 298: result = new com.aspose.email.internal.wmfdraw.InvertRegionRecord(); break;
				case 299: result = new com.aspose.email.internal.wmfdraw.PaintRegionRecord(); break;
				case 300: result = new com.aspose.email.internal.objectrecords2.GetObjectRecord(); break;
				case 301: result = new com.aspose.email.internal.objectrecords2.SetObjectRecord(); break;
				case 302: result = new com.aspose.email.internal.staterecords2.SetRasterModeRecord(); break;
				case 322: result = new com.aspose.email.internal.objectrecords2.PolygonRecord(); break;
				case 496: result = new com.aspose.email.internal.objectrecords2.SelectObjectRecord(); break;
				case 505: result = new com.aspose.email.internal.objectrecords2.ShapeRecord(); break;
				case 513: result = new com.aspose.email.internal.staterecords2.SetTextColorRecord(); break;
				case 521: result = new com.aspose.email.internal.staterecords2.SetBkColorRecord(); break;
				case 523: result = new com.aspose.email.internal.staterecords2.SetTextJustificationRecord(); break;
				case 524: result = new com.aspose.email.internal.staterecords2.SetDibBitsRecord(); break;
				case 525: result = new com.aspose.email.internal.staterecords2.SetDibColorRecord(); break;
				case 526: result = new com.aspose.email.internal.staterecords2.SetDibStretchRecord(); break;
				case 527: result = new com.aspose.email.internal.staterecords2.SetViewportExtRecord(); break;
				case 529: result = new com.aspose.email.internal.staterecords2.SetWindowExtRecord(); break;
				case 531: result = new com.aspose.email.internal.wmfdraw.SetOriginRecord(); break;
				case 532: result = new com.aspose.email.internal.staterecords2.SetWindowOrgRecord(); break;
				case 544: result = new com.aspose.email.internal.staterecords2.SetViewportOrgRecord(); break;
				case 552: result = new com.aspose.email.internal.wmfdraw.FillRegionRecord(); break;
				case 762: result = new com.aspose.email.internal.objectrecords2.PenRecord(); break;
				case 763: result = new com.aspose.email.internal.objectrecords2.TextRecord(); break;
				case 764: result = new com.aspose.email.internal.objectrecords2.BrushRecord(); break;
				case 804: result = new com.aspose.email.internal.wmfdraw.PolygonRecord(); break;
				case 805: result = new com.aspose.email.internal.wmfdraw.PolylineRecord(); break;
				case 1040: result = new com.aspose.email.internal.staterecords2.RectRecord(); break;
				case 1042: result = new com.aspose.email.internal.staterecords2.ClipRectRecord(); break;
				case 1045: result = new com.aspose.email.internal.staterecords2.FillRegionRecord(); break;
				case 1046: result = new com.aspose.email.internal.staterecords2.ClipRecord(); break;
				case 1048: result = new com.aspose.email.internal.wmfdraw.EllipseRecord(); break;
				case 1051: result = new com.aspose.email.internal.wmfdraw.RectangleRecord(); break;
				case 1065: result = new com.aspose.email.internal.wmfdraw.FrameRegionRecord(); break;
				case 1313: result = new com.aspose.email.internal.wmfdraw.SimpleTextOutRecord(); break;
				case 1336: result = new com.aspose.email.internal.wmfdraw.PolyPolygonRecord(); break;
				case 1564: result = new com.aspose.email.internal.wmfdraw.RoundRectRecord(); break;
				case 1565: result = new com.aspose.email.internal.wmfdraw.PatBltRecord(); break;
				case 1574: result = new EscapeRecord(); break;
				case 1791: result = new com.aspose.email.internal.objectrecords2.ImageRecord(); break;
				case 2071: result = new com.aspose.email.internal.wmfdraw.WmfArcRecord(); break;
				case 2074: result = new com.aspose.email.internal.wmfdraw.WmfPieRecord(); break;
				case 2096: result = new com.aspose.email.internal.wmfdraw.ChordRecord(); break;
				case 2338: result = new BitBltRecord(); break;
				case 2368: result = new DibBitBltRecord(); break;
				case 2610: result = new com.aspose.email.internal.wmfdraw.TextOutRecord(); break;
				case 2851: result = new StretchBltRecord(); break;
				case 2881: result = new DibStretchBltRecord(); break;
				case 3907: result = new com.aspose.email.internal.wmfbitmap.StretchDibRecord(); break;
				default:
					result = new UnknownRecord(recordType);
					break;
			}
			// recordIndex counts only records whose body parse returned.
			result.read(buf, 0, recordSize);
			recordIndex++;
			return result;
		}
		catch (java.io.IOException ex)
		{
			// Each of the three failure kinds is wrapped the same way and names how many records
			// were read before the failing one.
			throw new ColorMapException("Error reading Wmf record number " + recordIndex, ex);
		}
		catch (ColorMapException ex)
		{
			throw new ColorMapException("Error reading Wmf record number " + recordIndex, ex);
		}
		catch (java.lang.IndexOutOfBoundsException ex)
		{
			throw new ColorMapException("Error reading Wmf record number " + recordIndex, ex);
		}
	}
/**
 Property of type PlaceableHeader
 */
	public final PlaceableHeader getPlaceableHeader()
	{
		// Null before open, and stays null unless a placeable header with nonzero width and height
		// was found.
		return placeableHeader;
	}	

	public final WmfHeader getMetaHeader()
	{
		// Set by open; null before it is called.
		return metaHeader;
	}	
}
