package com.aspose.email.internal.metrics;

/**
 * Measures ranges of a layout's text along the line.
 */
public interface TextMeasure
{
	/**
	 * Width of the characters from start (inclusive) to end (exclusive).
	 */
	float measureRange(int start, int end);

	/**
	 * The index where the text from start stops fitting into the span.
	 */
	int fitLength(int start, float span);

	/**
	 * Same as {@link #measureRange(int, int)}.
	 */
	default float measure(int start, int end)
	{
		return measureRange(start, end);
	}
}
