package com.aspose.email.internal.records;

/**
 * An EMF+ custom line cap object as the pen converter reads it: its type (0 default, 1 adjustable
 * arrow) and its data ({@link CustomLineCapData} or {@link ArrowCapData}). {@link SubtypeRecord}
 * is the one the object reader builds.
 */
public interface CustomLineCapObject
{
	int getType();

	Object getData();
}
