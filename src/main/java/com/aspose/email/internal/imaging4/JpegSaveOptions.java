package com.aspose.email.internal.imaging4;

import com.aspose.email.internal.geometry.ColorModelHolder;
import com.aspose.email.internal.geometry.PhysicalSize;
import com.aspose.email.internal.jpeg.JfifHeader;
import com.aspose.email.internal.properties.ExifData;
import com.aspose.email.internal.icc.IccProfile;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class JpegSaveOptions extends ColorModelHolder
{
    ///
    /// Restart interval, 0 - no restart markers.
    ///
    private int restartInterval = 0;

    ///
    /// User defined luminance table.
    ///
    private IccProfile luminanceTable;

    ///
    /// User defined chrominance table.
    ///
    private IccProfile chrominanceTable;

    ///
    /// Sample factor.
    ///
    private int sampleFactor = 1;

    ///
    /// Jpeg image comment.
    ///
    private String comment;

    ///
    /// Optional internal metadata for jpeg.
    ///
    private ExifData metadata;

    private int quality;

    private int scale;
    private JfifHeader colorModel;

    public JfifHeader getColorModel()
    {
        return colorModel;
    }

    public void setColorModel(JfifHeader value)
    {
        colorModel = value;
    }

    /**
     * Gets the resolution written to the JFIF header, kept as the profile of the color model
     * holder.
     */
    public PhysicalSize getResolution()
    {
        return getProfile();
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String value)
    {
        comment = value;
    }

    public ExifData getMetadata()
    {
        return metadata;
    }

    public void setMetadata(ExifData value)
    {
        metadata = value;
    }

    ///
    /// Restart interval, 0 - no restart markers.
    ///
    public int getRestartInterval()
    {
        // The field starts at 0 and no setter is shown, so the value returned here is 0, meaning
        // no restart markers.
        return restartInterval;
    }

    ///
    /// Sample factor.
    ///
    public int getSampleFactor()
    {
        return sampleFactor;
    }

    public void setSampleFactor(int value)
    {
        sampleFactor = value;
    }

    ///
    /// Jpeg quality.
    /// Set from 1 to 100, 1 low quality, 100-high quality.
    ///
    public void setQuality(int value)
    {
        // Quality and scale are only updated together, so after a rejected value both keep their
        // previous settings.
        if (value <= 100 && value > 0)
        {
            quality = value;
            scale = qualityToScale(value);
        }
        else
        {
            throw new ArgumentOutOfRangeException("Quality must be between 1 and 100.");
        }
    }

    ///
    /// Gets scale factor.
    ///
    public int getScale()
    {
        return scale;
    }

    ///
    /// User defined luminance table.
    ///
    private IccProfile sourceProfile;

    /** The profile the source colors are converted from (set for CMYK output). */
    public IccProfile getSourceProfile()
    {
        return sourceProfile;
    }

    public void setSourceProfile(IccProfile value)
    {
        sourceProfile = value;
    }

    public IccProfile getLuminanceTable()
    {
        return luminanceTable;
    }

    public void setLuminanceTable(IccProfile value)
    {
        luminanceTable = value;
    }

    ///
    /// User defined chrominance table.
    ///
    public IccProfile getChrominanceTable()
    {
        return chrominanceTable;
    }

    public void setChrominanceTable(IccProfile value)
    {
        chrominanceTable = value;
    }

    public JpegSaveOptions()
    {
        // The default quality of 75 makes the initial scale 50; without this call scale and
        // quality would both stay 0.
        setQuality(75);
    }


    ///
    /// Converts given quality to scale factor.
    ///

    private static int qualityToScale(int quality)
    {
        // Out-of-range qualities are clamped to 1..100 here instead of throwing, so the division
        // below never sees zero even though setQuality already rejects such values.
        if (quality <= 0)
            quality = 1;

        if (quality > 100)
            quality = 100;

        // converting to a scale factor
        if (quality < 50)
            return 5000 / quality;
        // Qualities of 50 and above map linearly to 200 - 2*quality, so 50 gives 100, 75 gives 50
        // and 100 gives 0; below 50 the curve is 5000/quality, so 1 gives 5000 and 25 gives 200.
        return 200 - (quality << 1);
    }

}
