/*
 * Empty marker annotation; with default retention it cannot be read by reflection at run time.
 */
package com.aspose.email.internal.contracts;

public @interface InternalMarker {}
