package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
   Represents a collection of  FolderInfo . 
*/ 
public final class FolderInfoCollection extends List<FolderInfo>
{
}
