package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.PointF;

/**
 * The data of a path gradient brush ({@link ImageAttributesRecord}: flags, wrap mode, centre
 * colour, centre point, surrounding colours, boundary, optional data).
 */
public class PathGradientBrushData extends BrushData
{
	private final ImageAttributesRecord data;

	public PathGradientBrushData(ImageAttributesRecord data)
	{
		this.data = data;
	}

	public final int getWrapMode()
	{
		return data.getType();
	}

	/** The ARGB colour at the centre point. */
	public final int getCenterColor()
	{
		return data.getWrapMode();
	}

	public final PointF getCenterPoint()
	{
		return data.getColor();
	}

	/** The ARGB colours along the boundary. */
	public final int[] getSurroundingColors()
	{
		return data.getValues();
	}

	/** The boundary: {@link BoundaryPathData} or {@link BoundaryPointsData}. */
	public final AttributeData getBoundary()
	{
		return data.getData();
	}

	public final PathGradientOptionalData getOptionalData()
	{
		Object payload = data.getPayload();
		return payload instanceof PathGradientOptionalData ? (PathGradientOptionalData) payload : null;
	}
}
