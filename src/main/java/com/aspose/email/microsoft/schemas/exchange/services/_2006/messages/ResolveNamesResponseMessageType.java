/*
 * Response message adding a resolution set to the inherited common response fields; the set is
 * stored as given and stays null until assigned.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfResolutionType;

public class ResolveNamesResponseMessageType extends ResponseMessageType
{

    protected ArrayOfResolutionType resolutionSet;

    public ArrayOfResolutionType getResolutionSet()
    {
        return resolutionSet;
    }

    public void setResolutionSet(ArrayOfResolutionType value)
    {
        resolutionSet = value;
    }
}
