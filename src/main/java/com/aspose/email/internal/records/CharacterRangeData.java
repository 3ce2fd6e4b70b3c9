package com.aspose.email.internal.records;

/**
 * A character range of an EMF+ string format: the first character and the number of characters.
 * {@link ColorObjectRecord} is the one the string format reader builds.
 */
public interface CharacterRangeData
{
	int getFirst();

	int getLength();
}
