package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Represents a collection of PredictedActionReason.
/// </summary>

public class NonEmptyArrayOfPredictedActionReasonType
{
	/// <summary>
	/// PredictedActionReason Field
	/// </summary>

	protected List predictedActionReason;

	/**
	 * Returns the live list, created empty on first access; the same instance is returned on every
	 * call.
	 */
	public List getPredictedActionReason()
	{
		if(this.predictedActionReason == null)
		{
			this.predictedActionReason = new ArrayList();
		}
		return predictedActionReason;
	}


}
