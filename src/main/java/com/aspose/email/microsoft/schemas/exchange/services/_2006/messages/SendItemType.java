/*
 * Request holder with item identifiers, a target folder and a save flag; the identifiers come as a
 * ready container or are built from an array.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

public class SendItemType extends BaseRequestType
{

    protected NonEmptyArrayOfBaseItemIdsType itemIds;
    protected TargetFolderIdType savedItemFolderId;
    /**
     * Primitive flag, so it reads false until set and cannot be absent.
     */
    protected boolean saveItemToFolder;

    public NonEmptyArrayOfBaseItemIdsType getItemIds()
    {
        return itemIds;
    }

    public void setItemIds(NonEmptyArrayOfBaseItemIdsType value)
    {
        itemIds = value;
    }

    public TargetFolderIdType getSavedItemFolderId()
    {
        return savedItemFolderId;
    }

    public void setSavedItemFolderId(TargetFolderIdType value)
    {
        savedItemFolderId = value;
    }

    public boolean isSaveItemToFolder()
    {
        return saveItemToFolder;
    }

    public void setSaveItemToFolder(boolean value)
    {
        saveItemToFolder = value;
    }

    /**
     * Builds a new container and adds each non-null element in order, cast to ItemIdType. Nulls
     * are skipped and a null array throws NullPointerException. An element of another
     * BaseItemIdType subtype throws ClassCastException after the earlier elements were already
     * added.
     */
    public void setItemIds(BaseItemIdType value[])
    {
        itemIds = new NonEmptyArrayOfBaseItemIdsType();
        int i = value.length;
        for(int j = 0; j < i; j++)
        {
            BaseItemIdType value1;
            if((value1 = value[j]) != null)
                itemIds.add((ItemIdType)value1);
        }

    }
}
