package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 
 Represents a contact's photo.
*/
public class ContactPhoto
{
	/**
	 Gets the static unique identifier of the object.
	*/
	public final com.aspose.email.ObjectIdentifier getId()
	{
		return this.objectIdentifier;
	}
	int photoImageFormat;

	/**
	 Returns or sets format of the image.
	*/
	public final int getPhotoImageFormat()
	{
		return this.photoImageFormat;
	}

	final void setPhotoImageFormat(int value)
	{
		this.photoImageFormat = value;
	}
	byte[] data;

	/**
	 Returns or sets the photo in the binary form.
	*/
	public final byte[] getData()
	{
		return this.data;
	}

	final void setData(byte[] value)
	{
		this.data = value;
	}

	private final ObjectIdentifier objectIdentifier;

	/**
	 Creates new instance of the ContactPhoto class.
	*/
	ContactPhoto()
	{
		this.objectIdentifier = new ObjectIdentifier();
		this.photoImageFormat = -1;
	}

	/**
	 Creates new instance of the ContactPhoto class.
	*/
	public ContactPhoto(byte[] data, int format)
	{
		this.objectIdentifier = new ObjectIdentifier();
		this.photoImageFormat = -1;
		if (data == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
					"Parameter can not be null");

		this.data = data;
		this.photoImageFormat = format;
	}
}
