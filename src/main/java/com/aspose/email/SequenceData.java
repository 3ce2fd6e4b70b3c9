/*
 * Mutable holder pairing an item list with a name, a numeric position and a nullable Long id.
 */
package com.aspose.email;

import java.util.ArrayList;
import java.util.List;

class SequenceData {
    /**
     * Created eagerly and returned as the same instance, so callers add items through getItems.
     */
    private List items = new ArrayList();
    private String name;
    private long position;
    private Long id;

    public List getItems() {
        return this.items;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public long getPosition() {
        return this.position;
    }

    public void setPosition(long value) {
        this.position = value;
    }
}
