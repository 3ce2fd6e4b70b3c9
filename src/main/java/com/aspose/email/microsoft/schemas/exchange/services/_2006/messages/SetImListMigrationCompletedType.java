/*
 * Request object carrying one completion flag on top of BaseRequestType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class SetImListMigrationCompletedType extends BaseRequestType
{
    /**
     * This is a primitive boolean, so it defaults to false and can never be left unset.
     */
    protected boolean imListMigrationCompleted;
    
    
    
    public boolean isImListMigrationCompleted() {
        return this.imListMigrationCompleted;
    }
    
    public void setImListMigrationCompleted(final boolean value) {
        this.imListMigrationCompleted = value;
    }
}
