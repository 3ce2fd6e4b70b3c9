/*
 * Serializes a GIF extension block with any label: the introducer byte 33, then the label byte,
 * then the payload as data sub-blocks.
 */
package com.aspose.email.internal.gif3;

import com.aspose.email.internal.gif2.GifExtension;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/**
 Represents arbitrary gif extension block.
*/
public class ExtensionBlock extends GifExtension
{
    private byte label;
    /**
     * Payload written as sub-blocks; when it is null, write emits only a single zero byte, which
     * is an empty sub-block sequence, so the block still ends properly.
     */
    private byte[] data;

    public ExtensionBlock() {
    }

    public ExtensionBlock(byte label, byte[] data) {
        this.label = label;
        this.data = data;
    }

    @Override
    public void write(Stream stream) {

        if (stream == null) {
            throw new ArgumentNullException("stream");
        }

        stream.writeByte(((byte) 33));
        stream.writeByte(label);

        if (data != null) {
            GifStreamUtils.writeSubBlocks(data, stream);
        } else {
            stream.writeByte(((byte) 0));
        }
    }
}
