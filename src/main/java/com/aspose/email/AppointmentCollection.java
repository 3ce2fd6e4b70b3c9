/*
 * Collects appointments and adds static converters between the collection, Appointment arrays and
 * List. Each converter returns null for null input and otherwise builds a new container from the
 * source elements.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * <p>AppointmentCollection related to a repository item.</p>
 *
 */
public class AppointmentCollection extends Collection {
    public AppointmentCollection() {
    }

    /**
     * The iterable is converted to a list through IterableConverter before it is handed to the
     * base collection.
     */
    public AppointmentCollection(java.lang.Iterable iterable) {
        super(IterableConverter.toList(iterable));
    }

    public static Appointment[] to_(AppointmentCollection sourceArray) {
        if (sourceArray == null) {
            return null;
        }
        return (Appointment[]) new List(sourceArray).toArray(new Appointment[0]);
    }

    public static AppointmentCollection to_AppointmentCollection(Appointment[] sourceArray) {
        if (sourceArray == null) {
            return null;
        }
        // The array is turned into a generic list first, so the collection is built by the List
        // overload's constructor path.
        List sourceList = Array.toGenericList(sourceArray);
        return new AppointmentCollection(sourceList);
    }

    public static List to_List(AppointmentCollection arrayList) {
        if (arrayList == null) {
            return null;
        }
        return new List(arrayList);
    }

    public static AppointmentCollection to_AppointmentCollection(List sourceList) {
        if (sourceList == null) {
            return null;
        }
        return new AppointmentCollection(sourceList);
    }
}
