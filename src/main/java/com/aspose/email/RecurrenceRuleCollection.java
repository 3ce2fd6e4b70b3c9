package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.objectmodel.Collection;

/// <summary>
/// Represents a collection of <see cref="RecurrenceRule"/> elements.
/// </summary>
public class RecurrenceRuleCollection extends Collection {
    /// <summary>
    /// Initializes a new instance of the <see cref="RecurrenceRuleCollection"/> class.
    /// </summary>
    RecurrenceRuleCollection() {

    }

    /// <summary>
    /// Initializes a new instance of the <see cref="RecurrenceRuleCollection"/> class.
    /// </summary>
    /// <param name="rules">A collection of  <see cref="RecurrenceRule"/>.</param>
    RecurrenceRuleCollection(RecurrenceRuleCollection rules) {
        for (RecurrenceRule rule : (Iterable<RecurrenceRule>) rules) {
            super.get_Items().addItem(rule);
        }
    }

    /// <summary>
    /// Creates a new recurrence rule and adds it to the collection.
    /// </summary>
    public final RecurrenceRule add() {
        RecurrenceRule rule = new RecurrenceRule();
        add(rule);
        return rule;
    }

    /// <summary>
    /// Adds an item to the collection.
    /// </summary>
    /// <param name="rule">The item to add.</param>
    public final int add(RecurrenceRule rule) {
        super.get_Items().addItem(rule);
        return super.get_Items().indexOfItem(rule);
    }

    public RecurrenceRule get(int index) {
        return (RecurrenceRule) get_Item(index);
    }

    public void set(int i, RecurrenceRule value) {
        set_Item(i, value);
    }

    /// <summary>
    /// Determines whether the current collection equals the specified one.
    /// </summary>
    /// <param name="other">The collection to compare.</param>
    /// <returns>Returns 'true' if collections are equal.</returns>
    public boolean equals(RecurrenceRuleCollection other) {
        if (ObjectHelper.referenceEquals(null, other)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, other)) {
            return true;
        }

        if (size() != other.size()) {
            return false;
        }

        RecurrenceRuleCollection collection = new RecurrenceRuleCollection(other);

        for (int i = 0; i < size(); i++) {
            boolean exist = false;

            for (int j = 0; j < collection.size(); j++) {
                if (get(i).equals(collection.get(j))) {
                    exist = true;
                    collection.removeAt(j);
                    break;
                }
            }

            if (!exist) {
                return false;
            }
        }

        return true;
    }

    /// <summary>
    /// Determines whether the current collection equals the specified one.
    /// </summary>
    /// <param name="obj">The collection to compare.</param>
    /// <returns>Returns 'true' if collections are equal.</returns>
    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (ObjectHelper.getType(obj) != TypeCast.typeOf(RecurrenceRuleCollection.class)) {
            return false;
        }

        return equals((RecurrenceRuleCollection) obj);
    }

    /// <summary>
    /// Returns the hash code for this collection.
    /// </summary>
    /// <returns>The hash code of this collection.</returns>
    @Override
    public int hashCode() {
        return 0;
    }
}
