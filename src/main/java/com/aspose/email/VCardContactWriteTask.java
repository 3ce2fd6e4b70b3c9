/*
 * Pairs a contact with an output stream given to Resettable. writeTo writes the contact to the
 * Stream it receives through writeToStreamDefault, with no options and no version.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class VCardContactWriteTask extends Resettable
{
    final VCardContact contact;

    VCardContactWriteTask(VCardContact contact, OutputStream dest)
    {
        super(dest);
        this.contact = contact;
    }

    @Override
    public void writeTo(Stream s)
    {
        contact.writeToStreamDefault(s);
    }
}
