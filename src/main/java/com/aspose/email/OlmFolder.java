/*
 * Models one folder of an OLM archive from its path. The constructor splits the path into pieces,
 * takes the last piece as the name and works out a nesting depth from the prefix the path starts
 * with. Subfolders sit in a mutable list that package code fills through getSubFolderList.
 * hasMessages is true once incrementMessageCount has been called at least once.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
 Represents an Outlook for Mac folder.
*/
public class OlmFolder
{
	private static final String rootPathPrefix = StringDecoder.decode(new byte[]{});
	private static final String ipmSubtreeName = StringDecoder.decode(new byte[]{});
	private static final String searchRootName = StringDecoder.decode(new byte[]{});
	private final String name;
	private final String path;
	private int depth;
	private final com.aspose.email.system.collections.generic.List subFolders = new com.aspose.email.system.collections.generic.List();
	private int messageCount = 0;

	OlmFolder(String path)
	{
		this.path = path;
		String[] pieces = com.aspose.email.internal.contracts.StringFormatter.splitCharsFlags(this.path, new char[]{}, (short)1);
		this.name = pieces[pieces.length - 1];
		// The depth stays 0 when no prefix matches or when the name equals the IPM subtree name.
		// For example, a path of five pieces under the root prefix followed by the subtree segment
		// gets depth 2, and without that segment it gets depth 3.
		if (com.aspose.email.internal.contracts.StringFormatter.startsWith(path, rootPathPrefix) && !ipmSubtreeName.equals(this.name))
		{
			if (com.aspose.email.internal.contracts.StringFormatter.startsWith(path, com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[]{rootPathPrefix, ipmSubtreeName, "/"})))
			{
				this.depth = pieces.length - 3;
			}
			else
			{
				this.depth = pieces.length - 2;
			}
		}
		// This check is independent of the one above, so for a path that also starts with the
		// search-root name, this assignment replaces any depth already set.
		if ((com.aspose.email.internal.contracts.StringFormatter.startsWith(this.getPath(), searchRootName) && !ipmSubtreeName.equals(this.name)))
		{
			if (com.aspose.email.internal.contracts.StringFormatter.contains(path, com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[]{ipmSubtreeName, "/"})))
				this.depth = pieces.length - 2;
			else
				this.depth = pieces.length - 1;
		}
	}

	/** 
	 Gets the name of the folder.
	*/
	public final String getName()
	{
		return this.name;
	}

	/** 
	 Gets a list of subfolders.
	*/
	public final java.util.List getSubFolders()
	{
		// The public view is converted from the same internal list that getSubFolderList returns.
		return List.toJava(getSubFolderList());
	}

	com.aspose.email.system.collections.generic.List getSubFolderList()
	{
		return subFolders;
	}
	/** 
	 Indicates whether the folder has any messages.
	*/
	public final boolean hasMessages()
	{
		// messageCount only ever goes up, so once this returns true it stays true.
		if (messageCount > 0)
		{
			return true;
		}
		return false;
	}
	final String getPath()
	{
		return path;
	}
	final int getDepth()
	{
		return depth;
	}
	final void incrementMessageCount()
	{
		this.messageCount++;
	}
	@Override
	public String toString()
	{
		return this.getName();
	}
}
