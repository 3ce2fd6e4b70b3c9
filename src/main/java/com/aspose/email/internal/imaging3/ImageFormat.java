/*
 * Identifies an image format by a Guid, with a shared, lazily created instance for each known
 * format and equality that compares only the Guid. The static getters build each shared instance
 * on first call under one common lock and return that same object afterwards. Instances made
 * through the public constructor carry no name, so toString falls back to a bracketed Guid form,
 * while equals and hashCode still match them with the shared ones.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.contracts.Guid;

public final class ImageFormat
{
	public ImageFormat(Guid guid)
	{
		// Field initializers run before this body, so the guid field already holds a fresh Guid
		// and the argument's value is copied into it rather than shared; a null argument fails on
		// this call.
		guid.copyTo(this.guid);
	}

	@Override
	public boolean equals(Object obj)
	{
	
		ImageFormat objFormat;
		
		// Any object that is not an ImageFormat, including null, yields false; the name is
		// ignored, so an unnamed copy equals the shared instance with the same Guid.
		if ((objFormat = ((obj instanceof ImageFormat)
			? (ImageFormat)obj
			: null)) != null && objFormat.getGuid().equals(guid))
		{
			return true;
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		// Hashes only the Guid, which keeps it consistent with equals.
		return guid.hashCode();
	}

	@Override
	public String toString()
	{
		if (name != null)
		{
			return name;
		}

		return new StringBuilder("[ImageFormat: ").append(guid.toString()).append("]").toString();
	}

	private Guid guid = new Guid();

	public Guid getGuid()
	{
		return guid;
	}
	

	/**
	 * Only EMF and WMF count as metafiles. The shared formats are obtained through their getters,
	 * so they are created if needed.
	 */
	public boolean isMetafile()
	{
		if (this.equals(getEmf()) || this.equals(getWmf()))
		{
			return true;
		}

		return false;
	}

	private String name;

	/**
	 * Used by the static getters; it parses the Guid string and sets the name that toString
	 * returns.
	 */
	private ImageFormat(String ifmtName, String guid)
	{
		name = ifmtName;
		this.guid = new Guid(guid);
	}

	/**
	 * One monitor guards every lazy field below, so concurrent first calls to a getter create at
	 * most one instance per format.
	 */
	private static final Object lock = new Object();
	
	private static ImageFormat bmp;

	public static ImageFormat getBmp()
	{
		synchronized (lock)
		{
			if (bmp == null)
			{
				bmp = new ImageFormat("Bmp", "b96b3cab-0728-11d3-9d7b-0000f81ef32e");
			}
			return bmp;
		}
	}


	private static ImageFormat emf;

	public static ImageFormat getEmf()
	{
		synchronized (lock)
		{
			if (emf == null)
			{
				emf = new ImageFormat("Emf", "b96b3cac-0728-11d3-9d7b-0000f81ef32e");
			}
			return emf;
		}
	}


	private static ImageFormat gif;

	public static ImageFormat getGif()
	{
		synchronized (lock)
		{
			if (gif == null)
			{
				gif = new ImageFormat("Gif", "b96b3cb0-0728-11d3-9d7b-0000f81ef32e");
			}
			return gif;
		}
	}


	private static ImageFormat icon;

	public static ImageFormat getIcon()
	{
		synchronized (lock)
		{
			if (icon == null)
			{
				icon = new ImageFormat("Icon", "b96b3cb5-0728-11d3-9d7b-0000f81ef32e");
			}
			return icon;
		}
	}


	private static ImageFormat jpeg;

	public static ImageFormat getJpeg()
	{
		synchronized (lock)
		{
			if (jpeg == null)
			{
				jpeg = new ImageFormat("Jpeg", "b96b3cae-0728-11d3-9d7b-0000f81ef32e");
			}
			return jpeg;
		}
	}

	private static ImageFormat memoryBmp;

	public static ImageFormat getMemoryBmp()
	{
		synchronized (lock)
		{
			if (memoryBmp == null)
			{
				memoryBmp = new ImageFormat("MemoryBMP", "b96b3caa-0728-11d3-9d7b-0000f81ef32e");
			}
			return memoryBmp;
		}
	}


	private static ImageFormat png;

	public static ImageFormat getPng()
	{
		synchronized (lock)
		{
			if (png == null)
			{
				png = new ImageFormat("Png", "b96b3caf-0728-11d3-9d7b-0000f81ef32e");
			}
			return png;
		}
	}


	private static ImageFormat tiff;

	public static ImageFormat getTiff()
	{
		synchronized (lock)
		{
			if (tiff == null)
			{
				tiff = new ImageFormat("Tiff", "b96b3cb1-0728-11d3-9d7b-0000f81ef32e");
			}
			return tiff;
		}
	}

	private static ImageFormat wmf;

	public static ImageFormat getWmf()
	{
		synchronized (lock)
		{
			if (wmf == null)
			{
				wmf = new ImageFormat("Wmf", "b96b3cad-0728-11d3-9d7b-0000f81ef32e");
			}
			return wmf;
		}
	}
}
