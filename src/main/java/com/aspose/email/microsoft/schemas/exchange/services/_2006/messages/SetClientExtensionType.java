/*
 * Request holder for a set of client extension actions, passed in as one container and returned as
 * given; it stays null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfSetClientExtensionActionsType;

public class SetClientExtensionType extends BaseRequestType
{

    protected ArrayOfSetClientExtensionActionsType actions;

    public ArrayOfSetClientExtensionActionsType getActions()
    {
        return actions;
    }

    public void setActions(ArrayOfSetClientExtensionActionsType value)
    {
        actions = value;
    }
}
