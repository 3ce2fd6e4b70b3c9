/*
 * Builds a Colors object from background and foreground attributes as a ColorTableReader walks the
 * attribute names. The object is created lazily in a one-element array that the caller shares.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ColorsAttributePredicate extends Predicate
{
	final StreamReader reader;
	final Colors[] colors;
	final ColorTableReader owner;

	ColorsAttributePredicate(ColorTableReader owner, Colors[] colors, StreamReader reader)
	{
		this.owner = owner;
		this.colors = colors;
		this.reader = reader;
	}

	/**
	 * Reads the value before switching, so unknown names still consume their value and the reader
	 * stays aligned. Index 0 of defaultNames maps to background and index 1 to foreground; the
	 * method always returns true.
	 */
	public boolean applyAttribute(String attributeName)
	{
		String[] value = new String[] { null };
		if (colors[0] == null)
			colors[0] = new Colors();

		owner.readString(reader, value);
		switch (ColorTableReader.defaultNames.indexOf(attributeName))
		{
			case 0:
				colors[0].setBackground(value[0]);
				break;
			case 1:
				colors[0].setForeground(value[0]);
				break;
		}
		return true;
	}

	@Override
	public boolean invoke(Object s)
	{
		return applyAttribute((String)s);
	}

}
