/*
 * Wraps one or more in-memory frames as a bitmap. Constructors build an empty frame through
 * ImageFactory, rescale or copy another image, or decode a stream with an ImageCodec; when no
 * codec matches, the stream is parsed as a PixelImage and drawn onto a new frame. Pixel reads and
 * writes work on the active frame's BufferedImage, and PixelConverter packs three 16-bit formats.
 * A single ImageLocker tracks region locks: readPixel and setPixel refuse to run while a lock is
 * held, and lockRegion is meant to be paired with unlockRegion. Cropping and format conversion run
 * over every frame and collect the results into a new bitmap.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.colorspaces.CustomColorSpace;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing.PixelConverter;
import com.aspose.email.internal.imagecodec.ImageCodec;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.colormodel.ImageFactory;
import com.aspose.email.internal.imaging2.ImageLocker;
import com.aspose.email.internal.imaging3.FrameCollection;
import com.aspose.email.internal.imaging3.FrameDimension;
import com.aspose.email.internal.imaging3.ImageDescriptor;
import com.aspose.email.internal.imaging3.ImageFormat;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.png.PngMetadata;
import com.aspose.email.internal.scaling.ImageScaler;
import java.awt.image.AffineTransformOp;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.IndexColorModel;
import java.io.InputStream;

import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

public final class BitmapImage extends AbstractImage
{

	/**
	 * Integer pixel-format code. It starts at the same default the width/height constructors use,
	 * and is then replaced by the requested format or by a decoded frame's "pixelFormat" property.
	 */
	protected int pixelFormat = 2498570; // 0x26200A

	private static final ArgbColor defaultColor = ArgbColor.getPresetColorB().copy();

	/**
	 * Set only by the width/height/format constructor; every other constructor leaves it null.
	 */
	private ColorModel colorModel = null;

	/**
	 * One lock tracker per bitmap. lockRegion, unlockRegion and isLocked all consult it, so an
	 * outstanding lock blocks readPixel and setPixel.
	 */
	private ImageLocker regionLock = new ImageLocker(this);

	/**
	 * Wraps an already decoded descriptor as the first, non-appended frame; transform uses this to
	 * start its result bitmap.
	 */
	BitmapImage(ImageDescriptor imageData)
	{
		super.addData(imageData, false);
	}

	public BitmapImage(AbstractImage original)
	{
		this(original, original.getSize());
	}

	public BitmapImage(AbstractImage original, IntSize newSize)
	{
		this(original, newSize.getWidth(), newSize.getHeight());
	}

	/**
	 * Always produces a fresh buffer, because resizeImage copies even when the size is unchanged.
	 * The result is recorded as a memory bitmap, not with the source's raw format.
	 */
	public BitmapImage(AbstractImage original, int width, int height)
	{
		super(resizeImage(original, width, height), ImageFormat.getMemoryBmp());
	}

	BitmapImage(Image img, ImageFormat rawFormat)
	{
		super(img, rawFormat);
	}

	public BitmapImage(int width, int height)
	{
		this(width, height, 2498570);
	}

	BitmapImage(int width, int height, boolean multiFrame)
	{
		this(width, height, 2498570, multiFrame);
	}

	public BitmapImage(int width, int height, int format)
	{
		this(width, height, format, false);
	}

	/**
	 * Every size-based constructor ends here. The format's channel masks fill the DirectColorModel
	 * in order, and missing masks become zero; for example, a format with three masks gets an
	 * alpha mask of 0.
	 */
	private BitmapImage(int width, int height, int format, boolean multiFrame)
	{
		super(createImage(width, height, format, multiFrame), ImageFormat.getMemoryBmp());
		this.pixelFormat = format;
		int[] quantum = PixelConverter.getChannelMasks(format);
		this.colorModel = new DirectColorModel(AbstractImage.getBitDepth(format),
				quantum[0], quantum.length > 1 ? quantum[1] : 0, quantum.length > 2 ? quantum[2] : 0,
				quantum.length > 3 ? quantum[3] : 0);
	}

	public BitmapImage(Stream filename)
	{
		// Rewinds the stream and lets the codec detect the format, so unrecognised data fails
		// unless the raw-pixel fallback succeeds.
		this(checkStream(filename), false, null);
	}

	public BitmapImage(Stream stream, boolean allowUndefinedFormat)
	{
		this(checkStream(stream), allowUndefinedFormat, null);
	}

	/**
	 * Null is rejected with ArgumentException. Resetting the position to 0 makes detection read
	 * from the start even if the caller has already consumed part of the stream.
	 */
	private static Stream checkStream(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentException("Value of null is not valid for 'stream'");
		}
		stream.setPosition(0L);
		return stream;
	}

	/**
	 * Only the active frame is copied. An identity AffineTransformOp with interpolation type 2
	 * (bilinear) and a null destination makes filter allocate a new image. The copy keeps the
	 * source's raw format.
	 */
	static BitmapImage copyBitmap(BitmapImage src)
	{
		AffineTransformOp scaleOp = new AffineTransformOp(
				new AffineTransform(), 2);
		BufferedImage image = scaleOp.filter(toBufferedImage(src), null);

		return new BitmapImage(image, src.getRawFormat());
	}

	/***
	 * Creates the backing image with the specified size and pixel format.
	 */
	private static BufferedImage createImage(int width, int height, int format, boolean multiFrame)
	{
		return ImageFactory.create(width, height, format, multiFrame);
	}

	/**
	 * The memory-cached ImageIO stream lets the codec seek back while probing. A non-null format
	 * skips detection and picks its reader directly.
	 */
	BitmapImage(Stream stream, boolean allowUndefinedFormat, ImageFormat format)
	{
		InputStream inputStream = stream.toInputStream();

		MemoryCacheImageInputStream iis = new MemoryCacheImageInputStream(inputStream);

		loadImage(iis, format);
	}

	/**
	 * If no format is given and no reader recognises the data, the raw-pixel fallback gets one try
	 * before an unsupported-format error. If a format is given but has no reader, the error names
	 * that format.
	 */
	private void loadImage(MemoryCacheImageInputStream iis, ImageFormat format)
	{
		ImageCodec reader = null;
		if (format == null)
		{
			reader = ImageCodec.openStream(iis);
		}
		else
		{
			reader = ImageCodec.createReader(format);
		}

		if (reader == null && format == null)
		{
			if (tryLoadRaw(iis))
			{
				return;
			}
			throw new ArgumentException("Error loading file: Unsupported file format", "input");
		}

		if (reader == null)
		{
			throw new ArgumentNullException("ImageCodec was not found for format: " + format.toString());
		}
		try
		{
			reader.setInput2(iis);
			// This branch is taken only for a detected icon, not for one whose format was
			// requested.
			if (reader.getFormat().equals(ImageFormat.getIcon()) && format == null)
			{
				// Only the last frame of an icon is kept.
				ImageDescriptor nextFrame = reader.readImage();
				ImageDescriptor imageData = nextFrame;
				while (nextFrame != null)
				{
					imageData = nextFrame;
					nextFrame = reader.readNextImage();
				}
				// The pixel format comes from the kept frame only.
				readPixelFormat(imageData);
				super.addData(imageData, false);
			}
			else
			{
				// Other formats keep the first frame as the base and append each later frame as an
				// extra frame until readNextImage returns null.
				ImageDescriptor imageData = reader.readImage();
				readPixelFormat(imageData);
				super.addData(imageData, false);
				ImageDescriptor nextFrame = reader.readNextImage();
				while (nextFrame != null)
				{
					super.addData(nextFrame, true);
					nextFrame = reader.readNextImage();
				}
			}
			// The flag bits are set only after every frame has been read, so an exception leaves
			// them unset. The finally block disposes the reader on every path.
			this.flags |= 0x12000;
		}
		catch (IOException e)
		{
			throw e;
		}
		finally
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
	}

	/***
	 * Tries to load the stream as a PixelImage and draw it onto a new frame.
	 */
	private boolean tryLoadRaw(MemoryCacheImageInputStream iis)
	{
		try
		{
			PixelImage pixel = new PixelImage(Stream.fromJava(toInputStream((ImageInputStream) iis)));
			int width = pixel.getWidth3();
			int height = pixel.getHeight2();
			BufferedImage bi = ImageFactory.create(width, height, 2498570);
			ImageDescriptor data = new ImageDescriptor(bi, null, ImageFormat.getMemoryBmp(),
					GraphicsUtils.getDpiX(), GraphicsUtils.getDpiY(), FrameDimension.getPage());
			// The empty frame must be added before a Graphics is created for this image, so the
			// drawing lands on it.
			addData(data, false);
			Graphics graphics = Graphics.createFor(this);
			graphics.drawSurfaceRect(pixel, 0, 0, width, height);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * The current format is left unchanged when the frame is null or lacks the property. The
	 * property must hold an Integer, or the cast throws.
	 */
	private void readPixelFormat(ImageDescriptor data)
	{
		if (data != null && data.getProperty("pixelFormat") != null)
		{
			this.pixelFormat = (Integer) data.getProperty("pixelFormat");
		}
	}

	private boolean isInBounds(int x, int y)
	{
		return inRange(x, y, getWidth3(), getHeight2());
	}

	/***
	 * Checks that x and y are non-negative and less than width and height.
	 */
	private boolean inRange(int x, int y, int width, int height)
	{
		return (x >= 0 && (x < width) && y >= 0 && (y < height));
	}

	@Override
	protected final void writeImage(ImageOutputStream stream, Stream outputStream, ImageCodec encoder, FrameCollection state)
	{
		// The active frame is flushed and its metadata written before the output target is chosen.
		ImageDescriptor dataToWrite = getImageData();
		dataToWrite.getImage().flush();
		writeMetadata(state, dataToWrite);
		// GIF, TIFF, JPEG and PNG encoders get the library Stream; every other encoder gets the
		// ImageIO output stream.
		if (encoder.getFormat().equals(ImageFormat.getGif()) || encoder.getFormat().equals(ImageFormat.getTiff()) || encoder.getFormat().equals(ImageFormat.getJpeg()) || encoder.getFormat().equals(ImageFormat.getPng()))
		{
			encoder.setInput2(outputStream);
		}
		else
		{
			encoder.setInput2(stream);
		}
		// A multi-frame TIFF or GIF starts a sequence and appends only the active frame. A
		// single-frame TIFF writes one image, while a single-frame GIF and all other formats pass
		// the whole frame collection to writeSequence.
		if (encoder.getFormat().equals(ImageFormat.getTiff()))
		{
			if (this.multiFrame)
			{
				encoder.beginSequence();
				encoder.appendFrame(dataToWrite);
			}
			else
			{
				encoder.writeImage(dataToWrite);
			}
		}
		else if (encoder.getFormat().equals(ImageFormat.getGif()))
		{
			if (this.multiFrame)
			{
				encoder.beginSequence();
				encoder.appendFrame(dataToWrite);
			}
			else
			{
				encoder.writeSequence(getState());
			}
		}
		else
		{
			encoder.writeSequence(getState());
		}
	}

	private static Image resizeImage(AbstractImage original, int width, int height)
	{
		// A null original throws before any size is read.
		if (original == null)
		{
			throw new ArgumentNullException("original");
		}
		// Both branches create a new buffer in the default format. Only a size change runs
		// ImageScaler, and that path assumes the source image is a BufferedImage. An equal size
		// just redraws the source at the origin.
		boolean needsScaling = true;
		if (original.getWidth3() == width && original.getHeight2() == height)
		{
			needsScaling = false;
		}
		if (needsScaling)
		{
			BufferedImage scaledImage = ImageFactory.create(width, height, 2498570);
			ImageScaler bilinearScaleOp = new ImageScaler((BufferedImage) original.getImageData().getImage(), scaledImage);
			bilinearScaleOp.scale();
			return scaledImage;
		}
		else
		{
			BufferedImage scaledImage = ImageFactory.create(width, height, 2498570);
			Graphics2D g2d = scaledImage.createGraphics();
			g2d.drawImage(original.getImageData().getImage(), 0, 0, null);
			g2d.dispose();
			return scaledImage;
		}
	}

	/***
	 * Gets the color of the specified pixel in this bitmap.
	 *
	 * @param x
	 * @param y
	 * @return ArgbColor
	 */
	protected final ArgbColor getPixel(int x, int y)
	{
		// BufferedImage.getRGB converts from the image's own color model to packed ARGB. This
		// method makes no bounds or lock checks of its own.
		int color = getImage().getRGB(x, y);
		return ArgbColor.fromArgbInt(color);
	}

	/***
	 * Gets the color of the specified pixel in this bitmap.
	 *
	 * @param x
	 *            int
	 * @param y
	 *            int
	 * @return ArgbColor
	 */
	public final ArgbColor readPixel(int x, int y)
	{
		// Bounds are checked before the lock, so an out-of-range call reports the range error even
		// while a region is locked.
		if (!isInBounds(x, y))
		{
			throw new ArgumentOutOfRangeException("x/y (" + x + ", " + y + ") must be non-negative and less than width/height(" + getWidth3() + "," + getHeight2() + ")");
		}
		if (isLocked())
		{
			throw new InvalidOperationException("Bitmap region is already locked");
		}

		// Two format codes force the alpha byte to 0xFF. Their colour is OR-ed with a long mask
		// whose low 24 bits are zero, so any stored alpha is discarded.
		int pixelFormat = getPixelFormat();
		if (pixelFormat == 397319)
		{
			// Raw short samples are masked with 0xffff to drop sign extension before
			// PixelConverter unpacks them.
			int color = ((short[]) getImage().getRaster().getDataElements(x, y, null))[0] & 0xffff;
			return ArgbColor.fromArgbInt(PixelConverter.fromArgb1555(color));
		}
		else if (pixelFormat == 135173)
		{
			int color = ((short[]) getImage().getRaster().getDataElements(x, y, null))[0] & 0xffff;
			return ArgbColor.fromArgbInt(PixelConverter.fromRgb555(color));
		}
		else if (pixelFormat == 135174)
		{
			int color = ((short[]) getImage().getRaster().getDataElements(x, y, null))[0] & 0xffff;
			return ArgbColor.fromArgbInt(PixelConverter.fromRgb565(color));
		}
		else if (pixelFormat == 925707)
		{
			// One pixel is read through a lock/unlock cycle, and the blue, green and red bytes are
			// each scaled by 255/alpha. For example, alpha 128 and stored red 64 give 64 × 1.992,
			// truncated to red 127.
			RasterBuffer pixelData = sampleRegion(x, y, getPixelFormat());
			byte[] bytes = (byte[]) pixelData.getPixelData().getHandle().getTarget();
			int alpha = (bytes[3] & 0xff);
			float count = 255f / alpha;
			return ArgbColor.fromArgbInt(
					(alpha) << 24 | ((int) (count * (bytes[2] & 0xff))) << 16 |
							((int) (count * (bytes[1] & 0xff))) << 8 |
							((int) (count * (bytes[0] & 0xff))));
		}
		else if (pixelFormat == 139273)
			return ArgbColor.fromArgbInt((int) (0xFFFFFFFFFF000000L | getPixel(x, y).getArgbLong()));
		else if (AbstractImage.hasAlphaChannel(pixelFormat) && pixelFormat == 198659)
		{
			return getPixel(x, y);
		}
		else if (pixelFormat == 197634)
			return ArgbColor.fromArgbInt((int) (0xFFFFFFFFFF000000L | getPixel(x, y).getArgbLong()));
		else
			return getPixel(x, y);
	}

	/***
	 * Sets the color of the specified pixel in this bitmap.
	 *
	 * @param x
	 *            int
	 * @param y
	 *            int
	 * @param color
	 *            ArgbColor
	 */
	public final void setPixel(int x, int y, ArgbColor color)
	{
		// The alpha-channel check comes first, then bounds, then the lock.
		if (AbstractImage.hasAlphaChannel(this.getPixelFormat()))
		{
			throw new InvalidOperationException("SetPixel is not supported for images with indexed pixel formats.");
		}
		if (!isInBounds(x, y))
		{
			throw new ArgumentOutOfRangeException("x/y must be non-negative and less than width/height");
		}
		if (isLocked())
		{
			throw new InvalidOperationException("Bitmap region is already locked");
		}
		int pixelFormat = getPixelFormat();
		BufferedImage image = getImage();
		int argb = color.toArgb();
		// For TYPE_INT_RGB images the packed int is written straight into the raster, bypassing
		// setRGB's colour-model conversion.
		if (image.getType() == BufferedImage.TYPE_INT_RGB)
		{
			image.getRaster().setDataElements(x, y, new int[] { argb });
		}
		else
		{
			// The three 16-bit formats are packed by PixelConverter and stored as a single short;
			// every other format goes through setRGB.
			if (pixelFormat == 397319)
			{
				image.getRaster().setDataElements(x, y, new short[] { (short) (PixelConverter.toArgb1555(argb)) });
			}
			else if (pixelFormat == 135173)
			{
				image.getRaster().setDataElements(x, y, new short[] { (short) (PixelConverter.toRgb555(argb)) });
			}
			else if (pixelFormat == 135174)
			{
				image.getRaster().setDataElements(x, y, new short[] { (short) PixelConverter.toRgb565(argb) });
			}
			else
			{
				image.setRGB(x, y, argb);
			}
		}
	}

	@Override
	public final Object deepClone()
	{
		// A clone is a full-size crop, so it runs transform in the current pixel format over every
		// frame and returns a new bitmap.
		return this.crop(new IntRectangle(0, 0, getWidth3(), getHeight2()));
	}

	public final BitmapImage crop(IntRectangle rectangle)
	{
		return cropAs(rectangle, getPixelFormat());
	}

	public final BitmapImage cropAs(IntRectangle rectangle, int format)
	{
		return transform(new FloatRectangle(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight()), format);
	}

	public final BitmapImage transform(FloatRectangle rectangle, int format)
	{
		// New BitmapImage to contain transformed frames.
		BitmapImage bitmap = null;
		// Rectangle values are truncated to int, so a width of 10.7 yields 10. With no frames the
		// loop never runs and null is returned.
		boolean preserveFormat = (getPixelFormat() == format);
		for (ImageDescriptor disposableFrame : (Iterable<ImageDescriptor>) getState())
		{
			ImageDescriptor frame;
			if (preserveFormat)
			{
				// Transform frame without creating RasterBuffer.
				frame = transformFrame(rectangle, disposableFrame);
			}
			else
			{
				// Transform frame through RasterBuffer.
				BitmapImage current = new BitmapImage(disposableFrame);
				// The target is locked over the same size and then unlocked with the buffer taken
				// from the source. The target's frame is therefore whatever ImageLocker produces
				// from that converted buffer.
				RasterBuffer rasterBuffer = current.lockRegion(IntRectangle.fromFloatRectangleTruncated(rectangle), 1, format);
				BitmapImage target = new BitmapImage((int) rectangle.getWidth(), (int) rectangle.getHeight(), format);
				target.lockRegion(new IntRectangle(0, 0, (int) rectangle.getWidth(), (int) rectangle.getHeight()), 1, format);
				target.unlockRegion(rasterBuffer);
				// Pulls resulting frame from new target BitmapImage
				frame = target.getState().getActiveFrame();
			}
			// The first transformed frame becomes the base of the result, and later frames are
			// appended as extra frames.
			if (bitmap == null)
			{
				bitmap = new BitmapImage(frame);
			}
			else
			{
				bitmap.addData(frame, true);
			}
		}
		return bitmap;
	}

	private ImageDescriptor transformFrame(FloatRectangle bounding, ImageDescriptor original)
	{
		// The cropped image replaces the image in a descriptor copy made with copy(false), so the
		// other descriptor fields carry over.
		BufferedImage img = (BufferedImage) original.getImage();
		BufferedImage cropImage = ImageCropper.crop(img, (int) bounding.getX(), (int) bounding.getY(), (int) bounding.getWidth(), (int) bounding.getHeight());
		ImageDescriptor copy = original.copy(false);
		copy.setImage(cropImage);
		return copy;
	}

	/***
	 * Locks a region of this bitmap. To be used with unlockRegion.
	 */
	public synchronized final RasterBuffer lockRegion(IntRectangle rect, int mode, int format)
	{
		// lockRegion, lockRegionWith and unlockRegion synchronize on the bitmap, so their calls on
		// the shared ImageLocker do not interleave across threads. Here copyPixels is passed as
		// false.
		return lockRegionWith(rect, mode, format, false);
	}

	protected synchronized final RasterBuffer lockRegionWith(IntRectangle rect, int mode, int format, boolean copyPixels)
	{
		return regionLock.lockPixels(rect, mode, format, copyPixels);
	}

	private RasterBuffer sampleRegion(int x, int y, int pixelFormat)
	{
		// The one-pixel region is unlocked immediately, and readPixel reads the returned buffer
		// afterwards.
		RasterBuffer result = lockRegion(new IntRectangle(x, y, 1, 1), 1, pixelFormat);
		unlockRegion(result);
		return result;
	}

	private boolean isLocked()
	{
		return regionLock.isLocked();
	}

	/***
	 * Unlocks a region of this bitmap.
	 */
	public synchronized final void unlockRegion(RasterBuffer locked)
	{
		regionLock.unlockPixels(locked);
	}

	/***
	 * Raw image source.
	 * <p>
	 * return BufferedImage
	 */
	public final BufferedImage getImage()
	{
		// Returns the active frame's image, not necessarily the first one, and casts it to
		// BufferedImage.
		return (BufferedImage) getState().getActiveFrame().getImage();
	}

	@Override
	protected final int getNativePixelFormat()
	{
		// The result is derived from the active frame's colour model; the BufferedImage type and
		// bit count are mapped by toNativeFormat only when no earlier rule returns.
		BufferedImage image = (BufferedImage) getImageData().getImage();

		ColorModel imageCM = image.getColorModel();
		int bitCount = imageCM.getPixelSize();
		if (imageCM instanceof IndexColorModel)
		{
			// An indexed GIF below 8 bits counts as 8. An indexed PNG uses the bit depth in its
			// header; a PNG with another depth, or without PngMetadata, falls through to the
			// generic mapping.
			if (getRawFormat().equals(ImageFormat.getGif()) && bitCount < 8)
			{
				bitCount = 8;
			}
			else if (getRawFormat().equals(ImageFormat.getPng()))
			{
				ImageDescriptor imageData = this.getImageData();
				if (imageData.getMetadata() instanceof PngMetadata)
				{
					PngMetadata info = (PngMetadata) imageData.getMetadata();
					int i = info.getHeader().getBitDepth();
					if (i == 1)
					{
						return 196865;
					}
					else if (i == 4)
					{
						return 197634;
					}
					else if (i == 8)
					{
						return 198659;
					}
				}
			}
			else
			{
				if (bitCount == 8)
				{
					return 198659;
				}
			}
		}
		// A CustomColorSpace gets its own code before any type mapping is tried.
		if (imageCM.getColorSpace() instanceof CustomColorSpace)
		{
			return 8207;
		}
		int format = AbstractImage.toNativeFormat(getImage().getType(), bitCount);
		// The stored pixelFormat wins over the mapped one when its depth exceeds 32 bits or it is
		// one of two specific codes.
		if (AbstractImage.getBitDepth(this.pixelFormat) > 32)
		{
			return this.pixelFormat;
		}
		else if (this.pixelFormat == 397319)
		{
			return this.pixelFormat;
		}
		else if (this.pixelFormat == 139273)
		{
			return this.pixelFormat;
		}
		else if (format == 0)
		{
			// When toNativeFormat finds no mapping (0), PNG falls back to the default code. Other
			// sRGB models are classified by component count, first component size and
			// premultiplication; four 8-bit, non-premultiplied components give the default code.
			if (getRawFormat().equals(ImageFormat.getPng()))
			{
				return 2498570;
			}
			if (imageCM.getColorSpace().isCS_sRGB())
			{
				int[] ccs = imageCM.getComponentSize();
				if (imageCM.getNumComponents() == 3)
				{
					if (ccs[0] == 16)
					{
						return 1060876;
					}
					else
					{
						return 137224;
					}
				}
				else if (imageCM.getNumComponents() == 4)
				{
					if (ccs[0] == 16)
					{
						if (imageCM.isAlphaPremultiplied())
							return 1851406;
						else
							return 3424269;
					}
					else
					{
						if (imageCM.isAlphaPremultiplied())
						{
							return 925707;
						}
						else
						{
							return 2498570;
						}
					}
				}
				else
				{
					return format;
				}
			}
			return format;
		}
		else
		{
			return format;
		}
	}

	public static BufferedImage toBufferedImage(BitmapImage bitmapImage)
	{
		// Null input returns null instead of throwing; otherwise the result is the active frame's
		// image.
		if (bitmapImage == null)
		{
			return null;
		}
		return bitmapImage.getImage();
	}

}
