/*
 * Describes a client extension request made of requested extension ids, user parameters and a
 * debug flag, each stored by reference.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.GetClientExtensionUserParametersType;

public class GetClientExtensionType extends BaseRequestType {

    protected ArrayOfStringsType requestedExtensionIds;
    protected GetClientExtensionUserParametersType userParameters;
    protected Boolean isDebug;

    public ArrayOfStringsType getRequestedExtensionIds() {
        return requestedExtensionIds;
    }


    public void setRequestedExtensionIds(ArrayOfStringsType value) {
        this.requestedExtensionIds = value;
    }


    public GetClientExtensionUserParametersType getUserParameters() {
        return userParameters;
    }


    public void setUserParameters(GetClientExtensionUserParametersType value) {
        this.userParameters = value;
    }


    /**
     * Returns the boxed Boolean, which has three states: true, false, or null when never set.
     * Unboxing a null result throws NullPointerException.
     */
    public Boolean isIsDebug() {
        return isDebug;
    }


    public void setIsDebug(Boolean value) {
        this.isDebug = value;
    }

}
