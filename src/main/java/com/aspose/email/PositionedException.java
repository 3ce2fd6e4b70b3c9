package com.aspose.email;

/// <summary>An exception that records the line and column at which it occurred.</summary>
class PositionedException extends AsposeException {
    private final int column;
    private final int line;

    public PositionedException(String message, int line, int column) {
        super(message);
        this.line = line;
        this.column = column;
    }

    public final int getColumn() {
        return column;
    }

    public final int getLine() {
        return line;
    }
}
