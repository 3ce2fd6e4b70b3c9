/*
 * Exception for a satellite assembly missing for a culture; only the (message, cultureName)
 * constructor records the culture, so getCultureName returns null otherwise.
 */
package com.aspose.email.system.exceptions;

public class MissingSatelliteAssemblyException extends SystemException {

	private String cultureName;

	public String getCultureName() {
		return cultureName;
	}

	public MissingSatelliteAssemblyException() {
		super("The satellite assembly was not found for the required culture.");
	}

	public MissingSatelliteAssemblyException(String message) {
		super(message);
	}

	public MissingSatelliteAssemblyException(String message, String cultureName) {
		super(message);
		this.cultureName = cultureName;
	}

	public MissingSatelliteAssemblyException(String message, Exception inner) {
		super(message, inner);
	}
}
