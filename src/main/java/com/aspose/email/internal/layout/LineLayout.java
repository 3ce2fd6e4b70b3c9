package com.aspose.email.internal.layout;

/**
 * Breaks the next line off the text of a layout: moves the line state's end forward and queues
 * the segments of the line.
 */
public interface LineLayout
{
	void layoutLine();
}
