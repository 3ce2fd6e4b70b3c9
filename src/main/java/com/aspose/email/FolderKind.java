/*
 * Folder kind constants registered as a flags enum; Normal and Search are distinct bits.
 */
package com.aspose.email;

public final class FolderKind extends com.aspose.email.system.Enum
{
	private FolderKind() {}
		static { register(new FlagsEnum(FolderKind.class, Integer.class)); }
		public static final int Normal = 1;
	public static final int Search = 2;
	
}
