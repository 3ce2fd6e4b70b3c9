/*
 * Wraps the enumerator of any IEnumerable and yields each element as a CmsRecipientInfo. next and
 * nextRecipientInfo advance the same underlying enumerator.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

public final class RecipientInfoEnumerator implements IEnumerator {
	private IEnumerator enumerator;

	public RecipientInfoEnumerator(IEnumerable enumerable) {
		this.enumerator = enumerable.iterator();
	}

	public final CmsRecipientInfo nextRecipientInfo() {
		// An element that is not a CmsRecipientInfo throws ClassCastException here.
		return (CmsRecipientInfo) this.enumerator.next();
	}

	@Override
	public final boolean hasNext() {
		return this.enumerator.hasNext();
	}

	@Override
	public final void reset() {
		// reset delegates to the wrapped enumerator, so iteration restarts only if that enumerator
		// supports it.
		this.enumerator.reset();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object next() {
		return this.nextRecipientInfo();
	}
}
