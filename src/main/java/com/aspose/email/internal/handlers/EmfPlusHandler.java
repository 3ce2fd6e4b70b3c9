package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.recordparse.RecordParser;
import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.system.io.Stream;

/**
 * Reads and plays one EMF+ record type. Reading keeps the record data ({@link EmfPlusDataRecord});
 * playing decodes it onto the {@link EmfPlusPlayer} of the target.
 */
public abstract class EmfPlusHandler extends RecordParser implements RecordHandler
{
	/**
	 * Reads the record data (DataSize bytes, held in the record's offset field by the header
	 * reader).
	 */
	@Override
	public boolean parse(RecordBase[] records, Stream stream)
	{
		int size = records[0].getOffset();
		long left = stream.getLength() - stream.getPosition();
		if (size < 0)
			size = 0;
		if (size > left)
			size = (int) Math.max(0, left);
		byte[] data = new byte[size];
		int done = 0;
		while (done < size)
		{
			int n = stream.read(data, done, size - done);
			if (n <= 0)
				break;
			done += n;
		}
		records[0] = new EmfPlusDataRecord(records[0], data);
		return true;
	}

	@Override
	public void handle(RecordBase record, GdiRenderTarget target, RenderContext context)
	{
		EmfPlusPlayer player = EmfPlusPlayer.of(target);
		if (isDrawing() && !player.isDrawing())
			return;
		if (!(record instanceof EmfPlusDataRecord))
			return;
		EmfPlusDataRecord data = (EmfPlusDataRecord) record;
		try
		{
			play(player, data, data.data(), data.getFlags());
		}
		catch (java.nio.BufferUnderflowException e)
		{
			// a truncated record draws nothing
		}
		catch (IndexOutOfBoundsException e)
		{
			// a truncated record draws nothing
		}
	}

	/**
	 * True for the records that draw; a dual picture draws with its EMF records instead.
	 */
	protected boolean isDrawing()
	{
		return true;
	}

	/**
	 * Plays the record.
	 *
	 * @param p the player of the target
	 * @param r the record
	 * @param b the record data, little-endian, at its start
	 * @param f the record flags
	 */
	protected abstract void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f);
}
