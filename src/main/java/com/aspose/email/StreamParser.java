/*
 * Builds the processor for a stream transform: a decoder reads the input in the primary encoding,
 * a line scanner tokenizes the characters, and an HTML emitter writes through a bytecode writer to
 * an encoder for the output. The primary encoding must be set first, by its setter or by event 0;
 * the secondary encoding, when given to its setter, chooses the output encoding.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

class StreamParser extends StreamTransformer
{
    private final boolean enabled = true;
    private boolean writerOption;
    private final OutputListener listener = null;
    private com.aspose.email.internal.encoding.Encoding primaryTable;
    private com.aspose.email.internal.encoding.Encoding secondaryTable;
    private boolean usePrimaryTable = true;
    private boolean emitterOption;
    private final int scannerCapacity = 512;
    private boolean lenient;
    private boolean streaming;

    private Processor buildProcessor(CharChunkSource source, BaseTextWriter writer)
    {
        finished = true;
        // The scanner uses a fixed capacity of 512 and the current streaming and lenient settings.
        LineScanner scanner = new LineScanner(source, streaming, lenient, scannerCapacity);
        BytecodeWriter bytecodeWriter = new BytecodeWriter(writer, writerOption, false);
        return new OutputWriter(scanner, new HtmlEmitter(bytecodeWriter, emitterOption, listener));
    }

    @Override
    Processor createProcessor(Stream stream, ByteBufferStream output)
    {
        if (primaryTable == null)
        {
            // Throws when no primary encoding has been set, since the decoder needs one.
            throw new InvalidOperationException(StringDecoder.decode(new byte[] { 
                -45, -2, -14, -22, -54, -120, 53, -86, 79, 52, 125, 79, -67, -92, -94, -49,
                73, 86, 93, -61, -2
             }));
        }

        com.aspose.email.internal.encoding.Encoding encoding = primaryTable;
        // Input is always decoded with the primary encoding; output uses the secondary one only
        // after setSecondaryTable was given a non-null value.
        return buildProcessor(new CharStreamDecoder(stream, false, encoding, true, (4096), 0, super.getBufferSize(), this, output), new CharEncodingWriter(output, true, usePrimaryTable ? primaryTable : secondaryTable, usePrimaryTable, this));
    }

    @Override
    void onEvent(int i, Object obj)
    {
        do
        {
            if (i == 0)
            {
                primaryTable = ((com.aspose.email.internal.encoding.Encoding)obj);
                break;
            }

            if (i == 1)
            {
                secondaryTable = ((com.aspose.email.internal.encoding.Encoding)obj);
            }
        }
        while (false);
        // The base class handles every event after the encodings are stored.
        super.onEvent(i, obj);
    }

    final void setPrimaryTable(com.aspose.email.internal.encoding.Encoding encoding)
    {
        primaryTable = encoding;
    }

    final com.aspose.email.internal.encoding.Encoding getSecondaryTable()
    {
        return secondaryTable;
    }

    final void setSecondaryTable(com.aspose.email.internal.encoding.Encoding encoding)
    {
        secondaryTable = encoding;
        // Setting the secondary encoding to null switches output back to the primary.
        usePrimaryTable = secondaryTable == null;
    }
}
