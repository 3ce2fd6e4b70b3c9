package com.aspose.email.internal.metafile;

import com.aspose.email.internal.frames.FrameBase;

/**
 * Base of the EMF+ records: a frame of the picture drawn by the handler registered for its
 * record type.
 */
public abstract class MetafileRecord extends FrameBase
{
	/**
	 * The EMF+ record type.
	 */
	public abstract int getRecordType();
}
