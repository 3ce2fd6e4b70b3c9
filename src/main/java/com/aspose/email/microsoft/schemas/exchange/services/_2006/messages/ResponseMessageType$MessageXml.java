/*
 * Holds arbitrary content in a list that getAny creates on its first call and then returns live,
 * so it never returns null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

public class ResponseMessageType$MessageXml
{

    protected List any;

    public List getAny()
    {
        if(any == null)
            any = new ArrayList();
        return any;
    }
}
