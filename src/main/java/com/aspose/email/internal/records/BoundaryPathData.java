package com.aspose.email.internal.records;

/**
 * The boundary of a path gradient given as a path. {@link PathObject} is the one the brush reader
 * builds.
 */
public interface BoundaryPathData
{
	DrawRecord getPath();
}
