package com.aspose.email;

/**
 * A product of the licensing service: its name and description, the version and plan it belongs to, its price and currency, and whether it is active; also an order line sent back with the usage.
 */
class SubscriptionItem
{
	private String name;

	private String description;

	private Long version;

	private Long planId;

	private Double price;

	private String currency;

	private Boolean active;

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		name = value;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String value)
	{
		description = value;
	}

	public Long getVersion()
	{
		return version;
	}

	public void setVersion(Long value)
	{
		version = value;
	}

	public Long getPlanId()
	{
		return planId;
	}

	public void setPlanId(Long value)
	{
		planId = value;
	}

	public Double getPrice()
	{
		return price;
	}

	public void setPrice(Double value)
	{
		price = value;
	}

	public String getCurrency()
	{
		return currency;
	}

	public void setCurrency(String value)
	{
		currency = value;
	}

	public Boolean getActive()
	{
		return active;
	}

	public void setActive(Boolean value)
	{
		active = value;
	}
}
