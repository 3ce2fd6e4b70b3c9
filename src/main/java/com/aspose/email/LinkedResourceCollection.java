package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;

import java.util.Iterator;

/**
 * <p>Represents a collection of {@link LinkedResource} objects. Removing resources raises
 * {@code removedEvent} with their content ids.</p>
 */
public final class LinkedResourceCollection extends Collection implements IDisposable
{
	private boolean disposed;

	/** The handler that raises {@code removedEvent}; set by the event itself. */
	EventHandler removedHandler;

	/** Raised when resources are removed from the collection. */
	final Event removedEvent = new LinkedResourceRemovedEvent(this);

	LinkedResourceCollection()
	{
	}

	/**
	 * <p>Disposes every resource of the collection and empties it.</p>
	 */
	@Override
	public final void dispose()
	{
		if (disposed)
		{
			return;
		}

		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			((LinkedResource) iterator.next()).dispose();
		}

		super.clear();
		disposed = true;
	}

	/**
	 * <p>Removes the resource at the given index.</p>
	 *
	 * @param index The zero-based index of the resource to remove.
	 */
	@Override
	public void removeAt(int index)
	{
		checkDisposed();
		LinkedResource resource = (LinkedResource) get_Item(index);
		super.removeAt(index);

		List contentIds = new List();
		addContentId(contentIds, resource);
		raiseRemoved(contentIds);
	}

	/**
	 * <p>Removes all resources from the collection.</p>
	 */
	@Override
	public void clear()
	{
		checkDisposed();
		List contentIds = new List();
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			addContentId(contentIds, (LinkedResource) iterator.next());
		}

		super.clear();
		raiseRemoved(contentIds);
	}

	private static void addContentId(List contentIds, LinkedResource resource)
	{
		String contentId;
		if (resource != null && !StringFormatter.isNullOrEmpty(contentId = resource.getContentId()))
		{
			contentIds.addItem(contentId);
		}
	}

	private void raiseRemoved(List contentIds)
	{
		if (removedHandler != null && contentIds.size() > 0)
		{
			removedHandler.invoke(this, new LinkedResourceRemovedEventArgs(contentIds));
		}
	}

	private void checkDisposed()
	{
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(com.aspose.email.internal.contracts.ObjectHelper.typeOf(this).getName());
		}
	}
}
