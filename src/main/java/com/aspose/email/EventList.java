/*
 * Keeps an ordered list of CustomerEvent entries and layers birthday and anniversary properties on
 * top of it. Those properties are not separate fields. Reading one scans the list for the first
 * event whose category matches. Writing one removes the first matching event and puts a new event
 * at index 0. Categories are matched through EventCategory.op_Equality, which compares their text
 * forms. The other members delegate to the inner List, and the Object-typed overloads cast to
 * CustomerEvent and forward to the typed ones.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Date;
import java.util.Iterator;

/**
 * List of customer events.
 */
public class EventList implements IGenericList {
    /**
     * Backing store for every list operation; all indexing and enumeration goes through it.
     */
    private final List items = new List();

    public final Date getAnniversary() {
        return DateTime.toJava(findAnniversaryTime());
    }

    /**
     * Returns the date of the first anniversary event in list order, or null when there is none;
     * because setAnniversaryTime inserts at index 0, a value just set is the one found.
     */
    DateTime findAnniversaryTime() {
        for (Iterator iterator = this.iterator(); iterator.hasNext(); ) {
            CustomerEvent current = (CustomerEvent) iterator.next();

            if (EventCategory.op_Equality(current.getCategory(), EventCategory.getAnniversary())) {
                return current.getDateTime();
            }
        }

        return null;
    }

    public final void setAnniversary(Date value) {
        setAnniversaryTime(value == null ? null : DateTime.fromJava(value));
    }

    /**
     * A non-null value replaces only the first existing anniversary event, then puts a new event
     * holding a clone of the value at the front, so later changes to the caller's DateTime do not
     * reach the list; null only removes the first anniversary event.
     */
    void setAnniversaryTime(DateTime value) {
        if (value != null) {
            removeCategory(EventCategory.getAnniversary());
            CustomerEvent anniversary = new CustomerEvent();
            anniversary.setCategory(EventCategory.getAnniversary());
            anniversary.setDateTime(value.Clone());
            insertFirst(anniversary);
        } else {
            removeCategory(EventCategory.getAnniversary());
        }
    }

    public final Date getBirthday() {
        return DateTime.toJava(findBirthdayTime());
    }

    /**
     * Same scan as findAnniversaryTime but for the birthday category; null if no event has it.
     */
    DateTime findBirthdayTime() {
        for (Iterator iterator = this.iterator(); iterator.hasNext(); ) {
            CustomerEvent current = (CustomerEvent) iterator.next();

            if (EventCategory.op_Equality(current.getCategory(), EventCategory.getBirthday())) {
                return current.getDateTime();
            }
        }

        return null;
    }

    public final void setBirthday(Date value) {
        setBirthdayTime(value == null ? null : DateTime.fromJava(value));
    }

    /**
     * Mirrors setAnniversaryTime: for example, with [X, birthday B1], setting B2 removes B1 and
     * inserts at 0, giving [B2, X].
     */
    void setBirthdayTime(DateTime value) {
        if (value != null) {
            removeCategory(EventCategory.getBirthday());
            CustomerEvent birthday = new CustomerEvent();
            birthday.setCategory(EventCategory.getBirthday());
            birthday.setDateTime(value.Clone());
            insertFirst(birthday);
        } else {
            removeCategory(EventCategory.getBirthday());
        }
    }

    /**
     * Removes the first event of the given category.
     */
    final void removeCategory(EventCategory category) {
        CustomerEvent item = null;
        for (Iterator iterator = this.iterator(); iterator.hasNext(); ) {
            CustomerEvent current = (CustomerEvent) iterator.next();

            if (EventCategory.op_Equality(current.getCategory(), category)) {
                item = current;
                break;
            }
        }

        // Removal happens after the loop ends, so the list is not changed while it is being
        // iterated; the index comes from the list's own equality.
        if (item != null) {
            int index;
            if ((index = indexOf(item)) != -1) {
                removeAt(index);
            }
        }
    }

    /**
     * Moves or inserts the event at the start of the list.
     */
    final void insertFirst(CustomerEvent item) {
        int index;
        // An item already in the list has its first occurrence removed before the insert, so it
        // moves to the front instead of appearing twice.
        if ((index = indexOf(item)) != -1) {
            removeAt(index);
        }

        insert(0, item);
    }

    public final void add(CustomerEvent item) {
        items.addItem(item);
    }

    public final boolean contains(CustomerEvent item) {
        return items.containsItem(item);
    }

    public final void clear() {
        items.clear();
    }

    public final int indexOf(CustomerEvent item) {
        return items.indexOf(item);
    }

    public final void insert(int index, CustomerEvent item) {
        items.insertItem(index, item);
    }


    public final boolean remove(CustomerEvent item) {
        return items.removeItem(item);
    }

    public final void removeAt(int index) {
        items.removeAt(index);
    }

    public final CustomerEvent get_Item(int index) {
        return (CustomerEvent) items.get_Item(index);
    }

    public final void set_Item(int index, CustomerEvent value) {
        items.set_Item(index, value);
    }

    public final boolean isReadOnly() {
        return items.isReadOnly();
    }

    public final void copyTo(CustomerEvent[] array, int arrayIndex) {
        items.copyToTArray(array, arrayIndex);
    }

    public final int size() {
        return items.size();
    }

    public final IGenericEnumerator iterator() {
        return items.iterator();
    }

    public void addItem(CustomerEvent item) {
        add(item);
    }

    public boolean removeItem(CustomerEvent item) {
        return remove(item);
    }

    public void insertItem(int index, CustomerEvent item) {
        insert(index, item);
    }

    public int indexOfItem(CustomerEvent item) {
        return indexOf(item);
    }

    public boolean containsItem(CustomerEvent item) {
        return contains(item);
    }

    public void copyToTArray(CustomerEvent[] array, int arrayIndex) {
        copyTo(array, arrayIndex);
    }

    /**
     * These Object overloads cast and forward to the typed versions, so an argument that is not a
     * CustomerEvent fails with ClassCastException before reaching the list.
     */
    public void set_Item(int index, Object value) {
        set_Item(index, (CustomerEvent) value);
    }

    public void insertItem(int index, Object item) {
        insertItem(index, (CustomerEvent) item);
    }

    public int indexOfItem(Object item) {
        return indexOfItem((CustomerEvent) item);
    }

    public boolean removeItem(Object item) {
        return removeItem((CustomerEvent) item);
    }

    public void copyToTArray(Object[] array, int arrayIndex) {
        copyToTArray((CustomerEvent[]) array, arrayIndex);
    }

    public boolean containsItem(Object item) {
        return containsItem((CustomerEvent) item);
    }

    public void addItem(Object item) {
        addItem((CustomerEvent) item);
    }
}
