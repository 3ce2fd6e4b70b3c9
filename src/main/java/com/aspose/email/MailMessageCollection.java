/*
 * A collection whose synchronization root is its own private lock object, created once per
 * instance.
 */
package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 *  Represents a collection of MailMessage instances.
 */
public class MailMessageCollection extends Collection {

	public MailMessageCollection() {
		syncLock2 = new Object();

	}

	private final Object syncLock2;

	@Override
	public Object getSyncRoot() {
		return syncLock2;
	}
}
