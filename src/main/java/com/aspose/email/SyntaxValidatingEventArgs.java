package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * Data of the SyntaxValidating event of {@link EmailValidator}: raised before the syntax of an
 * address is accepted, it lets a handler skip the check and give the result itself.
 */
public class SyntaxValidatingEventArgs extends EventArgs
{
	private final String email;
	private boolean skip;
	private ValidationResult result;

	/**
	 * Initializes a new instance of the {@link SyntaxValidatingEventArgs} class.
	 *
	 * @param email The validated e-mail address.
	 */
	public SyntaxValidatingEventArgs(String email)
	{
		this.email = email;
	}

	/**
	 * Gets the validated e-mail address.
	 */
	public final String getEmail()
	{
		return email;
	}

	/**
	 * Gets whether the check is skipped; the result then is {@link #getResult()}.
	 */
	public final boolean getSkip()
	{
		return skip;
	}

	/**
	 * Sets whether the check is skipped.
	 */
	public final void setSkip(boolean value)
	{
		skip = value;
	}

	/**
	 * Gets the result given when the check is skipped.
	 */
	public final ValidationResult getResult()
	{
		return result;
	}

	/**
	 * Sets the result given when the check is skipped.
	 */
	public final void setResult(ValidationResult value)
	{
		result = value;
	}
}
