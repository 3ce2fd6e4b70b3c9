package com.aspose.email.internal.reflection;

/**
 * Where the metadata and resources of types come from (the counterpart of .NET's Module).
 */
public abstract class MetadataScope {
	protected MetadataScope() {
	}
}
