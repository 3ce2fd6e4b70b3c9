package com.aspose.email.internal.geometry;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Where large pixel buffers go: mode 0 keeps them in arrays and uses a stream only when an array
 * cannot be had; mode 1 always uses a stream.
 */
public final class AllocationPolicy
{
	private static volatile int mode;

	private AllocationPolicy()
	{
	}

	public static int getMode()
	{
		return mode;
	}

	public static void setMode(int value)
	{
		mode = value;
	}

	/**
	 * A zero-filled stream of the given length in bytes.
	 */
	public static Stream allocate(int size)
	{
		MemoryStream stream = new MemoryStream();
		stream.setLength(Math.max(0, size));
		return stream;
	}
}
