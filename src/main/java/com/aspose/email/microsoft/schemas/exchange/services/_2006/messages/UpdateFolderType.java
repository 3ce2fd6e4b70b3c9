/*
 * Request holding a set of folder changes. The changes can be given as a ready-made holder or
 * built from a plain array.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderChangesType;

public class UpdateFolderType extends BaseRequestType
{
    protected NonEmptyArrayOfFolderChangesType folderChanges;
    
    
    
    public NonEmptyArrayOfFolderChangesType getFolderChanges() {
        return this.folderChanges;
    }
    
    public void setFolderChanges(final NonEmptyArrayOfFolderChangesType value) {
        this.folderChanges = value;
    }
    
    /**
     * Replaces any existing holder with a new one. Unlike the other array setters, this loop keeps
     * null elements, so {a, null} appends two entries. An empty array gives a holder with no
     * changes, and a null array throws NullPointerException.
     */
    public void setFolderChanges(final FolderChangeType[] array) {
        this.folderChanges = new NonEmptyArrayOfFolderChangesType();
        for (final FolderChangeType item : array) {
            this.folderChanges.getFolderChange().add(item);
        }
    }
}
