/*
 * Orders the sort keys built in BayesianClassifier.classify(): first by the integer parsed from
 * StringFormatter.substring(x, 1, 5), smaller first, and on a tie by string comparison of the text
 * from index 6 on.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

import java.util.Comparator;

class TokenScoreComparator implements Comparator 
{
	@Override
	public int compare(Object first, Object second)
	{
		String x = TypeCast.asType(first, String.class);
		String y = TypeCast.asType(second, String.class);

		Integer xScore = Base64Encoder.toInt32(StringFormatter.substring(x, 1, 5));
		Integer yScore = Base64Encoder.toInt32(StringFormatter.substring(y, 1, 5));

		if (xScore.intValue() != yScore.intValue())
			return (xScore.intValue() > yScore.intValue()) ? 1 : -1;
		else
			return StringFormatter.compareTo(StringFormatter.substring(x, 6), StringFormatter.substring(y, 6));
	}
}
