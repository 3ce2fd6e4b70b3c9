/*
 * Adapts a font-entry check to the generic Predicate interface. invoke casts each object to
 * FontEntry and defers to access$1200 on the owning HtmlToRtfConverter.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class ArgPredicate extends Predicate {

    final HtmlToRtfConverter owner;

    ArgPredicate(final HtmlToRtfConverter paramOwner) {
        owner = paramOwner;
    }

    public boolean matchesArg(final FontEntry para) {
        return HtmlToRtfConverter.access$1200(owner, para);
    }

    @Override
    public boolean invoke(final Object obj) {
        return matchesArg((FontEntry) obj);
    }
}
