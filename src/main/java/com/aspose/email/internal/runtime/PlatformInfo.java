package com.aspose.email.internal.runtime;

/**
 * What the running Java platform offers to the image code: whether its packed-pixel colour and
 * sample models (java.awt.image) can be loaded.
 */
public final class PlatformInfo {
	private static Boolean supported;

	private PlatformInfo() {
	}

	/** True when java.awt.image's direct colour model and packed sample model are available. */
	public static synchronized boolean isSupported() {
		if (supported == null) {
			boolean result;
			try {
				Class.forName("java.awt.image.DirectColorModel");
				Class.forName("java.awt.image.SinglePixelPackedSampleModel");
				result = true;
			} catch (ClassNotFoundException | LinkageError e) {
				result = false;
			}
			supported = Boolean.valueOf(result);
		}
		return supported.booleanValue();
	}
}
