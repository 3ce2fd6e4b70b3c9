package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

class ComponentTreeBuilder
{
	private final ContentLineList components;
	
	public ComponentTreeBuilder(ContentLineList components)
	{
		this.components = components;
	}
	
	public final ContentLineList collectComponents()
	{
		ContentLineList result = new ContentLineList();
		for (int i = 0; i < components.size(); i++)
		{
			ContentLine component = null;
			if (TypeCast.isInstance2(component = ((ContentLine)components.get_Item(i)), PropertyLine.class))
			{
				result.add(component);
			}
			else if (TypeCast.isInstance2(component, RawLine.class))
			{
				result.add(component);
			}
			else if (!TypeCast.isInstance2(component, ComponentStartLine.class))
			{
				if (TypeCast.isInstance2(component, ComponentEndLine.class))
				{
					throw new CalendarParseException(StringFormatter.concat(new String[] {beh.a(new byte[]{}), ((ComponentEndLine)component).getLabel(), beh.a(new byte[]{})}), component.getLineNumber(), component.getLinePosition());
				}
				
				throw new CalendarParseException(StringFormatter.concat(new String[] {beh.a(new byte[]{}), ObjectHelper.typeOf(component).toString()}), component.getLineNumber(), component.getLinePosition());
			}
			else
			{
				// The index is passed by reference so that the nested parse can advance it
				int[] tempVar = new int[] { i };
				result.add(parseComponent(((ComponentStartLine)component), tempVar));
				i = tempVar[0];
			}
		}
		return result;
	}
	
	private ComponentStartLine parseComponent(ComponentStartLine component, int[] index)
	{
		if (component.isClosed())
		{
			return component;
		}
		
		if (StringFormatter.compare(component.getName(),"",true) == 0)
		{
			component = (ComponentStartLine)new GroupComponent(component.getLineNumber(),component.getLinePosition(),component.getAttribute(beh.a(new byte[]{})));
		}
		
		ComponentStartLine currentComponent = component;
		for (index[0]++; index[0] < components.size(); index[0]++)
		{
			ContentLine currentContentLine = null;
			if (TypeCast.isInstance2(currentContentLine = ((ContentLine)components.get_Item(index[0])), PropertyLine.class))
			{
				currentComponent.getChildren().add(currentContentLine);
			}
			else if (TypeCast.isInstance2(currentContentLine, RawLine.class))
			{
				currentComponent.getChildren().add(currentContentLine);
			}
			else if (!TypeCast.isInstance2(currentContentLine, ComponentStartLine.class))
			{
				if (TypeCast.isInstance2(currentContentLine, ComponentEndLine.class))
				{
					ComponentEndLine endContentLine = ComponentEndLine.class.cast(currentContentLine);
					if (StringFormatter.compare(component.getName(),endContentLine.getLabel(),true) == 0)
					{
						return component;
					}
					else
					{
						throw new CalendarParseException(StringFormatter.concat(new String[] {}), currentContentLine.getLineNumber(), currentContentLine.getLinePosition());
					}
				}
				
				throw new CalendarParseException(StringFormatter.concat(new String[] {beh.a(new byte[]{}), ObjectHelper.typeOf(currentContentLine).toString()}), currentContentLine.getLineNumber(), currentContentLine.getLinePosition());
			}
			else
			{
				ComponentStartLine currentComponentStartLine = (ComponentStartLine)currentContentLine;
				if (StringFormatter.compare(currentComponentStartLine.getName(), beh.a(new byte[]{}), true) == 0)
				{
					GroupComponent newComponent = (GroupComponent)(TypeCast.asType(currentComponent, GroupComponent.class));
					if (newComponent == null)
					{
						throw new CalendarParseException(beh.a(new byte[]{}), currentComponentStartLine.getLineNumber(), currentComponentStartLine.getLinePosition());
					}
					
					newComponent.setGroup(currentComponentStartLine);
					currentComponent = currentComponentStartLine;
					continue;
				}
				
				if (StringFormatter.compare(currentComponentStartLine.getName(), beh.a(new byte[]{}), true) == 0)
				{
					GroupComponent newComponent = (GroupComponent)(TypeCast.asType(currentComponent, GroupComponent.class));
					if (newComponent == null)
					{
						throw new CalendarParseException(beh.a(new byte[]{}), currentComponentStartLine.getLineNumber(), currentComponentStartLine.getLinePosition());
					}
					
					ComponentStartLine anotherComponentStartLine = new GroupComponent(currentComponentStartLine.getLineNumber(),currentComponentStartLine.getLinePosition(),currentComponentStartLine.getAttribute(beh.a(new byte[]{})));
					newComponent.setGroup(anotherComponentStartLine);
					currentComponent = anotherComponentStartLine;
					continue;
				}
				
				currentComponent.getChildren().add(parseComponent(currentComponentStartLine, index));
			}
		}
		
		throw new CalendarParseException(StringFormatter.concat(new String[] {}), component.getLineNumber(), component.getLinePosition());
	}
}
