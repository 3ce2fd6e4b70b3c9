package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

/**
 * <P> Java class for ExportItemsResponseMessageType complex type.  
 * <P> The following schema fragment specifies the expected content contained within this class.  
 * <PRE> 
 * &lt;complexType name="ExportItemsResponseMessageType">   
 *   &lt;complexContent> 
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">   
 *       &lt;sequence> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}ItemId" minOccurs="0"/> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}Data" minOccurs="0"/> 
 *       &lt;/sequence> 
 *     &lt;/extension> 
 *   &lt;/complexContent> 
 * &lt;/complexType> 
 * </PRE> 
 *
 */ 
public class ExportItemsResponseMessageType extends ResponseMessageType
{
    /**
     * Both elements are optional, so either may be null on a response without being an error.
     */
    protected ItemIdType itemId;
    /**
     * Raw exported bytes held as one array in memory.
     */
    protected byte[] data;

    /**
     * Gets the value of the itemId property.
     * 
     * @return
     *     possible object is
     *     {@link ItemIdType }
     *     
     */
    public ItemIdType getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the itemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemIdType }
     *     
     */
    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getData() {
        // Returns the stored array itself, so writes into it change this object's data.
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setData(byte[] value) {
        // The cast changes nothing at runtime. The caller's array is kept, not copied, so later
        // edits to it show through here.
        this.data = value;
    }
}
