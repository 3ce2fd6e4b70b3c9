/*
 * Wraps one untyped list of postal-address attributed values; the getter creates it empty when
 * absent and hands back the same list.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfPostalAddressAttributedValuesType
{
	protected List postalAddressAttributedValue;

	public List getPostalAddressAttributedValue()
	{
		if (postalAddressAttributedValue == null)
		{
			postalAddressAttributedValue = new ArrayList();
		}
		return this.postalAddressAttributedValue;
	}
}
