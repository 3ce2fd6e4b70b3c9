package com.aspose.email.system.exceptions;

import com.aspose.email.internal.identity.IdentityCollection;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;

/**
 * Final; the list of unmapped identities starts empty and is created the first time it is asked
 * for.
 */
public final class IdentityNotMappedException extends SystemException {
	private IdentityCollection unmappedIdentities; // field to hold unmappedIdentities

	/**
	 * IdentityNotMappedException constructor with default property values
	 */
	public IdentityNotMappedException() {
		super("Couldn\'t translate some identities.");
	}

	/**
	 * IdentityNotMappedException constructor with identity not mapped exception
	 * message
	 *
	 * @param message Identity not mapped exception message
	 */
	public IdentityNotMappedException(String message) {
		super(message);
	}

	/**
	 * IdentityNotMappedException constructor with identity not mapped exception
	 * message and inner exception
	 *
	 * @param message        Identity not mapped exception message
	 * @param inner          Inner exception
	 */
	public IdentityNotMappedException(String message, java.lang.Exception inner) {
		super(message, inner);
	}

	/**
	 * Gets the collection of identities that could not be translated,
	 * creating an empty one on first access.
	 */
	public final IdentityCollection getUnmappedIdentities() {
		if (this.unmappedIdentities == null) {
			this.unmappedIdentities = new IdentityCollection();
		}
		return this.unmappedIdentities;
	}

	/**
	 * Not implemented; always throws NotImplementedException.
	 *
	 * @param info Serialization Information
	 * @param context Streaming Context
	 */
	public final void getObjectData(SerializationInfo info, StreamingContext context) {
		throw new NotImplementedException();
	}
}
