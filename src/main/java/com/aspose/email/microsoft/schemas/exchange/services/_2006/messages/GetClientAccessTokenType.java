/*
 * Request holding one collection of token requests; the setter stores the given reference as is,
 * and the field stays null until it is set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfClientAccessTokenRequestsType;

public class GetClientAccessTokenType extends BaseRequestType {

    protected NonEmptyArrayOfClientAccessTokenRequestsType tokenRequests;

    public NonEmptyArrayOfClientAccessTokenRequestsType getTokenRequests() {
        return tokenRequests;
    }


    public void setTokenRequests(NonEmptyArrayOfClientAccessTokenRequestsType value) {
        this.tokenRequests = value;
    }

}
