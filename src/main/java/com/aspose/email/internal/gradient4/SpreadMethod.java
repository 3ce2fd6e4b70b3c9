/*
 * Lists the three ways wrapParam brings gradient positions outside 0 to 1 back into range.
 */
package com.aspose.email.internal.gradient4;

public enum SpreadMethod {
	NO_CYCLE, REFLECT, REPEAT;
}
