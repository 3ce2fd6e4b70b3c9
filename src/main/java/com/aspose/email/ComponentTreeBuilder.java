/*
 * Turns a flat list of template nodes into a tree. collectComponents keeps text and expression
 * nodes as they are and hands each named group to parseComponent. parseComponent moves a shared
 * index forward, takes in the content up to the end label that matches the group, and calls itself
 * for groups nested inside. The caller then carries on from the index where the nested parse
 * stopped. A stray end label, an unknown node type or a group with no end label raises a
 * TemplateSyntaxException that carries the node's position.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

class ComponentTreeBuilder
{
	/**
	 * The flat node sequence to read; both methods index into this list, so it is not copied or
	 * changed.
	 */
	private final TemplateSyntaxNodeList components;
	
	public ComponentTreeBuilder(TemplateSyntaxNodeList components)
	{
		this.components = components;
	}
	
	/**
	 * Each call builds a new result list, so calling it again parses the same input again from the
	 * start.
	 */
	public final TemplateSyntaxNodeList collectComponents()
	{
		TemplateSyntaxNodeList result = new TemplateSyntaxNodeList();
		for (int i = 0; i < components.size(); i++)
		{
			Node2 component = null;
			if (TypeCast.isInstance2(component = ((Node2)components.get_Item(i)), TextNode.class))
			{
				result.add(component);
			}
			else if (TypeCast.isInstance2(component, Expression.class))
			{
				result.add(component);
			}
			else if (!TypeCast.isInstance2(component, NamedGroup.class))
			{
				// An end label at top level has no open group to close, so it is reported together
				// with its label text.
				if (TypeCast.isInstance2(component, NamedLabel.class))
				{
					throw new TemplateSyntaxException(StringFormatter.concat(new String[] {StringDecoder.decode(new byte[]{}), ((NamedLabel)component).getLabel(), StringDecoder.decode(new byte[]{})}), component.getFirst(), component.getSecond());
				}
				
				// Any other node type is rejected, and its runtime type name is put into the
				// message.
				throw new TemplateSyntaxException(StringFormatter.concat(new String[] {StringDecoder.decode(new byte[]{}), ObjectHelper.typeOf(component).toString()}), component.getFirst(), component.getSecond());
			}
			else
			{
				// The index is passed by reference so that the nested parse can advance it
				int[] tempVar = new int[] { i };
				result.add(parseComponent(((NamedGroup)component), tempVar));
				// The index comes back set to the end label that closed the group, so the loop's
				// i++ moves past it. For example, with [open A, text, end A, text], the call at
				// i=0 returns with index 2 and the next step visits 3.
				i = tempVar[0];
			}
		}
		return result;
	}
	
	private NamedGroup parseComponent(NamedGroup component, int[] index)
	{
		// A group that is not open has no body, so it is returned without reading any more nodes.
		if (!component.isOpen())
		{
			return component;
		}
		
		// A group with an empty name (compared case-insensitively) is rebuilt as a NestedGroup so
		// that branch groups can be chained onto it further down.
		if (StringFormatter.compare(component.getName(),"",true) == 0)
		{
			component = (NamedGroup)new NestedGroup(component.getFirst(),component.getSecond(),component.findEntry(StringDecoder.decode(new byte[]{})));
		}
		
		// Content goes to currentComponent, which moves to each new branch group. End labels are
		// still matched against the name of the outer component.
		NamedGroup currentComponent = component;
		// The pre-increment skips the group's own start node; index[0] is shared with the caller
		// and with recursive calls.
		for (index[0]++; index[0] < components.size(); index[0]++)
		{
			Node2 currentContentLine = null;
			if (TypeCast.isInstance2(currentContentLine = ((Node2)components.get_Item(index[0])), TextNode.class))
			{
				currentComponent.getAttributes().add(currentContentLine);
			}
			else if (TypeCast.isInstance2(currentContentLine, Expression.class))
			{
				currentComponent.getAttributes().add(currentContentLine);
			}
			else if (!TypeCast.isInstance2(currentContentLine, NamedGroup.class))
			{
				if (TypeCast.isInstance2(currentContentLine, NamedLabel.class))
				{
					NamedLabel endContentLine = NamedLabel.class.cast(currentContentLine);
					// The label must match the outermost group's name, ignoring case; returning
					// here leaves index[0] on the label for the caller to skip.
					if (StringFormatter.compare(component.getName(),endContentLine.getLabel(),true) == 0)
					{
						return component;
					}
					else
					{
						throw new TemplateSyntaxException(StringFormatter.concat(new String[] {}), currentContentLine.getFirst(), currentContentLine.getSecond());
					}
				}
				
				throw new TemplateSyntaxException(StringFormatter.concat(new String[] {StringDecoder.decode(new byte[]{}), ObjectHelper.typeOf(currentContentLine).toString()}), currentContentLine.getFirst(), currentContentLine.getSecond());
			}
			else
			{
				NamedGroup currentComponentStartLine = (NamedGroup)currentContentLine;
				if (StringFormatter.compare(currentComponentStartLine.getName(), StringDecoder.decode(new byte[]{}), true) == 0)
				{
					// A branch can only follow a NestedGroup; asType gives null otherwise, and
					// that is reported as a syntax error at the branch node.
					NestedGroup newComponent = TypeCast.asType(currentComponent, NestedGroup.class);
					if (newComponent == null)
					{
						throw new TemplateSyntaxException(StringDecoder.decode(new byte[]{}), currentComponentStartLine.getFirst(), currentComponentStartLine.getSecond());
					}
					
					// The branch node is linked to the current group, and the content that follows
					// belongs to the branch.
					newComponent.setGroup(currentComponentStartLine);
					currentComponent = currentComponentStartLine;
					continue;
				}
				
				if (StringFormatter.compare(currentComponentStartLine.getName(), StringDecoder.decode(new byte[]{}), true) == 0)
				{
					NestedGroup newComponent = TypeCast.asType(currentComponent, NestedGroup.class);
					if (newComponent == null)
					{
						throw new TemplateSyntaxException(StringDecoder.decode(new byte[]{}), currentComponentStartLine.getFirst(), currentComponentStartLine.getSecond());
					}
					
					// This kind of branch is wrapped in a new NestedGroup so that further branches
					// can be chained after it.
					NamedGroup anotherComponentStartLine = new NestedGroup(currentComponentStartLine.getFirst(),currentComponentStartLine.getSecond(),currentComponentStartLine.findEntry(StringDecoder.decode(new byte[]{})));
					newComponent.setGroup(anotherComponentStartLine);
					currentComponent = anotherComponentStartLine;
					continue;
				}
				
				// Any other group is parsed recursively, and the finished subtree is added as one
				// attribute of the current group.
				currentComponent.getAttributes().add(parseComponent(currentComponentStartLine, index));
			}
		}
		
		// The list ran out before a matching end label, so the error points at the group's start.
		throw new TemplateSyntaxException(StringFormatter.concat(new String[] {}), component.getFirst(), component.getSecond());
	}
}
