/*
 * Plain holder that pairs a response message with an array of per-day suggestion results. It
 * extends no base type. The two fields are independent, and either one can be null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfSuggestionDayResult;

public class SuggestionsResponseType
{
    protected ResponseMessageType responseMessage;
    /**
     * The array object is stored by reference and is not copied.
     */
    protected ArrayOfSuggestionDayResult suggestionDayResultArray;
    
    
    
    public ResponseMessageType getResponseMessage() {
        return this.responseMessage;
    }
    
    public void setResponseMessage(final ResponseMessageType value) {
        this.responseMessage = value;
    }
    
    public ArrayOfSuggestionDayResult getSuggestionDayResultArray() {
        return this.suggestionDayResultArray;
    }
    
    public void setSuggestionDayResultArray(final ArrayOfSuggestionDayResult value) {
        this.suggestionDayResultArray = value;
    }
}
