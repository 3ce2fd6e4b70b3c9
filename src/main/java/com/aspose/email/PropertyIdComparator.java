package com.aspose.email;

import java.util.Comparator;

class PropertyIdComparator implements Comparator 
{
	public int compareIds(MessageObjectProperty lhs, MessageObjectProperty rhs)
	{
		return lhs.getId()- rhs.getId();
	}

    @Override
    public int compare(Object o, Object o1) {
        return compareIds((MessageObjectProperty) o, (MessageObjectProperty) o1);
    }
}
