/*
 * Wraps one lazily created list of domain entries.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class SmtpDomainList {

	protected List domain;

	/**
	 * Creates the list on first call, then always returns that same live list, so callers add
	 * entries through it.
	 */
	public List getDomain() {
		if (domain == null) {
			domain = new ArrayList();
		}
		return this.domain;
	}
}
