/*
 * Holds a contact and an integer format version, with the output stream handed to Resettable.
 * writeTo writes the contact to the Stream it receives through writeToStreamWithFormat, using that
 * version.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class VCardContactVersionWriteTask extends Resettable
{
    final int version;
    final VCardContact contact;

    VCardContactVersionWriteTask(VCardContact contact, OutputStream dest, int version)
    {
        super(dest);
        this.contact = contact;
        this.version = version;
    }
    @Override
    public void writeTo(Stream s)
    {
        contact.writeToStreamWithFormat(s, version);
    }
}
