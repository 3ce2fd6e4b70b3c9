/*
 * Decodes Windows icon files for image I/O. load reads the whole input once, checks the six-byte
 * header and copies each directory entry's bytes into entries, alongside a decoded list of nulls.
 * image(index) decodes an entry on first use and caches it, so getWidth, getHeight, getImageTypes
 * and read share one decode per entry. setInput clears both lists so the next call reloads from
 * the new input.
 */
package com.aspose.email.internal.icon;

import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/**
 * Reads Windows icon (.ico) files: the directory of images, each either a PNG stream or a device
 * independent bitmap with its AND mask. Bitmaps are decoded by the platform's BMP reader after a
 * file header is put in front; the mask makes pixels transparent for depths without alpha.
 */
public class IconImageReader extends ImageReader
{
	/**
	 * Parallel lists of equal length; null means the current input is not loaded yet, and a null
	 * slot in decoded means that entry is not decoded yet.
	 */
	private List<byte[]> entries;
	private List<BufferedImage> decoded;

	public IconImageReader(ImageReaderSpi originatingProvider)
	{
		super(originatingProvider);
	}

	@Override
	public void setInput(Object input, boolean seekForwardOnly, boolean ignoreMetadata)
	{
		super.setInput(input, seekForwardOnly, ignoreMetadata);
		// Without this reset, images cached from the previous input would be returned for the new
		// one.
		entries = null;
		decoded = null;
	}

	/**
	 * Reads from the current position until read returns 0 or -1; a null or other input type
	 * throws IllegalStateException.
	 */
	private byte[] readAll() throws IOException
	{
		Object in = getInput();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		if (in instanceof ImageInputStream)
		{
			ImageInputStream iis = (ImageInputStream)in;
			while ((n = iis.read(buffer)) > 0)
				out.write(buffer, 0, n);
		}
		else if (in instanceof Stream)
		{
			InputStream is = ((Stream)in).toInputStream();
			while ((n = is.read(buffer)) > 0)
				out.write(buffer, 0, n);
		}
		else
		{
			throw new IllegalStateException("Input not set!");
		}
		return out.toByteArray();
	}

	private static int u16(byte[] b, int i)
	{
		// Little-endian unsigned 16 bits: bytes 0x10, 0x02 give 0x0210 = 528.
		return (b[i] & 0xFF) | ((b[i + 1] & 0xFF) << 8);
	}

	private static int u32(byte[] b, int i)
	{
		// A value above 0x7FFFFFFF comes out negative, which the offset and size checks in load
		// reject.
		return u16(b, i) | (u16(b, i + 2) << 16);
	}

	private void load() throws IOException
	{
		if (entries != null)
			return;
		byte[] data = readAll();
		// Bytes 0-1 must be 0, bytes 2-3 the type 1 or 2, and bytes 4-5 hold the image count.
		if (data.length < 6 || u16(data, 0) != 0 || (u16(data, 2) != 1 && u16(data, 2) != 2))
			throw new IOException("Not an icon file.");
		int count = u16(data, 4);
		entries = new ArrayList<byte[]>(count);
		decoded = new ArrayList<BufferedImage>(count);
		for (int i = 0; i < count; i++)
		{
			// Directory entries are 16 bytes from offset 6, with the size at +8 and the data
			// offset at +12: entry 1 sits at 22, its size at 30 and its offset at 34.
			int dir = 6 + 16 * i;
			int size = u32(data, dir + 8);
			int offset = u32(data, dir + 12);
			if (offset < 0 || size <= 0 || offset + size > data.length)
				throw new IOException("Icon entry out of range.");
			byte[] entry = new byte[size];
			System.arraycopy(data, offset, entry, 0, size);
			entries.add(entry);
			// A null placeholder so that image can later fill the slot with decoded.set.
			decoded.add(null);
		}
	}

	private BufferedImage image(int index) throws IOException
	{
		load();
		if (index < 0 || index >= entries.size())
			throw new IndexOutOfBoundsException("imageIndex");
		BufferedImage result = decoded.get(index);
		if (result == null)
		{
			result = decode(entries.get(index));
			decoded.set(index, result);
		}
		return result;
	}

	private static BufferedImage decode(byte[] entry) throws IOException
	{
		// The first four bytes match the PNG signature, so the entry is a complete PNG stream.
		if (entry.length > 8 && (entry[0] & 0xFF) == 0x89 && entry[1] == 'P' && entry[2] == 'N' && entry[3] == 'G')
		{
			BufferedImage png = ImageIO.read(new ByteArrayInputStream(entry));
			if (png == null)
				throw new IOException("Cannot read the PNG icon image.");
			return png;
		}
		// The height field counts the XOR rows and the AND mask rows together, hence the halving;
		// with 4 bits and no colors-used count the palette has 16 entries, 64 bytes.
		int headerSize = u32(entry, 0);
		int width = u32(entry, 4);
		int height = u32(entry, 8) / 2;
		int bitCount = u16(entry, 14);
		int colorsUsed = u32(entry, 32);
		int paletteEntries = bitCount <= 8 ? (colorsUsed != 0 ? colorsUsed : 1 << bitCount) : 0;
		// Rows are padded to 4 bytes: width 16 at 4 bits gives (64+31)/32*4 = 8 bytes, and the
		// 1-bit mask gives 4 bytes.
		int xorStride = ((width * bitCount + 31) / 32) * 4;
		int andStride = ((width + 31) / 32) * 4;
		int pixelOffset = headerSize + paletteEntries * 4;

		// A DIB of half the stored height with a BMP file header in front.
		byte[] dib = new byte[entry.length];
		System.arraycopy(entry, 0, dib, 0, entry.length);
		// The halved height is written back so the BMP reader stops after the XOR rows.
		dib[8] = (byte)height;
		dib[9] = (byte)(height >> 8);
		dib[10] = (byte)(height >> 16);
		dib[11] = (byte)(height >> 24);
		// For a 16x16 4-bit entry with a 40-byte header: pixelOffset 104, pixel data at 118,
		// fileSize 14+104+128 = 246.
		int fileSize = 14 + pixelOffset + xorStride * height;
		ByteArrayOutputStream bmp = new ByteArrayOutputStream(fileSize);
		bmp.write('B');
		bmp.write('M');
		writeInt(bmp, fileSize);
		writeInt(bmp, 0);
		writeInt(bmp, 14 + pixelOffset);
		// Only the header, palette and XOR rows are written; the mask is read from entry below.
		bmp.write(dib, 0, Math.min(dib.length, pixelOffset + xorStride * height));
		BufferedImage xor = ImageIO.read(new ByteArrayInputStream(bmp.toByteArray()));
		if (xor == null)
			throw new IOException("Cannot read the bitmap icon image.");
		BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		int maskOffset = pixelOffset + xorStride * height;
		// 32-bit images keep the alpha the BMP reader gives; the mask is used only when it lies
		// wholly inside the entry.
		boolean hasMask = bitCount < 32 && maskOffset + andStride * height <= entry.length;
		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < width; x++)
			{
				int argb = xor.getRGB(x, y);
				if (bitCount < 32)
					argb |= 0xFF000000;
				if (hasMask)
				{
					// DIB rows run bottom-up and mask bits go most significant first: x = 10 reads
					// byte 1 at shift 5, and a set bit clears the alpha.
					int row = height - 1 - y;
					int bit = (entry[maskOffset + row * andStride + (x >> 3)] >> (7 - (x & 7))) & 1;
					if (bit != 0)
						argb &= 0x00FFFFFF;
				}
				result.setRGB(x, y, argb);
			}
		}
		return result;
	}

	private static void writeInt(ByteArrayOutputStream out, int value)
	{
		// Little-endian; ByteArrayOutputStream.write keeps only the low 8 bits of each shifted
		// value.
		out.write(value);
		out.write(value >> 8);
		out.write(value >> 16);
		out.write(value >> 24);
	}

	@Override
	public int getNumImages(boolean allowSearch) throws IOException
	{
		// allowSearch is ignored, since the directory gives the count.
		load();
		return entries.size();
	}

	@Override
	public int getWidth(int imageIndex) throws IOException
	{
		return image(imageIndex).getWidth();
	}

	@Override
	public int getHeight(int imageIndex) throws IOException
	{
		return image(imageIndex).getHeight();
	}

	@Override
	public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex) throws IOException
	{
		List<ImageTypeSpecifier> types = new ArrayList<ImageTypeSpecifier>();
		// The one type offered is that of the decoded image.
		types.add(ImageTypeSpecifier.createFromRenderedImage(image(imageIndex)));
		return types.iterator();
	}

	@Override
	public IIOMetadata getStreamMetadata()
	{
		// The icon directory carries nothing beyond the images.
		return null;
	}

	@Override
	public IIOMetadata getImageMetadata(int imageIndex)
	{
		return null;
	}

	@Override
	public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException
	{
		// param is ignored and the cached image itself is returned, so repeated reads give the
		// same object.
		processImageStarted(imageIndex);
		BufferedImage result = image(imageIndex);
		processImageComplete();
		return result;
	}
}
