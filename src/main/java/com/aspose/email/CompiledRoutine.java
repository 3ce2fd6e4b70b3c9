package com.aspose.email;

/**
 * The token of the plain-text scanner ({@link LineScanner}), built by {@link TokenMachine}: its
 * id, its runs of text over the scanner's buffer and, for an encoding change, the new code page.
 */
class CompiledRoutine extends RunSequence
{
	/**
	 * Gets the id of the token (2: text, 3: encoding change, 1: end of file).
	 * @return The token id.
	 */
	final int getResult()
	{
		return getFlags() & 0xFF;
	}

	/**
	 * Whether the token holds no run yet, so that it can be dropped without losing text.
	 * @return True when no run has been added.
	 */
	final boolean isIncomplete()
	{
		return isEmpty();
	}

	/**
	 * Gets the code page an encoding-change token carries.
	 * @return The code page.
	 */
	final int getCodePage()
	{
		return getCount();
	}
}
