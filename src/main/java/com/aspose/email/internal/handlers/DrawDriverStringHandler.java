/*
 * Reads the text and one position per character, then hands them to the player, with the flags'
 * low byte as the font object id.
 */
package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * EMF+ DrawDriverString: characters or glyphs placed at given positions. (record type 0x4036)
 */
public final class DrawDriverStringHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		b.getInt(); // options
		int matrixPresent = b.getInt();
		int count = b.getInt();
		// The count is limited to the bytes left at two per character, so an oversized count
		// cannot overrun the buffer.
		char[] text = new char[Math.max(0, Math.min(count, b.remaining() / 2))];
		for (int i = 0; i < text.length; i++)
			text[i] = b.getChar();
		Point2D[] positions = EmfPlusPlayer.readPoints(b, text.length, false, false);
		// The matrix is read only when flagged and six floats (24 bytes) remain.
		AffineTransform transform = matrixPresent != 0 && b.remaining() >= 24 ? EmfPlusPlayer.readMatrix(b) : null;
		// Flag 0x8000 makes the brush value an ARGB colour instead of an object id.
		p.drawGlyphs(new String(text), positions, f, (f & 0x8000) != 0, brush, transform);
	}
}
