package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Key-only counterpart of SortedDictionary$Enumerator. It has the same single-step semantics:
 * hasNext advances and next returns the stored key.
 */
public class SortedDictionary$KeyCollection$Enumerator
        extends Struct
        implements IDisposable, IGenericEnumerator {

    /**
     * Package-visible and preallocated so CloneTo can copy state into it.
     */
    RBTree.NodeEnumerator nodeEnumerator = new RBTree.NodeEnumerator();
    /**
     * Holds a reference to the key rather than a copy. It stays null until the first successful
     * hasNext.
     */
    Object current;

    public SortedDictionary$KeyCollection$Enumerator() {
    }

    SortedDictionary$KeyCollection$Enumerator(SortedDictionary dictionary) {
        // Takes a snapshot of the tree's enumerator state. Later advances here do not affect the
        // dictionary's own enumerator.
        dictionary.tree.nodeEnumerator().CloneTo(this.nodeEnumerator);
    }

    Object getCurrent() {
        return current;
    }

    /**
     * Returns the current key.
     *
     * @return the current key.
     */
    @Override
    public Object next() {
        // Does not advance. After hasNext returns false it still returns the last key seen.
        return getCurrent();
    }

    boolean moveNext() {
        if (!nodeEnumerator.hasNext()) {
            return false;
        }

        SortedDictionary$Entry entry = (SortedDictionary$Entry) nodeEnumerator.next();
        // Stores the key reference only, so clones share key objects but keep separate positions.
        current = entry.key;
        return true;
    }

    /**
     * Advances to the next key.
     *
     * @return <c>true</c> if there was a next key; otherwise, <c>false</c>.
     */
    @Override
    public boolean hasNext() {
        // Each call moves one position. Callers must pair one hasNext with one next.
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
        return new SortedDictionaryKeysEnumeratorAdapter(this);
    }

    void resetEnumerator() {
        nodeEnumerator.reset();
    }

    /**
     * Reset this instance.
     */
    @Override
    public void reset() {
        resetEnumerator();
    }

    public void _remove() {
        throw new NotSupportedException();
    }

    @Override
    public void remove() {
        _remove();
    }

    /**
     * Clones the _this.
     *
     * @param _this The _this.
     */
    public void CloneTo(SortedDictionary$KeyCollection$Enumerator _this) {
        nodeEnumerator.CloneTo(_this.nodeEnumerator);
        // The current key is copied by reference, unlike the pair enumerator, which copies into
        // its own object.
        _this.current = current;
    }

    /**
     * Clones this instance.
     *
     * @return Enumerator.
     */
    @Override
    public SortedDictionary$KeyCollection$Enumerator Clone() {
        SortedDictionary$KeyCollection$Enumerator _this = new SortedDictionary$KeyCollection$Enumerator();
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

    private boolean equalsEnumerator(SortedDictionary$KeyCollection$Enumerator obj) {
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
        // A null argument fails the assertion when assertions are on; otherwise it yields false
        // below.
        assert object != null;
        if (ObjectHelper.referenceEquals(null, object)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, object)) {
            return true;
        }
        if (!(object instanceof SortedDictionary$KeyCollection$Enumerator)) {
            return false;
        }
        return equalsEnumerator((SortedDictionary$KeyCollection$Enumerator) object);
    }

    /**
     * Determines whether the specified
     * SortedDictionary$KeyCollection$Enumerator instances are equal.
     *
     * @param left The first SortedDictionary$KeyCollection$Enumerator to compare.
     * @param right The second SortedDictionary$KeyCollection$Enumerator to
     * compare.
     * @return <c>true</c> if the specified
     * SortedDictionary$KeyCollection$Enumerator instances are equal; otherwise,
     * <c>false</c>.
     */
    public static boolean equals(SortedDictionary$KeyCollection$Enumerator left, SortedDictionary$KeyCollection$Enumerator right) {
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
        // Hashes the same fields that equalsEnumerator compares.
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
        CloneTo((SortedDictionary$KeyCollection$Enumerator) target);
    }
}
