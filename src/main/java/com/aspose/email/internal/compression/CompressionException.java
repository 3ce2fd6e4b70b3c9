package com.aspose.email.internal.compression;

import com.aspose.email.system.exceptions.InvalidDataException;

/**
 * Thrown when compressed data cannot be decompressed (corrupt deflate data or a preset dictionary
 * that is not supported). It is an InvalidDataException, so callers that catch that still see it.
 */
public class CompressionException extends InvalidDataException {
	public CompressionException(String message) {
		super(message);
	}

	public CompressionException(String message, Throwable cause) {
		super(message, cause);
	}
}
