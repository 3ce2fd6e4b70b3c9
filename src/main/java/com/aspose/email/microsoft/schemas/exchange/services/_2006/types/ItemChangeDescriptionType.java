package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Change description whose path is built by ObjectFactory from either field-path kind.
 */
public class ItemChangeDescriptionType extends ChangeDescriptionType {
    /**
     * Sets the path from the given unindexed field.
     *
     * @param value field path
     */
    public void setItem(PathToUnindexedFieldType value) {
        // Overwrites any previously set path, so the last setItem call wins.
        setPath(ObjectFactory.getFactoryPath(value));
    }

    /**
     * Sets the path from the given extended field.
     *
     * @param value field path
     */
    public void setItem(PathToExtendedFieldType value) {
        setPath(ObjectFactory.getFactoryPath(value));
    }
}
