/*
 * Pairs one email address value with an attributions collection; both are independent plain
 * fields, null until set, and are read and written as given.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class EmailAddressAttributedValueType {
    protected EmailAddressType value;
    protected ArrayOfValueAttributionsType attributions;

    public EmailAddressType getValue() {
        return value;
    }

    public void setValue(EmailAddressType value) {
        this.value = value;
    }

    public ArrayOfValueAttributionsType getAttributions() {
        return attributions;
    }

    public void setAttributions(ArrayOfValueAttributionsType value) {
        this.attributions = value;
    }
}
