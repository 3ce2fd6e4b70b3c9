/*
 * Chains name tables from an inner scope to its parents. define and clear touch only this scope's
 * table. contains and lookup walk outward, and the nearest scope holding the name wins, so inner
 * definitions shadow outer ones.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

class Scope
{
	private final Scope parent;

	private final Dictionary table;

	public Scope()
	{
		this(null);
	}

	public Scope(Scope scope)
	{
		this.parent = scope;
		table = new Dictionary(CodePageProvider.getKeyComparer());
	}

	public final void clear()
	{
		table.clear();
	}

	public final boolean contains(String name)
	{
		Scope scope = this;
		while (!scope.table.containsKey(name))
		{
			if (scope.parent == null)
			{
				return false;
			}
			scope = scope.parent;
		}
		return true;
	}

	public final Object lookup(String name)
	{
		Scope scope = this;
		while (!scope.table.containsKey(name))
		{
			if (scope.parent == null)
			{
				// null means either a missing name or one stored with null; contains tells them
				// apart.
				return null;
			}
			scope = scope.parent;
		}
		return scope.table.get_Item(name);
	}

	public final void define(String name, Object value)
	{
		table.set_Item(name, value);
	}
}
