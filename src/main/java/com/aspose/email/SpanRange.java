package com.aspose.email;

/// Span range.
class SpanRange extends Expression
{
    /// Start and end expressions of the span.
    private final Expression start;
    
    private final Expression end;
    
    private final int length;

    /// <param name="start">Start position.</param>
    /// <param name="end">End position.</param>
    /// <param name="startSite">Start of the range.</param>
    /// <param name="rangeLength">Span length.</param>
    /// <param name="endSite">End of the range.</param>
    public SpanRange(int start, int end, Expression startSite, int rangeLength, Expression endSite)
    {
        super(start, end);
        this.start = startSite;
        this.end = endSite;
        this.length = rangeLength;
    }

    /// Gets the start expression.
    public final Expression getStart()
    {
        return start;
    }

    /// Gets the end expression.
    public final Expression getEnd()
    {
        return end;
    }

    /// Gets the span length.
    public final int getLength()
    {
        return length;
    }
}
