/*
 * Defines the integer result codes an asynchronous command can report.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class AsyncCommandResults extends Enum {
	public static final int Undefined = 0; 	
	public static final int Successfully = 1; 	
	public static final int Failed = 2; 	
	public static final int Cancelled = 3; 	
	
	private AsyncCommandResults() {		
	}
	
	static {
		// Registers the class with the Enum base, describing its values as Integer.
		Enum.register(new EnumTypeDescriptor(AsyncCommandResults.class, Integer.class));
	}
}
