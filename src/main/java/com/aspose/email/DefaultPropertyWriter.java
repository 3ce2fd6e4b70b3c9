/*
 * Writes a property through the inherited writeMultiValue, which puts the values in a separate
 * stream; the base writeProperty's null checks do not run.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class DefaultPropertyWriter extends PropertyWriter
{
    @Override
    public void writeProperty(ExportContext exportContext, Stream writer,
                              MessageObjectProperty property, PropertyReadContext readContext)
    {
        writeMultiValue(exportContext, writer, property, readContext);
    }
}
