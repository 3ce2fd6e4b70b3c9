package com.aspose.email.internal.records;

/**
 * An EMF+ region object as the region converter reads it: the top-level nodes of the region tree.
 * {@link ListRecord} is the region object the object reader builds.
 */
public interface RegionObject
{
	RegionNode[] getEntries();
}
