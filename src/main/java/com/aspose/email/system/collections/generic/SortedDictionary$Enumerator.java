package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Struct-style enumerator over the dictionary's pairs. It holds its own copy of the tree's node
 * enumerator, so clones advance independently.
 */
public class SortedDictionary$Enumerator
        extends Struct
        implements IDisposable, IGenericEnumerator {

    /**
     * Eagerly allocated so the constructors and CloneTo can copy into it instead of replacing it.
     */
    private RBTree.NodeEnumerator nodeEnumerator = new RBTree.NodeEnumerator();
    private KeyValuePair current = new KeyValuePair();

    public SortedDictionary$Enumerator() {
    }

    SortedDictionary$Enumerator(SortedDictionary dictionary) {
        // Copies the tree enumerator's state into this instance rather than keeping a reference to
        // it.
        dictionary.tree.nodeEnumerator().CloneTo(this.nodeEnumerator);
    }

    KeyValuePair getCurrent() {
        return current;
    }

    @Override
    public KeyValuePair next() {
        // Returns the pair loaded by the last hasNext call. next() does not advance, so hasNext
        // must be called once before each next.
        return getCurrent();
    }

    boolean moveNext() {
        if (!nodeEnumerator.hasNext()) {
            return false;
        }
        SortedDictionary$Entry entry = (SortedDictionary$Entry) nodeEnumerator.next();
        // Copies into the existing current object. A KeyValuePair the caller got from an earlier
        // next() is overwritten in place on each advance.
        entry.toKeyValuePair().CloneTo(current);
        return true;
    }

    @Override
    public boolean hasNext() {
        // Advances the enumerator. Calling hasNext twice in a row skips an element.
        return moveNext();
    }

    @Override
    public void dispose() {
        nodeEnumerator.dispose();
    }

    /**
     * The entry the enumerator stands on (null before the first move and after the end).
     */
    final SortedDictionary$Entry currentEntry() {
        return (SortedDictionary$Entry) nodeEnumerator.current;
    }

    final SortedDictionary$Entry nextEntry() {
        // Moves the node enumerator forward and reads the node directly, bypassing current.
        nodeEnumerator.advance();
        return (SortedDictionary$Entry) nodeEnumerator.next();
    }

    public IDictionaryEnumerator getIDictionaryEnumerator() {
        return new SortedDictionaryDictionaryEnumerator(this);
    }

    public IEnumerator getIEnumerator() {
        return new SortedDictionaryEnumeratorAdapter(this);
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
    public void CloneTo(SortedDictionary$Enumerator _this) {
        nodeEnumerator.CloneTo(_this.nodeEnumerator);
        // Copies current's contents into the target's own instance, so the two enumerators share
        // no mutable pair.
        current.CloneTo(_this.current);
    }

    /**
     * Clones this instance.
     *
     * @return Enumerator.
     */
    @Override
    public SortedDictionary$Enumerator Clone() {
        SortedDictionary$Enumerator _this = new SortedDictionary$Enumerator();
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

    private boolean equalsEnumerator(SortedDictionary$Enumerator obj) {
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
        // With assertions enabled, null throws here; without them the check below returns false.
        assert object != null;
        if (ObjectHelper.referenceEquals(null, object)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, object)) {
            return true;
        }
        if (!(object instanceof SortedDictionary$Enumerator)) {
            return false;
        }
        return equalsEnumerator((SortedDictionary$Enumerator) object);
    }

    /**
     * Determines whether the specified SortedDictionary$Enumerator instances are
     * equal.
     *
     * @param left The first SortedDictionary$Enumerator to compare.
     * @param right The second SortedDictionary$Enumerator to compare.
     * @return <c>true</c> if the specified SortedDictionary$Enumerator instances
     * are equal; otherwise, <c>false</c>.
     */
    public static boolean equals(SortedDictionary$Enumerator left, SortedDictionary$Enumerator right) {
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
        // Uses the same two fields as equalsEnumerator, so equal enumerators hash alike.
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
        CloneTo((SortedDictionary$Enumerator) target);
    }
}
