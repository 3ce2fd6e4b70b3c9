package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Deletes one property of an item in an UpdateItem change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteItemFieldType", propOrder = {})
public class DeleteItemFieldType extends ItemChangeDescriptionType {

    /**
     * Sets the deleted dictionary entry path, wrapped in its IndexedFieldURI element.
     */
    public void setItem(PathToIndexedFieldType value) {
        this.setPath(ObjectFactory.getFactoryPath(value));
    }
}
