package com.aspose.email.internal.frames;

import com.aspose.email.internal.emfcomment.EmfCommentRecord;
import com.aspose.email.internal.emfrecords.EmfHeaderRecord;
import com.aspose.email.internal.records.BlockHeaderRecord;

import java.util.List;

/**
 *  Container of nodes.
 */
public class NodeContainer extends BaseNodeList
{
	private EmfHeaderRecord source;

	/**
	 Initializes a new instance of the {@link NodeContainer} class with the specified source header.
	 
	 @param header The source header.
	*/
	public NodeContainer(EmfHeaderRecord header)
	{
		source = header;
		// The header is always the first child, so getBlockHeader looks at index 1 for the first
		// block.
		add(header);
	}

	/**
	 *  Parses the blocks.
	 */
	public void flush()
	{
		// Only EMF+ comment blocks are parsed; all other nodes are left as they are.
		for (ImageFrame node : (List<ImageFrame>) childNodes)
		{
			if (isBlock(node))
				((EmfCommentRecord)node).parseRecords();
		}
	}

	/** 
	 Gets header record for this container.
	 
	 @returns Emf header record.
	*/
	public EmfHeaderRecord getSource()
	{
		return source;
	}

	/** 
	 Finds the first record of the block that follows the header.
	 
	 @returns Target node.
	*/
	public BlockHeaderRecord getBlockHeader()
	{
		if (childNodes.size() > 1 && childNodes.get(1) instanceof EmfCommentRecord)
		{
			EmfCommentRecord block = (EmfCommentRecord)childNodes.get(1);
			List records = block.getRecords();
			if (records != null && records.size() > 0 && records.get(0) instanceof BlockHeaderRecord)
			{
				return (BlockHeaderRecord)records.get(0);
			}
		}
		return null;
	}

	/**
	 Finds the frame (EMF+ header) record of the picture, the first record of the block that
	 follows the header.

	 @returns The record, or null.
	*/
	public BlockHeaderRecord findFrame()
	{
		return getBlockHeader();
	}

	/** 
	 Gets the iterator for nodes.
	 
	 @returns Nodes iterator.
	*/
	public NodeIterator iterator()
	{
		return new ContainerIterator(this);
	}

	/**
	 Adds the specified frame node, merging consecutive EMF+ blocks.
	 
	 @param node The frame node.
	*/
	@Override
	public void add(ImageFrame node)
	{
		// Consecutive EMF+ comments collapse into one block, so the records split across them
		// parse as one stream.
		EmfCommentRecord lastBlock = getLastBlock();
		if (lastBlock != null && isBlock(node))
		{
			mergeBlocks((EmfCommentRecord)node, lastBlock);
			return;
		}
		super.add(node);
	}

	/** 
	 Gets last block record or null if there isn't one.
	 
	 @returns The block record.
	*/
	private EmfCommentRecord getLastBlock()
	{
		if (childNodes.size() > 0)
		{
			ImageFrame node = (ImageFrame)childNodes.get(childNodes.size() - 1);
			if (isBlock(node))
			{
				return (EmfCommentRecord)node;
			}
		}
		return null;
	}

	/** 
	 Determines whether specified node is block or not.
	 
	 @param node The node.
		  
	 @returns true, if is Block, otherwise - false.
	*/
	private boolean isBlock(ImageFrame node)
	{
		if (node instanceof EmfCommentRecord && ((EmfCommentRecord)node).isEmfPlus())
		{
			return true;
		}
		return false;
	}

	/** 
	 Merges emfplus blocks into <c>target</c> block record.
	 
	 @param newBlock Emfplus block header record.
	 @param target Target emfplus block.
	*/
	private void mergeBlocks(EmfCommentRecord newBlock, EmfCommentRecord target)
	{
		byte[] dataFrom = newBlock.getData();
		byte[] originDate = target.getData();
		// The 4-byte signature of the appended block is dropped; for blocks of 100 and 60 bytes
		// the result has 156 bytes.
		byte[] mergedData = new byte[originDate.length + dataFrom.length - 4];
		System.arraycopy(originDate, 0, mergedData, 0, originDate.length);
		System.arraycopy(dataFrom, 4, mergedData, originDate.length, dataFrom.length - 4);
		target.setData(mergedData);
		// The length is kept in step with the data because parsing reads up to this length.
		target.setLength(mergedData.length);
	}
}
