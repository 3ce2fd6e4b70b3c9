package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SearchParametersType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchParametersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Restriction" type="{http://schemas.microsoft.com/exchange/services/2006/types}RestrictionType" minOccurs="0"/>
 *         &lt;element name="BaseFolderIds" type="{http://schemas.microsoft.com/exchange/services/2006/types}NonEmptyArrayOfBaseFolderIdsType"/>
 *         &lt;element name="Traversal" type="{http://schemas.microsoft.com/exchange/services/2006/types}SearchFolderTraversalType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class SearchParametersType {

    /**
     * Optional per the schema (minOccurs 0), so null means no restriction element.
     */
    protected RestrictionType restriction;
    /**
     * The schema requires this element. The class does not enforce that, so callers must set it
     * before the object is serialized.
     */
    protected NonEmptyArrayOfBaseFolderIdsType baseFolderIds;
    /**
     * Optional. Null leaves the traversal element out.
     */
    protected SearchFolderTraversalType traversal;

    /**
     * Gets the value of the restriction property.
     * 
     * @return
     *     possible object is
     *     {@link RestrictionType }
     *     
     */
    public RestrictionType getRestriction() {
        return restriction;
    }

    /**
     * Sets the value of the restriction property.
     * 
     * @param value
     *     allowed object is
     *     {@link RestrictionType }
     *     
     */
    public void setRestriction(RestrictionType value) {
        // Stores the reference as given, so changes the caller makes later to the same object show
        // up here.
        this.restriction = value;
    }

    /**
     * Gets the value of the baseFolderIds property.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfBaseFolderIdsType }
     *     
     */
    public NonEmptyArrayOfBaseFolderIdsType getBaseFolderIds() {
        return baseFolderIds;
    }

    /**
     * Sets the value of the baseFolderIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfBaseFolderIdsType }
     *     
     */
    public void setBaseFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        this.baseFolderIds = value;
    }

    /**
     * Gets the value of the traversal property.
     * 
     * @return
     *     possible object is
     *     {@link SearchFolderTraversalType }
     *     
     */
    public SearchFolderTraversalType getTraversal() {
        return traversal;
    }

    /**
     * Sets the value of the traversal property.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchFolderTraversalType }
     *     
     */
    public void setTraversal(SearchFolderTraversalType value) {
        this.traversal = value;
    }

}
