package com.aspose.email.internal.records;

/**
 * Body of an EMF+ object record (brush, pen, path, region, image, font, string format, image
 * attributes, custom line cap), as read by the object readers.
 */
public interface ObjectBody
{
}
