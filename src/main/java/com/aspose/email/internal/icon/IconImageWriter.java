/*
 * Writes the image as a single-entry icon: it is encoded to PNG with ImageIO, then a six-byte
 * header and one 16-byte directory entry go in front, so the PNG data starts at offset 22. The
 * metadata methods return null and the write ignores metadata and param.
 */
package com.aspose.email.internal.icon;

import com.aspose.email.system.io.Stream;

import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;

/**
 * Writes a Windows icon (.ico) file holding one image stored as PNG. The output may be an image
 * output stream or a Stream.
 */
public class IconImageWriter extends ImageWriter
{
	public IconImageWriter(ImageWriterSpi originatingProvider)
	{
		super(originatingProvider);
	}

	@Override
	public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param)
	{
		// The icon directory is built from the image itself.
		return null;
	}

	@Override
	public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return null;
	}

	@Override
	public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param)
	{
		return null;
	}

	@Override
	public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return null;
	}

	@Override
	public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException
	{
		// Both checks run before any encoding or progress notice.
		Object out = getOutput();
		if (out == null)
			throw new IllegalStateException("output == null!");
		if (image == null)
			throw new IllegalArgumentException("image == null!");
		RenderedImage rendered = image.getRenderedImage();
		processImageStarted(0);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// ImageIO.write returns false when no PNG writer takes the image.
		if (!ImageIO.write(rendered, "png", png))
			throw new IOException("The image cannot be stored as PNG.");
		byte[] data = png.toByteArray();
		ByteArrayOutputStream ico = new ByteArrayOutputStream(22 + data.length);
		// Header: reserved 0, type 1 for an icon, one image.
		short16(ico, 0);
		short16(ico, 1);
		short16(ico, 1);
		int w = rendered.getWidth();
		int h = rendered.getHeight();
		// A size of 256 or more is stored as 0, which icon readers take as 256.
		ico.write(w >= 256 ? 0 : w);
		ico.write(h >= 256 ? 0 : h);
		ico.write(0);
		ico.write(0);
		// One color plane and 32 bits per pixel.
		short16(ico, 1);
		short16(ico, 32);
		int32(ico, data.length);
		// The data offset is 22, the 6-byte header plus the 16-byte entry.
		int32(ico, 22);
		ico.write(data, 0, data.length);
		byte[] bytes = ico.toByteArray();
		if (out instanceof ImageOutputStream)
			((ImageOutputStream)out).write(bytes);
		else if (out instanceof Stream)
			((Stream)out).write(bytes, 0, bytes.length);
		else
			throw new IllegalArgumentException("Illegal output type!");
		processImageComplete();
	}

	private static void short16(ByteArrayOutputStream out, int value)
	{
		// Little-endian: short16(out, 1) writes 01 00, and int32(out, 22) writes 16 00 00 00.
		out.write(value);
		out.write(value >> 8);
	}

	private static void int32(ByteArrayOutputStream out, int value)
	{
		short16(out, value);
		short16(out, value >> 16);
	}
}
