/*
 * Runs an IMAP fetch and collects the literal data from the server's responses into a stream.
 * checkForErrors goes through every response in order: literal blocks of kind 1 become or extend
 * the stream, and kind 2 responses with certain sizes raise an ImapException. The stream and its
 * dispose flag are volatile fields that callers set before and read after the command runs.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class ImapFetchCommand extends ImapTaskWrapper
{
    private final String name;
    private static final String argumentsFormat = StringDecoder.decode(new byte[]{});
    /**
     * Null until the first kind 1 literal arrives, unless the caller supplies a stream to fill.
     */
    private volatile Stream stream;
    private volatile boolean disposeStream;

    public ImapFetchCommand(AsyncCommand asyncCommand, String name)
    {
        super(asyncCommand);
        this.name = name;
    }

    public final boolean isDisposeStream()
    {
        return disposeStream;
    }

    public final void setDisposeStream(boolean value)
    {
        disposeStream = value;
    }

    public final Stream getStream()
    {
        return stream;
    }

    public final void setStream(Stream value)
    {
        stream = value;
    }

    @Override
    public String getArguments()
    {
        // Inserts the fetch item name into the fixed argument template.
        return StringFormatter.format(argumentsFormat, new Object[]{this.name});
    }

    @Override
    public void checkForErrors()
    {
        for (int i = 0; i < getResponses().length; i += 1)
        {
            LiteralResponse response = getResponses()[i];
            byte[] buffer = response.getBytes();
            if (buffer == null)
            {
                // A response with no literal bytes counts as an empty literal, so the stream is
                // still created or copied to.
                buffer = new byte[0];
            }
            switch (response.getNumber())
            {
                case 1:
                    String text = response.getRawText();
                    // Leading '*' markers and whitespace are trimmed before the prefix test, so an
                    // untagged error line raises an ImapException carrying its size and raw text.
                    if (StringFormatter.startsWith(StringFormatter.trimStart(text, '*', ' ', '\t', '\r', '\n'), StringDecoder.decode(new byte[]{}), (short)3))
                    {
                        throw new ImapException(response.getSize(), response.getRawText());
                    }
                    // The first literal is wrapped directly as the stream. Later literals, or any
                    // literal when a stream was supplied, are copied into the existing stream.
                    if (this.stream == null)
                        this.stream = new MemoryStream(buffer);
                    else
                    {
                        MemoryStream source = new MemoryStream(buffer);
                        try
                        {
                            StreamCopier.copyStream(source, this.stream);
                        }
                        finally
                        {
                            // The temporary stream around the literal is disposed even if the copy
                            // fails.
                            source.dispose();
                        }
                        if (this.isDisposeStream())
                        {
                            this.stream.dispose();
                        }
                    }
                    break;
                case 2:
                    // Kind 2 responses raise an error only for sizes 1 and 2; other sizes are
                    // skipped and the loop goes on.
                    if (response.getSize() != 2 && response.getSize() != 1)
                        break;
                    if (this.isDisposeStream())
                    {
                        this.stream.dispose();
                    }
                    throw new ImapException(response.getSize(), response.getRawText());
            }
        }
    }
}
