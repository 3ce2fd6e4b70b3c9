/*
 * Predicate run on response lines of an AclReader: for each line it reads one string from the
 * shared reader into a throwaway slot, then reads one more string into the final or continuation
 * array, depending on where the line falls in AclReader.DEFAULT_OPTIONS.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ResponseLinePredicate extends Predicate {

	final StreamReader reader;
	final String[] continueLines;
	final String[] finalLines;
	final AclReader owner;
	
	ResponseLinePredicate(AclReader owner, StreamReader reader, String[] continueLines, String[] finalLines)
	{
		super();
		this.owner = owner;
		this.reader = reader;
		this.continueLines = continueLines;
		this.finalLines = finalLines;
		
	}
	
	public boolean handleLine(String x)
	{
		
		// The throwaway one-element array must be read before the switch so that the next string
		// read lands in the right target array.
		final String[] serverName = new String[] {null};
		owner.readString(reader, serverName);
		// Position 3 fills finalLines, position 4 fills continueLines, and any other position,
		// including -1, reads nothing more; the predicate returns true in every case.
		switch (AclReader.DEFAULT_OPTIONS.indexOf(x))
		{
			case 3:
			{	
				owner.readString(reader, finalLines);
				break;
			}
			case 4:
			{	
				owner.readString(reader, continueLines);
				break;
			}
			case 0:
			case 1:
			case 2:
			default:
			{
				break;
			}
		}
		
		return true;
	}
	
	@Override
	public boolean invoke(Object x) {
		return handleLine((String) x);
	}
	
	
}
