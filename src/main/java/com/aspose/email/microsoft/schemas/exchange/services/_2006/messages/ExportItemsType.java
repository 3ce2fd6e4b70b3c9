package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType;

/**
 * <P> Java class for ExportItemsType complex type.  
 * <P> The following schema fragment specifies the expected content contained within this class.  
 * <PRE> 
 * &lt;complexType name="ExportItemsType">   
 *   &lt;complexContent> 
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">   
 *       &lt;sequence> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}ItemIds"/> 
 *       &lt;/sequence> 
 *     &lt;/extension> 
 *   &lt;/complexContent> 
 * &lt;/complexType> 
 * </PRE> 
 *
 */ 
public class ExportItemsType extends BaseRequestType
{
    /**
     * Required ItemIds element; may still be null until set, since no check is made here.
     */
    protected NonEmptyArrayOfItemIdsType itemIds;

    /**
     * Gets the value of the itemIds property.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfItemIdsType }
     *     
     */
    public NonEmptyArrayOfItemIdsType getItemIds() {
        return itemIds;
    }

    /**
     * Sets the value of the itemIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfItemIdsType }
     *     
     */
    public void setItemIds(NonEmptyArrayOfItemIdsType value) {
        // Keeps the caller's container; changes made to it afterwards are seen by this request.
        this.itemIds = value;
    }
}
