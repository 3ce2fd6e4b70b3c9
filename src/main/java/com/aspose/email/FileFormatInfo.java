package com.aspose.email;

/**
 * The result of a file format detection: the type of the detected format.
 */
public class FileFormatInfo
{
    private final int fileFormatType;

    FileFormatInfo(int fileFormatType)
    {
        this.fileFormatType = fileFormatType;
    }

    /**
     * Gets the detected file format type (0 when the format is unknown).
     *
     * @return The file format type.
     */
    public int getFileFormatType()
    {
        return this.fileFormatType;
    }
}
