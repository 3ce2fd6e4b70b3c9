package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FindFolderParentType;

/**
 * <P> Java class for FindFolderResponseMessageType complex type.  
 * <P> The following schema fragment specifies the expected content contained within this class.  
 * <PRE> 
 * &lt;complexType name="FindFolderResponseMessageType">   
 *   &lt;complexContent> 
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">   
 *       &lt;sequence> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}RootFolder" minOccurs="0"/> 
 *       &lt;/sequence> 
 *     &lt;/extension> 
 *   &lt;/complexContent> 
 * &lt;/complexType> 
 * </PRE> 
 *
 */ 
public class FindFolderResponseMessageType extends ResponseMessageType
{
    /**
     * Optional element; null when the response carries no RootFolder, for example on a failed
     * response message.
     */
    protected FindFolderParentType rootFolder;

    /**
     * Gets the value of the rootFolder property.
     * 
     * @return
     *     possible object is
     *     {@link FindFolderParentType }
     *     
     */
    public FindFolderParentType getRootFolder() {
        // Callers must handle null, since the element has minOccurs 0.
        return rootFolder;
    }

    /**
     * Sets the value of the rootFolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link FindFolderParentType }
     *     
     */
    public void setRootFolder(FindFolderParentType value) {
        this.rootFolder = value;
    }
}
