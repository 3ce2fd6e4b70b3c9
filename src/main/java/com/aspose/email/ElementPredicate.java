/*
 * Adapts a named-colour check to the generic Predicate interface. invoke casts each object to
 * NamedColor and defers to access$1300 on the owning HtmlToRtfConverter.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class ElementPredicate extends Predicate {

    final HtmlToRtfConverter anotherOwner;

    ElementPredicate(final HtmlToRtfConverter paramOwner) {
        anotherOwner = paramOwner;
    }

    public boolean matchesElement(final NamedColor namedClr) {
        return HtmlToRtfConverter.access$1300(anotherOwner, namedClr);
    }

    @Override
    public boolean invoke(final Object obj) {
        return matchesElement((NamedColor) obj);
    }
}
