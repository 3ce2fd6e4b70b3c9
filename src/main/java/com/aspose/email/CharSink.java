package com.aspose.email;

/**
 * A stage of a text conversion that can start its output over (while nothing of it has been committed):
 * asked whether it still can, told to start over, or told that it never needs to (so it may commit what it
 * holds).
 */
interface CharSink
{
    /**
     * Whether the stage (and the stages after it) can still start over.
     */
    boolean hasPendingState();

    /**
     * Starts the output over.
     */
    void reset();

    /**
     * Gives up the ability to start over; what is held back is written on.
     */
    void flushDelegate();
}
