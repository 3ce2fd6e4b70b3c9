/*
 * Writes a JPEG to the stream in marker order. It writes the start marker, then resolution from
 * the options into either the EXIF data or a JFIF header, then the JFIF header if one exists and
 * the EXIF block. For sample factor 3 it adds an ICC profile and an Adobe marker with transform 2,
 * and for factor 4 an Adobe marker with transform 0. It then sends pixel data to a JpegBlockSink,
 * either as raw data or through a row processor chosen from the source image, and ends with the
 * end marker. For factor 3 it also changes the options, setting the source profile and, if absent,
 * the luminance table.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.colorconvert2.Rational;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.PaddingRowProcessor;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.jpeg.AdobeMarker;
import com.aspose.email.internal.jpeg.IccProfile;
import com.aspose.email.internal.jpeg.ImageOutput;
import com.aspose.email.internal.jpeg.JfifHeader;
import com.aspose.email.internal.jpeg.JpegBlockSink;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg.ScanEncoder;
import com.aspose.email.internal.jpeg3.JpegWriter;
import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.Stream;

class ImageEncoder
{
    public static void encode(ImageBase image, Stream stream, JfifHeader jfifHeader, com.aspose.email.internal.properties.ExifData exifData, JpegSaveOptions options)
    {
        ImageOutput output;
        ScanEncoder processor;
        // The start marker must be the first bytes of a JPEG, so every later segment is written
        // after it.
        JpegImage.writeSoi(output = new ImageOutput(stream));
        if (options.getResolution() != null)
        {
            if (exifData != null)
            {
                // Resolution goes into the EXIF data when there is any, and otherwise into a JFIF
                // header, never both; EXIF resolution unit 2 means inches.
                exifData.setXResolution(new Rational(TypeCast.toInt64(Double.valueOf(options.getResolution().getHorizontalResolution()), 14), 1L));
                exifData.setYResolution(new Rational(TypeCast.toInt64(Double.valueOf(options.getResolution().getVerticalResolution()), 14), 1L));
                exifData.setResolutionUnit(2);
            }
            else
            {
                // A JFIF header is created here only to carry density; with no resolution and no
                // header given, no JFIF header is written.
                if (jfifHeader == null)
                {
                    jfifHeader = new JfifHeader();
                }

                jfifHeader.setXDensity(TypeCast.toInt16(Double.valueOf(options.getResolution().getHorizontalResolution()), 14));
                jfifHeader.setYDensity(TypeCast.toInt16(Double.valueOf(options.getResolution().getVerticalResolution()), 14));
            }
        }

        if (jfifHeader != null)
        {
            JfifHeader.writeHeader(jfifHeader, output);
        }

        JpegImage.writeExif(output, exifData);

        if (options.getSampleFactor() == 3)
        {
            Stream profileStream;
            // The options' chrominance table, or a profile from IccProfiles when it is null, is
            // written as the ICC profile, and the same stream is then parsed into the options'
            // source profile.
            IccProfile.writeProfile(profileStream = options.getChrominanceTable() != null ? options.getChrominanceTable().getStream() : IccProfiles.loadRswopProfile().getStream(), stream);
            AdobeMarker adobeMarker;
            (adobeMarker = new AdobeMarker()).setFlags0(100);
            adobeMarker.setFlags1(0);
            adobeMarker.setFlags2(0);
            // In the Adobe segment transform 2 marks YCCK data, while the factor 4 branch below
            // uses 0 for untransformed channels.
            adobeMarker.setTransform((byte)2);
            AdobeMarker.write(stream, adobeMarker);
            options.setSourceProfile(new com.aspose.email.internal.icc.IccProfile(profileStream));

            // The table is only filled when missing, so one set by the caller is kept.
            if (options.getLuminanceTable() == null)
            {
                options.setLuminanceTable(IccProfiles.loadSRgbProfile());
            }
        }

        if (options.getSampleFactor() == 4)
        {
            AdobeMarker adobeMarker;
            (adobeMarker = new AdobeMarker()).setFlags0(100);
            adobeMarker.setFlags1(0);
            adobeMarker.setFlags2(0);
            adobeMarker.setTransform((byte)0);
            AdobeMarker.write(stream, adobeMarker);
        }

        ColorModelInfo colorModelInfo = new ColorModelInfo();

        PixelFormat pixelFormat = JpegImage.getColorType(options.getSampleFactor());
        JpegWriter writer = new JpegWriter(image.getBounds(), options, output, pixelFormat);
        JpegBlockSink blockSink = new JpegBlockSink(output, options, image, pixelFormat, writer);
        colorModelInfo.setPixelFormat(pixelFormat);

        // Source images flagged as inverted CMYK or YCCK get a ConvertingRowProcessor for that
        // format; all others use ScanEncoder.create. The casts require image to be a JpegImage, or
        // a ClassCastException is thrown.
        if (JpegImageWriter.isInvertedCmyk((JpegImage)image))
        {
            processor = new ConvertingRowProcessor(blockSink, PixelFormat.cmyk());
        }
        else if (JpegImageWriter.isYcckFormat((JpegImage)image))
        {
            processor = new ConvertingRowProcessor(blockSink, PixelFormat.ycck());
        }
        else
        {
            processor = ScanEncoder.create(blockSink, options);
        }

        // Factor 3 never takes the raw route, so it always passes through pixel loading and the
        // processor. Stride is width times channel count, e.g. 100 pixels with 3 channels gives
        // 300 bytes.
        if (image.isRawDataAvailable() && options.getSampleFactor() != 3)
        {
            colorModelInfo.setPalette((ColorPalette) null);
            colorModelInfo.setPixelFormat(image.getColorType());
            colorModelInfo.setBitsPerPixel(image.getBitsPerPixel());
            colorModelInfo.setPalette(image.getPalette());
            colorModelInfo.setStride(image.getWidth() * colorModelInfo.getPixelFormat().getChannelCount());
            image.loadRawData(image.getBounds(), colorModelInfo, blockSink);
        }
        else if (image.isDirect())
        {
            // Direct images are wrapped so padding with the image's colour is applied before rows
            // reach the processor.
            PaddingRowProcessor paddingProcessor = new PaddingRowProcessor(image.getPadding(), image.getPaddingColor(), processor);
            image.loadPixels(image.getBounds(), paddingProcessor);
        }
        else
        {
            image.loadPixels(image.getBounds(), processor);
        }

        // The end marker closes the file after all image data has been written.
        JpegImage.writeEoi(output);
    }
}
