/*
 * Pairs a MapiTask and an index with an OutputStream sink that is handed to Resettable. writeTo
 * delegates to the task's writeToStream, passing the stored index.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiTaskWriter extends Resettable {
  final MapiTask task;
  final int index;

  MapiTaskWriter(MapiTask task, OutputStream sink, int index) {
    super(sink);
    this.task = task;
    this.index = index;
  }

 @Override
  public void writeTo(Stream outputStream) {
    task.writeToStream(outputStream, index);
  }
}
