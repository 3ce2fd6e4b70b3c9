/*
 * Wraps a list of values created on first access; getItems returns the same list as getValue, and
 * setItems appends strings to it.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Collection of strings
/// </summary>
public class NonEmptyArrayOfPropertyValuesType   {


    /**
     * Property values
     */
    protected List value;


    public List getValue() {
        if (this.value == null) {
            this.value = new ArrayList();
        }
        return this.value;
    }

    public List getItems()
    {
        return getValue();
    }

    /**
     * Appends rather than replaces, so two calls keep both batches; a null array throws
     * NullPointerException.
     */
    public void setItems(String[] values){
        for (String value : values) {
            getItems().add(value);
        }
    }

}
