/*
 * Resettable stream whose writeTo has the storage write the message stored under the given name
 * into the target stream; the output stream passed in goes only to the base class.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;
import com.aspose.email.internal.streams.Resettable;

import java.io.OutputStream;

class StorageStreamWriter extends Resettable
{
    final String name;
    final PersonalStorage storage;

    StorageStreamWriter(PersonalStorage storage, OutputStream outputStream, String name)
    {
        super(outputStream);
        this.storage = storage;
        this.name = name;
    }

    @Override
    public void writeTo(Stream stream)
    {
        this.storage.writeMessageToStream(this.name, stream);
    }


}
