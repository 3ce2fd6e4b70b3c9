/*
 * Declares the Predictor enum, registering PredictorValues with Integer as underlying type when
 * the class initializes.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum;

public final class Predictor extends Enum
{
	static
	{
		register(new PredictorValues(Predictor.class, Integer.class));
	}
	
	private Predictor()
	{
	}
}
