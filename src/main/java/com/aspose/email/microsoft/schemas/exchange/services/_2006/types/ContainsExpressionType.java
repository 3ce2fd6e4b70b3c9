package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;

/**
 * <p>Java class for ContainsExpressionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContainsExpressionType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/types}SearchExpressionType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}Path"/>
 *         &lt;element name="Constant" type="{http://schemas.microsoft.com/exchange/services/2006/types}ConstantValueType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ContainmentMode" type="{http://schemas.microsoft.com/exchange/services/2006/types}ContainmentModeType" />
 *       &lt;attribute name="ContainmentComparison" type="{http://schemas.microsoft.com/exchange/services/2006/types}ContainmentComparisonType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class ContainsExpressionType
    extends SearchExpressionType
{

    /**
     * Holds one of three path element kinds behind a wildcard: indexed, extended or unindexed
     * field paths. The JAXBElement keeps the element name that picks which kind is written.
     */
    protected JAXBElement<?> path;
    /**
     * Path and Constant have no minOccurs="0" in the schema, so a valid expression needs both set.
     * This class does not check that.
     */
    protected ConstantValueType constant;
    /**
     * Both are XML attributes, not elements, and may be null, in which case the attribute is
     * omitted.
     */
    protected ContainmentModeType containmentMode;
    protected ContainmentComparisonType containmentComparison;

    /**
     *  SearchExpression properties/fields. 
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link PathToIndexedFieldType }{@code >}
     *     {@link JAXBElement }{@code <}{@link PathToExtendedFieldType }{@code >}
     *     {@link JAXBElement }{@code <}{@link PathToUnindexedFieldType }{@code >}
     *     
     */
    public JAXBElement<?> getPath() {
        // Callers must check getValue()'s runtime type, since the generic parameter gives no hint
        // which path kind is stored.
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link PathToIndexedFieldType }{@code >}
     *     {@link JAXBElement }{@code <}{@link PathToExtendedFieldType }{@code >}
     *     {@link JAXBElement }{@code <}{@link PathToUnindexedFieldType }{@code >}
     *     
     */
    public void setPath(JAXBElement<?> value) {
        // Accepts any JAXBElement; passing a kind outside the three listed is not rejected here.
        this.path = value;
    }

    /**
     * Gets the value of the constant property.
     * 
     * @return
     *     possible object is
     *     {@link ConstantValueType }
     *     
     */
    public ConstantValueType getConstant() {
        return constant;
    }

    /**
     * Sets the value of the constant property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConstantValueType }
     *     
     */
    public void setConstant(ConstantValueType value) {
        this.constant = value;
    }

    /**
     * Gets the value of the containmentMode property.
     * 
     * @return
     *     possible object is
     *     {@link ContainmentModeType }
     *     
     */
    public ContainmentModeType getContainmentMode() {
        return containmentMode;
    }

    /**
     * Sets the value of the containmentMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainmentModeType }
     *     
     */
    public void setContainmentMode(ContainmentModeType value) {
        // Null omits ContainmentMode.
        this.containmentMode = value;
    }

    /**
     * Gets the value of the containmentComparison property.
     * 
     * @return
     *     possible object is
     *     {@link ContainmentComparisonType }
     *     
     */
    public ContainmentComparisonType getContainmentComparison() {
        return containmentComparison;
    }

    /**
     * Sets the value of the containmentComparison property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainmentComparisonType }
     *     
     */
    public void setContainmentComparison(ContainmentComparisonType value) {
        // Null omits ContainmentComparison.
        this.containmentComparison = value;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link PathToIndexedFieldType }{@code >}
     *     {@link JAXBElement }{@code <}{@link PathToExtendedFieldType }{@code >}
     *     {@link JAXBElement }{@code <}{@link PathToUnindexedFieldType }{@code >}
     *     
     */
    public void setItem(JAXBElement<?> value) {
        // setItem is an alias that delegates to setPath, so both names write the same field.
        // Overriding setPath also changes what setItem does.
        this.setPath(value);
    }

}
