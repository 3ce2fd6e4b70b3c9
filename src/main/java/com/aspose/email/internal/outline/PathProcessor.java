package com.aspose.email.internal.outline;

import com.aspose.email.internal.pathgeom.PathIterator2;

/**
 * Single-method contract that turns a path's commands into a ProcessResult.
 */
public interface PathProcessor {
	ProcessResult process(PathIterator2 path);
}
