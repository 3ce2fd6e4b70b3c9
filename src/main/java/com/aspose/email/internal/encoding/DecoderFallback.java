package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.DecoderExceptionFallback;

/**
 * What a decoder does with bytes it cannot convert (the counterpart of .NET's DecoderFallback):
 * the replacement fallback inserts "?", the Unicode fallback inserts U+FFFD and the exception
 * fallback throws.
 */
public abstract class DecoderFallback {
	private static volatile DecoderFallback replacementFallback;
	private static volatile DecoderFallback exceptionFallback;
	private static volatile DecoderFallback unicodeFallback;

	/** The longest replacement this fallback can insert. */
	public abstract int getMaxCharCount();

	/** A new buffer that produces the replacement characters. */
	public abstract DecoderFallbackBuffer createFallbackBuffer();

	/** The fallback that inserts "?". */
	public static DecoderFallback getReplacementFallback() {
		if (replacementFallback == null) {
			replacementFallback = new DecoderReplacementFallback();
		}
		return replacementFallback;
	}

	/** The fallback that throws DecoderFallbackException. */
	public static DecoderFallback getExceptionFallback() {
		if (exceptionFallback == null) {
			exceptionFallback = new DecoderExceptionFallback();
		}
		return exceptionFallback;
	}

	/** The fallback that inserts U+FFFD, used by the Unicode encodings. */
	public static DecoderFallback getUnicodeFallback() {
		if (unicodeFallback == null) {
			unicodeFallback = new DecoderReplacementFallback("\uFFFD");
		}
		return unicodeFallback;
	}
}
