/*
 * Wraps a retention policy tag list; the getter creates an empty ArrayList when none exists and
 * returns the same instance afterwards.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRetentionPolicyTagsType
{
	protected List retentionPolicyTag;

	public List getRetentionPolicyTag()
	{
		if (retentionPolicyTag == null)
		{
			retentionPolicyTag = new ArrayList();
		}
		return this.retentionPolicyTag;
	}
}
