package com.aspose.email.internal.records;

/**
 * Base of the EMF+ object records that begin with a version header.
 */
public abstract class DataObject
{
	private VersionInfo versionInfo = new VersionInfo();

	protected DataObject()
	{
	}

	public final VersionInfo getVersionInfo()
	{
		return versionInfo;
	}

	public final void setVersionInfo(VersionInfo value)
	{
		versionInfo = value;
	}

	/**
	 * Same as {@link #setVersionInfo(VersionInfo)}.
	 */
	public final void setHeaderValue(VersionInfo value)
	{
		versionInfo = value;
	}
}
