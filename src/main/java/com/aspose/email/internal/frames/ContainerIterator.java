package com.aspose.email.internal.frames;

import com.aspose.email.internal.emfcomment.EmfCommentRecord;
import com.aspose.email.internal.records.BlockEndRecord;
import com.aspose.email.internal.records.TerminatorRecord;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.List;
import java.util.NoSuchElementException;

/**
 *  Group iterator for grouped records.
 */
public class ContainerIterator implements NodeIterator
{
	private List nodes;
	private List children;
	private int index = 0;
	private int childIndex = 0;

	/**
	 Initializes a new instance of the {@link ContainerIterator} class with specified source.
	 
	 @param container
	 The source container.
	*/
	public ContainerIterator(NodeContainer container)
	{
		nodes = container.childNodes;
	}

	/*
	  Determines whether there is a next node or not.

	*/
	@Override
	public boolean hasNext()
	{
		return hasMoreNodes();
	}

	/**
	  Gets a value indicating whether there are more nodes.
	*/
	private boolean hasMoreNodes()
	{
		return index < nodes.size() ? true : false;
	}

	/**
	  Gets a value indicating whether there are more children.

	*/
	private boolean hasMoreChildren()
	{
		return childIndex < children.size() ? true : false;
	}

	/** 
	 Bypasses invalid group.
	 
	 @param error The error.
	*/
	@Override
	public void onError(Exception error)
	{
		// On error the rest of the current block is dropped and iteration goes on with the next
		// top-level node.
		skipBlock();
	}

	/**
	  Returns the next node.
	*/
	public ImageFrame nextNode()
	{
		if (!hasNext())
		{
			throw new NoSuchElementException();
		}

		// children is non-null only while inside a block.
		if (children == null)
		{
			return nextFromNodes();
		}
		else
		{
			return nextChild();
		}
	}

	/** 
	 Fetches a next node from tree
	 
	 @returns The node.
	*/
	private ImageFrame nextFromNodes()
	{
		ImageFrame node = (ImageFrame)nodes.get(index);
		if (node instanceof EmfCommentRecord && ((EmfCommentRecord)node).getRecords() != null)
		{
			EmfCommentRecord block = (EmfCommentRecord)node;
			enterBlock(block);
			return nextChild();
		}
		else
		{
			index++;
			return node;
		}
	}

	/** 
	 Fetches a next node from children.
	 
	 @returns The node.
	*/
	private ImageFrame nextChild()
	{
		// The record returned last decides what happens next: a block end at the tail leaves the
		// block, and a terminator jumps to the last top-level node.
		if (childIndex > 0)
		{
			ImageFrame node = (ImageFrame)children.get(childIndex - 1);
			if (node instanceof BlockEndRecord && !hasMoreChildren())
			{
				skipBlock();
				return nextNode();
			}
			else if (node instanceof TerminatorRecord)
			{
				skipToEnd();
				return nextNode();
			}
			else
			{
				if (!hasMoreChildren())
				{
					advanceToNextBlock();
					return nextFromNodes();
				}
			}
		}

		// childIndex always points one past the child returned last.
		return (ImageFrame)children.get(childIndex++);
	}

	/** 
	 Enter into child nodes.
	 
	 @param block Target block record.
	*/
	private void enterBlock(EmfCommentRecord block)
	{
		childIndex = 0;
		children = block.getRecords();
	}

	/** 
	 Reset child nodes.
	*/
	private void resetChildren()
	{
		childIndex = 0;
		children = null;
	}

	/** 
	 Skips current block record.
	*/
	private void skipBlock()
	{
		resetChildren();
		index++;
	}

	/** 
	 Skips current block and advance to the next block record.
	 
	 @returns Next block.
	*/
	private EmfCommentRecord advanceToNextBlock()
	{
		// skip current block
		resetChildren();
		index++;

		while (index < nodes.size())
		{
			ImageFrame node = (ImageFrame)nodes.get(index);
			if (node instanceof EmfCommentRecord && ((EmfCommentRecord)node).getRecords() != null)
			{
				return (EmfCommentRecord)node;
			}

			index++;
		}

		skipToEnd();
		return null;
	}

	/** 
	 Skip to the end of nodes.
	*/
	private void skipToEnd()
	{
		resetChildren();
		// Leaves the last node unread, so hasNext stays true and that node is still returned.
		index = nodes.size() - 1;
	}

	/**
	 *  Removal is not supported.
	 */
	@Override
	public void remove()
	{
		throw new NotSupportedException("'remove' is not supported");
	}

	@Override
	public Object next()
	{
		return nextNode();
	}
}
