/*
 * Picks the block reader that recognises the GIF block at the stream's current data. A fixed list
 * of readers is built once in the static initializer. findDecoder wraps the stream, asks each
 * reader in turn whether it matches, and returns the first that does, or null when none does.
 */
package com.aspose.email.internal.gif2;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.gifreader.ApplicationExtensionReader;
import com.aspose.email.internal.gifreader.BlockReader;
import com.aspose.email.internal.gifreader.CommentExtensionReader;
import com.aspose.email.internal.gifreader.GraphicsControlReader;
import com.aspose.email.internal.gifreader.ImageDescriptorReader;
import com.aspose.email.internal.gifreader.PlainTextReader;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;

public class GifDecoderFactory {
    private static final List decoders = new List();

    static {
        decoders.addItem(new ImageDescriptorReader());
        decoders.addItem(new ApplicationExtensionReader());
        decoders.addItem(new CommentExtensionReader());
        decoders.addItem(new GraphicsControlReader());
        decoders.addItem(new PlainTextReader());
    }


    public static BlockReader findDecoder(Stream stream) {
        BlockReader decoder = null;
        OffsetStream loadPixelsDataStream = new OffsetStream(stream);

        try {
            // Readers are tried from the last registered to the first
            for (int i = decoders.size() - 1; i >= 0; --i) {
                BlockReader candidate = (BlockReader) decoders.get_Item(i);
                // Each candidate must see the block from its start, because an earlier candidate's
                // match check may have read past it.
                loadPixelsDataStream.rewind();
                if (candidate.matches(loadPixelsDataStream)) {
                    decoder = candidate;
                    break;
                }
            }

            // Rewinds after the search as it does before each check, so the bytes read by the last
            // match check are not lost to the caller.
            loadPixelsDataStream.rewind();
            return decoder;
        } finally {
            loadPixelsDataStream.dispose();
        }
    }
}
