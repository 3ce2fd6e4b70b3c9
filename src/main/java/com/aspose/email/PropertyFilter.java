package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

/**
 * Decides which properties are left out when an item's extended properties are collected.
 */
abstract class PropertyFilter extends MulticastDelegate
{
	/** Returns true when the property with the given descriptor is to be left out. */
	public abstract boolean excludes(PropertyDescriptor descriptor);
}
