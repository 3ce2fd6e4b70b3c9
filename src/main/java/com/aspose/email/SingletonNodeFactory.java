/*
 * Hands out one shared factory through getInstance; the constructor is private. The first kind of
 * node is a MapiTreeNode, the second and third are both BinaryPropertyLoader, and every call
 * returns a new node.
 */
package com.aspose.email;

/**
 * Node factory available as a single shared instance.
 */
class SingletonNodeFactory
		extends MapiTypeFactory
{
	private static final SingletonNodeFactory INSTANCE = new SingletonNodeFactory();
	
	public static SingletonNodeFactory getInstance()
	{
		return INSTANCE;
	} 
	
	private SingletonNodeFactory()
	{ }
	 
	@Override
	public MapiNode createFirstType()
	{
		return new MapiTreeNode();
	}

	@Override
	public MapiNode createSecondType()
	{
		return new BinaryPropertyLoader();
	}

	@Override
	public MapiNode createThirdType()
	{
		return new BinaryPropertyLoader();
	}
}
