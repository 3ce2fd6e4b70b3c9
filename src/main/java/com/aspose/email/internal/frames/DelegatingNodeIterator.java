package com.aspose.email.internal.frames;

import com.aspose.email.internal.errors.ColorMapException;

import java.util.Iterator;

/**
 *  Represents the auxilliary iterator to delegate iteration to target iterator instance.
 */
public class DelegatingNodeIterator implements NodeIterator
{
	private Iterator delegate;

	/**
	 Initializes a new instance of the {@link DelegatingNodeIterator} class with source root's first item.
	 * @param root
	*/
	public DelegatingNodeIterator(RootNodeContainer root)
	{
		// With no secondary context, a grouped first item takes over iteration; otherwise the
		// plain child list is used.
		if (root.getSecondaryContext() == null && root.getFirstItem() != null)
		{
			delegate = root.getFirstItem().recordIterator();
		}
		else
		{
			delegate = root.childNodes.iterator();
		}
	}

	/**
	 *  Throw the error.
	 *
	 * @param error The error.
	 */
	@Override
	public void onError(Exception error)
	{
		// Unlike ContainerIterator, errors are never skipped here; they are rethrown wrapped.
		throw new ColorMapException(error);
	}

	/**
	  Gets a value indicating whether there are more nodes.
	*/
	@Override
	public boolean hasNext()
	{
		return delegate.hasNext();
	}

	/**
	  Gets the next node.

	*/
	public ImageFrame nextNode()
	{
		return (ImageFrame)delegate.next();
	}

	@Override
	public void remove()
	{
		// Removal goes to the delegate, which may not support it.
		delegate.remove();
	}

	@Override
	public Object next()
	{
		return nextNode();
	}
}
