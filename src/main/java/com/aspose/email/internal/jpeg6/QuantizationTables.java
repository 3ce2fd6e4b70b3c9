/*
 * Maps each JPEG component id to a sampler chosen by comparing the component's high and low nibble
 * factors with the horizontal and vertical factors passed in. Equal factors in both directions
 * give FullSampler, half horizontally only gives HalfWidthSampler, and half in both directions
 * gives HalfSizeSampler; any other mix throws. For example, with factors 2 and 2, a component with
 * 1 and 2 gets HalfWidthSampler and one with 1 and 1 gets HalfSizeSampler. Masking with 0xFF makes
 * ids and factors compare as unsigned values.
 */
package com.aspose.email.internal.jpeg6;

import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

public class QuantizationTables
{
	private final int horizontalSampling;
	private final Dictionary components;
	private final int verticalSampling;

	public QuantizationTables(ComponentSpec[] components, int horizontalSampling, int verticalSampling)
	{
		this.horizontalSampling = horizontalSampling;
		this.verticalSampling = verticalSampling;
		this.components = new Dictionary();
		for (ComponentSpec cs : components)
		{
			if ((cs.getHighNibble() & 0xFF) == horizontalSampling && (cs.getLowNibble() & 0xFF) == verticalSampling)
			{
				this.components.set_Item(cs.getComponentId() & 0xFF, new FullSampler());
			}
			else if ((cs.getHighNibble() & 0xFF) << 1 == horizontalSampling && (cs.getLowNibble() & 0xFF) == verticalSampling)
			{
				this.components.set_Item(cs.getComponentId() & 0xFF, new HalfWidthSampler());
			}
			else if ((cs.getHighNibble() & 0xFF) << 1 == horizontalSampling && (cs.getLowNibble() & 0xFF) << 1 == verticalSampling)
			{
				this.components.set_Item(cs.getComponentId() & 0xFF, new HalfSizeSampler());
			}
			else
			{
				throw new InvalidOperationException("JpegException: Component configuration", new NotSupportedException("Jpeg component configuration not supported."));
			}
		}
	}

	public ComponentSampler getComponent(int componentId)
	{
		return (ComponentSampler)components.get_Item(componentId);
	}

	/**
	 * Gets the sampler of a component, the same as getComponent.
	 */
	public ComponentSampler forComponent(int componentId)
	{
		return getComponent(componentId);
	}
}
