/*
 * Factory that Metrics registers with TypeCast. create returns a new Metrics with default fields.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class MetricsFactory implements Factory
{
	public final Metrics createMetrics()
	{
		return new Metrics();
	}

	@Override
	public final Object create()
	{
		return createMetrics();
	}
}
