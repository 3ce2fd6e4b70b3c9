package com.aspose.email.internal.contracts;

/**
 * The Int16 helpers (the same as ShortFormatter, under the name some callers use).
 */
public final class ShortText extends ShortFormatter {
	private ShortText() {
	}
}
