/*
 * Plain settings record for one frame of a FrameSet; copy produces a sibling slot under the same
 * owner.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.drawing2.ArgbColor;

public final class FrameSlot
{
	public ColorMatrix format;
	public int position;
	public ColorMatrix colorSpace;
	public float scale;
	public boolean visible;
	public float opacity;
	public int delay;
	public boolean looping;
	public String label;
	public ArgbColor transformA;
	public ArgbColor transformB;
	public FramePair[] layers;
	public boolean selected;
	public FrameEffect effect;
	public boolean enabled;
	final FrameSet owner;

	public FrameSlot(FrameSet owner)
	{
		this.owner = owner;
		this.visible = false;
		this.looping = false;
		this.transformA = new ArgbColor();
		this.transformB = new ArgbColor();
	}

	/**
	 * transformA and transformB are copied value-wise into the clone's own new colors. format,
	 * colorSpace, layers and effect are shared references, so a change to a layers element made
	 * through one slot shows in the other.
	 */
	public final FrameSlot copy()
	{
		FrameSlot clone = new FrameSlot(owner);
		clone.format = format;
		clone.position = position;
		clone.colorSpace = colorSpace;
		clone.scale = scale;
		clone.visible = visible;
		clone.opacity = opacity;
		clone.delay = delay;
		clone.looping = looping;
		clone.label = label;
		transformA.copyTo(clone.transformA);
		transformB.copyTo(clone.transformB);
		clone.layers = layers;
		clone.selected = selected;
		clone.effect = effect;
		clone.enabled = enabled;
		return clone;
	}
}
