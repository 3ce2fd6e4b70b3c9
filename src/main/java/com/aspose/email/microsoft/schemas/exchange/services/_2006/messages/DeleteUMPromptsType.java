/*
 * Request naming a configuration object and a set of prompt names held in an ArrayOfStringsType;
 * both fields are plain references that the accessors set and return unchanged, and both are null
 * until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;

public class DeleteUMPromptsType
    extends BaseRequestType
{
    protected String configurationObject;
    protected ArrayOfStringsType promptNames;

    public String getConfigurationObject() {
        return configurationObject;
    }

    public void setConfigurationObject(String value) {
        this.configurationObject = value;
    }

    public ArrayOfStringsType getPromptNames() {
        return promptNames;
    }

    public void setPromptNames(ArrayOfStringsType value) {
        this.promptNames = value;
    }

}
