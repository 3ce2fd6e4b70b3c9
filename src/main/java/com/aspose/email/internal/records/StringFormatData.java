package com.aspose.email.internal.records;

/**
 * An EMF+ string format object as the value converter and the text handler read it.
 * {@link PolygonHeader} is the one the object reader builds.
 */
public interface StringFormatData
{
	/** The string format flags. */
	long getFormatFlags();

	/** The language of the text. */
	int getFirstOffset();

	/** The language of the text, the value {@link com.aspose.email.internal.drawing2.StringFormat} compares. */
	int getCharOffset();

	/** The language of the digits. */
	int getLineOffset();

	/** The horizontal alignment. */
	int getAlignment();

	/** The vertical alignment. */
	int getLineAlignment();

	/** The digit substitution. */
	int getDigitSubstitution();

	/** The offset of the first tab stop. */
	float getFirstTabOffset();

	/** The leading margin, as a fraction of the font size. */
	float getLeadingMargin();

	/** The trimming of text that does not fit. */
	int getTrimming();

	/** The tab stops and the character ranges. */
	PolygonData getOptionalData();
}
