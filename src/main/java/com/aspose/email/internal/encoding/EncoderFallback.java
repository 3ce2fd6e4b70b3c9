package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.EncoderExceptionFallback;

/**
 * What an encoder does with characters it cannot convert (the counterpart of .NET's
 * EncoderFallback): the replacement fallback writes "?", the Unicode fallback writes U+FFFD and
 * the exception fallback throws.
 */
public abstract class EncoderFallback {
	private static volatile EncoderFallback replacementFallback;
	private static volatile EncoderFallback exceptionFallback;
	private static volatile EncoderFallback unicodeFallback;

	/** The longest replacement this fallback can insert. */
	public abstract int getMaxCharCount();

	/** A new buffer that produces the replacement characters. */
	public abstract EncoderFallbackBuffer createFallbackBuffer();

	/** The fallback that writes "?". */
	public static EncoderFallback getReplacementFallback() {
		if (replacementFallback == null) {
			replacementFallback = new EncoderReplacementFallback();
		}
		return replacementFallback;
	}

	/** The fallback that throws EncoderFallbackException. */
	public static EncoderFallback getExceptionFallback() {
		if (exceptionFallback == null) {
			exceptionFallback = new EncoderExceptionFallback();
		}
		return exceptionFallback;
	}

	/** The fallback that writes U+FFFD, used by the Unicode encodings. */
	public static EncoderFallback getUnicodeFallback() {
		if (unicodeFallback == null) {
			unicodeFallback = new EncoderReplacementFallback("\uFFFD");
		}
		return unicodeFallback;
	}
}
