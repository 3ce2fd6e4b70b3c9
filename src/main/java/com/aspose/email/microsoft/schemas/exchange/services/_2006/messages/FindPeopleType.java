/*
 * Describes a people search request as a bean extending the base request type. It holds the shape
 * of each result, the indexed page to return, two separate restriction filters, a sort order, the
 * folder to search and a free-text query. All seven fields start as null and are set independently
 * through matching setters that store the given reference without checks. Nothing in the class
 * enforces which combination of fields must be present.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfFieldOrdersType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PersonaResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

public class FindPeopleType extends BaseRequestType {

    protected PersonaResponseShapeType personaShape;
    protected IndexedPageViewType indexedPageItemView;
    protected RestrictionType restriction;
    /**
     * Uses the same RestrictionType as restriction but lives in its own field, so setting one
     * leaves the other untouched.
     */
    protected RestrictionType aggregationRestriction;
    protected NonEmptyArrayOfFieldOrdersType sortOrder;
    protected TargetFolderIdType parentFolderId;
    /**
     * Free text held exactly as given; null and empty strings are both stored unchanged.
     */
    protected String queryString;

    public PersonaResponseShapeType getPersonaShape() {
        return personaShape;
    }


    public void setPersonaShape(PersonaResponseShapeType value) {
        this.personaShape = value;
    }


    public IndexedPageViewType getIndexedPageItemView() {
        return indexedPageItemView;
    }


    public void setIndexedPageItemView(IndexedPageViewType value) {
        this.indexedPageItemView = value;
    }


    public RestrictionType getRestriction() {
        return restriction;
    }


    public void setRestriction(RestrictionType value) {
        this.restriction = value;
    }


    public RestrictionType getAggregationRestriction() {
        return aggregationRestriction;
    }


    public void setAggregationRestriction(RestrictionType value) {
        this.aggregationRestriction = value;
    }


    public NonEmptyArrayOfFieldOrdersType getSortOrder() {
        return sortOrder;
    }


    public void setSortOrder(NonEmptyArrayOfFieldOrdersType value) {
        this.sortOrder = value;
    }


    public TargetFolderIdType getParentFolderId() {
        return parentFolderId;
    }


    public void setParentFolderId(TargetFolderIdType value) {
        this.parentFolderId = value;
    }


    public String getQueryString() {
        return queryString;
    }


    public void setQueryString(String value) {
        this.queryString = value;
    }

}
