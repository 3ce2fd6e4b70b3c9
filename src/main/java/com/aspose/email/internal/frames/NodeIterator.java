package com.aspose.email.internal.frames;

import java.util.Iterator;

/**
 *  Iterator for grouped records.
 */
public interface NodeIterator extends Iterator
{
	/** 
	 Handles an error raised for the current group.
	 
	 @param error The error.
	*/
	void onError(Exception error);
}
