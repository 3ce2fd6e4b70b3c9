package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Value counterpart of the key enumerator. hasNext advances one entry, and next returns that
 * entry's value without advancing.
 */
public class SortedDictionary$ValueCollection$Enumerator
        extends Struct
        implements IDisposable, IGenericEnumerator {

    RBTree.NodeEnumerator nodeEnumerator = new RBTree.NodeEnumerator();
    /**
     * Stays null before the first advance. A stored null value is indistinguishable from that
     * state.
     */
    Object current;

    public SortedDictionary$ValueCollection$Enumerator() {
    }

    SortedDictionary$ValueCollection$Enumerator(SortedDictionary dictionary) {
        // Snapshot copy of the tree enumerator state; the dictionary's own enumerator is not
        // moved.
        dictionary.tree.nodeEnumerator().CloneTo(this.nodeEnumerator);
    }

    Object getCurrent() {
        return current;
    }

    @Override
    public Object next() {
        // Does not advance, so calling it repeatedly returns the same value.
        return getCurrent();
    }

    boolean moveNext() {
        if (!nodeEnumerator.hasNext()) {
            return false;
        }

        SortedDictionary$Entry entry = (SortedDictionary$Entry) nodeEnumerator.next();
        // Values are in key order, not insertion order.
        current = entry.value;
        return true;
    }

    @Override
    public boolean hasNext() {
        // Advances on each call. A second hasNext without next skips a value.
        return moveNext();
    }

    @Override
    public void dispose() {
        nodeEnumerator.dispose();
    }

    /**
     * Gets the elements IEnumerator of this enumerator.
     *
     * @return The elements IEnumerator.
     */
    public IEnumerator getIEnumerator() {
        return new SortedDictionaryValuesEnumeratorAdapter(this);
    }

    void resetEnumerator() {
        nodeEnumerator.reset();
    }

    @Override
    public void reset() {
        resetEnumerator();
    }

    void removeUnsupported() {
        throw new NotSupportedException();
    }

    @Override
    public void remove() {
        removeUnsupported();
    }

    /**
     * Clones the _this.
     *
     * @param _this The _this.
     */
    public void CloneTo(SortedDictionary$ValueCollection$Enumerator _this) {
        nodeEnumerator.CloneTo(_this.nodeEnumerator);
        // Value reference shared; only the position state is duplicated.
        _this.current = current;
    }

    /**
     * Clones this instance.
     *
     * @return Enumerator.
     */
    @Override
    public SortedDictionary$ValueCollection$Enumerator Clone() {
        SortedDictionary$ValueCollection$Enumerator _this = new SortedDictionary$ValueCollection$Enumerator();
        CloneTo(_this);
        return _this;
    }

    /**
     * Clone object.
     *
     * @return A clone of the current object
     */
    @Override
    public Object clone() {
        return Clone();
    }

    private boolean equalsEnumerator(SortedDictionary$ValueCollection$Enumerator obj) {
        return ObjectHelper.equalsObjects(obj.nodeEnumerator, this.nodeEnumerator)
                && ObjectHelper.equalsObjects(obj.current, this.current);
    }

    /**
     * Determines whether the specified System.Object is equal to this instance.
     *
     * @param object The System.Object to compare with this instance.
     * @return <c>true</c> if the specified System.Object is equal to this
     * instance; otherwise, <c>false</c>.
     */
    @Override
    public boolean equals(Object object) {
        // Asserts non-null before the null test. Behaviour with a null argument depends on whether
        // assertions are enabled.
        assert object != null;
        if (ObjectHelper.referenceEquals(null, object)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, object)) {
            return true;
        }
        if (!(object instanceof SortedDictionary$ValueCollection$Enumerator)) {
            return false;
        }
        return equalsEnumerator((SortedDictionary$ValueCollection$Enumerator) object);
    }

    /**
     * Determines whether the specified
     * SortedDictionary$ValueCollection$Enumerator instances are equal.
     *
     * @param left The first SortedDictionary$ValueCollection$Enumerator to compare.
     * @param right The second SortedDictionary$ValueCollection$Enumerator to
     * compare.
     * @return <c>true</c> if the specified
     * SortedDictionary$ValueCollection$Enumerator instances are equal; otherwise,
     * <c>false</c>.
     */
    public static boolean equals(SortedDictionary$ValueCollection$Enumerator left, SortedDictionary$ValueCollection$Enumerator right) {
        return left.equals(right);
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A 32-bit signed integer hash code.
     */
    @Override
    public int hashCode() {
        int i;
        // Combines the same two fields used by equalsEnumerator.
        i = (nodeEnumerator != null ? nodeEnumerator.hashCode() : 0);
        i = 31 * i + (current != null ? current.hashCode() : 0);
        return i;
    }

    /**
     * Clone this instance to a provided target.
     *
     * @param target The clone target.
     */
    @Override
    public void CloneTo(Object target) {
        CloneTo((SortedDictionary$ValueCollection$Enumerator) target);
    }
}
