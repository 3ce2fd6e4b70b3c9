/*
 * Untyped List that ArchiveFile fills with ArchiveEntry objects; adds no behavior.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class ArchiveEntryList extends List 
{
    public ArchiveEntryList(){
        super();
    }
}
