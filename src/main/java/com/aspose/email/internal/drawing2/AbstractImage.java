/*
 * Holds an image as a list of image descriptors, where the current descriptor supplies the pixels,
 * format and resolution. The static load methods inspect the stream's content to pick a PixelImage
 * or a BitmapImage. The static create method wraps an AWT image, first redrawing any
 * non-BufferedImage into a new buffer. Saving runs from save(Stream, ImageFormat) through
 * saveWithCodec, which swaps icon output for PNG and looks up an encoder, into save(Stream,
 * ImageMetadata, FrameCollection). That method builds a codec writer, wraps the target in a
 * memory-cached ImageIO stream and hands both to the subclass's writeImage. Static helpers read
 * bit depth and flag bits out of an int pixel format and convert between pixel formats and format
 * codes.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.imagecodec.ImageCodec;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.imaging3.FrameCollection;
import com.aspose.email.internal.imaging3.FrameDimension;
import com.aspose.email.internal.imaging3.FrameInfo;
import com.aspose.email.internal.imaging3.ImageDescriptor;
import com.aspose.email.internal.imaging3.ImageFormat;
import com.aspose.email.internal.imaging3.ImageGuid;
import com.aspose.email.internal.imaging3.ImageMetadata;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.internal.imaging3.RecordList;
import com.aspose.email.internal.colormodel.ImageFactory;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

import java.awt.Graphics2D;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractImage implements DeepCloneable, IDisposable {
	/**
	 * Descriptors for this image; getImageData, and so the pixel size, format and dpi, reads
	 * whichever entry RecordList reports as current, and dispose empties the list.
	 */
	private final RecordList state = new RecordList();

	/**
	 * Bit set of state flags; setResolution adds 0x1000 once an explicit resolution has been
	 * stored.
	 */
	protected int flags = 0;

	/**
	 * Recomputed from the frame collection on every call to save(Stream, ImageMetadata,
	 * FrameCollection), before the writer is created.
	 */
	protected boolean multiFrame = false;

	/**
	 * Together with savedStream and savedOutput, set only by a successful multi-frame save, which
	 * also leaves the writer undisposed.
	 */
	private ImageCodec savedCodec = null;

	private javax.imageio.stream.ImageOutputStream savedStream = null;
	private Stream savedOutput = null;

	public void dispose() {
		this.state.clear();
	}

	protected AbstractImage() {
	}

	protected AbstractImage(Image image, ImageFormat fmt) {
		// Both dpi values come from the AWT image's properties, with the default dpi as fallback,
		// and because append is false this descriptor replaces any earlier ones.
		addData(new ImageDescriptor(image, null, fmt, this.readDpi(image, "dpiX"),
				this.readDpi(image, "dpiY"), FrameDimension.defaultInstance()), false);
	}

	private float readDpi(Image image, String dpi) {
		Object value = null;
		// Only a Float property counts; a missing value, an undefined one or one of another type
		// (such as a Double) yields GraphicsUtils.getDefaultDpi().
		if ((value = image.getProperty(dpi, null)) != null && !java.awt.Image.UndefinedProperty.equals(value)
				&& value instanceof Float) {
			return ((Float) value).floatValue();
		} else {
			return GraphicsUtils.getDefaultDpi();
		}
	}

	protected void addData(ImageDescriptor item, boolean append) {
		// With append false, all earlier descriptors are dropped, so the new one becomes the only
		// entry.
		if (!append) {
			this.getState().clear();
		}
		this.getState().add(item);
	}

	public RecordList getState() {
		return this.state;
	}

	protected ImageDescriptor getImageData() {
		return this.getState().getCurrent();
	}

	public abstract Object deepClone();

	public static AbstractImage load(Stream inputStream) {
		return load(inputStream, false);
	}

	public static AbstractImage load(Stream inputStream, boolean useIcm) {
		return load(inputStream, useIcm, true);
	}

	public static AbstractImage load(Stream inputStream, boolean useIcm, boolean throwException) {
		// The stream's content, not the useIcm flag, picks the subtype; useIcm reaches only the
		// BitmapImage constructor.
		if (ImageCropper.isPixelStream(inputStream)) {
			return new PixelImage(inputStream);
		} else {
			return new BitmapImage(inputStream, useIcm);
		}
	}

	public static int getBitDepth(int pixelFormat) {
		// The bit depth sits in bits 8 to 15. For example, 0x21808 masks to 0x1800, which shifts
		// down to 0x18, or 24; a value with those bits clear returns 0.
		if ((pixelFormat & 0xff00) > 0) {
			return (pixelFormat >> 8) & 0xFF;
		}

		return 0;
	}

	public static boolean hasAlphaChannel(int value) {
		// Bit 16 (0x10000) marks an alpha channel.
		if ((value & 0x10000) != 0) {
			return true;
		}

		return false;
	}

	public static boolean hasExtendedFlag(int value) {
		// Tests bit 18 (0x40000).
		if ((value & 0x40000) != 0) {
			return true;
		}

		return false;
	}

	public FloatRectangle getBounds(int[] pageUnitRef) {
		// pageUnitRef is an out parameter and must hold at least one element; slot 0 is set to 2
		// before the bounds are built.
		pageUnitRef[0] = 2;
		return new FloatRectangle(0, 0, this.getWidth(), this.getHeight());
	}

	protected abstract void writeImage(javax.imageio.stream.ImageOutputStream stream, Stream rawStream, ImageCodec writer,
			FrameCollection frames);

	public void save(Stream stream, ImageMetadata info, FrameCollection frames) {
		// This check runs before any writer or wrapper stream exists, so a null info leaves the
		// target stream untouched.
		if (info == null) {
			throw new ArgumentNullException("encoder", "Value cannot be null.");
		}

		javax.imageio.stream.ImageOutputStream javaStream;

		this.multiFrame = this.isMultiFrame(frames);
		ImageCodec writer = ImageCodec.createWriter(info.getIdentifier().getGuid());

		// Sequence mode is on exactly when the frame collection requests multi-frame output.
		writer.setSequenceMode(this.multiFrame);
		try {
			// The ImageIO stream caches in memory and writes through to the target's OutputStream;
			// writeImage receives both this wrapper and the raw Stream.
			javaStream = new javax.imageio.stream.MemoryCacheImageOutputStream(stream.toOutputStream());
			this.writeImage(javaStream, stream, writer, frames);
			// The cache is flushed first so its buffered bytes reach the target before the target
			// itself is flushed.
			javaStream.flush();
			stream.flush();
			if (this.multiFrame) {
				this.savedStream = javaStream;
				this.savedOutput = stream;
				this.savedCodec = writer;
			}
		} catch (java.io.IOException e) {
			// The checked java.io.IOException is rethrown as the library's IOException, keeping
			// the original as its cause.
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		} finally {
			// The writer is disposed whether or not writing failed, except in a multi-frame save.
			if (this.multiFrame == false) {
				writer.dispose();
			}
		}
	}

	public void save(Stream stream, ImageFormat format) {
		saveWithCodec(stream, format, true);
	}

	private void saveWithCodec(Stream stream, ImageFormat format, boolean verify) {
		// Icon output is kept only when the image is itself an icon; any other image asked to save
		// as icon is written as PNG.
		if (!this.getRawFormat().getGuid().equals(ImageFormat.getIcon().getGuid())) {
			if ((ImageFormat.getIcon()).getGuid().equals(format.getGuid())) {
				format = ImageFormat.getPng();
			}
		}

		ImageMetadata codecInfo = ImageCodec
				.findEncoderInfo(ImageCodec.getIdFor(format).getGuid());

		if (verify) {
			// A null codecInfo passes this check, and save then throws ArgumentNullException.
			if (codecInfo != null && !codecInfo.getIdentifier().equals(ImageCodec.getIdFor(format).getGuid())) {
				throw new ArgumentNullException(
						"codec not found (" + format.getGuid().toString() + ") codec=" + codecInfo.getTitle() + ":"
								+ codecInfo.getTypeGuid());
			}
		}
		// No frame collection is passed, so this path always saves as a single frame and disposes
		// the writer.
		this.save(stream, codecInfo, null);
	}

	public void setResolution(float dpiX, float dpiY) {
		// Zero, negative and NaN values on either axis are rejected, and nothing is changed.
		if (dpiX <= 0.0 || dpiY <= 0.0 || Float.valueOf(dpiX).isNaN() || Float.valueOf(dpiY).isNaN()) {
			throw new ArgumentException("Parameter is not valid");
		}
		// Only the current descriptor changes; other entries in the state list keep their dpi.
		this.getImageData().setDpiX(dpiX);
		this.getImageData().setDpiY(dpiY);
		this.flags |= 0x1000;
	}

	private boolean isMultiFrame(FrameCollection param) {
		// Multi-frame output is requested by a frame entry that has the multi-frame GUID and a
		// count of 18.
		return this.hasEncoderParameter(param, 18);
	}

	private boolean hasEncoderParameter(FrameCollection param, int frameCount) {
		boolean result = false;
		// A null collection or a null frame array gives false. A null entry throws even if an
		// earlier entry already matched, because the loop never stops early.
		if (param != null && param.getFrames() != null) {
			for (FrameInfo frameInfo : param.getFrames()) {
				if (frameInfo != null) {
					if (frameInfo.getGuid().equals(ImageGuid.MULTI_FRAME_PARAMETER) && frameInfo.getCount() == frameCount) {
						result = true;
					}

				} else {
					throw new ArgumentNullException("param can't be null");
				}
			}
		}
		return result;
	}

	protected void writeMetadata(FrameCollection fc, ImageDescriptor item) {
		int format = this.getPixelFormat();

		// The bit depth is derived from the subclass's pixel format, and the dpi comes from the
		// getters, so an unset dpi is written as the default.
		item.put("pixelFormat", format);
		item.put("bitspPixel", getBitDepth(format));
		item.put("dpiX", getDpiX());
		item.put("dpiY", getDpiY());

		if (fc != null) {
			Object[] props = new Object[fc.getFrames().length];

			int i = 0;
			for (FrameInfo frameInfo : fc.getFrames()) {
				// Each frame becomes a four-element array of GUID, count, length and offset, kept
				// in the collection's order; a null entry would fail on getGuid.
				Object[] _int = { frameInfo.getGuid().getGuid(), frameInfo.getCount(), frameInfo.getLength(),
						frameInfo.getOffset(), };
				props[i++] = _int;
			}

			item.put("encoderParameters", props);
		}
	}

	public int getHeight() {
		return this.getHeight2();
	}

	/**
	 * The height in pixels; images that are not raster images override it.
	 */
	public int getHeight2() {
		// AWT returns -1 while the height is not yet known.
		return this.getImageData().getImage().getHeight(null);
	}

	public float getDpiX() {
		// Stored values of 1.0 or less are reported as the default dpi; a stored 1.5 would be
		// returned as is.
		if (this.getImageData().getDpiX() <= 1.0) {
			return GraphicsUtils.getDefaultDpi();
		}
		return this.getImageData().getDpiX();
	}

	protected abstract int getNativePixelFormat();

	// Maps a format code to a pixel format value; code 12 also depends on idx.
	protected static int toNativeFormat(int fmt, int idx) {
		// This is not an exact inverse of fromNativeFormat. Codes 2, 3 and 10 share values with 6,
		// 7 and 13 and come back as those codes. Code 12 with idx 8 comes back as 13. An unlisted
		// code gives 0, which maps back to 2.
		int p = 0;
		switch (fmt) {
			case 1:
				p = 139273;
				break;

			case 2:
			case 6:
				p = 2498570;
				break;

			case 3:
			case 7:
				p = 925707;
				break;

			case 5:
				p = 137224;
				break;

			case 8:
				p = 135174;
				break;

			case 9:
				p = 135173;
				break;

			case 10:
			case 13:
				p = 198659;
				break;

			case 11:
				p = 1052676;
				break;

			case 12:
				if (idx == 1) {
					p = 196865;
				} else {
					if (idx == 8) {
						p = 198659;
					} else {
						p = 197634;
					}
				}
				break;

			default:
				p = 0;
				break;
		}

		return p;
	}

	// Maps a pixel format value back to its format code.
	public static int fromNativeFormat(int pixelFormat) {
		// Any value not listed, including 0, yields code 2; both values that code 12 produces when
		// idx is not 8 map back to 12.
		int bpp;
		switch (pixelFormat) {
			case 135173:
				bpp = 9;
				break;

			case 135174:
				bpp = 8;
				break;

			case 137224:
				bpp = 5;
				break;

			case 139273:
				bpp = 1;
				break;

			case 196865:
			case 197634:
				bpp = 12;
				break;

			case 198659:
				bpp = 13;
				break;

			case 925707:
				bpp = 7;
				break;

			case 1052676:
				bpp = 11;
				break;

			case 2498570:
				bpp = 6;
				break;

			default:
				bpp = 2;
				break;
		}

		return bpp;
	}

	public int getPixelFormat() {
		// The value comes from the subclass through getNativePixelFormat, not from the stored AWT
		// image.
		return this.getNativePixelFormat();
	}

	public ImageFormat getRawFormat() {
		return this.getImageData().getFormat();
	}

	public IntSize getSize() {
		return new IntSize(this.getWidth(), this.getHeight());
	}

	public float getDpiY() {
		// Follows the same rule as getDpiX: a stored value of 1.0 or less reports the default dpi.
		if (this.getImageData().getDpiY() <= 1.0) {
			return GraphicsUtils.getDefaultDpi();
		}
		return this.getImageData().getDpiY();
	}

	public int getWidth() {
		return this.getWidth3();
	}

	/**
	 * The width in pixels; images that are not raster images override it.
	 */
	public int getWidth3() {
		return this.getImageData().getImage().getWidth(null);
	}

	static AbstractImage create(java.awt.Image image, ImageFormat fmt, int piexelFormat) {

		// A BufferedImage is wrapped as is and piexelFormat is ignored; any other image is first
		// copied into a new buffer of that pixel format and of the source's size.
		if (image instanceof java.awt.image.BufferedImage) {
			return new BitmapImage(image, fmt);
		}
		java.awt.image.BufferedImage bmp = ImageFactory.create(image.getWidth(null),
				image.getHeight(null), piexelFormat);
		Graphics2D g2d = bmp.createGraphics();
		g2d.drawImage(image, 0, 0, null);
		g2d.dispose();
		return new BitmapImage(bmp, fmt);
	}

	public static InputStream toInputStream(javax.imageio.stream.ImageInputStream iis) throws IOException {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		final byte[] buffer = new byte[10 * 1024];
		int cnt = 0;
		// Reads the whole stream into memory in 10 KB chunks until read reports the end with -1;
		// iis is left open.
		while ((cnt = iis.read(buffer)) >= 0) {
			baos.write(buffer, 0, cnt);
		}
		baos.close();
		final byte[] bytes = baos.toByteArray();
		// The returned stream reads from a byte copy, so it does not depend on iis afterwards.
		return new java.io.ByteArrayInputStream(bytes);
	}
}
