/*
 * Response that adds a recognition identifier to the members it inherits from ResponseMessageType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecognitionIdType;

public class StartFindInGALSpeechRecognitionResponseMessageType extends ResponseMessageType
{
    /**
     * This field stays null until setRecognitionId is called.
     */
    protected RecognitionIdType recognitionId;
    
    
    
    public RecognitionIdType getRecognitionId() {
        return this.recognitionId;
    }
    
    public void setRecognitionId(final RecognitionIdType value) {
        this.recognitionId = value;
    }
}
