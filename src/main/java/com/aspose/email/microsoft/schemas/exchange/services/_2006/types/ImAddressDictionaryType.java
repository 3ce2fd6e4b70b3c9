/*
 * Keeps dictionary entries in a list that is created on first access, so getEntry never returns
 * null and add can rely on it.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ImAddressDictionaryType {
	protected List<ImAddressDictionaryEntryType> entry;

	public List<ImAddressDictionaryEntryType> getEntry() {
		if (entry == null) {
			entry = new ArrayList<ImAddressDictionaryEntryType>();
		}
		return this.entry;
	}

	/**
	 * Appends without checking keys, so two entries with the same key both stay, in insertion
	 * order.
	 */
	public void add(ImAddressDictionaryEntryType entry) {
		this.getEntry().add(entry);
	}
}
