/*
 * Carries the folders returned by a folder-info response, giving access both to the folder wrapper
 * and to a flat array copied from its list.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfFoldersType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderType;

import java.util.List;

public class FolderInfoResponseMessageType extends ResponseMessageType {

    protected ArrayOfFoldersType folders;

    public ArrayOfFoldersType getFolders() {
        return folders;
    }

    /**
     * Copies the wrapper's folder list into a new array; a null list gives null, and an empty list
     * gives a zero-length array.
     */
    public BaseFolderType[] getFoldersArray() {
        List<BaseFolderType> lst = this.folders.getFolderOrCalendarFolderOrContactsFolder();
        if (lst == null) return null;
        return lst.toArray(new BaseFolderType[0]);
    }


    public void setFolders(ArrayOfFoldersType value) {
        this.folders = value;
    }

}
