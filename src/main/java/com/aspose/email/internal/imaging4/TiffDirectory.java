package com.aspose.email.internal.imaging4;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.geometry.ColorModelHolder;
import com.aspose.email.internal.geometry.ColorUtils;
import com.aspose.email.internal.geometry.Palette;
import com.aspose.email.internal.geometry.PhysicalSize;
import com.aspose.email.internal.imagingexceptions.TiffOptionsException;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.colorconvert2.Rational;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.tiff.AlphaType;
import com.aspose.email.internal.tiff.Compression;
import com.aspose.email.internal.tiff.Photometric;
import com.aspose.email.internal.tiff.PlanarConfig;
import com.aspose.email.internal.tiff.Predictor;
import com.aspose.email.internal.tiff.ResolutionUnit;
import com.aspose.email.internal.valuefactories.ByteValueFactory;
import com.aspose.email.internal.valuefactories.RationalValueFactory;
import com.aspose.email.internal.valuefactories.LongValueFactory;
import com.aspose.email.internal.valuefactories.ShortValueFactory;
import com.aspose.email.internal.propertyvalues.ByteArrayValue;
import com.aspose.email.internal.propertyvalues.BytePropertyValue;
import com.aspose.email.internal.propertyvalues.RationalArrayValue;
import com.aspose.email.internal.propertyvalues.StringPropertyValue;
import com.aspose.email.internal.propertyvalues.UnknownTagValue;
import com.aspose.email.internal.propertyvalues.UnsignedIntArrayValue;
import com.aspose.email.internal.propertyvalues.UnsignedShortArrayValue;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * TIFF Directory (Image File Directory).
 */
public class TiffDirectory extends ColorModelHolder
{
    /**
     * Both collections hold the same tag objects. The map gives lookup by id, and the list keeps
     * insertion order for getTags. Each id appears at most once in the list.
     */
    private final Dictionary tagsById = new Dictionary();
    private final List tagList = new List();
    /**
     * This is the default byte order, also passed on by the one-argument constructor.
     */
    private int byteOrder = 18761;
    private boolean colorMapFlag;

    /**
     * Initializes a new instance of the TiffDirectory class.
     * 
     * @param presetEnum     Apply predefined settings the directory.
     */
    public TiffDirectory(int presetEnum)
    {
        this(presetEnum, 18761);
    }

    /**
     * Initializes a new instance of the TiffDirectory class.
     * 
     * @param presetEnum     Apply predefined settings the directory.
     * @param byteOrder      Byte order of the TIFF file.
     */
    public TiffDirectory(int presetEnum, int byteOrder)
    {
        // Photometric is written first so that every preset, including one with no case below, has
        // a Photometric tag. The colour presets then overwrite it.
        setPhotometric(0);
        switch (presetEnum) 
        {
            case 1:
                // Black and white image with LZW compression
                setCompression(5);
                break;
            case 2:
                // RGB image with LZW compression
                setCompression(5);
                setPhotometric(2);
                setBitsPerSample(new int[]
                { 8, 8, 8 });
                break;
            case 3:
                // RGBA image with LZW compression
                setCompression(5);
                setPhotometric(2);
                setBitsPerSample(new int[]
                { 8, 8, 8, 8 });
                setExtraSamples(2);
                break;
            case 4:
                // Black and white image with CCITT3 compression
                setCompression(3);
                break;
            case 5:
                // Black and white image with CCITT4 compression
                setCompression(4);
                break;
            case 6:
                // Black and white image with Adobe Deflate compression
                setCompression(8);
                break;
            case 7:
                // RGB image with Adobe Deflate compression
                setCompression(8);
                setPhotometric(2);
                setBitsPerSample(new int[]
                { 8, 8, 8 });
                break;
            case 8:
                // Black and white image with CCITT RLE compression
                setCompression(2);
                break;
            case 9:
                // RGB image JPEG compression
                setCompression(7);
                setPhotometric(2);
                setBitsPerSample(new int[]
                { 8, 8, 8 });
                break;
            case 10:
                // YCbCr image JPEG compression
                setCompression(7);
                setPhotometric(6);
                setBitsPerSample(new int[]
                { 8, 8, 8 });
                break;
            case 12:
                // Uncompressed RGB image
                setPhotometric(2);
                setBitsPerSample(new int[]
                { 8, 8, 8 });
                break;
            case 13:
                // Uncompressed RGBA image
                setPhotometric(2);
                setBitsPerSample(new int[]
                { 8, 8, 8, 8 });
                setExtraSamples(2);
                break;
            // Any other preset, including 11, leaves Compression unset, so getCompression reports
            // 1 and only Photometric 0 is stored.
            default:
                break;
        }
        // The byte order is assigned last because none of the preset setters depend on it.
        this.byteOrder = byteOrder;
    }

    /**
     * Initializes a new instance of the TiffDirectory class.
     * 
     * @param options Tiff directory options to copy from.
     */
    public TiffDirectory(TiffDirectory options)
    {
        // Only the tags are taken from the source. The copy keeps the default byte order and a
        // false monochrome flag.
        if (options == null) 
        {
            throw new ArgumentNullException("options");
        }
        if (options.tagList != null)
        {
            // Tags are added through copy() in the source's list order.
            addTags((TiffDataType[]) options.tagList.toArray(new TiffDataType[0]));
        }
    }

    public TiffDirectory(TiffDataType[] tags)
    {
        if (tags == null) 
        {
            throw new ArgumentNullException("tags");
        }
        // A null entry in tags fails when copy() is called on it.
        addTags(tags);
    }

    /**
     * Checks if specified TIFF tag exists within the directory.
     * 
     * @param id     A tag id to find within the directory.
     * @return True if specified tag is found; otherwise, false
     */
    public boolean hasTag(int id)
    {
        return this.tagsById.containsKey(id);
    }

    /**
     * Gets byte order of TIFF file.
     */
    /**
     * Gets the byte order word of the file, the same as getByteOrder.
     */
    public int getTiffIndex()
    {
        return this.getByteOrder();
    }

    public int getByteOrder()
    {
        return this.byteOrder;
    }

    /**
     * Gets or sets the BitsPerSample tag values. Bits per sample value is the amount of binary information
     * associated with each pixel. BitsPerSample may be a single value, even for image with many samples per
     * pixel; in this case same number of bits per sample assumed for all samples.
     */
    public int[] getBitsPerSample()
    {
        int[] values;
        // A missing tag reads as a single 1-bit sample, so the result is never null.
        if ((values = this.getIntArray(258)) == null) 
        {
            values = new int[] { 1 };
        }
        else
        {
            // Padding happens only for RGB when the tag has fewer values than SamplesPerPixel.
            // setBitsPerSample keeps the two equal, so this case arises from tags supplied
            // directly.
            if (values.length < (this.getSamplesPerPixel() & 0xffff) && this.getPhotometric() == 2)
            {
                int count;
                // Example: {8,8,8} with SamplesPerPixel 4 and one ExtraSamples value gives
                // {8,8,8,8}. With SamplesPerPixel 5 it gives {8,8,8,0,8}, because slots between
                // the copied values and the extra samples stay 0.
                int[] expanded = new int[(count = this.getSamplesPerPixel() & 0xffff)];
                System.arraycopy(values, 0, expanded, 0, values.length);
                TiffDataType tag = this.getTag(338);
                UnsignedShortArrayValue value;
                int extraCount = 0;
                // Only a short-array ExtraSamples tag counts. Otherwise extraCount stays 0 and
                // every padded slot is 0.
                if (TypeCast.is(tag, UnsignedShortArrayValue.class) && (value = TypeCast.as(tag, UnsignedShortArrayValue.class)).getUshortValues() != null)
                {
                    extraCount = value.getUshortValues().length;
                }
                // extra samples take 8 bits each
                for (int i4 = extraCount; i4 > 0; i4--)
                {
                    expanded[count - i4] = 8;
                }
                values = expanded;
            }
        }
        return values;
    }

    public void setBitsPerSample(int[] values)
    {
        if (values == null) 
        {
            throw new ArgumentNullException("value");
        }
        if (values.length == 0)
        {
            throw new ArgumentOutOfRangeException("value", "At least single array value must be specified.");
        }
        // BitsPerSample is written before SamplesPerPixel is derived from its length.
        this.setShortArrayTag(258, values);
        // SamplesPerPixel is not checked against an enum. For example, {8,8,8,8} gives 4.
        // setSampleFormat relies on this value, so set BitsPerSample first.
        this.setEnumValue(277, null, values.length & 0xffff);
    }

    /**
     * Gets or sets the image compression algorithm. See Compression for a list of possible values for TIFF.
     */
    public int getCompression()
    {
        // An absent Compression tag reads as 1.
        return this.getIntValue(259, 1) & 0xffff;
    }

    public void setCompression(int value)
    {
        setEnumValue(259, TypeCast.typeOf(Compression.class), value);
    }

    /**
     * Gets or sets the ColorMap tag values. A TIFF ColorMap defines the colours of a palette image. Each
     * colour is defined by three values (Red Green and Blue). Array length should correspond the following:
     * 3 * (2**BitsPerSample).
     */
    public int[] getColorMap()
    {
        return this.getIntArray(320);
    }

    public void setColorMap(int[] value)
    {
        if (value == null) 
        {
            throw new ArgumentNullException("value");
        }
        // checking for compatibility with samples per pixel value
        if ((this.getSamplesPerPixel() & 0xffff) != 1)
        {
            throw new InvalidOperationException("TiffImageException: The color map may be defined for samples per pixel equal to 1 only.");
        }
        // getting total bits per pixel
        int bitsPerSample;
        // getBitsPerPixel returns 1 when BitsPerSample is absent, so 0 arises only when all stored
        // values are 0.
        if ((bitsPerSample = this.getBitsPerPixel()) == 0) 
        {
            throw new InvalidOperationException("TiffImageException: The bits per sample are not defined.");
        }
        // validating the array length with formula. Value length should correspond number of possible colors
        int math = (int) (3.0 * MathUtil.pow(2.0, bitsPerSample));
        // Example: 4 bits per pixel require 48 entries, and 8 bits require 768.
        if (value.length != math)
        {
            throw new ArgumentOutOfRangeException("value", "The array length must correspond to the followign formula: 3 * (2**BitsPerSample).");
        }
        this.setShortArrayTag(320, value);
    }

    /**
     * Gets or sets a color model for the directory.
     */
    @Override
    public ColorPalette getColorSpace()
    {
        return this.buildPalette();
    }

    @Override
    public void setColorSpace(ColorPalette value)
    {
        // A null or empty palette removes the ColorMap and leaves the monochrome flag as it was.
        if (value == null || value.getCount() == 0)
        {
            this.removeTag(320);
        }
        else
        {
            int[] colors = value.getColors();
            int count = value.getCount();
            // getting total bits per pixel
            int bitsPerSample;
            if ((bitsPerSample = this.getBitsPerPixel()) == 0) 
            {
                throw new InvalidOperationException("TiffImageException: The bits per sample are not defined. Please specify the BitsPerSample first.");
            }
            // Example: with 2 bits, math is 4 and colorMap has 12 entries. Colour 1 puts its red
            // at index 1, green at 5 and blue at 9.
            int math = (int) MathUtil.pow(2.0, bitsPerSample);
            int[] colorMap = new int[3 * math];
            // Entries past a shorter palette stay 0, and colours beyond 2**bits are dropped.
            int minimum = MathUtil.min(count, math);
            // the color map stores all red values, then all green values, then all blue values
            for (int i = 0; i < minimum; i++)
            {
                int argb = colors[i];
                int red = argb >> 16 & 0xff;
                int green = argb >> 8 & 0xff;
                int blue = argb & 0xff;
                // Each channel is scaled to the 16-bit range 0..65535, and buildPalette keeps its
                // high byte when reading the map back.
                colorMap[i] = red * 257;
                colorMap[i + math] = green * 257;
                colorMap[i + (math << 1)] = blue * 257;
            }
            // setColorMap throws unless SamplesPerPixel is 1. The flag is updated only after it
            // succeeds.
            this.setColorMap(colorMap);
            this.colorMapFlag = value.isMonochrome();
        }
    }

    /**
     * Gets or sets the alpha data type for TIFF directory.
     */
    public int getExtraSamples()
    {
        // An absent tag reads as 0. Only the first value is returned.
        return this.getIntValue(338, 0) & 0xffff;
    }

    public void setExtraSamples(int value)
    {
        setEnumValue(338, TypeCast.typeOf(AlphaType.class), value);
    }

    /**
     * Gets the logical order of sample data.
     */
    public int getFillOrder()
    {
        return this.getIntValue(266, 1) & 0xffff;
    }

    /**
     * Gets a comma-separated list of the names of the inks associated with each separation plane.
     */
    public String getInkNames()
    {
        return this.getStringValue(333);
    }

    /**
     * Gets or sets the color processing type. Defined color models are WhiteIsZero, BlackIsZero, RGB, Palette Color,
     * Transparency Mask, Separated, YCbCr, CIELab, ICCLab.
     */
    public int getPhotometric()
    {
        // An absent tag reads as 0. Unlike the neighbouring getters, the value is not masked to 16
        // bits.
        return this.getIntValue(262, 0);
    }

    public void setPhotometric(int value)
    {
        setEnumValue(262, TypeCast.typeOf(Photometric.class), value);
    }

    /**
     * Gets or sets the way data are stored, in chunks independent from each other or not.
     */
    public int getPlanarConfiguration()
    {
        // An absent tag reads as 1.
        return TypeCast.castToUInt16(Integer.valueOf(this.getIntValue(284, 1)), 8);
    }

    public void setPlanarConfiguration(int value)
    {
        setEnumValue(284, TypeCast.typeOf(PlanarConfig.class), value);
    }

    /**
     * Gets or sets the unit of measurement for XResolution and YResolution tags. Default value is Inch.
     */
    public int getResolutionUnit()
    {
        // An absent tag reads as 2.
        return TypeCast.castToUInt16(Integer.valueOf(this.getIntValue(296, 2)), 8);
    }

    public void setResolutionUnit(int value)
    {
        setEnumValue(296, TypeCast.typeOf(ResolutionUnit.class), value);
    }

    /**
     * Gets or sets the number of rows per chunk. A typesafe property method for TIFF RowsPerStrip tag.
     */
    public long getRowsPerStrip()
    {
        // An absent tag reads as 4294967295, the largest unsigned 32-bit value.
        return this.getFirstLongValue(278, 4294967295L);
    }

    public void setRowsPerStrip(long value)
    {
        // setNumericTag chooses the stored width from the value.
        this.setNumericTag(278, new long[]
        { value }, false);
    }

    /**
     * Gets or sets the SampleFormat tag values. Specifies how to interpret each data sample in a pixel. The
     * array length must be equal to the samples per pixel. Default format of the sample is 1 for each value
     * in the array.
     */
    public int[] getSampleFormat()
    {
        int[] values;
        int[] formats;
        if ((values = this.getIntArray(339)) == null) 
        {
            // The default is one format of 1 for each sample per pixel.
            formats = new int[this.getSamplesPerPixel()];
            for (int i = 0; i < formats.length; i++)
            {
                formats[i] = 1;
            }
        }
        else
        {
            formats = new int[values.length];
            for (int i2 = 0; i2 < values.length; i2++)
            {
                formats[i2] = TypeCast.castToInt32(Integer.valueOf(values[i2]), 8);
            }
        }
        return formats;
    }

    public void setSampleFormat(int[] value)
    {
        // The length must equal SamplesPerPixel exactly.
        checkArrayLength(Array.boxing(value), TypeCast.castToInt32(Integer.valueOf(this.getSamplesPerPixel()), 8), "samples per pixel.");
        int[] formats = new int[value.length];
        for (int i = 0; i < value.length; i++)
        {
            formats[i] = value[i];
        }
        this.setShortArrayTag(339, formats);
    }

    /**
     * Gets the number of samples per pixel. A typesafe property method for TIFF SamplesPerPixel tag.
     */
    public int getSamplesPerPixel()
    {
        // Only the short-array form is read. Any other form, or an absent tag, gives 1.
        return this.getIntValue(277, 1);
    }

    /**
     * Gets or sets the byte counts for each chunk. A typesafe property for TIFF StripByteCounts tag.
     */
    public long[] getStripByteCounts()
    {
        // getLongArray reads any array form, so values come back whatever width setNumericTag
        // chose. Returns null when absent.
        return this.getLongArray(279);
    }

    public void setStripByteCounts(long[] value)
    {
        this.setNumericTag(279, value, false);
    }

    /**
     * Gets or sets the offsets for chunkparts. A typesafe property for TIFF StripOffsets tag.
     */
    public long[] getStripOffsets()
    {
        return this.getLongArray(273);
    }

    public void setStripOffsets(long[] value)
    {
        this.setNumericTag(273, value, false);
    }

    /**
     * Gets or sets a physical size of one pixel.
     */
    @Override
    public PhysicalSize getProfile()
    {
        return super.getProfile();
    }

    @Override
    public void setProfile(PhysicalSize value)
    {
        // The base profile is stored before the resolution tags are derived from it.
        super.setProfile(value);
        if (value != null) 
        {
            // The numerator is converted to a whole number and the denominator is always 1, so a
            // fractional resolution is not kept.
            this.setXResolution(new Rational(TypeCast.castToInt64(Double.valueOf(value.getHorizontalResolution()), 14), 1L));
            this.setYResolution(new Rational(TypeCast.castToInt64(Double.valueOf(value.getVerticalResolution()), 14), 1L));
        }
        else
        {
            // A null profile writes a one-element array holding null. The resolution tags stay
            // present.
            this.setXResolution(null);
            this.setYResolution(null);
        }
    }

    /**
     * Gets or sets the number of pixels per ResolutionUnit in the ImageWidth direction.
     */
    public Rational getXResolution()
    {
        return this.getRationalValue(282);
    }

    public void setXResolution(Rational value)
    {
        setRationalValue(282, null, value);
    }

    /**
     * Gets or sets the number of pixels per ResolutionUnit in the ImageLength direction.
     */
    public Rational getYResolution()
    {
        return this.getRationalValue(283);
    }

    public void setYResolution(Rational value)
    {
        setRationalValue(283, null, value);
    }

    /**
     * Gets the T4 options.
     */
    public long getT4Options()
    {
        // The value is read only when stored as an unsigned 32-bit array. Any other form gives 0.
        return TypeCast.castLongToInt64(this.getLongValue(292, 0L), 10);
    }

    /**
     * Gets or sets a predictor for LZW or Deflate algorithms. A predictor is applied to image data before
     * compression.
     */
    public int getPredictor()
    {
        return TypeCast.castToUInt16(Integer.valueOf(this.getIntValue(317, 1)), 8);
    }

    public void setPredictor(int value)
    {
        setEnumValue(317, TypeCast.typeOf(Predictor.class), value);
    }

    /**
     * Gets or sets the number of rows of pixels in the image.
     */
    public long getImageLength()
    {
        return this.getFirstLongValue(257, 0L);
    }

    public void setImageLength(long value)
    {
        this.setNumericTag(257, new long[]
        { value }, false);
    }

    /**
     * Gets or sets the number of columns of pixels in the image.
     */
    public long getImageWidth()
    {
        return this.getFirstLongValue(256, 0L);
    }

    public void setImageWidth(long value)
    {
        this.setNumericTag(256, new long[]
        { value }, false);
    }

    /**
     * Gets a byte array containing the ICC profile data for the directory.
     */
    public byte[] getIccProfile()
    {
        TiffDataType tag;
        // Returns null when the tag is absent or is not a ByteArrayValue.
        if ((tag = this.getTag(34675)) == null || !(tag instanceof ByteArrayValue))
        {
            return null;
        }
        ByteArrayValue profile;
        return (profile = (ByteArrayValue)tag).getRawBytes();
    }

    public TiffDataType[] getTags()
    {
        // Returns a new array on each call, in insertion order.
        return (TiffDataType[]) this.tagList.toArray(new TiffDataType[0]);
    }

    /**
     * Gets the sum of the bits per sample values.
     */
    /**
     * Gets the bits of each sample, the BitsPerSample values.
     */
    public int[] getSampleBits()
    {
        return this.getBitsPerSample();
    }

    public int getBitsPerPixel()
    {
        // Example: {8,8,8,8} gives 32, and the default {1} gives 1.
        int[] bitsPerSamples = this.getBitsPerSample();
        int bps = 0;
        if (bitsPerSamples != null) 
        {
            for (int i = 0; i < bitsPerSamples.length; i++) 
            {
                bps += TypeCast.castToInt32(Integer.valueOf(bitsPerSamples[i]), 8);
            }
        }
        return bps;
    }

    /**
     * Removes a tag from the directory.
     * 
     * @param id   Tag id to remove from directory.
     * @return True if tag was found and removed; otherwise, false.
     */
    public boolean removeTag(int id)
    {
        // Returns false when the id is absent. Otherwise the tag is dropped from both the map and
        // the list.
        boolean success = false;
        if (this.tagsById.containsKey(id)) 
        {
            TiffDataType tag = (TiffDataType)this.tagsById.get_Item(id);
            this.tagsById.removeItemByKey(id);
            this.tagList.removeItem(tag);
            success = true;
        }
        return success;
    }

    public void validate()
    {
        // Throws TiffOptionsException at the first inconsistency found.
        this.checkConsistency(false);
    }

    public void addTag(TiffDataType tagToAdd)
    {
        if (tagToAdd == null) 
        {
            throw new ArgumentNullException("tagToAdd");
        }
        // An id already present keeps its list position while both the list entry and the map
        // entry are replaced. The setters stay consistent because getOrCreateTag hands back the
        // existing instance when the data type matches.
        TiffDataType existing = this.getTag(tagToAdd.getTagId());
        if (existing == null) 
        {
            this.tagList.addItem(tagToAdd);
        }
        else
        {
            this.tagList.set_Item(this.tagList.indexOf(existing), tagToAdd);
        }
        this.tagsById.set_Item(tagToAdd.getTagId(), tagToAdd);
    }

    public TiffDataType getTag(int tagId)
    {
        TiffDataType value = null;
        if (this.tagsById.containsKey(tagId)) 
        {
            value = (TiffDataType)this.tagsById.get_Item(tagId);
        }
        return value;
    }

    public static int countValidTags(TiffDataType[] tags)
    {
        int count = 0;
        if (tags != null)
        {
            TiffDataType[] args = tags;
            int num = tags.length;
            for (int i = 0; i < num; i++) 
            {
                TiffDataType tag;
                // Counts only tags that are non-null, not UnknownTagValue, and stored externally.
                // A null array gives 0.
                if ((tag = args[i]) != null && !TypeCast.is(tag, UnknownTagValue.class) && tag.isStoredExternally())
                {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Gets the image width in pixels, the ImageWidth tag.
     */
    public int getWidth()
    {
        return (int)this.getImageWidth();
    }

    public void setWidth(int value)
    {
        this.setImageWidth(value);
    }

    /**
     * Gets the image height in pixels, the ImageLength tag.
     */
    public int getHeight()
    {
        return (int)this.getImageLength();
    }

    public void setHeight(int value)
    {
        this.setImageLength(value);
    }

    public void setImageHeight(int value)
    {
        this.setImageLength(value);
    }

    /**
     * Gets the rows of one strip, at most the image height.
     */
    public int getRowCount()
    {
        long rows = this.getRowsPerStrip();
        long height = this.getImageLength();
        return (int)(rows <= 0 || rows > height ? height : rows);
    }

    public void setSamplesPerPixel(int value)
    {
        this.setEnumValue(277, null, value & 0xffff);
    }

    public int getSampleCount()
    {
        return this.getSamplesPerPixel();
    }

    /**
     * Removes the SampleFormat tag, so every sample reads as unsigned integer data.
     */
    public void clearSampleFormat()
    {
        this.removeTag(339);
    }

    public int getPhotometricInterpretation()
    {
        return this.getPhotometric();
    }

    public int getPlanarConfig()
    {
        return this.getPlanarConfiguration();
    }

    /**
     * Gets the kind of the extra sample: 0 unspecified, 1 associated alpha, 2 unassociated alpha.
     */
    public int getAlphaType()
    {
        return this.getExtraSamples();
    }

    /**
     * Gets the InkSet tag value (1 CMYK, 2 not CMYK), or null when the tag is absent.
     */
    public Integer getInkSet()
    {
        return this.hasTag(332) ? Integer.valueOf(this.getIntValue(332, 1)) : null;
    }

    /**
     * Gets the FillOrder, the bit order of the data bytes.
     */
    public int getMode()
    {
        return this.getFillOrder();
    }

    public long[] getOffsets()
    {
        return this.getStripOffsets();
    }

    public long[] getLengths()
    {
        return this.getStripByteCounts();
    }

    /**
     * Gets the coding options of CCITT data (T4Options).
     */
    public long getOptions()
    {
        return this.getT4Options();
    }

    /**
     * Sets the compression the data is read with.
     */
    public void setDecodeMode(int value)
    {
        this.setCompression(value);
    }

    public boolean containsTag(int id)
    {
        return this.hasTag(id);
    }

    public TiffDataType getEntry(int id)
    {
        return this.getTag(id);
    }

    public TiffDataType[] getEntries()
    {
        return this.getTags();
    }

    public boolean removeEntry(int id)
    {
        return this.removeTag(id);
    }

    /**
     * Gets the number of valid tags.
     */
    public int getEntryCount()
    {
        return countValidTags(this.getTags());
    }

    public static int tagCount(TiffDataType[] tags)
    {
        return countValidTags(tags);
    }

    /**
     * Drops the strip layout of an earlier write (StripOffsets and StripByteCounts), which a new
     * write replaces.
     */
    public void reset()
    {
        this.removeTag(273);
        this.removeTag(279);
    }

    private ColorPalette buildPalette()
    {
        Palette palette = null;
        int[] array;
        // Returns null when there is no ColorMap or it has fewer than 3 entries.
        if ((array = this.getColorMap()) != null) 
        {
            int num = 0;
            for (int i = 0; i < array.length; i++) 
            {
                // A single entry above 255 marks the whole map as 16-bit.
                if (TypeCast.castToUInt16(Integer.valueOf(array[i]), 8) > 255)
                {
                    num = 1;
                    break;
                }
            }
            int[] colorMap;
            if (num != 0) 
            {
                // 16-bit color map entries are reduced to their high byte
                int[] scaled = new int[array.length];
                for (int j = 0; j < scaled.length; j++)
                {
                    // Only the high byte is kept: 0xFFFF gives 255, 0x8000 gives 128, and 0x00FF
                    // gives 0.
                    scaled[j] = TypeCast.castToUInt16(Integer.valueOf(TypeCast.castToUInt16(Integer.valueOf(array[j]), 8) >> 8 & 0xff), 9);
                }
                colorMap = scaled;
            }
            else
            {
                colorMap = array;
            }
            int colorCount;
            // Entries beyond a multiple of 3 are ignored. For example, a length of 768 gives 256
            // colours.
            if ((colorCount = colorMap.length / 3) > 0) 
            {
                int[] colors = new int[colorCount];
                for (int k = 0; k < colors.length; k++)
                {
                    // This uses the same planar layout that setColorSpace writes.
                    colors[k] = ColorUtils.packRgb(TypeCast.castToInt32(Integer.valueOf(colorMap[k]), 8),
                            TypeCast.castToInt32(Integer.valueOf(colorMap[k + colorCount]), 8),
                            TypeCast.castToInt32(Integer.valueOf(colorMap[k + (colorCount << 1)]), 8));
                }
                palette = new Palette(colors, this.colorMapFlag);
            }
        }
        return palette;
    }

    private void checkArrayLength(Array arrayObject, int length, String message)
    {
        if (arrayObject == null) 
        {
            throw new ArgumentNullException("array");
        }
        // The length must match exactly; shorter and longer arrays both fail.
        if (arrayObject.getLength() != length)
        {
            throw new ArgumentOutOfRangeException("array", StringFormatter.concatAll(new String[]
            { "The array length is not valid. Expected length equal to ", message }));
        }
    }

    private long[] getLongArray(int id)
    {
        TiffDataType tag;
        long[] res = null;
        if ((tag = this.getTag(id)) != null && TypeCast.is(tag.getValue(), Array.class)) 
        {
            Array array;
            // Elements are read one by one, so byte, short and 32-bit forms all convert.
            res = new long[(array = TypeCast.as(tag.getValue(), Array.class)).getLength()];
            for (int i = 0; i < array.getLength(); i++)
            {
                res[i] = Base64Encoder.toLong(array.getValue(i));
            }
        }
        return res;
    }

    private void setNumericTag(int id, long[] longValues, boolean allowByte)
    {
        // The width follows the largest value. Bytes are used only with allowByte, which every
        // call here passes as false. Up to 65535 gives shorts, and anything larger gives 32-bit
        // values. Example: {8, 300} is stored as shorts and {8, 70000} as 32-bit values.
        long maxValue = 0;
        for (int i = 0; i < longValues.length; i++) 
        {
            if (TypeCast.castLongToInt64(longValues[i], 10) > TypeCast.castLongToInt64(maxValue, 10))
            {
                maxValue = longValues[i];
            }
        }
        if (allowByte && TypeCast.castLongToInt64(maxValue, 10) <= 255L)
        {
            byte[] bytes = new byte[longValues.length];
            for (int i3 = 0; i3 < longValues.length; i3++)
            {
                bytes[i3] = TypeCast.castToByte(Long.valueOf(longValues[i3]), 10);
            }
            TiffDataType tag;
            // An existing tag of another data type is removed, so the new one is appended at the
            // end of the tag list.
            if ((tag = this.getTag(id)) != null && tag.getDataType() != 1)
            {
                this.removeTag(id);
            }
            this.setByteArrayTag(id, bytes);
        }
        else if (TypeCast.castLongToInt64(maxValue, 10) <= TypeCast.castToUInt16(Integer.valueOf(65535), 8))
        {
            int[] shorts = new int[longValues.length];
            for (int i4 = 0; i4 < longValues.length; i4++)
            {
                shorts[i4] = TypeCast.castToUInt16(Long.valueOf(longValues[i4]), 10);
            }
            TiffDataType tag;
            if ((tag = this.getTag(id)) != null && tag.getDataType() != 3)
            {
                this.removeTag(id);
            }
            this.setShortArrayTag(id, shorts);
        }
        else
        {
            TiffDataType tag;
            if ((tag = this.getTag(id)) != null && tag.getDataType() != 4)
            {
                this.removeTag(id);
            }
            this.setLongArrayTag(id, longValues);
        }
    }

    private int getIntValue(int id, int def)
    {
        int result = def;
        UnsignedShortArrayValue value;
        if ((value = TypeCast.as(this.getTag(id), UnsignedShortArrayValue.class)) != null && value.getUshortValues() != null && value.getUshortValues().length > 0)
        {
            // Only the first value of a short-array tag is read. Any other form gives def.
            result = value.getUshortValues()[0];
        }
        return result;
    }

    private long getLongValue(int id, long def)
    {
        long result = def;
        UnsignedIntArrayValue value;
        if ((value = TypeCast.as(this.getTag(id), UnsignedIntArrayValue.class)) != null && value.getUintValues() != null && value.getUintValues().length > 0)
        {
            // Only the unsigned 32-bit form is read.
            result = value.getUintValues()[0];
        }
        return result;
    }

    private long getFirstLongValue(int id, long def)
    {
        long result = def;
        TiffDataType tag;
        if ((tag = this.getTag(id)) != null && tag.getValue() != null && TypeCast.is(tag.getValue(), Array.class) && TypeCast.as(tag.getValue(), Array.class).getLength() > 0)
        {
            // Any array form is accepted, and only its first element is used.
            result = Base64Encoder.toLong(TypeCast.as(tag.getValue(), Array.class).getValue(0));
        }
        return result;
    }

    private String getStringValue(int id)
    {
        StringPropertyValue value;
        String result = null;
        if ((value = TypeCast.as(this.getTag(id), StringPropertyValue.class)) != null)
        {
            result = value.getText();
        }
        return result;
    }

    private void addTags(TiffDataType[] tags)
    {
        for (TiffDataType tag : tags) 
        {
            this.addTag(tag.copy());
        }
    }

    private void setByteArrayTag(int id, byte[] value)
    {
        // The existing tag of the same type is updated in place, or a fresh one is created. addTag
        // then registers it.
        BytePropertyValue byteArr = (BytePropertyValue) this.getOrCreateTag(id, new ByteValueFactory());
        byteArr.setBytes(value);
        this.addTag(byteArr);
    }

    private void setShortArrayTag(int id, int[] value)
    {
        UnsignedShortArrayValue shortArr = (UnsignedShortArrayValue) this.getOrCreateTag(id, new ShortValueFactory());
        shortArr.setUshortValues(value);
        this.addTag(shortArr);
    }

    private void setLongArrayTag(int id, long[] value)
    {
        UnsignedIntArrayValue longArr = (UnsignedIntArrayValue) this.getOrCreateTag(id, new LongValueFactory());
        longArr.setUintValues(value);
        this.addTag(longArr);
    }

    private void setRationalArrayTag(int id, Rational[] value)
    {
        RationalArrayValue ratArr = (RationalArrayValue) this.getOrCreateTag(id, new RationalValueFactory());
        ratArr.setRationalValues(value);
        this.addTag(ratArr);
    }

    private void setEnumValue(int id, SystemType enumType, int value)
    {
        if (enumType != null)
        {
            // An undefined value throws before any tag changes.
            if (!com.aspose.email.system.Enum.isDefined(enumType, TypeCast.box(value)))
            {
                throw new ArgumentOutOfRangeException("value", "The value is not defined.");
            }
        }
        this.setShortArrayTag(id, new int[]
        { value });
    }

    private void setRationalValue(int id, SystemType enumType, Rational value)
    {
        // Every caller passes null, so the rational value is never validated.
        if (enumType != null)
        {
            if (!com.aspose.email.system.Enum.isDefined(enumType, value))
            {
                throw new ArgumentOutOfRangeException("value", "The value is not defined.");
            }
        }
        this.setRationalArrayTag(id, new Rational[]
        { value });
    }

    private Rational getRationalValue(int id)
    {
        Rational result = null;
        RationalArrayValue value;
        if ((value = TypeCast.as(this.getTag(id), RationalArrayValue.class)) != null && value.getRationalValues() != null && value.getRationalValues().length > 0)
        {
            result = value.getRationalValues()[0];
        }
        return result;
    }

    private int[] getIntArray(int id)
    {
        int[] toReturn = null;
        UnsignedShortArrayValue value;
        if ((value = TypeCast.as(this.getTag(id), UnsignedShortArrayValue.class)) != null)
        {
            toReturn = value.getUshortValues();
        }
        return toReturn;
    }

    private TiffDataType getOrCreateTag(int id, ValueFactory factory)
    {
        // A new tag is always built to learn its data type. It is discarded when an existing tag
        // of that type is reused.
        TiffDataType newTag = factory.create(id);
        TiffDataType tag = null;
        // an existing tag of another data type is replaced
        if (this.tagsById.containsKey(id) && (tag = (TiffDataType)this.tagsById.get_Item(id)).getDataType() != newTag.getDataType())
        {
            this.removeTag(id);
            tag = null;
        }
        if (tag == null)
        {
            tag = newTag;
        }
        // A freshly created tag is not yet in the directory, so the caller must add it.
        return tag;
    }

    /**
     * Checks the consistency.
     * 
     * @param suppressErrors if set to true returns false instead of throwing an exception.
     * @return True if success
     */
    private boolean checkConsistency(boolean suppressErrors)
    { 
        boolean isOk = true;
        // photometric check
        int[] bitsPerSamples = getBitsPerSample();
        int photometric;
        // When errors are suppressed, each failure breaks out of the switch with isOk set to
        // false.
        switch (photometric = getPhotometric())
        {
            case 0:
            case 1:
                // check whether Spp corresponds to photometric
                if (bitsPerSamples.length != 1)
                {
                    if (suppressErrors)
                    {
                        isOk = false;
                        break;
                    }
                    throw new TiffOptionsException(
                            "The MinIsWhite or MinIsBlack photometric for tiff images require samples per pixels to be equal 1. TiffOptionsError.PhotometricSppMismatch");
                }

                break;
            case 2:
                // check whether Spp corresponds to photometric
                if (bitsPerSamples.length < 3)
                {
                    if (suppressErrors)
                    {
                        isOk = false;
                        break;
                    }
                    throw new TiffOptionsException(
                            "The samples per pixel are invalid. Samples per pixels should be at least 3 for RGB images. TiffOptionsError.PhotometricSppMismatch");
                }

                break;
            case 3:

                // check whether Spp corresponds to photometric
                if (bitsPerSamples.length != 1)
                {
                    if (suppressErrors)
                    {
                        isOk = false;
                        break;
                    }
                    throw new TiffOptionsException(
                            "The palette tiff images require samples per pixels to be equal 1.TiffOptionsError.PhotometricSppMismatch");
                }

                // check ColorMap
                int[] colorMap;
                if ((colorMap = getColorMap()) == null)
                {
                    if (suppressErrors)
                    {
                        isOk = false;
                        break;
                    }
                    throw new TiffOptionsException(
                            "The palette tiff images require ColorMap to be defined. Use ColorMap or Palette property to specify the ColorMap. TiffOptionsError.NoColorMap");
                }

                // The palette length uses the first bits value only. For example, 8 bits require
                // 768 entries.
                int csamples = TypeCast.castToInt32(Double.valueOf(3.0
                        * MathUtil.pow(2.0, TypeCast.castToDouble(Integer.valueOf(bitsPerSamples[0]), 8))), 14);
                if (colorMap.length != csamples)
                {
                    if (suppressErrors)
                    {
                        isOk = false;
                        break;
                    }
                    throw new TiffOptionsException(
                            "The palette tiff images require ColorMap length corresponding to the followign formula: 3 * (2**BitsPerSample). TiffOptionsError.ColorMapLengthInvalid");
                }

                break;
            case 6:
                // check whether Spp corresponds to photometric
                if (bitsPerSamples.length != 3)
                {
                    if (suppressErrors)
                    {
                        isOk = false;
                        break;
                    }
                    throw new TiffOptionsException(
                            "The samples per pixel are invalid. Samples per pixels should be at least 3 for YCbCr images. TiffOptionsError.PhotometricSppMismatch");
                }

                // check compression support
                if (getCompression() != 7 && getCompression() != 6)
                {
                    if (suppressErrors)
                    {
                        isOk = false;
                        break;
                    }
                    throw new TiffOptionsException(StringFormatter.concatAll(new String[]
                    { "For  photometric ", com.aspose.email.system.Enum.getName(Photometric.class, photometric),
                            " compression must be Jpeg only. TiffOptionsError.PhotometricCompressionMismatch" }));
                }

                break;
            default:
                if (suppressErrors)
                {
                    isOk = false;
                    break;
                }
                throw new TiffOptionsException(StringFormatter.format(
                        "The Photometric={0} format is not supported at the moment.",
                        new Object[] { com.aspose.email.system.Enum.getName(Photometric.class, photometric) }));
        }

        // Compression is checked only after the photometric checks pass, so at most one failure is
        // reported.
        if (isOk)
        {
            int compression;
            switch (compression = this.getCompression())
            {
                case 1:
                case 5:
                case 8:
                case 32773:
                case 32946:
                    // these compressions are compatible with any configuration
                    break;
                case 2:
                case 3:
                case 4:
                // These codes need one 1-bit sample with photometric 0 or 1.
                case 32771:
                    if (bitsPerSamples.length != 1)
                    {
                        if (suppressErrors)
                        {
                            isOk = false;
                            break;
                        }
                        throw new TiffOptionsException(StringFormatter.concatAll(new String[]
                        { "For compression ", com.aspose.email.system.Enum.getName(Compression.class, compression),
                                " expected 1 sample per pixel. TiffOptionsError.CompressionSppMismatch" }));
                    }

                    if (photometric != 1 && photometric != 0)
                    {
                        if (suppressErrors)
                        {
                            isOk = false;
                            break;
                        }
                        throw new TiffOptionsException(StringFormatter.concatAll(new String[]
                        { "For compression ", com.aspose.email.system.Enum.getName(Compression.class, compression),
                                " the photometric should be MinIsWhite or MinIsBlack only. TiffOptionsError.PhotometricCompressionMismatch" }));
                    }

                    if (TypeCast.castToUInt16(Integer.valueOf(bitsPerSamples[0]), 8) != 1)
                    {
                        if (suppressErrors)
                        {
                            isOk = false;
                            break;
                        }
                        throw new TiffOptionsException(StringFormatter.concatAll(new String[]
                        { "For compression ", com.aspose.email.system.Enum.getName(Compression.class, compression),
                                " expected 1 bit per sample. TiffOptionsError.CompressionSppMismatch" }));
                    }

                    // other properties are not essential for these compressions
                    break;
                case 7:
                    // Jpeg is applicable only to photometric MinIsBlack = 1, RGB = 2, YCbCr = 6
                    if (photometric != 1 && photometric != 2 && photometric != 6)
                    {
                        if (suppressErrors)
                        {
                            isOk = false;
                            break;
                        }
                        throw new TiffOptionsException(StringFormatter.concatAll(new String[]
                        { "For compression ", com.aspose.email.system.Enum.getName(Compression.class, compression),
                                " the photometric should be MinIsBlack or RGB or YCbCr only. TiffOptionsError.PhotometricCompressionMismatch" }));
                    }

                    // other properties are not essential for these compressions
                    break;
                // Any code not listed above, including 6, is rejected.
                default:
                    if (suppressErrors)
                    {
                        isOk = false;
                        break;
                    }
                    throw new TiffOptionsException(StringFormatter.format(
                            "The compression {0} is not supported at the moment.",
                            new Object[] { TypeCast.box(compression) }));
            }
        }

        return isOk;
    }

    // The image-header view used by PngImageSpecifier when it picks an ImageIO type for a frame.

    /** The photometric interpretation. */
    public int getColorType()
    {
        return getPhotometric();
    }

    /** The predictor. */
    public int getFilterType()
    {
        return getPredictor();
    }

    /** The samples per pixel. */
    public int getChannels()
    {
        return getSamplesPerPixel();
    }

    /**
     * The bits of each sample, one value per sample: a shorter BitsPerSample tag is extended by
     * repeating its first value (zero slots are filled the same way).
     */
    public int[] getBitDepths()
    {
        int[] values = getBitsPerSample();
        int channels = Math.max(1, getSamplesPerPixel() & 0xffff);
        if (values.length >= channels)
        {
            return values;
        }
        int[] expanded = new int[channels];
        for (int i = 0; i < channels; i++)
        {
            expanded[i] = (i < values.length && values[i] != 0) ? values[i] : values[0];
        }
        return expanded;
    }

    /** The sample formats: 1 unsigned, 2 signed, 3 floating point (never empty). */
    public int[] getColorTypes()
    {
        int[] formats = getSampleFormat();
        return (formats == null || formats.length == 0) ? new int[] { 1 } : formats;
    }

    /** The first extra-sample kind: 1 associated (premultiplied) alpha, 2 unassociated alpha. */
    public int getAlphaFlag()
    {
        return getExtraSamples();
    }

    /** The color map: all reds, then all greens, then all blues, 16 bits each; null if none. */
    public int[] getPalette()
    {
        return getColorMap();
    }
}
