package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfHighlightTermsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FindItemParentType;

/**
 * <P> Java class for FindItemResponseMessageType complex type.  
 * <P> The following schema fragment specifies the expected content contained within this class.  
 * <PRE> 
 * &lt;complexType name="FindItemResponseMessageType">   
 *   &lt;complexContent> 
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">   
 *       &lt;sequence> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}RootFolder" minOccurs="0"/> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}HighlightTerms" minOccurs="0"/> 
 *       &lt;/sequence> 
 *     &lt;/extension> 
 *   &lt;/complexContent> 
 * &lt;/complexType> 
 * </PRE> 
 *
 */ 
public class FindItemResponseMessageType extends ResponseMessageType
{
    /**
     * Both optional; null simply means the element was absent from the response.
     */
    protected FindItemParentType rootFolder;
    protected ArrayOfHighlightTermsType highlightTerms;

    /**
     * Gets the value of the rootFolder property.
     * 
     * @return
     *     possible object is
     *     {@link FindItemParentType }
     *     
     */
    public FindItemParentType getRootFolder() {
        return rootFolder;
    }

    /**
     * Sets the value of the rootFolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link FindItemParentType }
     *     
     */
    public void setRootFolder(FindItemParentType value) {
        this.rootFolder = value;
    }

    /**
     * Gets the value of the highlightTerms property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfHighlightTermsType }
     *     
     */
    public ArrayOfHighlightTermsType getHighlightTerms() {
        // Null when the response had no HighlightTerms element.
        return highlightTerms;
    }

    /**
     * Sets the value of the highlightTerms property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfHighlightTermsType }
     *     
     */
    public void setHighlightTerms(ArrayOfHighlightTermsType value) {
        this.highlightTerms = value;
    }
}
