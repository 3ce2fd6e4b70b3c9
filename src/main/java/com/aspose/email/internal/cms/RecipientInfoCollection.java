/*
 * Keeps recipient infos in an ArrayList. add appends an item and returns whatever addItem returns,
 * and the other ICollection members delegate to the list. iterator wraps the list in a
 * RecipientInfoEnumerator, which yields each item as a CmsRecipientInfo.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;

public final class RecipientInfoCollection implements ICollection {
	public RecipientInfoCollection() {
		this.items = new ArrayList();
	}

	private ArrayList items;

	@Override
	public final int size() {
		return this.items.size();
	}

	@Override
	public final boolean isSynchronized() {
		return this.items.isSynchronized();
	}

	@Override
	public final Object getSyncRoot() {
		return this.items.getSyncRoot();
	}

	public final int add(CmsRecipientInfo value) {
		return this.items.addItem(value);
	}

	@Override
	public final void copyTo(Array array, int index) {
		this.items.copyTo(array, index);
	}

	@Override
	public final RecipientInfoEnumerator iterator() {
		return new RecipientInfoEnumerator(this.items);
	}
}
