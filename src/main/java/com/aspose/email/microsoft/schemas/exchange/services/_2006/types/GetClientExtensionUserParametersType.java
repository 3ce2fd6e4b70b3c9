/*
 * Carries client-extension settings: an optional user id, lists of enabled and disabled extension
 * strings, and an enabled-only flag. Each field starts null and is returned as stored, with no
 * checks between fields.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class GetClientExtensionUserParametersType {
	protected ArrayOfStringsType userEnabledExtensions;
	protected ArrayOfStringsType userDisabledExtensions;
	protected String userId;
	protected Boolean enabledOnly;

	public ArrayOfStringsType getUserEnabledExtensions() {
		return this.userEnabledExtensions;
	}

	public void setUserEnabledExtensions(ArrayOfStringsType value) {
		this.userEnabledExtensions = value;
	}

	public ArrayOfStringsType getUserDisabledExtensions() {
		return this.userDisabledExtensions;
	}

	public void setUserDisabledExtensions(ArrayOfStringsType value) {
		this.userDisabledExtensions = value;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	/**
	 * Returns the boxed Boolean as stored, so it is null when never set, and unboxing it then
	 * throws NullPointerException.
	 */
	public Boolean isEnabledOnly() {
		return this.enabledOnly;
	}

	public void setEnabledOnly(Boolean value) {
		this.enabledOnly = value;
	}
}
