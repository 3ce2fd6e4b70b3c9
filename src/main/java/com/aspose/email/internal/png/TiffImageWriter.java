/*
 * Adapts an in-memory TIFF directory model to the Java Image I/O writer API, writing either a
 * single image or a sequence of images into an output Stream. Each image is turned into an
 * ImageFrame: buildImageFrame copies the pixels into an int array and prepares a TiffDirectory,
 * either copied from supplied TiffMetadata or built from scratch, and configureDirectory then
 * fills in photometric, sample, colormap, resolution and strip fields from the image's colour and
 * sample models. createTiffStream opens a writer over the output and writes the file header, and
 * writeImage adjusts the compression before handing the frame to ImageFrame.writeFrame. Sequence
 * writes must run prepareWriteSequence, then writeToSequence any number of times, then
 * endWriteSequence, sharing one header stream across all frames.
 */
package com.aspose.email.internal.png;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.arrayio.TiffStreamFactory;
import com.aspose.email.internal.pixelbuffer.BufferedImageConverter;
import com.aspose.email.internal.colorconvert2.ImageFrame;
import com.aspose.email.internal.colorconvert2.Rational;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;

import javax.imageio.IIOImage;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;

/**
 * Image I/O writer producing TIFF images.
 */
public class TiffImageWriter extends ImageWriter
{
    // control flow for sequence writes
    private boolean sequenceStarted = false;
    /**
     * Value carried between calls of buildImageFrame; it is passed in and read back through a
     * one-element array and then seeds createTiffStream, where it is also written as the header's
     * first short.
     */
    private int offset = 0;
    /**
     * Set by prepareWriteSequence so that only the first writeToSequence call creates tiffStream
     * and writes the header.
     */
    private boolean firstWrite = false;

    // data cache set during sequence writes
    private BinaryStreamIO tiffStream = null;
    /**
     * Reset to null by endWriteSequence; writeImage copies it into and back out of a local array.
     */
    private long[] ifdOffsets = null;
    /**
     * Destination for every write; each write method throws InvalidOperationException while it is
     * still null.
     */
    private Stream output;

    /**
     * Only a Stream is accepted; any other argument is ignored while no output has been set yet,
     * and is rejected with IllegalArgumentException once one has.
     */
    @Override
    public void setOutput(Object o)
    {
        if (o instanceof Stream)
        {
            this.output = (Stream)o;
        }
        else if (output != null)
            throw new IllegalArgumentException("Illegal output type!");
    }

    public TiffImageWriter(ImageWriterSpi spi)
    {
        super(spi);
    }

    /**
     * No stream metadata is supported, so this returns null and the streamMetadata arguments of
     * the write methods go unused.
     */
    @Override
    public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param)
    {
        return null;
    }

    /**
     * Callers can fill in this TiffMetadata and pass it inside the IIOImage; buildImageFrame then
     * starts from its frame's directory instead of a fresh one.
     */
    @Override
    public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType,
                                               ImageWriteParam param)
    {
        return TiffMetadata.createDefault();
    }

    @Override
    public IIOMetadata convertStreamMetadata(IIOMetadata inData,
                                             ImageWriteParam param)
    {
        return null;
    }

    @Override
    public IIOMetadata convertImageMetadata(IIOMetadata inData,
                                            ImageTypeSpecifier imageType,
                                            ImageWriteParam param)
    {
        return null;
    }

    /**
     * Always true, since frames can be appended to one stream through the writeToSequence methods.
     */
    @Override
    public boolean canWriteSequence()
    {
        return true;
    }

    @Override
    public void prepareWriteSequence(IIOMetadata streamMetadata)
    {
        if ((this.output == null))
        {
            throw new InvalidOperationException("stream is null");
        }
        // Resetting offset to 0 and tiffStream to null makes the first frame of each sequence
        // choose the header value and create a new stream.
        this.sequenceStarted = true;
        this.firstWrite = true;
        offset = 0;
        tiffStream = null;
    }

    /**
     * Appends one frame; the header is written once, on the first call after prepareWriteSequence,
     * and later frames reuse that same tiffStream.
     */
    @Override
    public void writeToSequence(IIOImage iioimage, ImageWriteParam param)
    {
        // check precondition
        if (!this.sequenceStarted)
        {
            throw new InvalidOperationException("need to call prepareWriteSequence method");
        }
        if ((this.output == null))
        {
            throw new InvalidOperationException("output == null!");
        }
        if (iioimage == null)
            throw new IllegalArgumentException("image == null!");

        // The one-element array lets buildImageFrame return an updated value alongside the frame
        // it builds.
        int[] offset = new int[] { this.offset };

        ImageFrame frame = buildImageFrame(
                iioimage,
                offset);

        this.offset = offset[0];

        if (this.firstWrite)
        {
            tiffStream = createTiffStream(this.offset);
            this.firstWrite = false;
        }

        // Passes append as true, so writeFrame receives false for its third argument for every
        // sequence frame.
        writeImage(tiffStream, frame, true);
    }

    /**
     * Clears the sequence state so that another prepareWriteSequence starts over, and disposes the
     * stream shared by the frames.
     */
    @Override
    public void endWriteSequence()
    {
        this.firstWrite = false;
        this.sequenceStarted = false;
        this.offset = 0;
        this.ifdOffsets = null;
        tiffStream.dispose();
        tiffStream = null;
    }

    /**
     * Writes exactly one image: builds the frame, opens a fresh stream with a header, writes the
     * frame with append false and disposes the stream.
     */
    @Override
    public void write(IIOMetadata streamMetadata, IIOImage iioimage,
                      ImageWriteParam param)
    {
        if ((this.output == null))
        {
            throw new InvalidOperationException("output == null!");
        }
        if (iioimage == null)
            throw new IllegalArgumentException("image == null!");

        // The value starts as 0x4d4d; buildImageFrame keeps it on the TiffMetadata path, since it
        // is not 0, and replaces it with the new directory's entry count otherwise.
        this.offset = 0x4d4d;
        int[] offset = new int[] { this.offset };

        ImageFrame frame = buildImageFrame(
                iioimage,
                offset);

        this.offset = offset[0];

        // Unlike the sequence path, the stream is local here and is disposed right after the frame
        // is written.
        BinaryStreamIO writer = createTiffStream(this.offset);

        writeImage(writer, frame, false);
        writer.dispose();
    }

    /**
     * Opens a writer over the output and writes the header at position 0, overwriting any header
     * already there.
     */
    private BinaryStreamIO createTiffStream(int offset)
    {
        BinaryStreamIO writer =
                TiffStreamFactory.create(this.output, offset);

        // position at start
        writer.getStream().seek(0L, 0);

        // write TIFF header
        writer.writeShort((short)offset);
        // 42 is the TIFF identification number that follows the first short.
        writer.writeShort((short)42);
        // The header's last field points to the first directory at byte 8, directly after the
        // header.
        writer.writeLong(8L);
        return writer;
    }

    /**
     * Before writing, uncompressed frames are switched to scheme 5 and scheme 6 frames to scheme
     * 7; all other compression values pass through unchanged.
     */
    private void writeImage(BinaryStreamIO writer, ImageFrame frame, boolean append)
    {
        switch (frame.getDirectory().getCompression())
        {
            // no compression becomes LZW
            case 1:
                frame.getDirectory().setCompression(5);
                break;
            // old-style JPEG becomes JPEG
            case 6:
                frame.getDirectory().setCompression(7);
                break;
            default:
                break;
        }

        long[][] ifdOffsets = new long[][]{ this.ifdOffsets };

        // The third argument is !append, so write passes true and writeToSequence passes false.
        ImageFrame.writeFrame(frame, writer, !append, frame.getDirectory(), frame.getHeaderInfo());

        this.ifdOffsets = ifdOffsets[0];
    }

    /**
     * The image must be a BufferedImage, because the pixels are extracted through a cast; the int
     * array holds the full width by height area and is written into the frame in one rectangle.
     */
    private ImageFrame buildImageFrame(IIOImage image, int[] offset)
    {
        RenderedImage ri = image.getRenderedImage();
        IIOMetadata metaData = image.getMetadata();

        ImageFrame frame = null;

        // convert the image pixels to an int array
        int width = ri.getWidth();
        int height = ri.getHeight();
        int[] data = BufferedImageConverter.toIntArray((BufferedImage)ri);

        int byteOrder = offset[0];

        // build the frame from a supplied TIFF metadata object
        if (metaData != null && (metaData instanceof TiffMetadata))
        {
            TiffMetadata metadata = (TiffMetadata)metaData;
            ImageFrame iframe = metadata.getFrame();

            // A zero value, as on the first frame of a sequence, is replaced by the metadata
            // directory's TIFF index; any other value passes through unchanged.
            if (byteOrder == 0)
                byteOrder = metadata.getDirectory().getTiffIndex();

            // The metadata directory is copied, so configuring it does not alter the caller's
            // TiffMetadata.
            TiffDirectory directory = new TiffDirectory(iframe.getDirectory());
            directory = configureDirectory(ri, directory);

            frame = new ImageFrame(directory, width, height);
            // Header info is carried over from the metadata frame; the fresh-directory branch sets
            // none.
            frame.setHeaderInfo(iframe.getHeaderInfo());
            frame.writePixels(new IntRectangle(0, 0, width, height), data);
        }
        else
        {
            // A new directory holds the whole image in one strip with predictor 2;
            // configureDirectory may still change both.
            TiffDirectory directory = new TiffDirectory(3);
            directory.setRowsPerStrip(height);
            directory.setPredictor(2);

            Object datum;
            datum = ri.getProperty("dpiX");
            if (datum != BufferedImage.UndefinedProperty)
            {
                Float dpiX = (Float)datum;
                // Resolution is stored as a rational with denominator 100, keeping two decimals;
                // for example 96.0 dpi becomes 9600/100.
                directory.setXResolution(new Rational(((Float)(dpiX * new Float(100))).longValue(), 100));
            }
            datum = ri.getProperty("dpiY");
            if (datum != BufferedImage.UndefinedProperty)
            {
                Float dpiY = (Float)datum;
                directory.setYResolution(new Rational(((Float)(dpiY * new Float(100))).longValue(), 100));
            }

            // Unit 2 is set whether or not either dpi property exists, so the resolution defaults
            // in configureDirectory then take the unit-based branch.
            directory.setResolutionUnit(2);

            directory = configureDirectory(ri, directory);
            frame = new ImageFrame(directory, width, height);

            frame.writePixels(new IntRectangle(0, 0, width, height), data);

            // In this branch the returned value becomes the configured directory's entry count.
            byteOrder = directory.getEntryCount();
        }

        offset[0] = byteOrder;
        return frame;
    }

    /**
     * Rewrites the directory fields in place from the image's ColorModel and SampleModel and
     * returns the same directory; the order matters because the band count, extra-sample flag and
     * photometric value chosen first feed the later BitsPerSample, SampleFormat, colormap and
     * strip steps.
     */
    private TiffDirectory configureDirectory(RenderedImage image, TiffDirectory directory)
    {
        ColorModel colorModel = image.getColorModel();
        SampleModel sampleModel = image.getSampleModel();

        // SamplesPerPixel is forced to 1 whatever the band count.
        if (directory.getSamplesPerPixel() != 1)
        {
            directory.setSamplesPerPixel(1);
        }

        short[] extraSamples = null;

        // -1 stands for an undefined photometric interpretation
        int photometric = -1;
        // An existing PhotometricInterpretation (tag 262) is kept, except that palette value 3 is
        // dropped when the colour model is not indexed.
        if (directory.getEntry(262) != null)
        {
            photometric = directory.getPhotometric();
            if (photometric == 3 && !(colorModel instanceof IndexColorModel))
                photometric = -1;
        }

        // Determine the number of image bands
        int[] sampleSize = sampleModel.getSampleSize();
        int nbands = sampleModel.getNumBands();

        boolean hasExtraSamples = false;
        // An alpha band is counted apart from the colour bands: ExtraSamples gets 1 for
        // premultiplied alpha and 2 otherwise, so an RGBA image ends with nbands 3 plus one extra
        // sample.
        if (nbands > 1 && colorModel != null && colorModel.hasAlpha())
        {
            nbands = nbands - 1;
            hasExtraSamples = true;
            extraSamples = new short[1];
            if (colorModel.isAlphaPremultiplied())
                extraSamples[0] = 1;
            else
                extraSamples[0] = 2;
        }

        // The "bitspPixel" property, when defined, overrides the band analysis: 48 gives three
        // bands without extras, 32 gives three bands plus one extra.
        Object property = image.getProperty("bitspPixel");
        int bitsPerPixel = 0;
        if (!property.equals(BufferedImage.UndefinedProperty))
            bitsPerPixel = (Integer)property;

        if (bitsPerPixel == 48)
        {
            nbands = 3;
            hasExtraSamples = false;
        }
        else if (bitsPerPixel == 32)
        {
            nbands = 3;
            hasExtraSamples = true;
        }

        // Determine the photometric type
        if (nbands == 3)
        {
            // assume RGB if nothing else was specified
            if (photometric == -1)
            {
                photometric = 2;
            }
        }
        else if (sampleModel.getNumBands() == 1 && colorModel instanceof IndexColorModel)
        {

            // The bilevel test needs exactly two gray entries, each 0 or 255, and different; for
            // example black then white passes, while a two-entry map of red and blue becomes a
            // palette image.
            IndexColorModel icm = (IndexColorModel)colorModel;
            // If there are exactly two entries in the colormap, and they
            // are black and white, then we can do a bilevel image, else a palette image
            int r0 = icm.getRed(0);
            int r1 = icm.getRed(1);

            if (icm.getMapSize() != 2 ||
                    r0 != icm.getGreen(0) ||
                    r0 != icm.getBlue(0) ||
                    r1 != icm.getGreen(1) ||
                    r1 != icm.getBlue(1) ||
                    (r0 != 0 && r0 != 255) ||
                    (r1 != 0 && r1 != 255) ||
                    r0 == r1)
            {
                photometric = 3;
            }
            else
            {
                // keep a bilevel interpretation that was already specified,
                // otherwise derive it from the colour of the first entry
                if (photometric != 1 &&
                        photometric != 0)
                {
                    // A first entry of black gives 1 and a first entry of white gives 0.
                    photometric = r0 == 0 ? 1 : 0;
                }
            }
        }
        else
        {
            // The colour space maps Lab to 8, YCbCr to 6, CMYK to 5 and anything else to 1; it is
            // used only when no photometric value is set.
            int space;
            if (colorModel != null)
            {
                switch (colorModel.getColorSpace().getType())
                {
                    case ColorSpace.TYPE_Lab:
                        space = 8;
                        break;
                    case ColorSpace.TYPE_YCbCr:
                        space = 6;
                        break;
                    case ColorSpace.TYPE_CMYK:
                        space = 5;
                        break;
                    default:
                        space = 1;
                        break;
                }
            }
            else
                space = 1;

            // use the type of the colour space if nothing else has been specified
            if (photometric == -1)
            {
                photometric = space;
            }
        }
        directory.setPhotometric(photometric);

        // When encoder parameters are attached as an image property, resolveCompression may
        // replace the directory's compression.
        Object encoderParameters = image.getProperty("encoderParameters");
        if(!encoderParameters.equals(BufferedImage.UndefinedProperty))
            directory.setCompression(resolveCompression(encoderParameters, directory.getCompression()));

        // disable the predictor for non 8 bit samples or unknown predictors
        int predictor = directory.getPredictor();
        // Only 8 bit samples keep predictor 2; any other sample size or any predictor other than 1
        // or 2 ends as 1.
        if (sampleSize[0] != 8 || (predictor != 1 && predictor != 2))
        {
            directory.setPredictor(1);
        }

        // check YCbCr sub-sampling
        boolean ycbcr = false;

        // YCbCr handling needs three 8 bit bands and an existing tag 34665, plus either
        // compression 1 with photometric 2 or 6, or compression 6.
        if (nbands == 3 && sampleSize[0] == 8 && sampleSize[1] == 8 && sampleSize[2] == 8 && directory.getEntry(34665) != null)
        {
            if (directory.getCompression() == 1
                    && (photometric == 2 || photometric == 6))
            {
                ycbcr = true;
            }
            else if (directory.getCompression() == 6)
            {
                ycbcr = true;
            }
        }

        // Subsampling only applies to the compression 6 case, and later it forces a single strip
        // covering the whole height.
        boolean subsampled = (ycbcr && directory.getCompression() == 6);

        // Determine the BitsPerSample values
        int[] bitsPerSample = new int[nbands + (hasExtraSamples ? 1 : 0)];
        // One size, the largest colour-band size, is used for every sample, including the extra
        // one.
        int maxBitsPerSample = 0;

        for (int i = 0; i < nbands; ++i)
        {
            maxBitsPerSample = Math.max(maxBitsPerSample, sampleSize[i]);
        }

        // round the sample size up to a supported size
        if (maxBitsPerSample == 3)
        {
            // Sizes are rounded up to 4, 8, 16 or 32; for example 5 becomes 8, 12 becomes 16 and
            // 24 becomes 32, while 1, 2, 4, 8 and 16 stay as they are.
            maxBitsPerSample = 4;
        }
        else if (maxBitsPerSample > 4 && maxBitsPerSample < 8)
        {
            maxBitsPerSample = 8;
        }
        else if (maxBitsPerSample > 8 && maxBitsPerSample < 16)
        {
            maxBitsPerSample = 16;
        }
        else if (maxBitsPerSample > 16)
        {
            maxBitsPerSample = 32;
        }

        // three or four 16 bit samples are written as 8 bit samples
        if (bitsPerSample.length == 3 && maxBitsPerSample == 16)
        {
            // With three or four samples, for example 16 bit RGB or RGBA, the samples are written
            // with 8 bits each.
            maxBitsPerSample = 8;
        }
        if (bitsPerSample.length == 4 && maxBitsPerSample == 16)
        {
            maxBitsPerSample = 8;
        }

        for (int i = 0; i < bitsPerSample.length; ++i)
        {
            bitsPerSample[i] = (short)maxBitsPerSample;
        }

        // a bilevel image with four 8 bit samples gets a single 16 bit sample
        if ((photometric == 1 || photometric == 0) && bitsPerSample.length == 4 && bitsPerSample[0] == 8 && bitsPerSample[1] == 8 && bitsPerSample[2] == 8 && bitsPerSample[3] == 8)
        {
            // The four 8 bit samples are replaced by one 16 bit entry, so the BitsPerSample array
            // has length 1.
            bitsPerSample = new int[]
                    {
                            16
                    };
        }

        // a single 1 bit sample needs no BitsPerSample field
        if (bitsPerSample.length == 1 && bitsPerSample[0] == 1)
        {
            // BitsPerSample (tag 258) is removed unless the directory already holds exactly one
            // value of 1.
            int[] bps = directory.getBitsPerSample();
            if(bps == null || bps.length != 1 || bps[0] != 1)
                directory.removeEntry(258);
        }
        else
        {
            directory.setBitsPerSample(bitsPerSample);
        }

        // SampleFormat (tag 339) is computed only when absent and the sample size is 16 or 32; in
        // every other case the field is cleared, even an existing one.
        TiffDataType formatField = directory.getEntry(339);

        // Set the SampleFormat field
        if (formatField == null && (maxBitsPerSample == 16 || maxBitsPerSample == 32))
        {
            // The format is 1 for 16 bit unsigned short data, 3 for 32 bit float data and 2 for
            // everything else.
            int dataType = sampleModel.getDataType();
            int format;
            if (maxBitsPerSample == 16 && dataType == DataBuffer.TYPE_USHORT)
            {
                format = 1;
            }
            else if (maxBitsPerSample == 32 && dataType == DataBuffer.TYPE_FLOAT)
            {
                format = 3;
            }
            else
            {
                format = 2;
            }

            // One format value is stored per sample, using the directory's own sample count.
            int[] sampleFormat = new int[directory.getSampleCount()];
            for (int i = 0; i < sampleFormat.length; i++)
                sampleFormat[i] = format;
            directory.setSampleFormat(sampleFormat);
        }
        else
        {
            // Clearing also runs when tag 339 was already present, so a supplied SampleFormat does
            // not survive.
            directory.clearSampleFormat();
        }

        // Set the ExtraSamples field
        if (extraSamples != null)
        {
            // Without an alpha band, ExtraSamples (tag 338) is removed so no stale value from
            // copied metadata remains.
            directory.setExtraSamples(extraSamples[0]);
        }
        else
        {
            directory.removeEntry(338);
        }

        // Set the BitsPerSample field as determined above
        directory.setBitsPerSample(bitsPerSample);

        // Set the Colormap field, if necessary
        if (photometric == 3 &&
                (colorModel instanceof IndexColorModel))
        {
            // The colormap holds three blocks of 2^bits entries, all reds, then all greens, then
            // all blues; with 8 bits, r is 256 and g is 512, so the array has 768 entries.
            int[] colormap = new int[3 * (1 << bitsPerSample[0])];

            IndexColorModel icm = (IndexColorModel)colorModel;

            // Entries beyond the palette size stay 0, and palette entries beyond 2^bits are
            // dropped.
            int r = 1 << bitsPerSample[0], g = r << 1;
            int l = Math.min(r, icm.getMapSize());

            for (int i = 0; i < l; i++)
            {
                // Each 8 bit component is scaled to the 16 bit range: 255 becomes 65535 and 128
                // becomes 32896.
                colormap[i] = (icm.getRed(i) * 65535 / 255);
                colormap[r + i] = (icm.getGreen(i) * 65535 / 255);
                colormap[g + i] = (icm.getBlue(i) * 65535 / 255);
            }
            directory.setColorMap(colormap);
        }
        else
        {
            // remove any prior 'colormap' definitions
            directory.removeEntry(320);
        }

        // handle default resolution and resolution unit definitions
        TiffDataType resx = directory.getEntry(282);
        TiffDataType resy = directory.getEntry(283);
        // When both resolutions (tags 282 and 283) are missing, one default is used for both; when
        // only one is missing it is copied from the other.
        if (resx == null && resy == null)
        {
            TiffDataType resunit = directory.getEntry(296);
            Rational[] defs = new Rational[1];
            // The unit-based default applies when a ResolutionUnit (tag 296) or either position
            // tag (286, 287) exists; otherwise the resolution is 1/1 with unit 1.
            if (resunit != null || directory.getEntry(286) != null || directory.getEntry(287) != null)
            {
                int unit = directory.getResolutionUnit();
                int extent = Math.max(image.getWidth(), image.getHeight());
                switch (unit)
                {
                    case 2:
                        // For unit 2 the larger image side is divided by 4; for example 800 by 600
                        // gives 800/4.
                        defs[0] = new Rational(extent, 4);
                        break;
                    case 3:
                        // For unit 3 the value is 100 times the larger side over 1016; for example
                        // 800 pixels give 80000/1016.
                        defs[0] = new Rational((int)(100L * extent), 1016);
                        break;
                    default:
                        defs[0] = new Rational(1, 1);
                }
            }
            else
            {
                // set resolution units to 1 pixel per unit
                defs[0] = new Rational(1, 1);
                // Unit 1 is stored alongside the 1/1 default.
                directory.setResolutionUnit(1);
            }
            directory.setXResolution(defs[0]);
            directory.setYResolution(defs[0]);
        }
        else if (resx == null && resy != null)
            directory.setXResolution(directory.getYResolution());
        else if (resx != null && resy == null)
            directory.setYResolution(directory.getXResolution());

        // Width and height always come from the image, replacing any values copied from metadata.
        int imageWidth = image.getWidth();
        directory.setImageWidth(imageWidth);
        int imageHeight = image.getHeight();
        directory.setImageHeight(imageHeight);

        long rowsPerStrip;
        // Without a RowsPerStrip entry (tag 278), strips target about 8192 bytes but never drop
        // below 8 rows; a stored negative value means the whole height.
        TiffDataType rps = directory.getEntry(278);
        if (rps == null)
        {
            // For example 8 bit RGB gives 24 bits per pixel, so a width of 1000 gives (24000 + 7)
            // / 8 = 3000 bytes per row.
            int pixelBits = maxBitsPerSample * (nbands + (hasExtraSamples ? 1 : 0));
            int pixelBytes = (pixelBits * imageWidth + 7) / 8;
            // With 3000 bytes per row, 8192 / 3000 is 2, which the outer maximum raises to 8 rows.
            rowsPerStrip = Math.max(Math.max(8192 / pixelBytes, 1), 8);
        }
        else
        {
            rowsPerStrip = directory.getRowsPerStrip();
            if (rowsPerStrip < 0)
                rowsPerStrip = imageHeight;
        }
        // The strip height never exceeds the image height.
        rowsPerStrip = Math.min(rowsPerStrip, imageHeight);
        int rows = (int)rowsPerStrip;

        // align rows per strip to the JPEG block size
        if (directory.getCompression() == 7)
        {
            int xsub, ysub;
            // Single-band images use blocks of 8 rows, other images blocks of 16.
            if (nbands == 1)
            {
                xsub = ysub = 1;
            }
            else
            {
                xsub = 2;
                ysub = 2;
            }
            if (rowsPerStrip < imageHeight)
            {
                int lcm = 8 * Math.max(ysub, xsub);
                // The strip height is rounded to the nearest block multiple with halves going up,
                // and is at least one block; with blocks of 16, 8 rows become 16 and 40 rows
                // become 48.
                rowsPerStrip = lcm * ((rows + lcm / 2) / lcm);
                if (rowsPerStrip < lcm)
                {
                    rowsPerStrip = lcm;
                }
                rows = (int)rowsPerStrip;
            }
        }
        else if (subsampled)
            rows = imageHeight;

        // Ceiling division; for example a height of 100 with 8 rows per strip gives 13 strips.
        int stripsPerImage = (imageHeight + rows - 1) / rows;

        // remove any tile definitions
        directory.removeEntry(322);
        directory.removeEntry(323);
        directory.removeEntry(324);
        directory.removeEntry(325);

        directory.setRowsPerStrip(rowsPerStrip);


        // Both arrays are sized to the strip count and left zero-filled here.
        directory.setStripOffsets(new long[stripsPerImage]);
        directory.setStripByteCounts(new long[stripsPerImage]);
        return directory;
    }

    /**
     * Scans the parameter pairs, each an Object[] of a Guid and an Integer, and the first pair
     * with the compression GUID decides the result; ids 2 to 5 map to schemes 5, 3, 4 and 2, and
     * anything else keeps the current compression.
     */
    private int resolveCompression(Object parameters, int compression)
    {
        int cTypeId;
        Guid cTypeGuid = new Guid("e09d739d-ccd4-44ee-8eba-3fbf8be4fc58");
        // The parameters must be an Object[] of Object[] pairs; any other shape fails with a
        // ClassCastException.
        for (Object o : (Object[]) parameters)
        {
            Object[] param = (Object[]) o;
            Guid guid = (Guid)param[0];
            cTypeId = (Integer) param[1];
            if (guid.equals(cTypeGuid))
            {
                // map the encoder's compression value to the TIFF compression scheme
                switch (cTypeId)
                {
                    case 2:
                        return 5;
                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    case 5:
                        return 2;
                    default:
                        return compression;
                }
            }
        }
        // Without a matching GUID the directory's current compression is returned unchanged.
        return compression;
    }
}
