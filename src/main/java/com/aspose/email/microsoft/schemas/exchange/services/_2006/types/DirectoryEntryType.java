/*
 * Wraps one email address object as the id of a directory entry, with plain get and set access.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class DirectoryEntryType {
    protected EmailAddressType id;

    public EmailAddressType getId() {
        return id;
    }

    public void setId(EmailAddressType value) {
        this.id = value;
    }
}
