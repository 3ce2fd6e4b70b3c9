/*
 * Exception for an absent member whose message can be built from class and member names; once
 * className is set, getMessage ignores the stored message.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;

public class MissingMemberException extends MemberAccessException {

	public MissingMemberException() {
		super("Attempted to access a missing member.");
	}

	public MissingMemberException(String message) {
		super(message);
	}

	public MissingMemberException(String message, Throwable cause) {
		super(message, cause);
	}

	protected String className;

	protected String memberName;

	protected byte[] signature;

	/**
	 * The implicit no-argument super call leaves the base default message, which getMessage only
	 * returns while className is null.
	 */
	public MissingMemberException(String className, String memberName) {
		this.className = className;
		this.memberName = memberName;
	}

	@Override
	public String getMessage()
	{
		if (className == null) {
			return super.getMessage();
		}

		// With className "A" and memberName "b" the placeholder gets "A.b"; a null memberName
		// passes no argument at all.
		return StringFormatter.format(
				KeyComparerProvider.getComparer(),
				"Member '{0}' not found.",
				className != null && memberName != null ? new Object[] { className + "." + memberName } : new Object[0]);
	}
}
