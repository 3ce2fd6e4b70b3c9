/*
 * Holds the three IFD entry arrays that TiffReader.readSubDirectories sorts out of one directory:
 * main entries, when an EXIF or GPS pointer leads back to that same directory, and separately read
 * EXIF and GPS sub-directories. Each array stays null until it is set.
 */
package com.aspose.email.internal.jpeg5;

import com.aspose.email.internal.colorconvert2.TiffDataType;

class IfdGroups {
    private TiffDataType[] mainEntries;
    private TiffDataType[] exifEntries;
    private TiffDataType[] gpsEntries;

    public TiffDataType[] getMainEntries() {
        return mainEntries;
    }

    public void setMainEntries(TiffDataType[] value) {
        mainEntries = value;
    }

    public TiffDataType[] getExifEntries() {
        return exifEntries;
    }

    public void setExifEntries(TiffDataType[] value) {
        exifEntries = value;
    }

    public TiffDataType[] getGpsEntries() {
        return gpsEntries;
    }

    public void setGpsEntries(TiffDataType[] value) {
        gpsEntries = value;
    }

    /**
     * True when any of the three arrays is non-null, even if that array is empty, so a fresh
     * instance returns false.
     */
    public boolean hasEntries() {
        return !((getMainEntries() == null) && (getExifEntries() == null) && (getGpsEntries() == null));
    }
}
