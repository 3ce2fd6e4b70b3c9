/*
 * Holds a reply message text and its language, both fixed by the package-private constructor and
 * only readable afterwards.
 */
package com.aspose.email;

public final class ReplyBody
{
	private final String message;

	private final String language;

	ReplyBody(String message, String language)
	{
		this.message = message;

		this.language = language;
	}

	public final String getMessage()
	{
		return message;
	}

	public final String getLanguage()
	{
		return language;
	}
}
