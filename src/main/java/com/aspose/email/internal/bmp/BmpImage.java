package com.aspose.email.internal.bmp;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.awt.image.DataBufferUShort;
import java.awt.image.DirectColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.aspose.email.internal.bytes2.ByteReader;

/**
 * This class encapsulates functionality of a BMP image including file header,
 * color palette and lower level encoding and decoding.
 */
public final class BmpImage {

	/**
	 * Image object held by this BmpImage. This is the java BufferedImage that
	 * this class will create either by decoding it from a bitmap buffer or from
	 * the image that is passed in the constructor.
	 */
	private BufferedImage image;

	/**
	 * The contents of the bitmap held in a byte array. This can be either
	 * decoded from one of the constructors or encoded from a java
	 * BufferedImage.
	 * 
	 * NOTE: We consider the first 14 bytes as file header.
	 */
	byte[] data;

	/**
	 * The length of the bitmap data that follows the 14-byte file header.
	 */
	int length;

	/**
	 * Cached hash code of this object from the bitmap data.
	 */
	private int hash = 0;

	/**
	 * Constructs an empty BmpImage. The caller should configure it using one of
	 * the setter functions setDibData or setImage.
	 */
	public BmpImage() {
	}

	/**
	 * Creates a BMP image of given BufferedImage. Configures the BMP file header
	 * and image header according to the supplied BufferedImage and encodes the
	 * image in the data buffer to be used later to save image.
	 * 
	 * @param img java BufferedImage to set as this BmpImage
	 * @param makeJPG whether an image without alpha may be embedded as PNG or
	 * JPEG when a matching image writer is available
	 * @param compression receives the compression written to the header; may be
	 * null
	 */
	public BmpImage(BufferedImage img, boolean makeJPG, int[] compression) {
		image = img;
		ColorModel cm = img.getColorModel();
		int wm = 0;
		if (cm.hasAlpha()) {
			if (!(cm instanceof IndexColorModel && ((IndexColorModel) cm).getPixelSize() <= 8)) {
				int bytesPerLine = img.getWidth() * 4;
				int dibSize = bytesPerLine * img.getHeight();
				data = new byte[dibSize + 122];
				this.writeFileHeader(122);
				wm = 3;
				this.writeInfoHeader(108, 32, wm, dibSize, 0, 0);
				this.writeColorHeader(-16777216, 16711680, 65280, 255);
				// write image data
				int destOffset = 122;
				for (int y = 0; y < img.getHeight(); y++)
					for (int x = 0; x < img.getWidth(); x++) {
						ByteReader.writeInt(data, destOffset, img.getRGB(x, y));
						destOffset += 4;
					}
			} else {
				IndexColorModel icm = (IndexColorModel) cm;
				int pixelSize = icm.getPixelSize();
				if (pixelSize > 2)
					pixelSize = pixelSize <= 4 ? 4 : 8;
				int ccount = 1 << pixelSize;
				int scanLine = (img.getWidth() * pixelSize + 31) / 32 << 2;
				int dibSize = scanLine * img.getHeight();
				int imageDataOffset = 54 + (ccount << 2);
				data = new byte[imageDataOffset + dibSize];
				this.writeFileHeader(imageDataOffset);
				this.writeInfoHeader(40, pixelSize, wm, dibSize, 0, 0);
				int colorTableOffset = 54;
				for (int j = 0; j < ccount; j++) {
					data[colorTableOffset++] = (byte) icm.getBlue(j);
					data[colorTableOffset++] = (byte) icm.getGreen(j);
					data[colorTableOffset++] = (byte) icm.getRed(j);
					data[colorTableOffset++] = (byte) icm.getAlpha(j);
				}
				Raster raster = img.getRaster();
				int w = img.getWidth();
				int h = img.getHeight();
				int x = 0;
				int y = 0;
				int s; // byte shift
				int b; // current byte
				int p = 0; // byte index
				int l = imageDataOffset; // line index
				while (y < h) {
					p = l;
					l += scanLine;
					x = 0;
					s = 0;
					b = 0;
					while (x < w) {
						byte v = (byte) raster.getSample(x, y, 0);
						if (s >= 8) {
							data[p++] = (byte) b;
							b = 0;
							s = 0;
						}
						b |= (v << (8 - pixelSize - s));
						s += pixelSize;
						x++;
					}
					if (s > 0)
						data[p] = (byte) b;
					y++;
				}
			}
		} // else, if image does not have alpha channel
		else {
			boolean hasPngWriter = false, hasJpegWriter = false;
			byte[] buffer = null;
			if (makeJPG) {
				hasJpegWriter = ImageIO.getImageWritersByFormatName("JPEG").hasNext();
				hasPngWriter = ImageIO.getImageWritersByFormatName("PNG").hasNext();
			}
			if (hasPngWriter || hasJpegWriter)
				try {
					ByteArrayOutputStream sstream = new ByteArrayOutputStream();
					if (hasPngWriter && (cm instanceof IndexColorModel || !hasJpegWriter)) {
						wm = 5;
						ImageIO.write(img, "PNG", sstream);
					} else {
						wm = 4;
						ImageIO.write(img, "JPEG", sstream);
					}
					buffer = sstream.toByteArray();
				} catch (IOException ex) {
					buffer = null;
				}
			if (buffer != null) {
				data = new byte[54 + buffer.length];
				this.writeFileHeader(54);
				this.writeInfoHeader(40, 0, wm, buffer.length, 0, 0);
				int l = 54;
				for (int j = 0; j < buffer.length; j++, l++)
					data[l] = buffer[j];
			} else if (cm instanceof IndexColorModel && ((IndexColorModel) cm).getPixelSize() <= 8) {
				IndexColorModel icm = (IndexColorModel) cm;
				int pixelSize = icm.getPixelSize();
				if (pixelSize > 2)
					pixelSize = pixelSize <= 4 ? 4 : 8;
				int ccount = 1 << pixelSize;
				int scanLine = (img.getWidth() * pixelSize + 31) / 32 << 2;
				int dibSize = scanLine * img.getHeight();
				int imageDataOffset = 54 + (ccount << 2);
				data = new byte[imageDataOffset + dibSize];
				this.writeFileHeader(imageDataOffset);
				this.writeInfoHeader(40, pixelSize, wm, dibSize, 0, 0);
				int colorTableOffset = 54;
				for (int j = 0; j < ccount; j++) {
					data[colorTableOffset++] = (byte) icm.getBlue(j);
					data[colorTableOffset++] = (byte) icm.getGreen(j);
					data[colorTableOffset++] = (byte) icm.getRed(j);
					data[colorTableOffset++] = (byte) 0;
				}
				Raster raster = img.getRaster();
				int w = img.getWidth();
				int h = img.getHeight();
				int x = 0;
				int y = 0;
				int s; // byte shift
				int b; // current byte
				int p = 0; // byte index
				int l = imageDataOffset; // line index
				while (y < h) {
					p = l;
					l += scanLine;
					x = 0;
					s = 0;
					b = 0;
					while (x < w) {
						byte v = (byte) raster.getSample(x, y, 0);
						if (s >= 8) {
							data[p++] = (byte) b;
							b = 0;
							s = 0;
						}
						b |= (v << (8 - pixelSize - s));
						s += pixelSize;
						x++;
					}
					if (s > 0)
						data[p] = (byte) b;
					y++;
				}
			}
			else {
				int scanLine = (img.getWidth() * 24 + 31) / 32 << 2;
				int dibSize = scanLine * img.getHeight();
				data = new byte[dibSize + 54];
				this.writeFileHeader(54);
				wm = 0;
				this.writeInfoHeader(40, 24, wm, dibSize, 0, 0);
				for (int y = 0; y < img.getHeight(); y++) {
					int p = 54 + y * scanLine;
					for (int x = 0; x < img.getWidth(); x++) {
						int d = img.getRGB(x, y);
						data[p++] = (byte) d;
						data[p++] = (byte) (d >> 8);
						data[p++] = (byte) (d >> 16);
					}
				}
			}
			
		}
		if (compression != null)
			compression[0] = wm;
		this.length = data.length - 14;
	}

	/**
	 * Builds a bitmap from an info header and color table read at startIndex
	 * and pixel data read at sIndex. Missing color table entries are filled
	 * with a gray ramp.
	 * 
	 * @param buffer raw buffer
	 * @param startIndex start index of the info header
	 * @param bmiHeaderSize number of bytes available for the info header and
	 * color table
	 * @param sIndex start index of the pixel data
	 * @param length length of the pixel data
	 * @return index of the next byte to be read from the raw buffer
	 */
	public final int loadDibSegment(byte[] buffer, int startIndex, int bmiHeaderSize, int sIndex, int length) {
		this.length = sIndex + length - startIndex;

		if (this.length < 40) {
			image = null;
			this.length = 0;
			return startIndex;
		}

		int bmiBitCount = ByteReader.readUnsignedShort(buffer, startIndex + 14);
		int bmiHSize = ByteReader.readInt(buffer, startIndex);
		int bmiCompr = ByteReader.readInt(buffer, startIndex + 16);
		int bmiClrsNeeded = 0;

		if (bmiHSize < 0 || bmiHSize > buffer.length - startIndex) {
			image = null;
			this.length = 0;
			return startIndex;
		}

		if (bmiBitCount < 15) {
			bmiClrsNeeded = ByteReader.readInt(buffer, startIndex + 32);
			if (bmiClrsNeeded == 0 || bmiClrsNeeded > 1 << bmiBitCount)
				bmiClrsNeeded = 1 << bmiBitCount;
			bmiClrsNeeded <<= 2;

		} else if (bmiHSize == 40) {
			if (bmiCompr == 3)
				bmiClrsNeeded = 12;
		}

		if (this.length - bmiHSize - length < bmiClrsNeeded)
			this.length = bmiHSize + length + bmiClrsNeeded;

		int lineNumber = this.length + 14;
		if (lineNumber % 4 != 0)
			lineNumber = ((lineNumber / 4) + 1) << 2;

		data = new byte[lineNumber];
		for (int i = 0; i < bmiHSize; i++)
			data[i + 14] = buffer[startIndex + i];

		if (bmiCompr != 3)
			ByteReader.writeInt(data, 46, bmiClrsNeeded / 4);

		int paletteLength = bmiHeaderSize - bmiHSize;
		if (paletteLength < bmiClrsNeeded) {
			for (int i = 0; i < bmiClrsNeeded; i += 4) {
				byte value = (byte) (i * 255 / (bmiClrsNeeded - 4));
				int destOffset = bmiHSize + 14 + i;
				data[destOffset] = value;
				data[destOffset + 1] = value;
				data[destOffset + 2] = value;
				data[destOffset + 3] = 0;
			}

		} else
			paletteLength = bmiClrsNeeded;

		int srcOffset = startIndex + bmiHSize;
		int destSOffset = bmiHSize + 14;

		for (int i = 0; i < paletteLength; i++)
			data[destSOffset + i] = buffer[srcOffset + i];

		destSOffset += bmiClrsNeeded;
		for (int i = 0; i < length; i++)
			data[destSOffset + i] = buffer[sIndex + i];

		for (int i = 14 + this.length; i < lineNumber; i++) // ensure final padding
			data[i] = (byte) 0;
		
		data[0] = 'B';
		data[1] = 'M';
		
		ByteReader.writeInt(data, 2, data.length);	// size of whole file
		ByteReader.writeInt(data, 6, 0);	// unused (reserved)
		ByteReader.writeInt(data, 10, destSOffset);	// offset to bitmap data pixel array
		
		return (startIndex + this.length);
	}

	/**
	 * Writes the file header using the supplied length of the encoded data.
	 * 
	 * @param imageDataOffset offset of where image data starts in the byte array
	 */
	private void writeFileHeader(int imageDataOffset) {
		// 0x42 - 0x4D is signature bytes of BM
		data[0] = 'B';
		data[1] = 'M';
		ByteReader.writeInt(data, 2, data.length);
		ByteReader.writeInt(data, 6, 0);
		ByteReader.writeInt(data, 10, imageDataOffset);
	}

	/**
	 * Writes the info header to the byte array data according to the specified
	 * parameters. The plane count is always 1.
	 * 
	 * @param headerSize size of the info header
	 * @param bitCount number of bits per pixel
	 * @param compression BITMAPCOMPRESSION setting
	 * @param imageSize size of the image data
	 * @param xPixelsPerMeter horizontal resolution in pixels per meter
	 * @param yPixelsPerMeter vertical resolution in pixels per meter
	 */
	private void writeInfoHeader(int headerSize, int bitCount, int compression, int imageSize, int xPixelsPerMeter,
			int yPixelsPerMeter) {
		ByteReader.writeInt(data, 14, headerSize);
		ByteReader.writeInt(data, 18, image.getWidth());
		ByteReader.writeInt(data, 22, -image.getHeight());
		ByteReader.writeShort(data, 26, (short) 1);
		ByteReader.writeShort(data, 28, (short) bitCount);
		ByteReader.writeInt(data, 30, compression);
		ByteReader.writeInt(data, 34, imageSize);
		ByteReader.writeInt(data, 38, xPixelsPerMeter);
		ByteReader.writeInt(data, 42, yPixelsPerMeter);
		ByteReader.writeInt(data, 46, 0);
		ByteReader.writeInt(data, 50, 0);
	}

	/**
	 * Writes the four channel bitmasks, the color space type and zeroed
	 * endpoints and gamma values of the extended info header to the byte array
	 * data.
	 * 
	 * @param alphaMask bitmask for the alpha channel
	 * @param redMask bitmask for the red color
	 * @param greenMask bitmask for the green color
	 * @param blueMask bitmask for the blue color
	 */
	private void writeColorHeader(int alphaMask, int redMask, int greenMask, int blueMask) {
		ByteReader.writeInt(data, 54, redMask);
		ByteReader.writeInt(data, 58, greenMask);
		ByteReader.writeInt(data, 62, blueMask);
		ByteReader.writeInt(data, 66, alphaMask);
		// color space type, "Win " in little-endian byte order
		ByteReader.writeInt(data, 70, 0x206e6957);
		for (int i = 74; i < 108; i++) {
			data[i] = 0;
		}
	}

	/**
	 * Sets the bitmap of this BMP image using a buffer of raw source. This
	 * assumes that the buffer is a valid bitmap with info header and no file
	 * header. The asIcon flag changes how the offset of the pixel data is
	 * derived from the color count.
	 * 
	 * @param buffer raw bitmap buffer
	 * @param startIndex start index to read the bitmap from
	 * @param length number of bytes to read
	 * @param asIcon treat the data as an icon
	 */
	public final void setDibData(byte[] buffer, int startIndex, int length, boolean asIcon) {
		this.length = length;

		if (this.length < 40) {
			this.image = null;
			this.length = 0;
			return;
		}

		int lineNumber = this.length + 14;
		if (lineNumber % 4 != 0)
			lineNumber = ((lineNumber / 4) + 2) << 2;

		data = new byte[lineNumber];

		for (int i = 0; i < this.length; i++)
			data[i + 14] = buffer[startIndex + i];

		for (int i = 14 + this.length; i < lineNumber; i++) // ensure final padding
			data[i] = (byte) 0;

		data[0] = 'B';
		data[1] = 'M';
		ByteReader.writeInt(data, 2, 14 + this.length);
		ByteReader.writeInt(data, 6, 0);
		int infoHeaderSize = ByteReader.readInt(buffer, startIndex);
		short bmiBitCount = ByteReader.readShort(buffer, startIndex + 14);
		int bmiClrsNeeded = ByteReader.readInt(buffer, startIndex + 32);
		if (bmiClrsNeeded == 0)
			bmiClrsNeeded = 1 << bmiBitCount;
		if (asIcon && bmiBitCount > 8 || bmiBitCount > 16)
			bmiClrsNeeded = 0;
		int r = infoHeaderSize + 14 + bmiClrsNeeded * (asIcon ? 2 : 4);
		ByteReader.writeInt(data, 10, r);
	}

	/**
	 * Loads the bitmap data from a raw bitmap record. The record starts with a
	 * skipped short, the width and height, another skipped short and a byte
	 * before the bit count per pixel, which is used to derive the size of the
	 * color palette. The rows are then copied into the data array of this
	 * BmpImage, aligned to four bytes, and are turned into Java's Image object
	 * upon demand.
	 * 
	 * @param buffer raw bitmap data in the form of a byte[]
	 * @param startIndex initial index of the stream from where the raw data
	 * starts
	 * @param length hint for length of stream
	 * @return number of bytes read
	 */
	public final int loadRawBitmap(byte[] buffer, int startIndex, int length) {
		int start = startIndex;
		if (length - startIndex < 16) {
			this.image = null;
			this.length = 0;
			this.data = null;
			return 0;
		}

		// read width, height and bitCount
		ByteReader.readShort(buffer, startIndex);
		startIndex += 2;
		int width = ByteReader.readShort(buffer, startIndex);
		startIndex += 2;
		int height = ByteReader.readShort(buffer, startIndex);
		startIndex += 2;
		ByteReader.readShort(buffer, startIndex);
		startIndex += 2;
		startIndex++;
		int bpp = buffer[startIndex++];
		int palette = 0;

		int scanLine = ((width * bpp + 15) / 16) << 1;
		int aligned = (width * bpp + 31) / 32 << 2;

		if (width < 0 || height < 0 || bpp < 0 || (long) scanLine * height > buffer.length - startIndex) {
			this.image = null;
			this.length = 0;
			this.data = null;
			return 0;
		}

		// A device-dependent bitmap has no color table; 1-bit pixels are taken as black (0) and
		// white (1) and 2-, 4- and 8-bit pixels as an even gray ramp.
		if (bpp <= 8)
			palette = 1 << bpp;

		int imageDataOffset = 54 + (palette << 2);
		int bmpDataLength = aligned * height;
		data = new byte[imageDataOffset + bmpDataLength];
		this.length = data.length - 14;

		this.writeFileHeader(imageDataOffset);
		// The info header is written here because no image exists yet; the negative height marks
		// top-down rows, which is the row order of a device-dependent bitmap.
		ByteReader.writeInt(data, 14, 40);
		ByteReader.writeInt(data, 18, width);
		ByteReader.writeInt(data, 22, -height);
		ByteReader.writeShort(data, 26, (short) 1);
		ByteReader.writeShort(data, 28, (short) bpp);
		ByteReader.writeInt(data, 30, 0);
		ByteReader.writeInt(data, 34, bmpDataLength);
		ByteReader.writeInt(data, 38, 0);
		ByteReader.writeInt(data, 42, 0);
		ByteReader.writeInt(data, 46, palette);
		ByteReader.writeInt(data, 50, 0);
		for (int i = 0; i < palette; i++) {
			int level = (palette == 1) ? 0 : (i * 255) / (palette - 1);
			data[54 + i * 4] = (byte) level;
			data[54 + i * 4 + 1] = (byte) level;
			data[54 + i * 4 + 2] = (byte) level;
			data[54 + i * 4 + 3] = 0;
		}
		// copy the buffer
		for (int i = 0; i < height; i++) {
			System.arraycopy(buffer, startIndex + scanLine * i, data, imageDataOffset + aligned * i, scanLine);
		}

		return startIndex + scanLine * height - start;
	}

	/**
	 * Decodes a complete bitmap file into a BufferedImage.
	 * 
	 * @param data byte array holding the complete bitmap object
	 * @return BufferedImage that represents the BmpImage
	 */
	static BufferedImage decodeImage(byte[] data) {
		return decodeImage(data, null);
	}

	/**
	 * Decodes a complete bitmap file into a BufferedImage.
	 * 
	 * @param data byte array holding the complete bitmap object
	 * @param properties the parameter returns compression information
	 * @return BufferedImage that represents the BmpImage
	 */
	static BufferedImage decodeImage(byte[] data, int[] properties) {
		int dataOffset = ByteReader.readInt(data, 10);
		BufferedImage image = null;
		ColorModel cm = null;
		int height;
		int width;
		int compression = 0;
		short bpp;
		int maskR = 0, maskG = 0, maskB = 0, maskA = 0;

		int infoHeaderSize = ByteReader.readInt(data, 14);
		if (infoHeaderSize == 12) {
			width = ByteReader.readShort(data, 18);
			height = ByteReader.readShort(data, 20);
			bpp = ByteReader.readShort(data, 24);
		} else {
			width = ByteReader.readInt(data, 18);
			height = ByteReader.readInt(data, 22);
			bpp = ByteReader.readShort(data, 28);
			compression = ByteReader.readInt(data, 30);
			ByteReader.readInt(data, 46);
			if (infoHeaderSize > 40 || compression == 3) {
				maskR = ByteReader.readInt(data, 54);
				maskG = ByteReader.readInt(data, 58);
				maskB = ByteReader.readInt(data, 62);
				if (infoHeaderSize > 52)
					maskA = ByteReader.readInt(data, 66);
			}
		}

		if (properties != null)
			properties[0] = compression;

		switch (compression) {
		case 0: // uncompressed
			int alignedWidth = (width * bpp + 31) / 32 << 2;
			if (bpp == 1) {
				byte[] palette = new byte[9];

				int q = 0;
				for (int i = 0; i < 3; i++) {
					int p = infoHeaderSize + 14 + (i << 2);
					palette[q++] = data[p + 2];
					palette[q++] = data[p + 1];
					palette[q++] = data[p];
				}

				cm = new IndexColorModel(bpp, 2, palette, 0, false);
				image = createPaletteImage(cm, width, height, data, dataOffset, bpp, alignedWidth);
			} else if (bpp <= 8) {
				// use IndexColorModel
				int colorCount = (dataOffset - 14 - infoHeaderSize) / 4;
				if (colorCount < 0 || colorCount > data.length / 4)
					throw new IllegalArgumentException("Bitmap color table exceeds the image data");
				byte[] palette = new byte[(colorCount * 3) + 3];

				int q = 0;
				for (int i = 0; i < colorCount; i++) {
					int p = infoHeaderSize + 14 + (i << 2);
					palette[q++] = data[p + 2];
					palette[q++] = data[p + 1];
					palette[q++] = data[p];
				}

				cm = new IndexColorModel(bpp, colorCount, palette, 0, false);
				image = createPaletteImage(cm, width, height, data, dataOffset, bpp, alignedWidth);
			} else if (bpp == 16) {
				image = createDirectImage(width, height, data, dataOffset, bpp, 31744, 992, 31, maskA, alignedWidth);
				return reencodeAsPng(image);
			} else if (bpp == 24) {
				cm = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB), false, false, Transparency.OPAQUE, java.awt.image.DataBuffer.TYPE_BYTE);
				image = createPaletteImage(cm, width, height, data, dataOffset, bpp, alignedWidth);
			} else {
				image = createDirectImage(width, height, data, dataOffset, bpp, 16711680, 65280, 255, 0, alignedWidth);
				return reencodeAsPng(image);
			}
			break;

		case 3: // direct colour with bit masks
			alignedWidth = width * bpp;
			alignedWidth = (alignedWidth + 31) / 32 << 2;
			image = createDirectImage(width, height, data, dataOffset, bpp, maskR, maskG, maskB, maskA, alignedWidth);
			return reencodeAsPng(image);
			
		case 4: // embedded JPEG
		case 5: // embedded PNG
			try {
				image = ImageIO.read(new ByteArrayInputStream(data, dataOffset, data.length - dataOffset));
			} catch (IOException e) {
			}
			return image;

		}

		if (cm != null && cm instanceof IndexColorModel)
			image = reencodeAsPng(image);
		return image;
	}

	/**
	 * Writes the image as PNG, with four zero bytes appended, and reads it
	 * back. The source image is returned if this fails with an exception.
	 * 
	 * @param sourceImage source image, to be converted to PNG
	 * @return image read back from the PNG data
	 */
	private static BufferedImage reencodeAsPng(BufferedImage sourceImage) {
		ByteArrayOutputStream sstream = null;

		try {
			sstream = new ByteArrayOutputStream();
			ImageIO.write(sourceImage, "png", sstream);
			sstream.write(0);
			sstream.write(0);
			sstream.write(0);
			sstream.write(0);
			return ImageIO.read(new ByteArrayInputStream(sstream.toByteArray()));
		} catch (IOException idoe) {
		} catch (IndexOutOfBoundsException ioob) {
		}
		return sourceImage;
	}

	/**
	 * Copies the rows of an image into a top-down buffer, swapping the byte
	 * order of pixels wider than 8 bits, and returns a BufferedImage with the
	 * given color model.
	 * 
	 * @param cm ColorModel with palette information
	 * @param width width of image
	 * @param height height of image; a positive value means bottom-up rows
	 * @param data byte array holding the raw data of the image
	 * @param startIndex offset of the image data in the data array
	 * @param bits number of bits in each pixel
	 * @param aligned four-byte aligned line length in bytes
	 * @return new BufferedImage with the given color model
	 */
	private static BufferedImage createPaletteImage(ColorModel cm, int width, int height, byte[] data, int startIndex, int bits, int aligned) {
		BufferedImage image;

		int actualHeight = Math.abs(height);
		checkPixelData(width, actualHeight, bits, data, startIndex);
		int scanLine = ((width * bits + 15) / 16) << 1;
		byte[] transData = new byte[((actualHeight * (scanLine << 2)) + 3) / 4];

		int p, sl, q = 0;
		if (height > 0) {
			p = startIndex + (actualHeight - 1) * aligned;
			sl = -aligned;
		} else {
			p = startIndex;
			sl = aligned;
		}

		if (bits <= 8) {
			int offset = 0;
			int w = (width * bits + 7) / 8;
			for (int y = 0; y < actualHeight; y++) {
				offset = p;
				for (int x = 0; x < w; x++)
					transData[q++] = data[offset++];
				p += sl;
			}
		} else if (bits == 16) {
			int offset = 0;
			for (int y = 0; y < actualHeight; y++) {
				offset = p;
				for (int x = 0; x < width; x++) {
					transData[q++] = data[offset + 1];
					transData[q++] = data[offset];
					offset += 2;
				}
				p += sl;
			}
		} else if (bits == 24) {
			int offset = 0;
			for (int y = 0; y < actualHeight; y++) {
				offset = p;
				for (int x = 0; x < width; x++) {
					transData[q++] = data[offset + 2];
					transData[q++] = data[offset + 1];
					transData[q++] = data[offset];
					offset += 3;
				}
				p += sl;
			}
		} else if (bits == 32) {
			int offset = 0;
			for (int y = 0; y < actualHeight; y++) {
				offset = p;
				for (int x = 0; x < width; x++) {
					transData[q++] = data[offset + 3];
					transData[q++] = data[offset + 2];
					transData[q++] = data[offset + 1];
					transData[q++] = data[offset];
					offset += 4;
				}
				p += sl;
			}
		}

		DataBufferByte dbb = new DataBufferByte(transData, transData.length);

		WritableRaster raster = Raster.createWritableRaster(cm.createCompatibleSampleModel(width, actualHeight), dbb,
				null);

		image = new BufferedImage(cm, raster, false, null);
		return image;
	}

	/**
	 * Reads pixels from a byte array of raw bitmap and returns a BufferedImage
	 * with a direct color model built from the channel masks. An alpha channel
	 * is used only if the alpha mask is not zero.
	 * 
	 * @param width width of image
	 * @param height height of image; a positive value means bottom-up rows
	 * @param data byte array holding the raw data of the image
	 * @param startIndex offset of the image data in the data array
	 * @param bits number of bits in each pixel
	 * @param maskr Red bitmask for direct palette
	 * @param maskg Green bitmask for direct palette
	 * @param maskb Blue bitmask for direct palette
	 * @param maska Alpha bitmask for direct palette
	 * @param aligned line length in bytes
	 * @return new BufferedImage with DirectColorModel, or null for an
	 * unsupported bit count
	 */
	private static BufferedImage createDirectImage(int width, int height, byte[] data, int startIndex, int bits, int maskr, int maskg, int maskb, int maska, int aligned) {
		boolean alpha = (maska != 0);
		int actualHeight = Math.abs(height);
		int p, sl;

		if (height > 0) {
			p = startIndex + (actualHeight - 1) * aligned;
			sl = -aligned;

		} else {
			p = startIndex;
			sl = aligned;
		}

		ColorModel cm;
		if (alpha)
			cm = new DirectColorModel(bits, maskr, maskg, maskb, maska);
		else
			cm = new DirectColorModel(bits, maskr, maskg, maskb);

		if (bits <= 8 || bits == 16 || bits == 24 || bits == 32)
			checkPixelData(width, actualHeight, bits, data, startIndex);

		int offset = bits / 8;
		DataBuffer dbb;

		if (bits <= 8) {
			int q = 0;
			byte[] transData = new byte[width * actualHeight];

			for (int y = 0; y < actualHeight; y++) {
				int k = p;
				for (int x = 0; x < width; x++) {
					transData[q++] = data[k];
					k += offset;
				}
				p += sl;
			}

			dbb = new DataBufferByte(transData, transData.length);
		} else if (bits == 16) {
			int q = 0;
			short[] transData = new short[width * actualHeight];
			for (int y = 0; y < actualHeight; y++) {
				int k = p;
				for (int x = 0; x < width; x++) {
					transData[q++] = ByteReader.readShort(data, k);
					k += offset;
				}
				p += sl;
			}
			dbb = new DataBufferUShort(transData, transData.length);
		} else if (bits == 24) {
			int q = 0;
			int[] transData = new int[width * actualHeight];
			for (int y = 0; y < actualHeight; y++) {
				int k = p;
				for (int x = 0; x < width; x++) {
					transData[q++] = (data[k + 2] << 16) + (data[k + 1] << 8) + (data[k]);
					k += offset;
				}
				p += sl;
			}
			dbb = new DataBufferInt(transData, transData.length);
		} else if (bits == 32) {
			int q = 0;
			int[] transData = new int[width * actualHeight];
			for (int y = 0; y < actualHeight; y++) {
				int k = p;
				for (int x = 0; x < width; x++) {
					transData[q++] = ByteReader.readInt(data, k);
					k += offset;
				}
				p += sl;
			}
			dbb = new DataBufferInt(transData, transData.length);
		} else
			return null;

		WritableRaster raster = Raster.createWritableRaster(cm.createCompatibleSampleModel(width, actualHeight), dbb, null);

		
		
		return new BufferedImage(cm, raster, false, null);
	}

	/**
	 * Verifies that the given dimensions describe pixel rows that fit into the
	 * data array from startIndex on.
	 */
	private static void checkPixelData(int width, int height, int bits, byte[] data, int startIndex) {
		if (width < 0 || height < 0 || bits <= 0 || startIndex < 0 || startIndex > data.length)
			throw new IllegalArgumentException("Bitmap dimensions exceed the image data");
		long rowBytes = ((long) width * bits + 7) / 8;
		if (height != 0 && rowBytes > (data.length - startIndex) / height)
			throw new IllegalArgumentException("Bitmap dimensions exceed the image data");
	}

	/**
	 * Two BmpImages are equal when their lengths match and the first length
	 * bytes of their data match.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == null || !(obj instanceof BmpImage))
			return false;
		BmpImage bi = (BmpImage) obj;
		if (length != bi.length)
			return false;
		for (int i = 0; i < length; i++)
			if (data[i] != bi.data[i])
				return false;
		return true;
	}

	/**
	 * The hash code is computed from the first length bytes of the data and
	 * cached.
	 */
	@Override
	public final int hashCode() {
		if (hash == 0) {
			int h = 0;
			for (int i = 0; i < length; i++)
				h = 31 * h + data[i];
			hash = h;
		}
		return hash;
	}

	public final BufferedImage getImage() {
		if (image == null) {
			try {
				image = ImageIO.read(new ByteArrayInputStream(data));
			} catch (Exception e) {
			}

			if (image == null)
				try {
					image = BmpImage.decodeImage(data);
				} catch (Exception e) {
				}
		}
		return image;
	}

	public final void setImage(BufferedImage source) {
		image = source;
	}
}
