/*
 * Reads JPEGs for javax.imageio by parsing the header as soon as input is set and then forwarding
 * each query to a delegate reader. The delegate is StreamJpegReader or a reader class loaded by
 * name, which is tried for sample factors 1 and 4. Any failure to build or use that reflected
 * reader falls back to StreamJpegReader, and each delegate gets the same Stream after a seek to
 * position 0.
 */
package com.aspose.email.internal.imaging;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.imageio.JpegMetadata;
import com.aspose.email.internal.imageio.StreamJpegReader;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg5.JpegMetadataReader;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

public class JpegImageReader extends ImageReader {
	private Stream input;
	private ImageReader delegate;
	private JpegImage jpeg;

	public JpegImageReader(final ImageReaderSpi originatingProvider) {
		super(originatingProvider);
	}

	@Override
	public void setInput(final Object input) {
		if (input instanceof Stream) {
			this.input = (Stream) input;
		}
		else if (input instanceof ImageInputStream) {
			try {
				this.input = ImageCropper.toStream((ImageInputStream) input);
			} catch (IOException e) {
				this.input = null;
			}
		}

		if (this.input == null)
			throw new IllegalArgumentException("Incorrect input type!");

		// Parsing here makes unreadable data fail in setInput; a failed parse throws the library's
		// IOException, which loadJpeg declares no throws clause for.
		this.loadJpeg();
	}

	private void loadJpeg() {
		// Seeks to position 0 so parsing starts at the beginning whatever earlier reads did to the
		// stream.
		this.input.seek(0L, 0);
		final OffsetStream safeInput = new OffsetStream(this.input);

		final JpegMetadataReader reader = new JpegMetadataReader();
		this.jpeg = (JpegImage)reader.parse(safeInput, null);

		if (this.jpeg == null)
			throw new com.aspose.email.system.exceptions.IOException("Unable to read jpeg Image");

		this.jpeg.getSettings().setQuality(100);
		this.delegate = this.createDelegate(this.jpeg);
	}

	private ImageReader createDelegate(final JpegImage jpeg) {
		// A thumbnail stream always selects StreamJpegReader. Otherwise factors 0, 2 and 3 use it,
		// 1 and 4 try the reflected reader, and any other factor throws ArgumentException; for
		// example, factor 4 with no thumbnail stream tries the reflected reader.
		if (jpeg.getThumbnailStream() != null) {
			return this.createDefaultReader();
		}

		switch (jpeg.getSettings().getSampleFactor()) {
		case 0:  // bw
		                
		case 2:  // cmyk
		case 3:  // ycck
		                
			return this.createDefaultReader();
		case 1:
		case 4:
			return this.createNativeDelegate();
		default:
			throw new ArgumentException(StringFormatter.format("Jpeg Compression {0} is not supported",
					new Object[] { jpeg.getSettings().getSampleFactor() }));
		}
	}

	private ImageReader createNativeDelegate() {
		try {
			// Checked reflection and IO failures and a missing class definition all fall back to
			// StreamJpegReader; other runtime exceptions are not caught here.
			return this.createReflectedReader();
		} catch (IOException ex) {
			return this.createDefaultReader();
		} catch (NoClassDefFoundError ex) {
			return this.createDefaultReader();
		} catch (ClassNotFoundException ex)  {
			return this.createDefaultReader();
		} catch (InstantiationException ex) {
			return this.createDefaultReader();
		} catch (IllegalAccessException ex) {
			return this.createDefaultReader();
		} catch (NoSuchMethodException e) {
			return this.createDefaultReader();
		} catch (InvocationTargetException e) {
			return this.createDefaultReader();
		}   
	}

	private ImageReader createReflectedReader() throws IOException, ClassNotFoundException, IllegalAccessException, 
	InstantiationException, NoSuchMethodException, InvocationTargetException {
		final Class anClazz = Class.forName("com.aspose.email.internal.cd.a");
		final ImageReader reader = (ImageReader) anClazz.getConstructor(ImageReaderSpi.class).newInstance(
				this.originatingProvider);

		this.input.seek(0L, 0);
		reader.setInput(new MemoryCacheImageInputStream(this.input.toInputStream()));
		// Reading the width and metadata up front makes decoding errors appear here, where they
		// lead to the fallback, instead of in later calls.
		reader.getWidth(0);
		reader.getImageMetadata(0);

		final Method method = anClazz.getMethod("isTheSameColorType", int.class);
		// The loaded class decides from the sample factor whether it handles this color type; a
		// false answer also selects StreamJpegReader.
		Boolean result = (Boolean) method.invoke(reader, this.jpeg.getSettings().getSampleFactor());

		if (!result) {
			return this.createDefaultReader();
		}

		return reader;
	}

	private StreamJpegReader createDefaultReader() {
		final StreamJpegReader reader = new StreamJpegReader(this.originatingProvider);

		this.input.seek(0L, 0);
		// The new reader parses the stream again, lazily, on its first query.
		reader.setInput(this.input);
		return reader;
	}

	@Override
	public int getNumImages(final boolean allowSearch) throws IOException {
		return this.delegate.getNumImages(allowSearch);
	}

	@Override
	public int getWidth(final int imageIndex) throws IOException {
		return this.delegate.getWidth(imageIndex);
	}

	@Override
	public int getHeight(final int imageIndex) throws IOException {
		return this.delegate.getHeight(imageIndex);
	}

	@Override
	public Iterator getImageTypes(final int imageIndex) throws IOException {
		return delegate.getImageTypes(imageIndex);
	}

	@Override
	public IIOMetadata getStreamMetadata() throws IOException {
		return this.delegate.getStreamMetadata();
	}

	@Override
	public IIOMetadata getImageMetadata(final int imageIndex) throws IOException {
		// StreamJpegReader's own metadata is asked for index 0 whatever index was passed; either
		// way the result is a JpegMetadata that JpegImageWriter can reuse.
		if (this.delegate instanceof StreamJpegReader)
			return this.delegate.getImageMetadata(0);

		return new JpegMetadata(this.jpeg);
	}

	@Override
	public BufferedImage read(final int imageIndex, final ImageReadParam param) throws IOException {
		try {
			// param is not forwarded. StreamJpegReader already adds dpi properties in its own
			// read, so only other delegates get them here.
			BufferedImage image = this.delegate.read(imageIndex);

			if (!(this.delegate instanceof StreamJpegReader))
				image = ImageMetadataHelper.withResolution(image, this.jpeg);

			return image;
		} catch (Exception e) {
			// A failure in the reflected reader permanently replaces the delegate with
			// StreamJpegReader and retries once; a failure in StreamJpegReader is wrapped in an
			// IOException.
			if (!(this.delegate instanceof StreamJpegReader)) {
				this.delegate = this.createDefaultReader();
				return this.delegate.read(imageIndex);
			} else {
				throw new IOException(e);
			}
		}
	}
}
