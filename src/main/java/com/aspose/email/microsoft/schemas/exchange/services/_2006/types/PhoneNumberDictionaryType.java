package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The phone numbers of a contact.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneNumberDictionaryType", propOrder = {"entry"})
public class PhoneNumberDictionaryType {

    @XmlElement(name = "Entry")
    protected List<PhoneNumberDictionaryEntryType> entry;

    /**
     * Gets the live list of the Entry entries, created empty on first access; add to it to set
     * the Entry content.
     */
    public List<PhoneNumberDictionaryEntryType> getEntry() {
        if (entry == null) {
            entry = new ArrayList<PhoneNumberDictionaryEntryType>();
        }
        return this.entry;
    }

    /**
     * Appends a phone number entry.
     */
    public void add(PhoneNumberDictionaryEntryType entry) {
        getEntry().add(entry);
    }
}
