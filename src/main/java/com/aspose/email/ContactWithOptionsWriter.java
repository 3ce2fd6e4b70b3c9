/*
 * Resettable bound to an output stream, a contact and save options; writeContent serializes the
 * contact into the given target through writeWithOptions, passing the stored options unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactWithOptionsWriter extends Resettable
{
    final ContactSaveOptions options;
    final Contact contact;

    ContactWithOptionsWriter(Contact contact, OutputStream writer, ContactSaveOptions options)
    {
        super(writer);
        this.contact = contact;
        this.options = options;
    }

    @Override
    public void writeContent(Stream target)
    {
        this.contact.writeWithOptions(target, this.options);
    }
}
