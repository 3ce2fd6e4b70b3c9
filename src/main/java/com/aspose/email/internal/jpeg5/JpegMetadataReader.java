/*
 * Reads a JPEG stream's header segments up to the start of scan and builds a JpegImage from them.
 * readJpeg checks the SOI signature and then walks the markers in stream order. Along the way it
 * collects a comment, the Adobe and JFIF headers, Exif data (through readExif and TiffReader), ICC
 * chunks and the frame header, and stops at SOS with the reader positioned at the scan. When
 * handling the frame header it picks a color code from the decode options or, through
 * colorSpaceOf, from the Adobe and JFIF segments already seen, so those segments only count if
 * they come before the frame. readImage copies the collected JpegMetadata into the image and links
 * the decoder back to it.
 */
package com.aspose.email.internal.jpeg5;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.Utf8Encoding;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.arrayio.ArrayStreamAccessor;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.errors.ImageDataException;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.decoding.DecodeOptions;
import com.aspose.email.internal.metadata.MetadataStream;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.LoadOptions;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.geometry.RasterProcessor;
import com.aspose.email.internal.jpeg.AdobeMarker;
import com.aspose.email.internal.jpeg.FrameHeader;
import com.aspose.email.internal.jpeg.IccProfile;
import com.aspose.email.internal.jpeg.JfifHeader;
import com.aspose.email.internal.jpeg.JpegCodec;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg.JpegState;
import com.aspose.email.internal.jpeg.JpegStreamReader;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;
import com.aspose.email.internal.properties.ExifProperties;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

public class JpegMetadataReader {
	/**
	 * Reads one APP1 segment with the reader positioned at its length field and buffers the whole
	 * payload before parsing it. It returns null when the payload does not start with "Exif" or
	 * when TIFF parsing throws.
	 */
	public static ExifProperties readExif(JpegStreamReader reader) {
		int[] length = new int[] { 0 };
		reader.readUInt16(length);
		int segmentLength = length[0];
		// The stored length counts its own two bytes, so a value of 100 leaves 98 payload bytes.
		segmentLength -= 2;
		MemoryStream memoryStream = new MemoryStream();
		int totalBytesRead = 0;
		int bytesReadInIteration;
		// A read may return fewer bytes than asked for, so the loop repeats until the payload is
		// complete and throws if the reader runs dry first.
		while (totalBytesRead < segmentLength) {
			byte[] buffer = new byte[segmentLength];
			if (!reader.hasMoreBytes()) {
				throw new ImageException("Cannot parse file.", new ImageDataException("Not enough data in stream."));
			}

			bytesReadInIteration = reader.readBytes(buffer, segmentLength - totalBytesRead);
			totalBytesRead += bytesReadInIteration;
			memoryStream.write(buffer, 0, bytesReadInIteration);
		}
		// Rewinding lets the six-byte header be read, which leaves the memory stream just past
		// those six bytes when it is handed to TiffReader.
		memoryStream.seek(0L, 0);
		byte[] exifHeaderBuffer = new byte[6];
		memoryStream.read(exifHeaderBuffer, 0, 6);
		String exifTag = Encoding.getUtf8().getString(exifHeaderBuffer, 0, 4);
		BinaryStreamIO stream = null;
		ExifProperties metaData = null;
		// The first four bytes of the six-byte header are compared with "Exif".
		if (StringExtensions.equals(exifTag, "Exif")) {
			try {
				stream = TiffReader.openStream(memoryStream);
				metaData = TiffReader.readMetadata(stream);
				if (metaData != null) {
					metaData.setArrayBacked(TypeCast.isInstance2(stream, ArrayStreamAccessor.class));
				}
			} catch (RuntimeException ex) {
				return null;
			}
		}
		return metaData;
	}

	/**
	 * Consumes the first two bytes and accepts only the SOI marker FF D8; either way the stream is
	 * left two bytes further on.
	 */
	public static boolean isJpeg(OffsetStream stream) {
		int first = stream.readByte();
		int second = stream.readByte();
		if (first != 0xff || second != 0xd8) {
			return false;
		}

		return true;
	}

	/**
	 * Parses the headers and copies each collected item into the new image; the decoder is given a
	 * reference back to the image it belongs to.
	 */
	public static JpegImage readImage(OffsetStream stream, LoadOptions options) {
		JpegMetadata meta = readJpeg(stream, options);

		JpegImage image = new JpegImage(meta.getWidth(), meta.getHeight(), meta.getFrame(), meta.getDecoder());
		image.setExifData(meta.getExif());
		image.setProgressive(meta.isProgressive());
		meta.getDecoder().setImage(image);

		image.setIccProfile(meta.getIcc());
		image.setJfifHeader(meta.getJfif());
		image.setThumbnailStream(meta.getThumbnail());
		return image;
	}

	/**
	 * Returns with the reader just past the SOS marker. It throws ImageException when the SOI
	 * signature is missing, when an unsupported frame type appears, or when EOI comes before SOS.
	 */
	public static JpegMetadata readJpeg(OffsetStream stream, LoadOptions options) {
		JpegMetadata metadata = new JpegMetadata();
		IccProfile iccProfile = new IccProfile();

		stream.seek(0L, 0);
		if (!isJpeg(stream))
			throw new ImageException("Cannot parse file.", new ImageDataException("Not a jpeg data."));

		JpegScanDecoder decoder = new JpegScanDecoder();
		decoder.setDecoderState(new JpegState(stream));
		if (TypeCast.isInstance2(options, DecodeOptions.class))
			decoder.getDecoderState().setDecoder(TypeCast.asType(options, DecodeOptions.class));

		// The ICC profile buffer becomes the decoder state's output, so ICC chunks read from APP2
		// segments collect where the frame handler later checks for them.
		decoder.getDecoderState().setOutput(iccProfile.getBuffer());
		decoder.setBitPosition(stream.getPosition());
		ExifProperties exif = null;
		JfifHeader jfifHeader = null;
		AdobeMarker adobe = null;
		boolean hasExif = false;
		boolean hasJfif = false;

		boolean finished = false;
		byte[] commentBuffer = null;

		while (!finished) {
			byte marker = decoder.getDecoderState().getReader().readMarker();

			switch (marker) {
			// Comment segment (COM): each one replaces the buffer, so only the last comment is
			// kept, and it is decoded as UTF-8 after the loop.
			case (byte) 0xFE: {
				int[] commentLength = new int[] { 0 };
				decoder.getDecoderState().getReader().readUInt16(commentLength);
				commentLength[0] = commentLength[0] - 2;
				commentBuffer = new byte[commentLength[0]];
				for (int i = 0; i < commentLength[0]; ++i) {
					int[] buf = new int[] { 0 };
					decoder.getDecoderState().getReader().readUInt8(buf);
					commentBuffer[i] = (byte) buf[0];
				}
			}

				break;

			case (byte) 0xEE:
				adobe = AdobeMarker.read(decoder.getDecoderState().getReader());
				break;

			// APP1 is parsed as Exif only until one read succeeds, and later APP1 segments are
			// skipped. A failed read is swallowed and leaves hasExif false, so the next APP1 is
			// tried.
			case (byte) 0xE1:
				try {
					if (!hasExif) {
						exif = readExif(decoder.getDecoderState().getReader());
					} else {
						skipSegment(decoder.getDecoderState().getReader());
					}
				}
				catch (RuntimeException ex) {
				}
				finally {
					hasExif = exif != null;
				}
				break;
			// Lossless, differential and arithmetic-coded frame types are rejected.
			case (byte) 0xC3:
			case (byte) 0xC5:
			case (byte) 0xC6:
			case (byte) 0xC7:
			case (byte) 0xC9:
			case (byte) 0xCA:
			case (byte) 0xCB:
			case (byte) 0xCD:
			case (byte) 0xCE:
			case (byte) 0xCF:
				throw new ImageException(
						StringExtensions.format("Format {0} is not supported", new Object[] { TypeCast.box(marker) }),
						new NotSupportedException());

			case (byte) 0xC0:
			case (byte) 0xC1:
			case (byte) 0xC2: {
				// Baseline and extended sequential frames are both read as baseline (C0); only
				// progressive (C2) keeps its own marker.
				byte markerToSet = marker == (byte) 0xC2 ? (byte) 0xc2 : (byte) 0xc0;
				FrameHeader frame = FrameHeader.readFrameHeader(decoder.getDecoderState().getReader(), markerToSet);

				int colorPromoted;

				// An explicit decoded color type in the options overrides detection, mapping 0 to
				// 0, 1 to 3, 2 to 4, 3 to 5, 4 to 2 and any other value to 1.
				if (TypeCast.isInstance2(options, DecodeOptions.class)) {
					switch (TypeCast.asType(options, DecodeOptions.class).getDecodedColorType()) {
					case 0:
						colorPromoted = 0;
						break;
					case 1:
						colorPromoted = 3;
						break;
					case 2:
						colorPromoted = 4;
						break;
					case 3:
						colorPromoted = 5;
						break;
					case 4:
						colorPromoted = 2;
						break;
					default:
						colorPromoted = 1;
						break;
					}
				} else {
					// Set the color index here because we need the logic from
					// the previous markers
					colorPromoted = colorSpaceOf(frame, adobe, jfifHeader);
				}

				PixelFormat targetFormat;
				// Color codes are 0 grayscale, 1 and 2 RGB (2 is folded into 1 here), 3 YCbCr, 4
				// CMYK and 5 YCCK; any other value throws.
				switch (colorPromoted) {
				case 1:
				case 2:
					colorPromoted = 1;
					targetFormat = PixelFormat.rgb24BppAlt();
					break;
				case 0:
					targetFormat = PixelFormat.grayscale();
					break;
				case 3:
					targetFormat = PixelFormat.ycbcr();
					break;
				case 5:
					targetFormat = PixelFormat.ycck();
					break;
				case 4:
					targetFormat = PixelFormat.cmyk();
					break;
				default:
					throw new ArgumentOutOfRangeException();
				}

				metadata.setColorType(colorPromoted);
				decoder.setComponentIndex(colorPromoted);
				decoder.setScanState(new ColorModelInfo());
				decoder.getScanState().setPalette(null);
				decoder.getScanState().setTransparentIndex(0);
				decoder.getScanState().setSource(null);
				// Data size is precision times component count times width, for example 8 × 3 ×
				// 640 = 15360 for an 8-bit, three-component frame that is 640 pixels wide.
				decoder.getScanState()
						.setDataSize(
								(TypeCast.toInt(Byte.valueOf(frame.getPrecision()), 6))
										* frame.getComponents().length
										* TypeCast.toInt(Integer.valueOf(frame.getWidth()), 8));
				decoder.getScanState().setPixelFormat(targetFormat);
				decoder.getDecoderState().setFrameHeader(frame);
				metadata.setWidth(TypeCast.toInt(Integer.valueOf(frame.getWidth()), 8));
				metadata.setHeight(TypeCast.toInt(Integer.valueOf(frame.getHeight()), 8));
				metadata.setDecoder(new JpegCodec(decoder));
				// At this point the output holds only ICC data read before this frame header. When
				// there is any, the buffer is rewound and wrapped as the metadata stream.
				if (decoder.getDecoderState().getOutput().getLength() > 0L) {
					decoder.getDecoderState().getOutput().seek(0L, 0);
					metadata.setMetadataStream(new MetadataStream(decoder.getDecoderState().getOutput()));
					metadata.setThumbnail(IccProfiles.loadSRgbProfile());
				}
			}
				break;

			case (byte) 0xE0:
				// Only the first APP0 is parsed as JFIF; later ones are skipped.
				if (!hasJfif) {
					jfifHeader = JfifHeader.readHeader(decoder.getDecoderState().getReader());
					hasJfif = true;
				} else {
					skipSegment(decoder.getDecoderState().getReader());
				}

				break;

			case (byte) 0xE2:
				// APP2 chunks are appended to the ICC buffer that backs the decoder output.
				iccProfile.readProfile(decoder.getDecoderState().getReader());
				break;

			case (byte) 0xEF:
				skipSegment(decoder.getDecoderState().getReader());
				break;

			case (byte) 0xFF:
				skipSegment(decoder.getDecoderState().getReader());
				break;

			case (byte) 0xD9:
				// Reaching EOI before any scan means the file has no image data.
				throw new ImageException("Cannot parse file.", new ImageDataException("Not enough data in stream."));

			case (byte) 0xDA:
				// SOS ends header parsing, and the scan itself is left to the decoder.
				finished = true;
				break;

			default:
				// Any other marker is taken to carry a length field and is skipped whole.
				skipSegment(decoder.getDecoderState().getReader());
				break;
			}
		}

		metadata.setJfif(jfifHeader);
		metadata.setExif(exif);
		if (commentBuffer != null) {
			metadata.setComment(Utf8Encoding.getUtf8().getString(commentBuffer, 0, commentBuffer.length));
		}

		return metadata;
	}

	public static void skipSegment(JpegStreamReader source) {
		int[] len = new int[] { 0 };
		source.readUInt16(len);
		// The length read includes its own two bytes, so a stored 16 skips 14 more.
		source.skipBytes(len[0] - 2);
	}

	public RasterProcessor parse(OffsetStream source, LoadOptions options) {
		// Returns the JpegImage built by readImage.
		return readImage(source, options);
	}

	/**
	 * Reads the JPEG image of the stream, the same as parse.
	 */
	public RasterProcessor load(OffsetStream source, LoadOptions options) {
		return parse(source, options);
	}

	/**
	 * Maps the frame's component count, together with any Adobe or JFIF segment, to a color code.
	 * One component means grayscale, three default to YCbCr, four default to CMYK, and any other
	 * count throws.
	 */
	private static int colorSpaceOf(FrameHeader frame, AdobeMarker adobe, JfifHeader jfif) {
		switch (frame.getComponents().length) {
		case 1:
			return 0;

		case 3:
			// JFIF takes precedence over Adobe; after that, Adobe transform 0 means RGB and any
			// other transform means YCbCr.
			if (jfif != null)
				return 3;

			if (adobe != null)
				return (TypeCast.toInt(Byte.valueOf(adobe.getTransform()), 6)) == 0 ? 1 : 3;

			// Component ids 'R', 'G', 'B'
			if (TypeCast.toInt(Byte.valueOf(frame.getComponents()[0].getMarker()), 6) == 0x52
					&& TypeCast.toInt(Byte.valueOf(frame.getComponents()[1].getMarker()), 6) == 0x47
					&& TypeCast.toInt(Byte.valueOf(frame.getComponents()[2].getMarker()), 6) == 0x42) {
				return 2;
			}

			return 3;

		case 4:
			// With an Adobe segment, transform 0 means CMYK and any other transform means YCCK;
			// without one, the result is CMYK.
			if (adobe != null) {
				switch (adobe.getTransform()) {
				case 0:
					return 4;

				case 2:
					return 5;

				default:
					return 5;
				}
			}

			return 4;
		}

		throw new ImageException("Following jpeg colorspace is not supported yet.", new NotSupportedException());
	}
}
