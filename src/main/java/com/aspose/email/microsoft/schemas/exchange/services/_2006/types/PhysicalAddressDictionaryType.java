package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The postal addresses of a contact.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalAddressDictionaryType", propOrder = {"entry"})
public class PhysicalAddressDictionaryType {

    @XmlElement(name = "Entry")
    protected List<PhysicalAddressDictionaryEntryType> entry;

    /**
     * Gets the live list of the Entry entries, created empty on first access; add to it to set
     * the Entry content.
     */
    public List<PhysicalAddressDictionaryEntryType> getEntry() {
        if (entry == null) {
            entry = new ArrayList<PhysicalAddressDictionaryEntryType>();
        }
        return this.entry;
    }

    /**
     * Appends a postal address entry.
     */
    public void add(PhysicalAddressDictionaryEntryType entry) {
        getEntry().add(entry);
    }
}
