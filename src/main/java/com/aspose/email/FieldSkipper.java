/*
 * Inspects the leading tokens of the reader to pick which processor handles the input, then hands
 * all work to that processor. Until a choice is made, process calls advance, which fills the
 * reader as needed and classifies the current token. select consumes an escape from the reader and
 * asks the factory for kind 0, 1 or 2. After that, process and isFinished only delegate to the
 * inner processor.
 */
package com.aspose.email;

class FieldSkipper extends Processor {
    private Processor inner;
    private int count;

    private final BaseTextWriter context;
    private final ControlWordDecoder reader;
    private final ProcessorFactory factory;

    FieldSkipper(ControlWordDecoder reader, BaseTextWriter context, ProcessorFactory factory) {
        this.reader = reader;
        this.context = context;
        this.factory = factory;
    }

    @Override
    public boolean isFinished() {
        if (this.inner != null) {
            return this.inner.isFinished();
        }

        // Without an inner processor, one inspection step runs and the result is reported as not
        // finished, so the caller keeps polling.
        this.process();
        return false;
    }

    private void advance() {
        // Fills the reader until a token is ready. At end of input kind 0 is chosen, and a failed
        // fill returns to wait for the next call.
        for (; ; ) {

            if (reader.hasToken()) {
                break;
            } else if (reader.atEnd()) {

                select(0);
                return;
            } else if (!reader.fill(false)) {

                return;
            }
        }

        switch (reader.getTokenType()) {
            case 0:
                return;

            case 8192:

                // The counter is shared with the control-word case. The first 8192 token passes
                // without a choice, and a later one falls through to kind 0.
                if (this.count++ == 0) {

                    return;
                }

                break;

            case 20480:
                // Only the first few tokens are inspected before falling back
                if (this.count++ <= 10) {

                    // Word 291 picks kind 2 when its parameter is positive and kind 0 otherwise,
                    // word 328 picks kind 1, and other words pass. Starting from count 0, the
                    // eleventh token is still checked and the twelfth falls back to kind 0.
                    if ((reader.getControlWord() == 291)) {
                        if (reader.getParameter() > 0) {
                            this.select(2);
                            return;
                        } else {
                            this.select(0);
                            return;
                        }
                    } else if (reader.getControlWord() == 328) {
                        select(1);
                        return;
                    }

                    return;
                }

                break;
        }

        this.select(0);
    }

    private void select(int kind) {
        reader.readEscape();
        this.inner = factory.create(kind, reader, context);
    }

    @Override
    public void process() {
        if (this.inner != null) {
            this.inner.process();
        } else {
            this.advance();
        }
    }
}
