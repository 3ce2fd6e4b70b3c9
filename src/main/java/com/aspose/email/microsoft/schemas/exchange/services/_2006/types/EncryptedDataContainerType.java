/*
 * Holds one arbitrary DOM element as encrypted content; the setter keeps the element by reference.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import org.w3c.dom.Element;

public class EncryptedDataContainerType {
    protected Element any;

    public Element getAny() {
        return any;
    }

    public void setAny(Element value) {
        this.any = value;
    }
}
