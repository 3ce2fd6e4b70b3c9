/*
 * Orders properties by ascending id so the named property map can be checked for contiguity and
 * indexed. Any other element type fails the cast.
 */
package com.aspose.email;

import java.util.Comparator;

class PropertyIdComparator implements Comparator 
{
	public int compareIds(MessageObjectProperty lhs, MessageObjectProperty rhs)
	{
		return lhs.getId()- rhs.getId();
	}

    @Override
    public int compare(Object o1, Object o2) {
        return compareIds((MessageObjectProperty) o1, (MessageObjectProperty) o2);
    }
}
