/*
 * Adapts NamedBlob.matchesName to the Predicate interface so a header list's find can pick the
 * header readHeaders reads a charset from.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class BodyPartFilter extends Predicate
{
    final MimeReader owner;
    BodyPartFilter (MimeReader owner)
    {
        this.owner = owner;
    }

    public boolean matchesHeader(NamedBlob header)
    {
        return NamedBlob.matchesName(header);
    }

    @Override
    public boolean invoke(Object obj)
    {
        return matchesHeader ((NamedBlob)obj);
    }
}
