package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.HashMap;
import java.util.Map;

//
// <xs:complexType name="OpenAsAdminOrSystemServiceType">
//   <xs:sequence>
//     <xs:element name="ConnectingSID" type="t:ConnectingSIDType" minOccurs="1" />
//     <xs:element name="LogonType" type="t:SpecialLogonTypeType" minOccurs="0" />
//     <xs:element name="BudgetType" type="xs:int" minOccurs="0" />
//   </xs:sequence>
//   <xs:anyAttribute namespace="##any" processContents="lax" />
// </xs:complexType>
//

public class OpenAsAdminOrSystemServiceType
{
	//
	// <xs:element name="ConnectingSID" type="t:ConnectingSIDType" minOccurs="1" />
	//

	protected ConnectingSIDType connectingSID;
	//
	// <xs:element name="LogonType" type="t:SpecialLogonTypeType" minOccurs="0" />
	//

	protected SpecialLogonTypeType logonType;
	//
	// <xs:element name="BudgetType" type="xs:int" minOccurs="0" />
	//

	protected Integer budgetType;
	//
	// <xs:anyAttribute namespace="##any" processContents="lax" />
	//

	private Map otherAttributes = new HashMap();


	/// <summary>
	/// Gets or sets a connecting security identifier (SID) value that's used to authenticate the caller to the Exchange server.
	/// </summary>

	public ConnectingSIDType getConnectingSID()
	{
		// Required by the schema but not enforced here.
		return connectingSID;
	}

	public void setConnectingSID(ConnectingSIDType value)
	{
		connectingSID = value;
	}

	/// <summary>
	/// Gets or sets a type of user permissions (delegate, admin, or non-admin).
	/// </summary>

	public SpecialLogonTypeType getLogonType()
	{
		return logonType;
	}

	public void setLogonType(SpecialLogonTypeType value)
	{
		logonType = value;
	}

	/// <summary>
	/// Gets or sets protection against excessive usage with throttling policies.
	/// </summary>

	public Integer getBudgetType()
	{
		// Boxed, so null means BudgetType was omitted.
		return budgetType;
	}

	public void setBudgetType(Integer value)
	{
		budgetType = value;
	}

	// Gets a map capable of storing attributes not explicitly represented in the object model.
	public Map getOtherAttributes()
	{
		// Returns the live map, created with the object and never null; callers add attributes to
		// it directly.
		return otherAttributes;
	}

}
