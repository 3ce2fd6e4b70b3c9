package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Date;

/**
 * Represents one of contact's group that belong to Google Account of user.
 * 
 * 
 * <p><b>Group Metadata</b></p>
 * <table style="border-collapse:collapse; border:1px solid #000000">
 *<thead>
 * <tr>
 * <th><b>Metadata Group</b></th>
 * <th><b>Description</b></th>
 * </tr>
 *</thead>
 *<tbody>
 * <tr>
 * <td>Id</td>
 * <td>Unique identifier.</td>
 * </tr>
 * <tr>
 * <td>Title</td>
 * <td>Title identifier.</td>
 * </tr>
 * <tr>
 * <td>Content</td>
 * <td>Content identifier.</td>
 * </tr>
 * <tr>
 * <td>Update</td>
 * <td>This object defines time when group was updated last time.</td>
 * </tr>
 *</tbody>
 *</table>
*/
public final class GoogleContactGroup
{
	private String id;
	private DateTime updatedTime = new DateTime();
	private String title;
	private String content;

	GoogleContactGroup()
	{
	}

	/** 
	 Gets the identifier of group.
	*/
	public final String getId()
	{
		return id;
	}

	final void setId(String value)
	{
		id = value;
	}

	/** 
	 Gets updated date of group.
	*/
	public final java.util.Date getUpdated()
	{
		return DateTime.toJava(getUpdatedTime());
	}

	final DateTime getUpdatedTime()
	{
		return updatedTime;
	}

	final void setUpdatedTime(DateTime value)
	{
		value.CloneTo(updatedTime);
	}

	/** 
	 Gets the title of group.
	*/
	public final String getTitle()
	{
		return title;
	}

	final void setTitle(String value)
	{
		title = value;
	}

	/** 
	 Gets the Content of group.
	*/
	public final String getContent()
	{
		return content;
	}

	final void setContent(String value)
	{
		content = value;
	}

	/** 
	 Gets string representation this group of contact.
	 <returns>String.</returns>
	*/
	@Override
	public final String toString()
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{id, title, content, com.aspose.email.internal.types.TypeCast.cloneValue(updatedTime)});
	}
}
