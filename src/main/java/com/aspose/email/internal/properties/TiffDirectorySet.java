package com.aspose.email.internal.properties;

import com.aspose.email.internal.colorconvert2.TiffDataType;

/// <summary>
/// The Tiff metadata base class.
/// </summary>
public class TiffDirectorySet extends PropertyStore
{
    private boolean enabled = true;
    private boolean dirty;

    public void setDirty(boolean value)
    {
        dirty = value;
    }

    /// <summary>
    /// Gets first image file directory tags.
    /// </summary>
    public TiffDataType[] getFirstIfd()
    {
        return getItems(0);
    }

    /// <summary>
    /// Sets first image file directory tags.
    /// </summary>
    public void setFirstIfd(TiffDataType[] value)
    {
        storeItems(0, value);
    }

    /// <summary>
    /// Gets second image file directory tags.
    /// </summary>
    public TiffDataType[] getSecondIfd()
    {
        return getItems(1);
    }

    /// <summary>
    /// Sets second image file directory tags.
    /// </summary>
    public void setSecondIfd(TiffDataType[] value)
    {
        storeItems(1, value);
    }

    /// <summary>
    /// Gets third image file directory tags.
    /// </summary>
    public TiffDataType[] getThirdIfd()
    {
        return getItems(2);
    }

    /// <summary>
    /// Sets third image file directory tags.
    /// </summary>
    public void setThirdIfd(TiffDataType[] value)
    {
        storeItems(2, value);
    }

    /// <summary>
    /// Gets the main image file directory tags (the first directory).
    /// </summary>
    public TiffDataType[] getEntries()
    {
        return getFirstIfd();
    }

    /// <summary>
    /// Sets the main image file directory tags (the first directory).
    /// </summary>
    public void setEntries(TiffDataType[] value)
    {
        setFirstIfd(value);
    }

    /// <summary>
    /// Gets the EXIF sub-directory tags (the second directory).
    /// </summary>
    public TiffDataType[] getExifEntries()
    {
        return getSecondIfd();
    }

    /// <summary>
    /// Sets the EXIF sub-directory tags (the second directory).
    /// </summary>
    public void setExifEntries(TiffDataType[] value)
    {
        setSecondIfd(value);
    }

    /// <summary>
    /// Gets the GPS sub-directory tags (the third directory).
    /// </summary>
    public TiffDataType[] getGpsEntries()
    {
        return getThirdIfd();
    }

    /// <summary>
    /// Sets the GPS sub-directory tags (the third directory).
    /// </summary>
    public void setGpsEntries(TiffDataType[] value)
    {
        setThirdIfd(value);
    }
}
