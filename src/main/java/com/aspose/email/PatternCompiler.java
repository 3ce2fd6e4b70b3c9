/*
 * Turns the codes pulled from a Source into a stream of output codes, one per nextOp call. nextOp
 * keeps dispatching source codes while the action deque is empty or headed by action 10, then runs
 * one queued action and returns the code of the node it leaves in currentNode. Dispatching drives
 * a stack of open opcodes in opBuffer. emitOp pushes an op and closeAt removes one, from the top
 * or the middle, and each queues actions describing the change. An op whose table entry has a type
 * also saves current onto stateStack, and closeAt of that op restores it. Text runs are measured
 * through the source node's PositionEnumerator and queued as action 9, and each run action
 * measures and queues the next run. Most actions refill the single shared emitter, so a node
 * returned by getCurrentNode changes again with the next such action.
 */
package com.aspose.email;

import com.aspose.email.OpcodeInfo.OpInfo;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

// PatternCompiler reads a Source one code at a time and passes its output on
// one code at a time. It keeps the open operations in opBuffer and the pending
// output in the actions[] deque of fixed-size records.
class PatternCompiler extends BaseStage implements CharSink {
    /**
     * Pulled by nextOp; the constructor makes this stage its target.
     */
    private final Source source;
    /**
     * Single reusable output node that actions 2, 3, 4, 5, 6, 8, 9, 11, 12 and 13 refill and
     * expose through currentNode; action 7 returns sourceNode instead and action 1 clears
     * currentNode.
     */
    private final TextWriterState emitter;
    /**
     * Node the source reported at the latest non-zero dispatch. Action 7 returns it, handleMatch
     * reads its positions, and committed pushes and closes read and set its flags.
     */
    private DeflateState sourceNode;
    /**
     * Downstream sink set by setTarget; here it is only asked about pending state, flushed and
     * reset.
     */
    private CharSink delegate;

    //  Open-operation buffer 
    private byte[] opBuffer;
    /**
     * opBuffer is a stack of open opcodes, outermost at index 0, from which closeAt may also
     * remove entries in the middle by shifting later ones down. Slot 0 holds opcode 1 after
     * construction or resetState, and closeAll never closes it.
     */
    private int opCount;

    //  Pending-output action deque 
    // Actions are appended at the tail or pushed in front of the head, so the
    // live actions are [actionHead, actionTail).
    private ParseAction[] actions;
    /**
     * Each record holds an action code, an opcode group, flag bits (bit 0 from lastWasSpace, bit 1
     * from lastWasBreak) and an int argument. Records are rewritten in place, so a caller that
     * reads a taken record after queuing more first takes copy().
     */
    private int actionHead;
    private int actionTail;
    /**
     * Slot the deque restarts at once takeAction empties it. resetState sets it to 0, and
     * growActions also copies the slots below it.
     */
    private int actionBase;

    //  Current open-construct state 
    private ParseState current = new ParseState();
    /**
     * current is the state of the most recently opened typed op. Its flags select text handling: 1
     * passes the node through, and 2 measures runs and tracks spaces. mode, arg and extra are
     * opcode classes tested by checkNode, and pending, finished, matched and symbol track spacing
     * between runs. stateStack keeps the saved outer states, and stateDepth counts them.
     */
    private ParseState[] stateStack;
    private int stateDepth;

    /**
     * Scratch list of op indices that reduceAt closes together; entry 0 is the requested op.
     */
    private int[] openStack;

    /**
     * Scratch for pushChain, holding the opcodes of a parent chain with the innermost first.
     */
    private final byte[] chain;
    /**
     * lastByte caches lookupFlag's result and is valid while lookahead is true. emitOp and closeAt
     * clear lookahead for any op with a nonzero nestKind, which are the only ops that change that
     * result.
     */
    private byte lastByte;
    private boolean lookahead;

    // Start of the current character run.
    private int startPos;
    /**
     * Index and offset in the source positions where the next run starts. Together with
     * lengthCheck, the run's length in enumerator index units, they are passed to the emitter by
     * handleMatch.
     */
    private int startCol;
    /**
     * Set by updateFlags and copied into flag bits 0 and 1 of the actions queued next;
     * lastWasBreak below works the same way.
     */
    private boolean lastWasSpace;
    private boolean lastWasBreak;

    /**
     * Upper bound on the length of opBuffer; a push that would pass it throws DecodeException.
     */
    private final int maxOps;
    /**
     * While set, pushing opcode 0x16 first opens and closes opcode 0x34; any push of 0x34 clears
     * it.
     */
    private boolean strictMode;
    /**
     * Set by setSuppressed when a node could not be placed and has no distance mode. While it is
     * set, markNode and handleNode queue nothing for nodes without length mode. A later node with
     * distance mode clears it.
     */
    private boolean suppressed;

    private int lengthCheck;

    /**
     * Node whose code nextOp returns. It is null at start, after resetState and after action 1.
     */
    private DeflateState currentNode;

    /**
     * Starts with 8 action records, 8 chain slots, 32 op slots and 4 saved states. The op and
     * state setup matches resetState.
     */
    PatternCompiler(final Source src, final boolean strict, final int maxOps) {
        source = src;
        source.setTarget(this);
        strictMode = strict;
        this.maxOps = maxOps;
        chain = new byte[8];
        openStack = new int[8];
        opBuffer = new byte[32];
        stateStack = (ParseState[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(ParseState.class), 4));
        // Root opcode 1 sits under every later op, and closeAll stops above it.
        opBuffer[opCount++] = (byte) 1;
        current.type = 1;
        current.flags = 2;
        current.mode = 1;
        actions = (ParseAction[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(ParseAction.class), 8));
        emitter = new TextWriterState();
    }

    /**
     * Queues action 9 for a run whose first char is first and whose last char is symbol. A space
     * left pending by markSpace becomes action 8 first. This is skipped only when the previous run
     * ended on a symbol that a single-symbol gap marked matched and CharFlags.bothWide holds for
     * that symbol and first. symbol is kept for the next call, and matched is reset.
     */
    private void appendChars(final char first, final char symbol) {
        if (current.pending) {
            current.pending = false;
            if (current.symbol == '\0' || !current.matched || !CharFlags.bothWide(current.symbol, first)) {
                appendAction((byte) 8);
            }
        }
        appendAction((byte) 9);
        current.finished = false;
        current.symbol = symbol;
        current.matched = false;
    }

    /**
     * Records a gap before the next run and leaves a pending space unless finished is set. A
     * single-symbol gap (flagValue) keeps an unmatched last symbol and marks it matched, so
     * appendChars may drop the space. Any other gap clears symbol. Example: runs A and B split by
     * one symbol that counts 1, both wide per CharFlags, queue 9 and 9 with no 8 between them.
     */
    private void markSpace(final boolean flagValue) {
        if (!current.finished) {
            current.pending = true;
        }
        if (current.symbol != '\0') {
            if (flagValue && !current.matched) {
                current.matched = true;
            } else {
                current.symbol = '\0';
            }
        }
    }

    /**
     * Closes every op above the root, top first. Each reduceAt call here gets the current top
     * index, so each step is a plain closeAt and i keeps matching the shrinking top.
     */
    private void closeAll() {
        int i = opCount - 1;
        while (i > 0) {
            reduceAt(i, false);
            --i;
        }
    }

    /**
     * Closes, from the top down, each open op in the class opInfo.chainHead names. It stops at the
     * first op in the class of opInfo.key, which findOpen treats as a barrier, and chainHead 0
     * closes nothing. One reduceAt may close several ops, so findOpen searches again after each
     * one.
     */
    private void reduceBy(final OpInfo opInfo) {
        final short key = opInfo.chainHead;
        if (key == 0) {
            return;
        }
        int index;
        while ((index = findOpen(key, opInfo.key)) >= 0) {
            reduceAt(index, false);
        }
    }

    /**
     * Closes the operation at opIndex together with every later one that has to close with it. These are
     * the later category-2 ops once a category-2 op has been seen, and any op whose class matches
     * an op already collected. The extra ones close innermost first, then opIndex closes last with
     * flagValue.
     */
    private void reduceAt(final int opIndex, final boolean flagValue) {
        // A top op has nothing above it that must close with it.
        if (opIndex == opCount - 1) {
            closeAt(opIndex, flagValue);
            return;
        }
        int count = 0;
        openStack[count++] = opIndex;
        // Once a category-2 op is in the set, every later category-2 op joins it.
        boolean flag = opInfo(opBuffer[opIndex]).category == 2;
        int j = opIndex + 1;
        while (j < opCount) {
            final OpInfo opInfo = opInfo(opBuffer[j]);
            // At most one index is added per step, so growing here always leaves room for it.
            if (count == openStack.length) {
                final int[] grown = new int[openStack.length << 1];
                System.arraycopy(openStack, 0, grown, 0, count);
                openStack = grown;
            }
            boolean boolean1;
            if (flag && opInfo.category == 2) {
                openStack[count++] = j;
                boolean1 = flag;
            } else {
                // One-element array so collectMatches can raise the count in place.
                final int[] counter = { count };
                boolean1 = flag || collectMatches(counter, j, opInfo);
                count = counter[0];
            }
            ++j;
            flag = boolean1;
        }
        // Closing from the largest index down keeps the lower recorded indices valid, since
        // closeAt only shifts ops above the one it removes; index 0 is opIndex and closes last.
        // Example: for ops [1, A, B, C], reduceAt(1) with A and B category 2 and C matching no
        // collected class closes B, then A, and leaves [1, C].
        int index = count - 1;
        while (index > 0) {
            closeAt(openStack[index], false);
            --index;
        }
        closeAt(opIndex, flagValue);
    }

    /**
     * countRef[0] is the live count in openStack and is updated in place. At most one entry is
     * appended, and the scan stops once it has been.
     */
    private boolean collectMatches(final int[] countRef, final int opIndex, final OpInfo opInfo) {
        // Returns true only when the appended op is category 2, which makes later category-2 ops
        // join the set in reduceAt.
        boolean flag = false;
        int i = 0;
        while (i < countRef[0]) {
            if (OpcodeInfo.matchesClass(opBuffer[openStack[i]], opInfo.symbol)) {
                openStack[countRef[0]++] = opIndex;
                flag = (flag || opInfo.category == 2);
                break;
            }
            ++i;
        }
        return flag;
    }

    // Action-deque access. The live actions are [actionHead, actionTail);
    // appended at the tail, pushed in front of the head.

    private ParseAction takeAction() {
        // Returns the head record. When that empties the deque, head and tail go back to
        // actionBase so later appends reuse the array from there. The record stays in the array
        // and may be rewritten by the next append.
        final int tail = actionHead;
        actionHead = tail + 1;
        if (actionHead == actionTail) {
            actionTail = actionBase;
            actionHead = actionTail;
        }
        return actions[tail];
    }

    private void pushSimple(final byte actionVal) {
        pushAction(actionVal, 0);
    }

    private void setAction(final int index, final byte actionVal, final byte group, final byte flags, final int argument) {
        actions[index].action = actionVal;
        actions[index].group = group;
        actions[index].flags = flags;
        actions[index].argument = argument;
    }

    /**
     * Queues a record to run next. The head steps back when there is a slot before it; otherwise
     * the tail grows by one and the record is written at the head slot.
     */
    private void pushAction(final byte actionVal, final int arg) {
        if (actionHead != actionBase) {
            --actionHead;
        } else {
            ++actionTail;
        }
        setAction(actionHead, actionVal, (byte) 0, (byte) 0, arg);
    }

    /**
     * Front push as in pushAction, with a group and two flag bits: a is bit 0 and b is bit 1.
     */
    private void pushActionFlags(final byte actionVal, final byte group, final boolean a, final boolean b) {
        if (actionHead != actionBase) {
            --actionHead;
        } else {
            ++actionTail;
        }
        final byte flags = (byte) ((a ? 1 : 0) | (b ? 2 : 0));
        setAction(actionHead, actionVal, group, flags, 0);
    }

    /**
     * Tail append that doubles the array when the tail reaches its end; appendActionArg and
     * appendActionFlags differ only in the fields they set.
     */
    private void appendAction(final byte actionVal) {
        if (actionTail == actions.length) {
            growActions();
        }
        setAction(actionTail, actionVal, (byte) 0, (byte) 0, 0);
        ++actionTail;
    }

    private void appendActionArg(final byte actionVal, final int arg) {
        if (actionTail == actions.length) {
            growActions();
        }
        setAction(actionTail, actionVal, (byte) 0, (byte) 0, arg);
        ++actionTail;
    }

    private void appendActionFlags(final byte actionVal, final byte group, final boolean a, final boolean b) {
        if (actionTail == actions.length) {
            growActions();
        }
        final byte flags = (byte) ((a ? 1 : 0) | (b ? 2 : 0));
        setAction(actionTail, actionVal, group, flags, 0);
        ++actionTail;
    }

    /**
     * Doubles stateStack when it has no room for one more saved state; emitOp calls it only when
     * the stack is full.
     */
    private void growStates() {
        if (stateDepth + 1 <= stateStack.length) {
            return;
        }
        final ParseState[] grown = (ParseState[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(ParseState.class),
                stateStack.length << 1));
        System.arraycopy(stateStack, 0, grown, 0, stateDepth);
        stateStack = grown;
    }

    /**
     * Returns whether opBuffer has room for one more op. It doubles while half of maxOps still
     * exceeds the length and otherwise jumps straight to maxOps. Example with maxOps 100: 32 grows
     * to 64 since 50 > 32, 64 grows to 100, and at 100 it returns false so emitOp throws.
     */
    private boolean growOps() {
        if (opCount != opBuffer.length) {
            return true;
        }
        if (opBuffer.length >= maxOps) {
            return false;
        }
        final int newSize = (maxOps / 2 > opBuffer.length) ? (opBuffer.length << 1) : maxOps;
        final byte[] grown = new byte[newSize];
        System.arraycopy(opBuffer, 0, grown, 0, opCount);
        opBuffer = grown;
        return true;
    }

    /**
     * Copies the live range to the same indices of a doubled array, plus any slots below
     * actionBase, so head and tail stay valid unchanged.
     */
    private void growActions() {
        final ParseAction[] grown = (ParseAction[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(ParseAction.class),
                actions.length << 1));
        System.arraycopy(actions, actionHead, grown, actionHead, actionTail - actionHead);
        if (actionBase != 0) {
            System.arraycopy(actions, 0, grown, 0, actionBase);
        }
        actions = grown;
    }

    /**
     * Spacing behaviour for opInfo inside the current construct. Type 6 forces FALLBACK for every
     * opcode but 80, type 3 forces DEFAULT_KIND, and other types use the op's own fill.
     */
    private OpKind opKind(final OpInfo opInfo) {
        if (current.type == 6 && opInfo.code != 80) {
            return OpKind.FALLBACK;
        }
        if (current.type == 3) {
            return OpKind.DEFAULT_KIND;
        }
        return opInfo.fill;
    }

    /**
     * Returns the index of the topmost open op in class key. It returns -1 when an op in class alt
     * lies above any such op or when none is open. An op in both classes counts as found, since
     * the key test runs first.
     */
    private int findOpen(final short key, final short alt) {
        int i;
        for (i = opCount - 1; i >= 0 && !OpcodeInfo.matchesClass(opBuffer[i], key); --i) {
            if (OpcodeInfo.matchesClass(opBuffer[i], alt)) {
                return -1;
            }
        }
        return i;
    }

    /**
     * Same as findOpen, but matches the exact opcode rather than a class.
     */
    private int findOpenFrom(final byte opcode, final short alt) {
        int i;
        for (i = opCount - 1; i >= 0 && opBuffer[i] != opcode; --i) {
            if (OpcodeInfo.matchesClass(opBuffer[i], alt)) {
                return -1;
            }
        }
        return i;
    }

    /**
     * Masking with 0xFF maps negative opcode bytes to table entries 128 to 255.
     */
    private static OpInfo opInfo(final byte opcode) {
        return OpcodeInfo.opTable[opcode & 0xFF];
    }

    // Runs the next pending action and returns the resulting code.
    private byte stepAction() {
        // nextOp calls this only when a head exists and is not action 10; any unlisted code leaves
        // currentNode as it was.
        switch (peekAction()) {
            // Action 1, pushed by dispatch when the source returns 0, returns 0 and drops the
            // current node.
            case 1: {
                takeAction();
                currentNode = null;
                return 0;
            }
            case 2: {
                // Action 2, queued by handleEnd after closeAll, is not taken, so each later call
                // clears the emitter and returns its code again until reset.
                emitter.clear();
                currentNode = emitter;
                break;
            }
            case 3:
            // Actions 3 and 4 are the uncommitted open and close queued by emitOp and closeAt.
            case 4: {
                applyBranch();
                break;
            }
            case 5:
            // Actions 5 and 6 bracket a close below the top and carry the count of ops above it.
            case 6: {
                applyLoop();
                break;
            }
            case 7: {
                // Action 7, queued for a committed push or close or a node passed through, returns
                // the source node itself.
                applyOption();
                break;
            }
            case 8: {
                // Action 8 is a space between runs.
                takeAction();
                emitter.writeSpace();
                currentNode = emitter;
                break;
            }
            case 9: {
                // Action 9 is a text run.
                handleMatch();
                break;
            }
            case 11:
            // Action 12 is requeued by handleMatch with the argument of the action it displaced.
            // Its code sets the first emitter flag, and a nonzero argument sets the second.
            case 12: {
                final ParseAction action = takeAction().copy();
                emitter.initFlags(action.action == 11, action.argument != 0);
                currentNode = emitter;
                break;
            }
            case 13: {
                // Action 13 replaces an action 10 that was at the head when source code 1 arrived.
                applyGroup();
                break;
            }
            default:
                break;
        }
        return currentNode.getCode();
    }

    private void applyGroup() {
        // Builds the emitter as applyBranch does, but with the second flag false and the last
        // true; flag bits 0 and 1 of the action become the third and fourth arguments.
        final ParseAction action = takeAction().copy();
        final byte group = action.group;
        final boolean flag16 = false;
        final byte flags = action.flags;
        final boolean flag64 = (flags & 0xFF & 0x1) == 0x1;
        final byte flags2 = action.flags;
        emitter.initByte(group, flag16, flag64, (flags2 & 0xFF & 0x2) == 0x2, true);
        currentNode = emitter;
    }

    private void applyOption() {
        // sourceNode is read at run time, so this is the node of the latest dispatch. When its
        // code is 4, flag bit 0 adds 64 and bit 1 adds 128 to its flags.
        final ParseAction action = takeAction().copy();
        currentNode = sourceNode;
        if (currentNode.getCode() != 4) {
            return;
        }
        currentNode.setFlags((short) (currentNode.getFlags3() | (((action.flags & 0xFF & 0x1) == 0x1 ? 64 : 0) | ((action.flags & 0xFF & 0x2) == 0x2 ? 128 : 0))));
    }

    private void applyLoop() {
        // Fills the emitter with the op count of an action 5 or 6; the first argument tells 5 from
        // 6.
        final ParseAction action = takeAction().copy();
        emitter.initCount(action.action == 5, action.argument);
        currentNode = emitter;
    }

    private void applyBranch() {
        // Fills the emitter for an uncommitted open (3) or close (4) of the opcode in group; the
        // second argument is true for a close.
        final ParseAction action = takeAction().copy();
        final byte group = action.group;
        final boolean flag16 = action.action == 4;
        final byte flags = action.flags;
        final boolean flag64 = (flags & 0xFF & 0x1) == 0x1;
        final byte flags2 = action.flags;
        emitter.initByte(group, flag16, flag64, (flags2 & 0xFF & 0x2) == 0x2, false);
        currentNode = emitter;
    }

    private void handleMatch() {
        // Emits the run measured earlier, then measures and queues the next run of the same node,
        // so one text code yields its runs one action at a time. An action queued behind this one
        // is taken and, when another run follows, appended after that run as action 12 with the
        // same argument.
        boolean requeue = false;
        int argument = 0;
        takeAction();
        if (actionHead != actionTail) {
            requeue = true;
            argument = actions[actionHead].argument;
            takeAction();
        }
        // Copies the run measured by the previous handleReplace or handleMatch call.
        emitter.copyFrom(sourceNode, startPos, startCol, lengthCheck);
        currentNode = emitter;
        final PositionEnumerator e = sourceNode.positions();
        // With no positions left, the next start is the enumerator's end with length 0, and no
        // further run is queued.
        if (!e.hasCurrent()) {
            startPos = e.getIndex();
            startCol = e.getOffset();
            lengthCheck = 0;
            return;
        }
        // A value of 268435456 counts one symbol and any other value counts two. Summed with the
        // gap, symbolCount==1 marks a single-symbol gap.
        final byte firstSymbols = (byte) ((e.createReader().getValue() == 268435456L) ? 1 : 2);
        int symbolCount = firstSymbols + countSymbols(e);
        if (symbolCount != 0) {
            markSpace(symbolCount == 1);
        }
        // The next run starts at the position above 536870912 where countSymbols stopped.
        // consumeRange queues its action 9, and lengthCheck becomes the index distance it spans.
        startPos = e.getIndex();
        startCol = e.getOffset();
        consumeRange(e);
        lengthCheck = e.getIndex() - startPos;
        if (requeue) {
            appendActionArg((byte) 12, argument);
        }
    }

    private void consumeRange(final PositionEnumerator e) {
        // Queues one run. first is the first char at the current position, and the last char is
        // the second char of the last position before one of value at most 536870912, or before
        // the end. The enumerator is left on that stopping position.
        if (!e.hasCurrent()) {
            return;
        }
        final char firstChar = e.createReader().getFirstChar();
        char lastChar;
        do {
            lastChar = e.createReader().getSecondChar();
        } while (e.advance(true) && e.createReader().getValue() > 536870912L);
        appendChars(firstChar, lastChar);
    }

    private void handleEnd() {
        // Handles source code 1. An action 10 waiting at the head becomes action 13 at the front
        // with the same group and flags. Otherwise every op above the root closes and action 2 is
        // queued.
        if (actionHead != actionTail && actions[actionHead].action == 10) {
            final ParseAction action = takeAction().copy();
            pushActionFlags((byte) 13, action.group, 0 != (action.flags & 0xFF & 0x1), 0 != (action.flags & 0xFF & 0x2));
            return;
        }
        if (!canEnd()) {
            return;
        }
        closeAll();
        appendAction((byte) 2);
    }

    private boolean canEnd() {
        return true;
    }

    private void markNode(final DeflateState deflateState) {
        // Handles a node with state below 6. It marks the node with flag 32 and takes its target
        // opcode from the state table. A length-mode node is queued by emitNode. Otherwise, unless
        // suppressed, action 7 goes to the front, after the head action is dropped for a
        // distance-mode node. While suppressed, a distance-mode node only clears the flag.
        deflateState.setFlags((short) (deflateState.getFlags3() | 32));
        final byte target = CharMapTables.stateTable[deflateState.getState()].codeOne;
        if (deflateState.hasLengthMode()) {
            emitNode(target, deflateState);
            return;
        }
        if (!suppressed) {
            if (deflateState.hasDistanceMode()) {
                takeAction();
            }
            pushSimple((byte) 7);
            return;
        }
        if (deflateState.hasDistanceMode()) {
            suppressed = false;
        }
    }

    private void handleNode(final DeflateState sourceNode) {
        // Handles a node with state 6 or more. A length-mode node goes to checkNode to open or
        // close its target opcode. Otherwise the node is passed through as in markNode, with flag
        // 32 set when the target op is category 0 and cleared otherwise, unless its distance code
        // is 7.
        final byte target = CharMapTables.stateTable[sourceNode.getState()].codeOne;
        if (sourceNode.hasLengthMode()) {
            checkNode(target, sourceNode);
            return;
        }
        if (!suppressed) {
            if (sourceNode.hasDistanceMode()) {
                takeAction();
            }
            if (this.sourceNode.getDistanceCode() != 7) {
                final boolean primary = opInfo(target).category == 0;
                final DeflateState deflateState = this.sourceNode;
                short flags3;
                if (primary) {
                    flags3 = (short) (this.sourceNode.getFlags3() | 32);
                } else {
                    flags3 = (short) (this.sourceNode.getFlags3() & 0xdf);
                }
                deflateState.setFlags(flags3);
            }
            pushSimple((byte) 7);
            return;
        }
        if (sourceNode.hasDistanceMode()) {
            suppressed = false;
        }
    }

    private void handleReplace() {
        // Handles source code 2, a text node. When lookupFlag names an enclosing opcode, the
        // leading gap is skipped, and a node with no positions left queues nothing. Otherwise that
        // opcode's chain is reduced against and opened first. Then flags 1 passes the node through
        // as action 7, while flags 2 marks the gap, records the start and queues the first run.
        // Any other flags value queues nothing more.
        final byte lastValue = lookahead ? lastByte : lookupFlag();
        int symbolCount = 0;
        final PositionEnumerator e = sourceNode.positions();
        if (lastValue != 0) {
            countSymbols(e);
            if (!e.hasCurrent()) {
                return;
            }
            reduceBy(opInfo(lastValue));
            pushChain(lastValue);
        } else if (current.flags != 1) {
            symbolCount = countSymbols(e);
        }
        if (current.flags == 1) {
            appendAction((byte) 7);
            return;
        }
        if (current.flags == 2) {
            if (symbolCount != 0) {
                markSpace(symbolCount == 1);
            }
            startPos = e.getIndex();
            startCol = e.getOffset();
            consumeRange(e);
            lengthCheck = e.getIndex() - startPos;
        }
    }

    // Counts the positions up to the next one of value above 536870912: one for
    // each of value 268435456, two for each other.
    private static int countSymbols(final PositionEnumerator e) {
        // The start position is not counted, because advance runs before each read, and the
        // enumerator ends on the position above the threshold. Example: after the start, values
        // 268435456, 5 and 600000000 give 1 + 2 = 3.
        int count = 0;
        while (e.advance(true) && e.createReader().getValue() <= 536870912L) {
            count += e.createReader().getValue() == 268435456L ? 1 : 2;
        }
        return count;
    }

    final void resetState() {
        // Returns the ops, saved states, action deque, lookahead cache and current node to their
        // starting point; array capacities are kept.
        opCount = 0;
        stateDepth = 0;
        suppressed = false;
        opBuffer[opCount++] = 1;
        current.opIndex = 0;
        current.type = 1;
        current.flags = 2;
        current.arg = 0;
        current.mode = 1;
        current.extra = 0;
        current.pending = false;
        current.finished = false;
        current.matched = false;
        current.symbol = '\0';
        actionHead = 0;
        actionTail = 0;
        actionBase = 0;
        lookahead = false;
        lastByte = 0;
        currentNode = null;
    }

    private void updateFlags(final byte first, final byte second) {
        // Applies an op kind's two spacing codes at a boundary. lastWasSpace is true when a space
        // is pending or first is 2. A pending space becomes action 8 when first is 1 and stays
        // pending only when first is 0, and lastWasBreak is then derived from second. Example:
        // pending with first 1 and second 0 queues 8, sets finished, and leaves lastWasSpace true
        // and lastWasBreak false.
        lastWasSpace = current.pending || first == 2;
        current.symbol = '\0';
        if (current.pending) {
            if (first == 1) {
                appendAction((byte) 8);
                current.finished = true;
            }
            current.pending = first == 0;
        }
        lastWasBreak = current.pending || second == 2;
    }

    private void setSuppressed(final DeflateState deflateState) {
        if (!deflateState.hasDistanceMode()) {
            suppressed = true;
        }
    }

    private void emitNode(final byte opcode, final DeflateState deflateState) {
        // Queues a length-mode node for pass-through as action 7. When the node has no distance
        // mode, action 10 follows with opcode and the spacing flags, and while that is at the head
        // nextOp keeps pulling from the source.
        appendAction((byte) 7);
        if (!deflateState.hasDistanceMode()) {
            appendActionFlags((byte) 10, opcode, lastWasSpace, lastWasBreak);
        }
    }

    private void checkNode(final byte opcode, final DeflateState deflateState) {
        // A length-mode node's opcode is accepted in two cases: current.mode is set and the opcode
        // falls outside that class, or current.arg is set and the opcode falls inside it. A
        // stored-block node then closes a matching open op unless the opcode is in class extra,
        // and any other node opens it through tryCommit. Otherwise only opcode 92 inside a type-6
        // construct may close a match. Each failure calls setSuppressed.
        final boolean outsideMode = (current.mode != 0) && !OpcodeInfo.matchesClass(opcode, current.mode);
        if (outsideMode || (current.arg != 0) && OpcodeInfo.matchesClass(opcode, current.arg)) {
            if (deflateState.isStoredBlock()) {
                final boolean inExtra = (current.extra != 0) && OpcodeInfo.matchesClass(opcode, current.extra);
                if (inExtra || !tryMatch(opcode, opInfo(opcode))) {
                    setSuppressed(deflateState);
                }
                return;
            }
            if (!tryCommit(opcode, opInfo(opcode))) {
                setSuppressed(deflateState);
            }
            return;
        } else {
            if (current.type == 6 && opcode == 92 && tryMatch(opcode, opInfo(opcode))) {
                return;
            }
            setSuppressed(deflateState);
        }
    }

    private void pushTableFlags(final OpInfo opInfo) {
        // Applies only while current flags are 2, and uses the op kind's codes for before and
        // after an op start.
        if (current.flags != 2) {
            return;
        }
        updateFlags(opKind(opInfo).beforeStart(), opKind(opInfo).afterStart());
    }

    private void pushTableEnd(final OpInfo opInfo) {
        // Applies only while current flags are 2, and uses the op kind's codes for before and
        // after an op end.
        if (current.flags != 2) {
            return;
        }
        updateFlags(opKind(opInfo).beforeEnd(), opKind(opInfo).afterEnd());
    }

    @Override
    public final boolean hasPendingState() {
        return delegate != null && delegate.hasPendingState();
    }

    @Override
    public final void flushDelegate() {
        if (delegate != null) {
            delegate.flushDelegate();
        }
    }

    @Override
    public final void reset() {
        // The downstream sink is reset before this stage's own state.
        if (delegate != null) {
            delegate.reset();
        }
        this.resetState();
    }

    private int pushChain(byte next) {
        // Opens the chain needed for next. It follows next links until it reaches an op with no
        // parent or whose parent is already open, then pushes the collected ops outermost first,
        // uncommitted. It returns the index emitOp gave the last push, which is next itself, or -1
        // without pushing anything when the links reach 0. Example: X with a closed parent and
        // X.next Y with parent 0 pushes Y then X and returns X's index.
        int count = 0;
        while (next != 0) {
            chain[count++] = next;
            final OpInfo info = opInfo(next);
            if (info.parent == 0 || findOpenFrom(info.parent, info.key) >= 0) {
                break;
            }
            next = info.next;
        }
        if (next == 0) {
            return -1;
        }
        int lastIndex = -1;
        int i = count - 1;
        while (i >= 0) {
            final byte opcode = chain[i];
            lastIndex = emitOp(opcode, false, opInfo(opcode));
            --i;
        }
        return lastIndex;
    }

    // Feeds the source until an action can be run, then runs it.
    @Override
    byte nextOp() {
        // An action 10 at the head is waiting for more source codes, so it also keeps this loop
        // running.
        while (needsStep()) {
            dispatch(this.source.nextOp());
        }
        return stepAction();
    }

    // closeAt(opIndex, commit) -- close the open operation at opIndex.
    private void closeAt(final int opIndex, final boolean commit) {
        final byte opcode = opBuffer[opIndex];
        final OpInfo opInfo = opInfo(opcode);
        // Ops with a nestKind change lookupFlag's answer, so its cached value is dropped.
        if (opInfo.nestKind != 0) {
            lookahead = false;
        }
        // When the closed op owns current, its end spacing is applied under its own state before
        // the saved outer state returns.
        if (opIndex == current.opIndex) {
            if (current.flags == 2) {
                pushTableEnd(opInfo);
            }
            stateStack[--stateDepth].copyTo(current);
        }
        // End spacing under the state now in force.
        pushTableEnd(opInfo);
        // A close below the top is bracketed by actions 5 and 6, each carrying the number of ops
        // above it.
        if (opIndex != opCount - 1) {
            appendActionArg((byte) 5, opCount - opIndex - 1);
        }
        // Action 7 marks a committed close and 4 an uncommitted one; a committed close on a node
        // without distance mode adds action 10.
        appendActionFlags((commit ? (byte) 7 : 4), opcode, lastWasSpace, lastWasBreak);
        if (commit && !sourceNode.hasDistanceMode()) {
            appendActionFlags((byte) 10, opcode, lastWasSpace, lastWasBreak);
        }
        applyAfter(opInfo);
        if (opIndex != opCount - 1) {
            appendActionArg((byte) 6, opCount - opIndex - 1);
            // Removes the entry by shifting every op above it down one slot, and states that
            // recorded indices above it move with them. The scan stops at the first saved state
            // below the slot and never touches stateStack[0]. Example: for [1, A, B, C],
            // closeAt(1) queues 5 with 2, the close, and 6 with 2, leaving [1, B, C] with opCount
            // 3.
            System.arraycopy(opBuffer, opIndex + 1, opBuffer, opIndex, opCount - opIndex - 1);
            if (current.opIndex > opIndex) {
                final ParseState parseState = current;
                --parseState.opIndex;
                for (int stackIndex = stateDepth - 1; stackIndex > 0; --stackIndex) {
                    if (stateStack[stackIndex].opIndex < opIndex) {
                        break;
                    }
                    final ParseState parseState2 = stateStack[stackIndex];
                    --parseState2.opIndex;
                }
            }
        }
        --opCount;
    }

    /**
     * Decides whether opcode may be pushed. Opcode 7 always passes. An open guard op blocks it.
     * Otherwise open ops are reduced, and any missing parent chain is pushed first. False is
     * returned when that chain cannot be built.
     */
    private boolean checkFollow(final byte opcode, final OpInfo opInfo) {
        if (opcode == 7) {
            return true;
        }
        // An open guard op found before any op of the key class forbids the push.
        if (opInfo.guard != 0 && this.findOpenFrom(opInfo.guard, opInfo.key) >= 0) {
            return false;
        }
        // First closes the ops that opInfo's chainHead class says must end before it.
        this.reduceBy(opInfo);
        byte lastValue = 0;
        // followKind 1, and followKind 2 when canNest accepts the opcode, push the enclosing
        // opcode from lookupFlag with its missing parents. A chain that cannot be built fails the
        // check.
        if ((opInfo.followKind == 1 || opInfo.followKind == 2 && this.canNest(opcode))
                && (lastValue = this.lookahead ? this.lastByte : this.lookupFlag()) != 0) {
            this.reduceBy(opInfo(lastValue));
            if (-1 == this.pushChain(lastValue)) {
                return false;
            }
        }
        // Without an enclosing opcode, an op whose parent is not open gets the chain starting at
        // opInfo.next pushed first, and that push decides the result.
        if (lastValue == 0 && opInfo.parent != 0 && this.findOpenFrom(opInfo.parent, opInfo.key) < 0) {
            this.reduceBy(opInfo(opInfo.next));
            if (this.pushChain(opInfo.next) != -1) {
                return true;
            }
            return false;
        }
        return true;
    }

    private void dispatch(final byte op) {
        // Code 0 pushes action 1 to the front to end output. Codes 3 and 5 pass the node through
        // as action 7, and code 4 is routed by node state. Unlisted codes queue nothing, so nextOp
        // pulls again.
        if (op == 0) {
            this.pushSimple((byte) 1);
            return;
        }
        // Captured before the switch so each handler, and the actions it queues, see this node.
        this.sourceNode = this.source.getCurrentNode();
        switch (op) {
            case 1: {
                this.handleEnd();
                return;
            }
            case 2: {
                this.handleReplace();
                return;
            }
            case 3:
            case 5: {
                this.appendAction((byte) 7);
                return;
            }
            case 4: {
                if (this.source.getCurrentNode().getState() >= 6) {
                    this.handleNode(this.source.getCurrentNode());
                    return;
                }
                this.markNode(this.source.getCurrentNode());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Closes a matching open op and returns whether the close was committed. With no match,
     * fallback 0 fails. Fallback 120 pushes opcode and closes it at once. Any other fallback closes
     * that opcode uncommitted instead.
     */
    private boolean tryMatch(final byte opcode, final OpInfo opInfo) {
        // Opcode 7 is pushed committed without any search.
        if (opcode == 7) {
            this.emitOp(opcode, true, opInfo);
            return true;
        }
        boolean commit = true;
        final byte altByte = opInfo.altByte;
        int openIndex;
        // With altByte set, the search looks for that opcode instead, and finding an op other than
        // opcode itself makes the close uncommitted.
        if (altByte != 0) {
            openIndex = this.findOpenFrom(altByte, opInfo.symbol);
            if (openIndex >= 0 && this.opBuffer[openIndex] != opcode) {
                commit = false;
            }
        } else {
            openIndex = this.findOpenFrom(opcode, opInfo.symbol);
        }
        if (openIndex < 0) {
            final byte fallback = opInfo.fallback;
            switch (fallback) {
                case 0: {
                    return false;
                }
                case 120: {
                    if (!this.checkFollow(opcode, opInfo)) {
                        return false;
                    }
                    // Clears flag 16 on the source node before the push.
                    this.sourceNode.setFlags((short) (this.sourceNode.getFlags3() & 0xef));
                    final int opAt = this.emitOp(opcode, commit, opInfo);
                    boolean flag = false | commit;
                    // emitOp returns opCount for an op popped at once, so only an op still open is
                    // closed here.
                    if (opAt >= 0 && opAt < this.opCount) {
                        final boolean storedBlock = false & this.sourceNode.isStoredBlock();
                        flag |= storedBlock;
                        this.reduceAt(opAt, storedBlock);
                    }
                    return flag;
                }
                default: {
                    final int open2 = this.findOpenFrom(fallback, opInfo(fallback).symbol);
                    if (open2 < 0) {
                        return false;
                    }
                    openIndex = open2;
                    commit = false;
                    break;
                }
            }
        }
        if (openIndex < 0 || openIndex >= this.opCount) {
            return false;
        }
        // Only a stored-block node commits the close.
        commit &= this.sourceNode.isStoredBlock();
        this.reduceAt(openIndex, commit);
        return commit;
    }

    private boolean tryCommit(final byte opcode, final OpInfo opInfo) {
        // checkFollow reduces and opens what the opcode needs before it is pushed committed.
        if (!this.checkFollow(opcode, opInfo)) {
            return false;
        }
        this.emitOp(opcode, true, opInfo);
        return true;
    }

    /**
     * Pushes opcode and queues its output: a 7 action when commit is set, a 3 action otherwise. A
     * category-0 (primary) op is popped again right away, so only its actions remain. If the op
     * has a type, a new construct state is pushed and index is recorded as its opIndex.
     */
    private int emitOp(final byte opcode, final boolean commit, final OpInfo opInfo) {
        // This method calls itself in strict mode to open and close opcode 0x34.
        if (strictMode) {
            // The recursive 0x34 push clears strictMode, so this wrapping happens at most once.
            if (opcode == (byte) 0x16) {
                closeAt(emitOp((byte) 0x34, false, OpcodeInfo.opTable[0x34]), false);
            } else {
                if (opcode == (byte) 0x34)
                    strictMode = false;
            }
        }

        // Pushing an op with a nestKind changes lookupFlag's answer, so the cache is dropped.
        if (opInfo.nestKind != 0) {
            lookahead = false;
        }
        // A full buffer that growOps cannot enlarge stops decoding.
        if (opCount == opBuffer.length && !growOps()) {
            throw new DecodeException("");
        }
        boolean primary = opInfo.category == 0;

        // A committed push sets flag 32 on the source node for a primary op and clears it
        // otherwise. Distance code 7 leaves the flags alone and makes the op close at once, like a
        // primary op.
        if (commit) {
            if (sourceNode.getDistanceCode() != 7) {
                sourceNode.setFlags(primary ? (short) (sourceNode.getFlags3() | 0x20): (short) (sourceNode.getFlags3() & 0xdf));
            } else {
                primary = true;
            }
        }

        final int index = opCount++;
        opBuffer[index] = opcode;
        // Start spacing is applied under the enclosing state before the open action is queued, so
        // the action carries the updated flags.
        this.pushTableFlags(opInfo);
        appendActionFlags(commit ? (byte) 7 : (byte) 3, opcode, lastWasSpace, lastWasBreak);
        if (commit && !sourceNode.hasDistanceMode()) {
            appendActionFlags((byte) 10, opcode, lastWasSpace, lastWasBreak);
        }
        // applyBefore runs here under the outer state, and again below under the op's own state.
        applyBefore(opInfo);

        // A primary op is not kept open, but index still names the slot it used, which now equals
        // opCount.
        if (primary) {
            --opCount;
        } else {
            if (opInfo.type != 0) {
                if (stateDepth == stateStack.length) {
                    growStates();
                }
                // Saves the outer state and makes this op the owner of current.
                current.copyTo(stateStack[stateDepth++]);
                current.opIndex = index;
                current.type = opInfo.type;
                current.flags = opInfo.flags;
                current.arg = opInfo.arg;
                current.mode = opInfo.mode;
                current.extra = opInfo.extra;
                current.pending = false;
                current.finished = false;
                current.matched = false;
                current.symbol = '\0';
                // Constructs that do not track spacing start with both spacing flags cleared.
                if (current.flags != 2) {
                    lastWasSpace = false;
                    lastWasBreak = false;
                }
                applyBefore(opInfo);
            }
        }
        return index;
    }

    // True when the open constructs allow the given opcode to nest.
    private boolean canNest(byte nestGroup) {
        // Walks current and then the saved states outward. Type 2 rejects 77 and looks further
        // out, type 4 decides alone and accepts only 36, 8, 12, 94, 59 and 77, and other types
        // look further out. When no type 4 state is found, only 77 and 12 pass, and stateStack[0]
        // is never examined. Example: type 2 over the root lets 12 pass and rejects 77 and 36.
        byte type = current.type;
        int depth = stateDepth;
        while (depth != 0) {
            switch (type) {
                case 2: {
                    if (nestGroup == 77)
                        return false;

                    type = stateStack[--depth].type;
                    break;
                }
                case 4: {
                    switch (nestGroup)
                    {
                        case 36 :
                        case 8 :
                        case 12 :
                        case 94 :
                        case 59 : break;
                        case 77 : break;
                        default :  return false;
                    }
                    return true;
                }
                default: {
                    type = stateStack[--depth].type;
                    break;
                }
            }
        }
        if (nestGroup != 77 && nestGroup != 12)
            return false;

        return true;
    }

    private boolean needsStep() {
        // More source codes are needed when the deque is empty or its head is action 10.
        if (actionHead == actionTail) {
            return true;
        }
        return actions[actionHead].action == 10;
    }

    private byte peekAction() {
        // 0 stands for an empty deque.
        if (actionHead == actionTail) {
            return 0;
        }
        return actions[actionHead].action;
    }

    private byte lookupFlag() {
        // Returns and caches the lastValue of the topmost op with nestKind 1. It returns 0 when an
        // op with nestKind 2 lies above it or when none is open. Setting lookahead lets later
        // callers reuse lastByte.
        this.lookahead = true;
        OpInfo opInfo = null;
        int i = this.opCount - 1;
        while (i >= 0) {
            opInfo = opInfo(this.opBuffer[i]);
            if (opInfo.nestKind == 2) {
                this.lastByte = 0;
                return this.lastByte;
            }
            if (opInfo.nestKind == 1) {
                this.lastByte = opInfo.lastValue;
                return this.lastByte;
            }
            --i;
        }
        this.lastByte = 0;
        return this.lastByte;
    }

    private void applyFlags(final byte kind) {
        // Kind 2 ends spacing by dropping a pending space and setting finished, and kind 1 reopens
        // it by clearing finished; any other kind changes nothing.
        if (kind == 2) {
            current.pending = false;
            current.finished = true;
            return;
        }
        if (kind != 1) {
            return;
        }
        current.finished = false;
    }

    private void applyBefore(final OpInfo opInfo) {
        // Applies only while current flags are 2, with the op kind's after-start code.
        if (current.flags != 2) {
            return;
        }
        this.applyFlags(this.opKind(opInfo).afterStart());
    }

    private void applyAfter(final OpInfo opInfo) {
        // Applies only while current flags are 2, with the op kind's after-end code.
        if (current.flags != 2) {
            return;
        }
        this.applyFlags(this.opKind(opInfo).afterEnd());
    }

    @Override
    public void setTarget(final CharSink delegate) {
        this.delegate = delegate;
    }

    @Override
    DeflateState getCurrentNode() {
        return this.currentNode;
    }
}
