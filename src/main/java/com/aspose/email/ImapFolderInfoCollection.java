package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Strongly typed collection of ImapFolderInfo objects
/// </summary>
public final class ImapFolderInfoCollection extends Collection {
    /// <summary>
    /// Add a new ImapFolderInfo object to the collection
    /// </summary>
    /// <param name="item">A new ImapFolderInfo object to be added to the collection</param>
    public final void add(ImapFolderInfo item) {
        if (item == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{})); // $NON-NLS-1$
        }

        synchronized (this.getSyncRoot()) {
            if (item.getName() != null) {
                if (!this.nameIndex.contains(item.getName())) {
                    this.nameIndex.addItem(item.getName(), item);
                } else {
                    this.nameIndex.set_Item(item.getName(), item);
                }
            }

            this.addToList(item);
        }
    }

    private void addToList(ImapFolderInfo item) {
        super.addItem(item);
    }

    private void removeFromList(int index) {
        super.removeAt(index);
    }

    /// <summary>
    /// Removes the element at the specified index of the ImapFolderInfoCollection.
    /// </summary>
    /// <param name="index">The zero-based index of the element to remove</param>
    /// <remarks>An ArgumentOutOfRangeException is thrown when index is less than zero
    ///	or index is equal to or greater than the size of the collection.
    /// </remarks>
    @Override
    public final void removeAt(int index) {
        if (index < 0 || index >= this.size()) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})); // $NON-NLS-1$ // $NON-NLS-2$
        }

        synchronized (this.getSyncRoot()) {
            ImapFolderInfo item = (ImapFolderInfo) this.get_Item(index);
            this.removeFromList(index);

            if (item.getName() != null) {
                this.nameIndex.removeItem(item.getName());
            }
        }
    }



    private final Hashtable nameIndex = new Hashtable();

    @Override
    public final Object getSyncRoot() {
        return this.nameIndex.getSyncRoot();
    }

    /**
     * Add a new ImapFolderInfo object to the collection
     * 
     * @param item A new ImapFolderInfo object to be added to the collection
     */
    public final void add_ImapFolderInfoCollection_New(ImapFolderInfo item) {
        add(item);
    }

}
