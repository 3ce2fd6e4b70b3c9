/*
 * Reads dpi from a JpegImage's EXIF or JFIF data and attaches it to a BufferedImage as dpiX and
 * dpiY properties, the same names JpegImageWriter reads back. A pixelFormat property is added for
 * inverted CMYK or YCCK images.
 */
package com.aspose.email.internal.imaging;

import com.aspose.email.internal.properties.ExifData;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.jpeg.JfifHeader;
import com.aspose.email.internal.jpeg.JpegImage;

import java.awt.image.BufferedImage;
import java.util.Hashtable;

public class ImageMetadataHelper
{
	public static BufferedImage withResolution(final BufferedImage image, final JpegImage jpeg)
	{
		float dpi_h = getHorizontalDpi(jpeg);
		float dpi_v = getVerticalDpi(jpeg);
		
		// When only one axis is known, it fills the other, so 72 and 0 become 72 and 72.
		if (dpi_h != 0 && dpi_v == 0) dpi_v = dpi_h;
		if (dpi_v != 0 && dpi_h == 0) dpi_h = dpi_v;
		
		final Hashtable<String, Object> ht = new Hashtable<String, Object>();
		// The product is nonzero only when both values are, so dpi is stored for both axes or for
		// neither.
		if (dpi_h * dpi_v != 0)
		{
			ht.put("dpiX", dpi_h);
			ht.put("dpiY", dpi_v);
		}

		if (isInvertedCmyk(jpeg) || isYcckFormat(jpeg))
			ht.put("pixelFormat", 8207);

		// The image's own properties are copied last, so any key it already has replaces the
		// computed value.
		if (image.getPropertyNames() != null)
		{
			for (final String prop : image.getPropertyNames())
				ht.put(prop, image.getProperty(prop));
		}

		// With nothing to attach, the original image is returned; otherwise a new image is built
		// on the same color model and raster.
		if (ht.isEmpty()) return image;
		return new BufferedImage(image.getColorModel(), image.getRaster(), image.isAlphaPremultiplied(), ht);
	}
	
	public static float getHorizontalDpi(final JpegImage jpeg)
	{
		ExifData exif;
		// EXIF is used only when both resolutions exist. An EXIF unit other than 2 or 3 falls
		// through to the JFIF header.
		if (((exif = jpeg.getExifData()) != null) && (exif.getXResolution() != null) && (jpeg.getExifData().getYResolution() != null))
		{
			float value = jpeg.getExifData().getXResolution().getValue();
			// Unit 2 is already per inch; unit 3 is scaled by 2.54, so 100 becomes 254.
			if (exif.getResolutionUnit() == 2) return value;
			if (exif.getResolutionUnit() == 3) return value * 2.54f;
		}
		
		JfifHeader jfifHeader;
		if ((jfifHeader = jpeg.getJfifHeader()) != null)
		{
			float value = jfifHeader.getXDensity();
			// JFIF unit 1 is used as is and unit 2 is multiplied by 2.54, so 40 becomes 101.6. Any
			// other unit, such as 0, ends in a result of 0.
			if (jfifHeader.getDensityUnits() == 1) return value;
			if (jfifHeader.getDensityUnits() == 2) return value * 2.54f;
		}
		
		return 0;
	}

	public static float getVerticalDpi(final JpegImage jpeg)
	{
		ExifData exif;
		if (((exif = jpeg.getExifData()) != null) && (exif.getXResolution() != null) && (jpeg.getExifData().getYResolution() != null))
		{
			float value = jpeg.getExifData().getYResolution().getValue();
			if (exif.getResolutionUnit() == 2) return value;
			if (exif.getResolutionUnit() == 3) return value * 2.54f;
		}
		
		JfifHeader jfifHeader;
		if ((jfifHeader = jpeg.getJfifHeader()) != null)
		{
			float value = jfifHeader.getYDensity();
			if (jfifHeader.getDensityUnits() == 1) return value;
			if (jfifHeader.getDensityUnits() == 2) return value * 2.54f;
		}
		
		return 0;	
	}
	
	public static boolean isInvertedCmyk(final JpegImage jpeg)
	{
		// Uses the same rule as JpegImageWriter: native cropping must be available and the sample
		// factor must be 2 here, or 3 for YCCK.
		if (ImageCropper.isNativeAvailable() && jpeg.getSettings().getSampleFactor() == 2)
			return true;
			
		return false;
	}
	
	public static boolean isYcckFormat(final JpegImage jpeg)
	{
		if (ImageCropper.isNativeAvailable() && jpeg.getSettings().getSampleFactor() == 3)
			return true;
			
		return false;
	}
}
