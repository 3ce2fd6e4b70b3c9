package com.aspose.email.internal.records;


/**
 * An EMF+ image object: its flags, version and image data.
 */
public class ImageObjectRecord implements ObjectBody, ImageObject {
	private VersionInfo versionInfo;
	private int flags;
	private ImageDataRecord imageData;

	public ImageObjectRecord()
	{
	}

	public final VersionInfo getVersionInfo()
	{
		return versionInfo;
	}

	public final void setVersionInfo(VersionInfo value)
	{
		versionInfo = value;
	}

	/**
	 * The image type (0 unknown, 1 bitmap, 2 metafile), stored in the flags word.
	 */
	public final int getType()
	{
		return flags;
	}

	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	public final ImageDataRecord getImageData()
	{
		return imageData;
	}

	public final void setImageData(ImageDataRecord value)
	{
		imageData = value;
	}
}
