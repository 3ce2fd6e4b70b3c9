/*
 * Copies the pen's custom start and end caps when its cap code is 255, and later sets them on
 * another pen that also uses code 255.
 */
package com.aspose.email.internal.curves;

import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.system.exceptions.ArgumentException;

class MarkerPair
{
	LineCap startMarker;
	LineCap endMarker;

	public MarkerPair(Pen path)
	{
		if (path.getStartCap() == 255)
		{
			try
			{
				// If the getter throws ArgumentException, the marker stays null and applyTo skips
				// that end.
				startMarker = path.getCustomStartCap();
			}
			catch (ArgumentException ex)
			{

			}
		}

		if (path.getEndCap() == 255)
		{
			try
			{
				endMarker = path.getCustomEndCap();
			}
			catch (ArgumentException ex)
			{

			}
		}
	}

	public void applyTo(Pen path)
	{
		if (startMarker != null && path.getStartCap() == 255)
		{
			path.setCustomStartCap(startMarker);
		}

		if (endMarker != null && path.getEndCap() == 255)
		{
			path.setCustomEndCap(endMarker);
		}
	}
}
