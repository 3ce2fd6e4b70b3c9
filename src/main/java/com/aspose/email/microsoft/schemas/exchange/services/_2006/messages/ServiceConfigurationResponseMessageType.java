/*
 * JAXB bean that extends ResponseMessageType with one UnifiedMessagingConfiguration element, bound
 * through the field rather than the accessors.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnifiedMessageServiceConfiguration;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One service configuration returned by GetServiceConfiguration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceConfigurationResponseMessageType", propOrder = {"unifiedMessagingConfiguration"})
public class ServiceConfigurationResponseMessageType extends ResponseMessageType {

    // With field access, JAXB reads and writes this field directly, and a null value leaves the
    // element out of the XML.
    @XmlElement(name = "UnifiedMessagingConfiguration")
    protected UnifiedMessageServiceConfiguration unifiedMessagingConfiguration;

    /**
     * Gets the value of the UnifiedMessagingConfiguration property.
     */
    public UnifiedMessageServiceConfiguration getUnifiedMessagingConfiguration() {
        // Returns the stored reference itself, so changes to the returned object show up in this
        // message.
        return unifiedMessagingConfiguration;
    }

    /**
     * Sets the value of the UnifiedMessagingConfiguration property.
     */
    public void setUnifiedMessagingConfiguration(UnifiedMessageServiceConfiguration value) {
        // Null is accepted and removes the element from the output.
        this.unifiedMessagingConfiguration = value;
    }

}
