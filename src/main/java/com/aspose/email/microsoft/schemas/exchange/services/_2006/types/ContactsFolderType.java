package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for ContactsFolderType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContactsFolderType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/types}BaseFolderType">
 *       &lt;sequence>
 *         &lt;element name="SharingEffectiveRights" type="{http://schemas.microsoft.com/exchange/services/2006/types}PermissionReadAccessType" minOccurs="0"/>
 *         &lt;element name="PermissionSet" type="{http://schemas.microsoft.com/exchange/services/2006/types}PermissionSetType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class ContactsFolderType
    extends BaseFolderType
{

    /**
     * Both fields are optional additions to the inherited folder properties, and null means the
     * element is omitted.
     */
    protected PermissionReadAccessType sharingEffectiveRights;
    protected PermissionSetType permissionSet;

    /**
     * Gets the value of the sharingEffectiveRights property.
     * 
     * @return
     *     possible object is
     *     {@link PermissionReadAccessType }
     *     
     */
    public PermissionReadAccessType getSharingEffectiveRights() {
        // Null when the server sent no SharingEffectiveRights.
        return sharingEffectiveRights;
    }

    /**
     * Sets the value of the sharingEffectiveRights property.
     * 
     * @param value
     *     allowed object is
     *     {@link PermissionReadAccessType }
     *     
     */
    public void setSharingEffectiveRights(PermissionReadAccessType value) {
        // The value is stored without checking it against permissionSet, so the two fields are set
        // independently.
        this.sharingEffectiveRights = value;
    }

    /**
     * Gets the value of the permissionSet property.
     * 
     * @return
     *     possible object is
     *     {@link PermissionSetType }
     *     
     */
    public PermissionSetType getPermissionSet() {
        // The returned PermissionSetType is the stored instance, so changes to it alter this
        // folder object.
        return permissionSet;
    }

    /**
     * Sets the value of the permissionSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link PermissionSetType }
     *     
     */
    public void setPermissionSet(PermissionSetType value) {
        this.permissionSet = value;
    }

}
