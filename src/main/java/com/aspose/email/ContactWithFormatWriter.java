/*
 * Resettable bound to an output stream, a contact and a format code; writeContent serializes the
 * contact into the given target through writeFormat with that stored code.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactWithFormatWriter extends Resettable
{
    final int format;
    final Contact contact;

    ContactWithFormatWriter(Contact contact, OutputStream writer, int format)
    {
        super(writer);
        this.contact = contact;
        this.format = format;
    }

    @Override
    public void writeContent(Stream target)
    {
        this.contact.writeFormat(target, this.format);
    }
}
