package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Saves a note to an output stream in the given format, through the stream adapter that
 * {@link Resettable} provides.
 */
class MapiNoteSaveAction extends Resettable
{
    private final MapiNote note;

    private final int format;

    MapiNoteSaveAction(MapiNote note, OutputStream stream, int format)
    {
        super(stream);
        this.note = note;
        this.format = format;
    }

    @Override
    public void writeTo(Stream stream)
    {
        note.saveToStream(stream, format);
    }
}
