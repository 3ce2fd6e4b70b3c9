package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class ItemList extends List {
    /**
     * Initializes a new instance of this class.
     */
    public ItemList() {
        super();
    }
}
