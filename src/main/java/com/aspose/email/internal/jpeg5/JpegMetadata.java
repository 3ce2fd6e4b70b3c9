package com.aspose.email.internal.jpeg5;

import com.aspose.email.internal.icc.IccProfile;
import com.aspose.email.internal.jpeg.JfifHeader;
import com.aspose.email.internal.jpeg.JpegCodec;
import com.aspose.email.internal.metadata.MetadataStream;
import com.aspose.email.internal.properties.ExifProperties;

/**
 * What reading the markers of a JPEG stream found: the size and color type of the frame, the
 * decoder of its scans, the JFIF and EXIF headers, the embedded ICC profile, the comment and
 * whether the frame is progressive.
 */
public class JpegMetadata
{
    private int width;
    private int height;
    private int colorType;
    private JpegCodec decoder;
    private ExifProperties exif;
    private JfifHeader jfif;
    private MetadataStream metadataStream;
    private IccProfile thumbnail;
    private String comment;
    private boolean progressive;

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int value)
    {
        this.width = value;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int value)
    {
        this.height = value;
    }

    /**
     * Gets the color type the frame is decoded to (the sample factor code of JpegImage).
     */
    public int getColorType()
    {
        return colorType;
    }

    public void setColorType(int value)
    {
        this.colorType = value;
    }

    /**
     * Gets the color type, the pixel format code the image is made with.
     */
    public int getFrame()
    {
        return colorType;
    }

    public JpegCodec getDecoder()
    {
        return decoder;
    }

    public void setDecoder(JpegCodec value)
    {
        this.decoder = value;
    }

    public ExifProperties getExif()
    {
        return exif;
    }

    public void setExif(ExifProperties value)
    {
        this.exif = value;
    }

    public JfifHeader getJfif()
    {
        return jfif;
    }

    public void setJfif(JfifHeader value)
    {
        this.jfif = value;
    }

    public MetadataStream getMetadataStream()
    {
        return metadataStream;
    }

    public void setMetadataStream(MetadataStream value)
    {
        this.metadataStream = value;
    }

    /**
     * Gets the profile the pixels are converted with.
     */
    public IccProfile getThumbnail()
    {
        return thumbnail;
    }

    public void setThumbnail(IccProfile value)
    {
        this.thumbnail = value;
    }

    /**
     * Gets the embedded ICC profile, or null when the stream has none.
     */
    public IccProfile getIcc()
    {
        return metadataStream == null ? null : new IccProfile(metadataStream.getStream());
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String value)
    {
        this.comment = value;
    }

    public boolean isProgressive()
    {
        return progressive;
    }

    public void setProgressive(boolean value)
    {
        this.progressive = value;
    }
}
