package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * Array of Address Entity Types
 * 
 * <p>Java class for ArrayOfAddressEntitiesType complex type.
 * 
 */
public class ArrayOfAddressEntitiesType
{

    /**
     * Raw List with no element type, created on first access; no setter exists, so the getter is
     * the only way to fill it.
     */
    protected List addressEntity;

    /**
     * Gets the value of the addressEntity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the addressEntity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddressEntity().add(newItem);
     * </pre>
     * 
     */
    public List getAddressEntity() {
        // Creates the list on first call, so the getter never returns null.
        if (addressEntity == null) {
            addressEntity = new ArrayList();
        }
        return this.addressEntity;
    }

}
