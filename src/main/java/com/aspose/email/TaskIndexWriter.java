/*
 * Writes a task with a chosen save format: when Resettable asks for content, the task is saved
 * using the index given at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TaskIndexWriter extends Resettable
{
	final int index;
	final Task task;
	TaskIndexWriter(Task task, OutputStream stream, int index)
	{
		super(stream);
		this.task = task;
		this.index = index;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		task.saveToStreamWithFormat(stream, index);
	}
}
