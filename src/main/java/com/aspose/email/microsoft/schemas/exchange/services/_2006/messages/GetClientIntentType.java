/*
 * Request carrying a global object id string and a state definition; both are stored as given with
 * no checks, so either reads back as null if never set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyStateDefinitionType;

public class GetClientIntentType extends BaseRequestType {

    protected String globalObjectId;
    protected NonEmptyStateDefinitionType stateDefinition;

    public String getGlobalObjectId() {
        return globalObjectId;
    }


    public void setGlobalObjectId(String value) {
        this.globalObjectId = value;
    }


    public NonEmptyStateDefinitionType getStateDefinition() {
        return stateDefinition;
    }


    public void setStateDefinition(NonEmptyStateDefinitionType value) {
        this.stateDefinition = value;
    }

}
