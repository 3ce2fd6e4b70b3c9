package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * Array of Addresses type
 * 
 * <p>Java class for ArrayOfAddressesType complex type.
 * 
 */
public class ArrayOfAddressesType
{

    /**
     * Raw List with no element type, created on first access; no setter exists, so items are added
     * through the getter.
     */
    protected List address;

    /**
     * Gets the value of the address property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the address property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddress().add(newItem);
     * </pre>
     * 
     */
    public List getAddress() {
        // Lazy creation means even an unused instance gives back an empty list instead of null.
        if (address == null) {
            address = new ArrayList();
        }
        return this.address;
    }

}
