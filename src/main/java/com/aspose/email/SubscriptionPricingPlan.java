package com.aspose.email;

/**
 * A subscription of a licence to a pricing plan of the licensing service: the subscription id and the plan.
 */
class SubscriptionPricingPlan
{
	private long id;

	private SequenceData pricing_plan;

	public long getId()
	{
		return id;
	}

	public void setId(long value)
	{
		id = value;
	}

	public SequenceData getPricing_plan()
	{
		return pricing_plan;
	}

	public void setPricing_plan(SequenceData value)
	{
		pricing_plan = value;
	}
}
