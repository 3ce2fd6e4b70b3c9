package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.Rectangle2D;

/**
 * EMF+ DrawString: text laid out in a rectangle with a font object. (record type 0x401C)
 */
public final class DrawStringHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		int format = b.getInt();
		int length = b.getInt();
		Rectangle2D layout = EmfPlusPlayer.readRect(b, false);
		char[] text = new char[Math.max(0, Math.min(length, b.remaining() / 2))];
		for (int i = 0; i < text.length; i++)
			text[i] = b.getChar();
		p.drawString(new String(text), f, (f & 0x8000) != 0, brush, layout, format);
	}
}
