/*
 * Pairs an algorithm identifier with parameter bytes. Both constructors start the parameters as an
 * empty array, and setParameters replaces that array with whatever is passed, null included.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.hashing.ObjectIdentifier;

public final class EncryptionAlgorithm
{
    private ObjectIdentifier oid;
    private byte[] parameters;
	
	public EncryptionAlgorithm()
	{
		oid = new ObjectIdentifier("1.2.840.113549.3.7", "3des");
		parameters = new byte[0] ;
	}
    
	public EncryptionAlgorithm(ObjectIdentifier oid)
	{
		this.oid = oid; parameters = new byte[0] ;
	}
	
    public final ObjectIdentifier getOid()
    {
        return oid;	
    }

	public final void setParameters(byte[] value)
	{
        parameters = value;
	}
}
