/*
 * Holds one traversal frame for FormatOutput: a state byte, the node being visited, the frame's
 * index among its siblings and a count of finished children. It behaves as a value: CloneTo copies
 * every field into an existing entry, and equals and hashCode compare all four fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

public class FormatOutput$OutputStackEntry extends Struct
{
	byte state;
	
	
	NodeRef buffer = new NodeRef();
	int position;
	
	
	int count;
	
	/**
	 * Copies the node into the target's own NodeRef with copyTo, so eClone must already be
	 * constructed; FormatOutput.pushState relies on this when it saves frames into stack slots.
	 */
	public void CloneTo(FormatOutput$OutputStackEntry eClone) {
	    eClone.state = state;
	    buffer.copyTo(eClone.buffer);
	    eClone.position = position;
	    eClone.count = count;
	 }
	
	@Override
	public FormatOutput$OutputStackEntry Clone() {
	    FormatOutput$OutputStackEntry eClone = new FormatOutput$OutputStackEntry();
	    
	    this.CloneTo(eClone);
	    
	    return eClone;
	 }
	
	@Override
	public Object clone() {
	    return Clone();
	 }
	
	private boolean   matches(FormatOutput$OutputStackEntry o)
	 {
	    if ((((o.state == this.state) && ObjectHelper.equalsObjects(o.buffer,this.buffer)) && (o.position == this.position)) && (o.count == this.count))
	    {
	       return true;
	    }
	    
	    return false;
	 }
	
	@Override
	public int hashCode()
	 {
	    int hash = 1;
	    hash = (hash * 31) + this.count;
	    hash = (hash * 31) + this.position;
	    hash = (hash * 31) + ((this.buffer == null) ? 0 : this.buffer.hashCode());
	    hash = (hash * 31) + (int)this.state;
	    return hash;
	 }
	
	
	@Override
	public boolean equals(Object o) {
	    // With assertions disabled, a null argument reaches the check below and yields false.
	    assert o != null;
	    
	    if (ObjectHelper.referenceEquals(null, o))
	    {
	       return false;
	    }
	    
	    if (ObjectHelper.referenceEquals(this, o))
	    {
	       return true;
	    }
	    
	    if (!(o instanceof FormatOutput$OutputStackEntry))
	    {
	       return false;
	    }
	    
	    return this.matches((FormatOutput$OutputStackEntry)o);
	 }
	
	public static boolean equals(FormatOutput$OutputStackEntry e1,FormatOutput$OutputStackEntry e2) {
	       
		   return e1.equals(e2);
		}
	
	@Override
	public void CloneTo(Object object)
	{
		CloneTo((FormatOutput$OutputStackEntry) object);
	}
}
