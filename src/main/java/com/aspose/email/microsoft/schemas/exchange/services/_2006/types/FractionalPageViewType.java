package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Paged view starting at a fraction (numerator/denominator) of the result set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FractionalPageViewType", propOrder = {})
public class FractionalPageViewType extends BasePagingType {

    @XmlAttribute(name = "Numerator")
    protected int numerator;

    @XmlAttribute(name = "Denominator")
    protected int denominator;

    /**
     * Gets the value of the Numerator property.
     */
    public int getNumerator() {
        return numerator;
    }

    /**
     * Sets the value of the Numerator property.
     */
    public void setNumerator(int value) {
        this.numerator = value;
    }

    /**
     * Gets the value of the Denominator property.
     */
    public int getDenominator() {
        return denominator;
    }

    /**
     * Sets the value of the Denominator property.
     */
    public void setDenominator(int value) {
        this.denominator = value;
    }

}
