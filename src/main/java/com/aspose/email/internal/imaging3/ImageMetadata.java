/*
 * Mutable holder for image metadata. Strings and a version go through plain accessors, while the
 * identifier and type GUIDs live in Guid objects owned by this instance and are overwritten in
 * place by their setters. Getters return those Guid objects by reference, so a caller's changes
 * show through. Description, thumbnails, palettes and depth can be set but are not read back by
 * any member here, and the byte arrays are kept by reference.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.contracts.Guid;

public final class ImageMetadata implements Cloneable
{
	private Guid identifier = new Guid();

	public final Guid getIdentifier()
	{
		return this.identifier;
	}

	private String title;
	public final String getTitle()
	{
		return this.title;
	}
	public final void setTitle(String value)
	{
		this.title = value;
	}

	private String author;
	public final String getAuthor()
	{
		return this.author;
	}
	public final void setAuthor(String value)
	{
		this.author = value;
	}

	private int version;
	public final int getVersion()
	{
		return this.version;
	}
	public final void setVersion(int value)
	{
		this.version = value;
	}

	private String description;
	public final void setDescription(String value)
	{
		this.description = value;
	}

	private Guid typeGuid = new Guid();
	public final Guid getTypeGuid()
	{
		return this.typeGuid;
	}

	private String comment;
	public final String getComment()
	{
		return this.comment;
	}
	public final void setComment(String value)
	{
		this.comment = value;
	}

	private byte[][] thumbnails;
	public final void setThumbnails(byte[][] value)
	{
		this.thumbnails = value;
	}

	private byte[][] palettes;
	public final void setPalettes(byte[][] value)
	{
		this.palettes = value;
	}

	private int depth;
	public final void setDepth(int value)
	{
		this.depth = value;
	}

	public final void setIdentifier(Guid source)
	{
		// Copies into the existing identifier rather than replacing it, so a reference obtained
		// from an earlier getIdentifier call sees the new value.
		source.copyTo(identifier);
	}

	public final void setTypeGuid(Guid source)
	{
		source.copyTo(typeGuid);
	}
}
