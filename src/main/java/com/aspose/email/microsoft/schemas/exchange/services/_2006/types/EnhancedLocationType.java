/*
 * Describes a location by a display name, an annotation and a postal address object. The three
 * fields are plain independent properties, null until set. The postal address is held by
 * reference, so changes made to the object returned by the getter show up here.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class EnhancedLocationType {
    protected String displayName;
    protected String annotation;
    protected PersonaPostalAddressType postalAddress;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String value) {
        this.annotation = value;
    }

    public PersonaPostalAddressType getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(PersonaPostalAddressType value) {
        this.postalAddress = value;
    }

}
