/*
 * Holds the results of a message tracking search as a plain data bean on top of the inherited
 * response message state. It carries diagnostic strings, a collection of search results, the scope
 * string the search ran under, a nested errors collection and a flat properties collection. Each
 * field has one getter and one setter that read or replace the reference directly, with no
 * validation or copying. Callers therefore share the stored objects, and any field never set reads
 * back as null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfArraysOfTrackingPropertiesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfFindMessageTrackingSearchResultType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTrackingPropertiesType;

public class FindMessageTrackingReportResponseMessageType extends ResponseMessageType {

    protected ArrayOfStringsType diagnostics;
    protected ArrayOfFindMessageTrackingSearchResultType messageTrackingSearchResults;
    /**
     * A plain String with no enumeration type, so any value, including null or empty, is stored
     * exactly as given.
     */
    protected String executedSearchScope;
    protected ArrayOfArraysOfTrackingPropertiesType errors;
    protected ArrayOfTrackingPropertiesType properties;

    public ArrayOfStringsType getDiagnostics() {
        return diagnostics;
    }


    public void setDiagnostics(ArrayOfStringsType value) {
        this.diagnostics = value;
    }


    public ArrayOfFindMessageTrackingSearchResultType getMessageTrackingSearchResults() {
        return messageTrackingSearchResults;
    }


    public void setMessageTrackingSearchResults(ArrayOfFindMessageTrackingSearchResultType value) {
        this.messageTrackingSearchResults = value;
    }


    public String getExecutedSearchScope() {
        return executedSearchScope;
    }


    public void setExecutedSearchScope(String value) {
        this.executedSearchScope = value;
    }


    public ArrayOfArraysOfTrackingPropertiesType getErrors() {
        return errors;
    }


    public void setErrors(ArrayOfArraysOfTrackingPropertiesType value) {
        this.errors = value;
    }


    public ArrayOfTrackingPropertiesType getProperties() {
        return properties;
    }


    public void setProperties(ArrayOfTrackingPropertiesType value) {
        this.properties = value;
    }

}
