/*
 * Mutable holder of an item list, a name and a nullable Long id. getItems returns the list itself,
 * which starts empty.
 */
package com.aspose.email;

import java.util.ArrayList;
import java.util.List;

class SequenceQueryData {
    private List items = new ArrayList();
    private String name;
    private Long id;

    public List getItems() {
        return this.items;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setId(Long value) {
        this.id = value;
    }
}
