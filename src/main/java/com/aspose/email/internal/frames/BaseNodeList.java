package com.aspose.email.internal.frames;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseNodeList
{
	/**
	 * Subclasses read and change this list directly; getNodes returns the live list, not a copy.
	 */
	protected List childNodes = new ArrayList();

	/**
	 Appends specified node to collection.
	 
	 @param node The node.
	*/
	public void add(ImageFrame node)
	{
		childNodes.add(node);
	}

	/** 
	 Gets the collection of nodes.
	*/
	public Collection getNodes()
	{
		return childNodes;
	}
}
