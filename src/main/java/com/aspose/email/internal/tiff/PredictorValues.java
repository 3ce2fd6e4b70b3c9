/*
 * Defines the two Predictor constants, None as 1 and Horizontal as 2, with no constant at 0.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class PredictorValues extends SimpleEnum
{
	PredictorValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		addConstant("None", 1L);
		addConstant("Horizontal", 2L);
	}
}
