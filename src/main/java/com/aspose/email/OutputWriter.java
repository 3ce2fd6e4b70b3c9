/*
 * Drives an output stack writer by pulling stop codes from a LineScanner one step at a time. The
 * constructor binds the FormatOutput to the inherited tree and opens the root and a first entry.
 * Each process call either handles pending output or, until done, asks the scanner for the next
 * code: 1 closes and finishes, 2 replays the root routine's parameter runs as writes, and 3 may
 * switch the output encoding.
 */
package com.aspose.email;

/// <summary>Streams a structured document into output text.</summary>
class OutputWriter extends OutputStackWriter {
    private final FormatOutput output;
    protected boolean done;
    protected LineScanner input;

    public OutputWriter(LineScanner input, FormatOutput output) {
        this.input = input;
        this.output = output;
        this.output.start(super.getTree(), 0, null);
        super.startRoot();
        super.beginEntry((byte) 6, false);
        super.currentPosition().setKeyed((byte) 9, 21, new UnitValue((short) 2, 10));
    }

    @Override
    public boolean isFinished() {
        process();
        // Runs one step first, then needs both stop code 1 to have been seen and no output left
        // pending.
        return done && !super.hasPendingOutput();
    }

    private boolean reset() {
        if (output.process()) {
            super.setFinished(false);
            return true;
        }
        return false;
    }

    private void applyInstructions(CompiledRoutine routineView) {
        RunScanner runs = routineView.scanner();
        while (runs.moveNext()) {
            TokenRun param = runs.createReader();
            // Only runs whose parameter, read as unsigned 32 bits, equals 16777216 are written;
            // the value then picks the kind of write, and unknown values are skipped.
            if ((param.getParam() & 0xffffffffL) == 16777216L) {
                switch ((int) param.getValue()) {
                    case 0:
                    case 805306368:
                        super.writeChars(param.getChars(), param.getOffset(), param.getLen());
                        break;
                    case 134217728:
                    case 536870912:
                        super.writeByteValue(param.getNumber());
                        break;
                    case 268435456:
                        super.writeInt(1);
                        break;
                    case 402653184:
                        super.writeLongValue(param.getNumber());
                        break;
                    case 671088640:
                        super.writeShort(param.getNumber());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void flushEntry(int stop) {
        switch (stop) {
            case 1:
                super.closeLevel();
                super.finish();
                // Setting done keeps process from asking the scanner for more codes.
                done = true;
                return;
            case 2:
                applyInstructions(input.getRootState());
                return;
            case 3:
                if (output.isComposite()) {
                    int codePage = input.getRootState().getCodePage();
                    // Only a composite output takes the root state's code page as its encoding.
                    output.setEncoding(CodePage.getEncodingForCodePage(codePage));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void process() {
        int stop;
        if (super.hasPendingOutput()) {
            if (popEntry()) {
                // When output is active, reset lets it process and clears the finished flag if
                // that succeeds.
                reset();
            }
        } else if (!done && (stop = input.nextToken()) != 0) {
            flushEntry(stop);
        }
    }

    private boolean popEntry() {
        return output.isActive();
    }
}
