/*
 * Defers writing a vCard contact with save options. The destination stream is handed to the
 * Resettable base. writeTo later passes the Stream it receives, together with the stored options,
 * to the contact's writeToStreamWithOptions.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class VCardContactOptionsWriteTask extends Resettable
{
    final ContactSaveOptions options;
    final VCardContact contact;

    VCardContactOptionsWriteTask(VCardContact contact, OutputStream dest, ContactSaveOptions options)
    {
        super(dest);
        this.contact = contact;
        this.options = options;
    }

    @Override
    public void writeTo(Stream s)
    {
        contact.writeToStreamWithOptions(s, options);
    }
}
