/*
 * An entity type carrying one email address string, stored and returned unchanged, without parsing
 * or validation.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class EmailAddressEntityType extends EntityType {
    protected String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }
}
