package com.aspose.email;

/**
 * Tells whether a licence is being read from within the reading of another licence on the same
 * thread: {@link #begin()} takes the measure on entry, {@link #getDepth()} gives how many reads
 * enclose the current one (0 for a read that is not nested).
 */
final class LicenseContext
{
	private static final ThreadLocal<Integer> depth = ThreadLocal.withInitial(() -> Integer.valueOf(0));

	private LicenseContext()
	{
	}

	/** Measures, on entry to a licence read, how many licence reads of this thread enclose it. */
	static void begin()
	{
		StackTraceElement[] frames = Thread.currentThread().getStackTrace();
		String owner = ConfigFlags.class.getName();
		int reads = 0;
		for (StackTraceElement frame : frames)
		{
			if (owner.equals(frame.getClassName()) && "readLicense".equals(frame.getMethodName()))
			{
				reads++;
			}
		}
		depth.set(Integer.valueOf(reads > 0 ? reads - 1 : 0));
	}

	/** Gets the number of licence reads enclosing the current one on this thread. */
	static int getDepth()
	{
		return depth.get().intValue();
	}
}
