/*
 * Wraps a tracking property list; the getter creates an empty ArrayList on demand and returns it
 * for in-place editing.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfTrackingPropertiesType
{
	protected List trackingPropertyType;

	public List getTrackingPropertyType()
	{
		if (trackingPropertyType == null)
		{
			trackingPropertyType = new ArrayList();
		}
		return this.trackingPropertyType;
	}
}
