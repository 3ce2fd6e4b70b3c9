/*
 * Expression node that carries a fixed double value along with the start and end positions given
 * to Expression.
 */
package com.aspose.email;

class DoubleLiteral extends Expression
{
    public DoubleLiteral(int start, int end, double value)
    {
        super(start, end);
        this.value = value;
    }

    private final double value;

    public final double getValue()
    {
        return this.value;
    }
}
