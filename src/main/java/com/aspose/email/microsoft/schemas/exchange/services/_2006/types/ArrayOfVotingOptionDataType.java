/*
 * Wraps a voting option data list; the getter creates it on the first call and returns the live
 * list.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfVotingOptionDataType
{
	protected List votingOptionData;

	public List getVotingOptionData()
	{
		if (votingOptionData == null)
		{
			votingOptionData = new ArrayList();
		}
		return this.votingOptionData;
	}
}
