package com.aspose.email.internal.properties;

/// <summary>
/// The tags of a TIFF frame kept beside its directory: the main directory tags and the EXIF and
/// GPS sub-directory tags, written back with the frame.
/// </summary>
public class ExtraTagSet extends TiffDirectorySet
{
}
