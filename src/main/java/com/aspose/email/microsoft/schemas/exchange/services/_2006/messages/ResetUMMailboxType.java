/*
 * Request holder with a single boolean flag; because it is a primitive, keepProperties cannot be
 * absent and reads false until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class ResetUMMailboxType extends BaseRequestType
{

    protected boolean keepProperties;

    public boolean isKeepProperties()
    {
        return keepProperties;
    }

    public void setKeepProperties(boolean value)
    {
        keepProperties = value;
    }
}
