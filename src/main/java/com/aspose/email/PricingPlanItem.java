package com.aspose.email;

/**
 * An item of a pricing plan of the licensing service: its id and name.
 */
class PricingPlanItem
{
	private Long id;

	private String name;

	public Long getId()
	{
		return id;
	}

	public void setId(Long value)
	{
		id = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		name = value;
	}
}
