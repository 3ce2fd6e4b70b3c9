package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;

/**
 * Parses the decimal numbers found in server replies (message counts, sizes, sequence numbers).
 * The value, or 0 when the text is not a number, goes to the first element of the holder.
 */
final class NumberParser
{
	private NumberParser()
	{
	}

	static boolean tryParseInt(String text, int[] result)
	{
		return IntFormatter.tryParseInt(text, result);
	}

	static boolean tryParseLong(String text, long[] result)
	{
		if (text == null)
		{
			result[0] = 0L;
			return false;
		}
		if (!LongHelper.tryParseLong(text, result))
		{
			result[0] = 0L;
			return false;
		}
		return true;
	}
}
