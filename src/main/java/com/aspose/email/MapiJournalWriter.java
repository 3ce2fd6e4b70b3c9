/*
 * Binds a journal to a stream-backed Resettable. Its save override has the journal write itself
 * into the given Stream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiJournalWriter extends Resettable
{
	final MapiJournal journal;
	MapiJournalWriter(MapiJournal journal, OutputStream stream)
	{
		super(stream);
		this.journal = journal;
	}

	@Override
	public void save(Stream stream)
	{
		journal.writeTo(stream);
	}
}
