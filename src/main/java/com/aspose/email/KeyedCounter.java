package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

/**
 * The state of a table the RTF writer is inside: its border flags ({@link #count}) and the cell
 * widths already worked out, keyed by the number of cells of a row.
 */
class KeyedCounter
{
	/** The cell widths (a list) by number of cells. */
	final Dictionary entries = new Dictionary();

	/** The border flags of the table: bit 1 top, 2 bottom, 4 left, 8 right. */
	int count;
}
