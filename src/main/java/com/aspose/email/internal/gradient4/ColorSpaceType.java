/*
 * Names the two color space choices a linear gradient paint accepts.
 */
package com.aspose.email.internal.gradient4;

public enum ColorSpaceType {
	SRGB, LINEAR_RGB
}
