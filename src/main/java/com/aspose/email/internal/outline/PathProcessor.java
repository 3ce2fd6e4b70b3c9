/*
 * Single-method contract that Flattener implements and OutlineBuilder calls for each path end.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.pathgeom.PathCommandList;

public interface PathProcessor {
	ProcessResult process(PathCommandList path);
}
