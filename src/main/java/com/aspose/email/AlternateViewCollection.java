/*
 * Keeps AlternateView items and turns changes into handler callbacks. Clearing invokes
 * clearedHandler, and removing by index invokes alternateViewRemovedHandler with the removed view.
 * Setting or inserting a view also subscribes a handler to that view's linked-resource removed
 * event, and onLinkedResourceRemoved passes such events on to linkedResourceRemovedHandler. Once
 * dispose has run, every mutating method throws ObjectDisposedException.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

import java.util.Iterator;

/**
 * <p>Collection of alternate views for a mail message.</p>
 *
 */
public final class AlternateViewCollection extends Collection implements IDisposable {
    /**
     * <p>Initializes new instance of AlternateViewCollection class. This is an internal API.</p>
     */
    AlternateViewCollection() {
    }

    @Override
    public final void clear() {
        if (disposed) {
            throw new ObjectDisposedException(com.aspose.email.internal.contracts.ObjectHelper.getType(this).getName());
        }
        super.clear();
        // Runs only after the base clear, so the cleared callback sees an empty collection.
        resolveSyncRoot();
    }

    private void resolveSyncRoot() {
        if (clearedHandler != null) {
            clearedHandler.invoke(this, null);
        }
    }

    @Override
    public final void removeAt(int index) {
        if (disposed) {
            throw new ObjectDisposedException(com.aspose.email.internal.contracts.ObjectHelper.getType(this).getName());
        }
        // The view is read before removal so the removed event can still carry it.
        AlternateView item = (AlternateView) get_Item(index);
        super.removeAt(index);
        raiseAlternateViewRemoved(item);
    }

    /**
     * <p>Removes all AlternateView objects and linked resources in the AlternateViewCollection and
     * releases the managed resources.</p>
     */
    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        // getLinkedResources creates an empty resource collection on a view that had none, so this
        // call does not return null.
        for (Iterator alternateViewEnumerator = iterator(); alternateViewEnumerator.hasNext();) {
            AlternateView alternateView;
            (alternateView = (AlternateView) alternateViewEnumerator.next()).getLinkedResources().removedEvent.remove(new LinkedResourceRemovedEventHandler(this));
            alternateView.dispose();
        }
        // Must come before disposed is set, because clear throws once the flag is true.
        clear();
        disposed = true;
    }

    private boolean disposed;

    /**
     * Does the same work as removeAt: the disposal check, the removal and the removed event.
     */
    protected final void removeItem(int index) {
        if (disposed) {
            throw new ObjectDisposedException(com.aspose.email.internal.contracts.ObjectHelper.getType(this).getName());
        }
        AlternateView item = (AlternateView) get_Item(index);
        super.removeAt(index);
        raiseAlternateViewRemoved(item);
    }

    protected final void clearItems() {
        if (disposed) {
            throw new ObjectDisposedException(com.aspose.email.internal.contracts.ObjectHelper.getType(this).getName());
        }
        super.clear();
        resolveSyncRoot();
    }

    protected final void setItem(int index, AlternateView value) {
        if (disposed) {
            throw new ObjectDisposedException(com.aspose.email.internal.contracts.ObjectHelper.getType(this).getName());
        }
        // A null view is rejected before it is stored, because the next step subscribes to the
        // view's linked resources.
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        super.setItem(index, value);
        value.getLinkedResources().removedEvent.add(new LinkedResourceRemovedEventHandler(this));
    }

    /** <p>Inserts an item to the collection at the specified index.</p> */
    public final void insertItem(int index, AlternateView item) {
        if (disposed) {
            throw new ObjectDisposedException(com.aspose.email.internal.contracts.ObjectHelper.getType(this).getName());
        }
        if (item == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        super.insertItem(index, item);
        // Inserted views get an InsertedViewLinkedResourceRemovedHandler, while setItem subscribes
        // a LinkedResourceRemovedEventHandler.
        item.getLinkedResources().removedEvent.add(new InsertedViewLinkedResourceRemovedHandler(this));
    }

    final void onLinkedResourceRemoved(Object sender, LinkedResourceRemovedEventArgs args) {
        raiseLinkedResourceRemoved(args);
    }

    /** <p>Occurs when linked resources is removed/cleared from collection of AlternateView.</p> */
    final Event linkedResourceRemovedEvent = new AlternateViewResourceRemovedEvent(this);
    /**
     * Each raise method checks its handler field for null first, so an unset field just means no
     * callback.
     */
    EventHandler linkedResourceRemovedHandler;

    private void raiseLinkedResourceRemoved(LinkedResourceRemovedEventArgs e) {
        if (linkedResourceRemovedHandler != null) {
            linkedResourceRemovedHandler.invoke(this, e);
        }
    }

    /** <p>Occurs when items are cleared from collection.</p> */
    final Event clearedEvent = new AlternateViewsChangedEvent(this);
    EventHandler clearedHandler;

    /** <p>Occurs when alternate view is removed from collection.</p> */
    final Event alternateViewRemovedEvent = new AlternateViewCollectionEvent(this);
    EventHandler alternateViewRemovedHandler;

    private void raiseAlternateViewRemoved(AlternateView view) {
        AlternateViewRemovedEventArgs e = new AlternateViewRemovedEventArgs(view);
        if (alternateViewRemovedHandler != null) {
            alternateViewRemovedHandler.invoke(this, e);
        }
    }

    /**
     * The cast sends Object values to the typed overload; a non-AlternateView throws
     * ClassCastException, and null reaches the ArgumentNullException check.
     */
    @Override
    protected final void setItem(int index, Object value) {
        setItem(index, (AlternateView) value);
    }

    @Override
    public final void insertItem(int index, Object item) {
        insertItem(index, (AlternateView) item);
    }
}
