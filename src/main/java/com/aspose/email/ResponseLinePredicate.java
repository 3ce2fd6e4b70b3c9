package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ResponseLinePredicate extends Predicate {

	final StreamReader reader;
	final String[] continueLines;
	final String[] finalLines;
	final AclScopePredicate owner;
	
	ResponseLinePredicate(AclScopePredicate owner, StreamReader reader, String[] continueLines, String[] finalLines)
	{
		super();
		this.owner = owner;
		this.reader = reader;
		this.continueLines = continueLines;
		this.finalLines = finalLines;
		
	}
	
	public boolean handleLine(String x)
	{
		
		final String[] serverName = new String[] {null};
		owner.readStringPair(reader, serverName);
		switch (AclScopePredicate.keyTable.getIndex(x))
		{
			case 3:
			{	
				owner.readStringPair(reader, finalLines);
				break;
			}
			case 4:
			{	
				owner.readStringPair(reader, continueLines);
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
