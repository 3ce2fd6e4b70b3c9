/*
 * Parses a GIF stream into a GifImage, reading the header and optional global palette first and
 * then blocks until the data ends or an unrecognised byte pair appears. Blocks that a reader from
 * GifDecoderFactory accepts are decoded with the global palette, and the first GifFrame among them
 * is remembered. Data starting with the 0x21 extension introducer is kept as a raw ExtensionBlock.
 * A trailer byte is detected only when it is the stream's final byte.
 */
package com.aspose.email.internal.jpeg5;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.geometry.LoadOptions;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.RasterProcessor;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gifreader.BlockReader;
import com.aspose.email.internal.gif2.GifDecoderFactory;
import com.aspose.email.internal.gif2.GifHeader;
import com.aspose.email.internal.gif2.GifImage;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.gif3.ExtensionBlock;
import com.aspose.email.internal.gif3.GifFrame;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;

public class JpegSegmentParser {
	public RasterProcessor parseSegments(OffsetStream stream, LoadOptions options) {
		GifHeader header = GifHeader.read(stream, false);
		ColorPalette palette = null;
		if (header.hasGlobalPalette()) {
			palette = GifStreamUtils.readPalette(stream, header.getPaletteSize());
		}

		List<GifBlock> gifBlocks = new List<GifBlock>();
		boolean hasTerminator = false;
		GifFrame firstFrame = null;
		while (stream.getPosition() < stream.getLength()) {
			// The last byte of the stream is expected to be the trailer (0x3B)
			if (stream.getPosition() == stream.getLength() - 1) {
				hasTerminator = stream.readByte() == 0x3B;
				continue;
			}

			BlockReader decoder = GifDecoderFactory.findDecoder(stream.getBaseStream());
			// A null reader sends the data to the raw extension fallback.
			if (decoder != null) {
				GifBlock gifBlock = decoder.decodeBlock(stream, palette);
				if (TypeCast.isInstance2(gifBlock, GifFrame.class) && firstFrame == null) {
					firstFrame = TypeCast.asType(gifBlock, GifFrame.class);
				}

				gifBlocks.addItem(gifBlock);
			} else {
				byte[] buffer = new byte[2];
				// Unmatched data must begin with the extension introducer, with the label in the
				// second byte and the sub-blocks after it. Otherwise parsing stops and the blocks
				// read so far are kept.
				if (stream.read(buffer) == 2 && buffer[0] == 0x21) {
					byte[] bytes = GifStreamUtils.readBlocks(stream);
					gifBlocks.addItem(new ExtensionBlock(buffer[1], bytes));
				} else {
					break;
				}
			}
		}

		return new GifImage(header, gifBlocks.toArray(new GifBlock[] {}), palette, hasTerminator,
				firstFrame);
	}

	/**
	 * Reads the GIF image of the stream, the same as parseSegments.
	 */
	public RasterProcessor load(OffsetStream stream, LoadOptions options) {
		return parseSegments(stream, options);
	}
}
