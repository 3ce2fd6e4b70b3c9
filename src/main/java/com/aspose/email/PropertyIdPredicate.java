/*
 * Matches a list element whose id equals the wrapped property's id. writeProperties uses it with
 * List.exists to keep the named property list free of duplicate ids.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class PropertyIdPredicate extends Predicate
{
    final MessageObjectProperty property;
    final MsgWriter owner;

	PropertyIdPredicate(MsgWriter owner, MessageObjectProperty property)
	{
        this.owner = owner;
		this.property = property;
	}

    public boolean isSameId( MessageObjectProperty cacheData)
    {
        return (property.getId() == cacheData.getId());

    }

    @Override
    public boolean invoke(Object o) {
        return isSameId((MessageObjectProperty) o);
    }
}
