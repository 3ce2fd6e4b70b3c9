/*
 * Selects grouping by one standard grouping value, as a subtype of the base group-by type; the
 * value stays null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class DistinguishedGroupByType extends BaseGroupByType {
    protected StandardGroupByType standardGroupBy;

    public StandardGroupByType getStandardGroupBy() {
        return standardGroupBy;
    }

    public void setStandardGroupBy(StandardGroupByType value) {
        this.standardGroupBy = value;
    }
}
