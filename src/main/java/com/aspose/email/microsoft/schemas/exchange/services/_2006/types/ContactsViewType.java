package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for ContactsViewType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContactsViewType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/types}BasePagingType">
 *       &lt;sequence>
 *         &lt;element name="InitialName" type="{http://schemas.microsoft.com/exchange/services/2006/types}RequiredString" minOccurs="0"/>
 *         &lt;element name="FinalName" type="{http://schemas.microsoft.com/exchange/services/2006/types}RequiredString" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class ContactsViewType
    extends BasePagingType
{

    /**
     * The schema types these as RequiredString while they are held as plain String, so an empty or
     * blank value is not rejected here.
     */
    protected String initialName;
    protected String finalName;

    /**
     * Gets the value of the initialName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitialName() {
        // Null means no lower bound on the name range.
        return initialName;
    }

    /**
     * Sets the value of the initialName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitialName(String value) {
        this.initialName = value;
    }

    /**
     * Gets the value of the finalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinalName() {
        // Null means no upper bound on the name range.
        return finalName;
    }

    /**
     * Sets the value of the finalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinalName(String value) {
        // Nothing checks that finalName sorts after initialName.
        this.finalName = value;
    }

}
