/*
 * Holds email address dictionary entries in a raw list that getEntry creates on first use, so add
 * and any caller always get a live, non-null list.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class EmailAddressDictionaryType {
    protected List entry;

    public List getEntry() {
        if (entry == null) {
            entry = new ArrayList();}
        return entry;
    }

	public void add(EmailAddressDictionaryEntryType entry) {
		getEntry().add(entry);
	}
}
