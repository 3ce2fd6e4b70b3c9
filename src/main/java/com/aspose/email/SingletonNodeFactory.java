package com.aspose.email;

/**
 * Node factory available as a single shared instance.
 */
class SingletonNodeFactory
		extends MapiNodeFactoryBase
{
	private static final SingletonNodeFactory INSTANCE = new SingletonNodeFactory();
	
	public static SingletonNodeFactory getInstance()
	{
		return INSTANCE;
	} 
	
	private SingletonNodeFactory()
	{ }
	 
	@Override
	public MapiNode createValueNode()
	{
		return new MapiValueNode();
	}

	@Override
	public MapiNode createContainerNode()
	{
		return new MapiContainerNode();
	}

	@Override
	public MapiNode createChildNode()
	{
		return new MapiContainerNode();
	}
}
