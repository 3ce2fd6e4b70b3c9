/*
 * Holds the root list of frames together with the primary and secondary contexts given at
 * construction. selectFirstItem groups the nodes through EscapeRecordGrouper and keeps the first
 * group as a Metafile. Iteration goes through DelegatingNodeIterator, which walks that Metafile's
 * records when there is no secondary context and a first item is set, and walks the child nodes
 * otherwise. selectFirstItem must therefore run before iterator for the first path to be taken.
 */
package com.aspose.email.internal.frames;

import com.aspose.email.internal.context.AuxiliaryContext;
import com.aspose.email.internal.context.PrimaryContext;
import com.aspose.email.internal.context.SecondaryContext;
import com.aspose.email.internal.metafile.EscapeRecordGrouper;
import com.aspose.email.internal.metafile4.Metafile;

import java.util.List;

/**
 *  Represents the container for root node
 */
public class RootNodeContainer extends BaseNodeList
{
	private PrimaryContext primaryContext = null;
	private SecondaryContext secondaryContext = null;
	private AuxiliaryContext auxContext = null;

	private Metafile firstItem;

	public RootNodeContainer(PrimaryContext primaryContext, SecondaryContext secondaryContext)
	{
		this.primaryContext = primaryContext;
		this.secondaryContext = secondaryContext;
	}

	public void selectFirstItem()
	{
		List records = EscapeRecordGrouper.groupRecords(getNodes());
		if (!records.isEmpty())
		{
			firstItem = (Metafile)records.get(0);
		}
	}

	public SecondaryContext getSecondaryContext()
	{
		return secondaryContext;
	}

	public AuxiliaryContext getAuxContext()
	{
		return this.auxContext;
	}

	public Metafile getFirstItem()
	{
		return this.firstItem;
	}

	/**
	 *  Inserts the node before the last one.
	 *
	 * @param node The node.
	 */
	public void insertBeforeLast(ImageFrame node)
	{
		// On an empty list the index is -1 and List.add throws IndexOutOfBoundsException; with [a,
		// b] the node lands at index 1, giving [a, node, b].
		childNodes.add(childNodes.size() - 1, node);
	}

	/**
	 *  Gets the iterator for nodes.
	 *
	 * @return Iterator{ImageFrame}.
	 */
	public NodeIterator iterator()
	{
		return new DelegatingNodeIterator(this);
	}
}
