package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * Java class for MembersListType complex type.
 */

public class MembersListType {
    /**
     * This raw List stays null until getMember is first called. After that it is never null.
     */
    protected List member;

    /**
     * Gets the value of the member property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the member property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMember().add(newItem);
     * </pre>
     */
    public List getMember() {
        // The list is created lazily so that callers can always add to the returned list. Read the
        // field directly and it may still be null.
        if (member == null) {
            member = new ArrayList();
        }
        return this.member;
    }

}
