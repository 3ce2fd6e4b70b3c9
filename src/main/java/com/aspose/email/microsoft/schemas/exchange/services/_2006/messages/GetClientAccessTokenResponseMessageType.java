/*
 * Response message holding one client access token object, set and read by reference with no
 * checks.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ClientAccessTokenType;

public class GetClientAccessTokenResponseMessageType extends ResponseMessageType {

    protected ClientAccessTokenType token;

    public ClientAccessTokenType getToken() {
        return token;
    }


    public void setToken(ClientAccessTokenType value) {
        this.token = value;
    }

}
