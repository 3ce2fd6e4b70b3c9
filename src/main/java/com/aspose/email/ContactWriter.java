/*
 * Resettable bound to an output stream and a contact; writeContent serializes the contact into the
 * given target with the contact's default writer.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactWriter extends Resettable
{
    final Contact contact;

    ContactWriter(Contact contact, OutputStream writer)
    {
        super(writer);
        this.contact = contact;
    }

    @Override
    public void writeContent(Stream target)
    {
        this.contact.writeDefault(target);
    }
}
