package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Restriction of a find request: the search expression the items or folders must match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestrictionType", propOrder = {"existsOrExcludesOrIsEqualTo"})
public class RestrictionType {

    /**
     * The search expression; the schema allows one, the list keeps the order it was added in.
     */
    @XmlElementRef(name = "SearchExpression", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class)
    protected List<Object> existsOrExcludesOrIsEqualTo;

    /**
     * Gets the live list of the search expressions, created empty on first access.
     */
    public List<Object> getExistsOrExcludesOrIsEqualTo() {
        if (existsOrExcludesOrIsEqualTo == null) {
            existsOrExcludesOrIsEqualTo = new ArrayList<Object>();
        }
        return this.existsOrExcludesOrIsEqualTo;
    }

    /**
     * Appends the expression to the restriction; each call adds one more expression.
     */
    public void setItem(SearchExpressionType value) {
        getExistsOrExcludesOrIsEqualTo().add(value);
    }

    /**
     * The first search expression of the restriction, or null when it has none.
     */
    public Object getItem() {
        if (existsOrExcludesOrIsEqualTo == null || existsOrExcludesOrIsEqualTo.isEmpty()) {
            return null;
        }
        return existsOrExcludesOrIsEqualTo.get(0);
    }
}
