/*
 * Adapts the platform enumerator of a signer list so that items come back typed as CmsSignerInfo,
 * and refuses removal.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

public final class SignerInfoEnumerator implements IEnumerator {
    private IEnumerator enumerator;

    public SignerInfoEnumerator(IEnumerable enumerable) {
        this.enumerator = enumerable.iterator();
    }

    /**
     * The cast holds because SignerInfoCollection.add accepts only CmsSignerInfo and is the only
     * way items enter that list.
     */
    public final CmsSignerInfo nextSignerInfo() {
        return (CmsSignerInfo) enumerator.next();
    }

    @Override
    public final boolean hasNext() {
        return enumerator.hasNext();
    }

    @Override
    public final void reset() {
        enumerator.reset();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return nextSignerInfo();
    }
}
