package com.aspose.email;

/**
 * A stage of a text conversion that is driven step by step by the stream it feeds or reads:
 * each step processes the next chunk of input, and a flush step processes what is left,
 * reporting when all output has been written.
 */
abstract class Processor
{
    /**
     * Processes the next chunk of input.
     */
    abstract void process();

    /**
     * Processes what is left of the input.
     *
     * @return true when the input has ended and all output has been written.
     */
    abstract boolean isFinished();

    /**
     * Runs one step of the conversion.
     */
    final void step()
    {
        process();
    }

    /**
     * Runs one step of the final flush.
     *
     * @return true when the conversion is complete.
     */
    final boolean flushStep()
    {
        return isFinished();
    }
}
