/*
 * Writes a task's content when Resettable asks for it, using the task's plain saveToStream method.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TaskStreamWriter extends Resettable
{
	final Task task;
	TaskStreamWriter(Task task, OutputStream stream)
	{
		super(stream);
		this.task = task;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		task.saveToStream(stream);
	}
}
