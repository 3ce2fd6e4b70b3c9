/*
 * Gathers the settings of one discovery search: its id, query text, the mailboxes to search, a
 * hold identity, the managing organization and a language. Every field is a plain value that is
 * set and read back unchanged, with no validation, defaults or links between fields, so any field
 * left unset reads as null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class DiscoverySearchConfigurationType {
    protected String searchId;
    protected String searchQuery;
    /**
     * A single collection object rather than a list, held by reference and null until set.
     */
    protected ArrayOfSearchableMailboxesType searchableMailboxes;
    protected String inPlaceHoldIdentity;
    protected String managedByOrganization;
    /**
     * Kept as free text; no format is checked here.
     */
    protected String language;

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String value) {
        this.searchId = value;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String value) {
        this.searchQuery = value;
    }

    public ArrayOfSearchableMailboxesType getSearchableMailboxes() {
        return searchableMailboxes;
    }

    public void setSearchableMailboxes(ArrayOfSearchableMailboxesType value) {
        this.searchableMailboxes = value;
    }

    public String getInPlaceHoldIdentity() {
        return inPlaceHoldIdentity;
    }

    public void setInPlaceHoldIdentity(String value) {
        this.inPlaceHoldIdentity = value;
    }

    public String getManagedByOrganization() {
        return managedByOrganization;
    }

    public void setManagedByOrganization(String value) {
        this.managedByOrganization = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }
}
