/*
 * Wraps an output stream as a resettable stream bound to an attachment, and routes copyTo to the
 * attachment's own copyTo instead of the wrapped stream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class AttachmentOutputStream extends Resettable {
    final AttachmentBase attachmentBase;

    AttachmentOutputStream(AttachmentBase attachmentBase, OutputStream stream) {
        super(stream);
        this.attachmentBase = attachmentBase;
    }

    @Override
    public void copyTo(Stream destination) {
        this.attachmentBase.copyTo(destination);
    }
}
