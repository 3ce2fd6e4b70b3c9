package com.aspose.email.internal.records;

/**
 * The data of a texture brush: the wrap mode and the optional transform and image
 * ({@link BrushDataRecord}: flags, wrap mode, element data).
 */
public class TextureBrushData extends BrushData
{
	private final BrushDataRecord data;

	public TextureBrushData(BrushDataRecord data)
	{
		this.data = data;
	}

	public final int getWrapMode()
	{
		return data.getType();
	}

	public final TextureOptionalData getOptionalData()
	{
		return data.getData();
	}
}
