/*
 * Walks a node tree from a CodeTableWriter depth first without recursion and calls a hook for each
 * node so that subclasses can produce output. process runs a state machine on the current frame:
 * in state 0 a canEnter hook decides whether to enter the node, in state 1 the frame waits on
 * canBegin, in state 2 the node's on hook fires, and state 3 means done. Parent frames are saved
 * on an explicit stack while the nodes beneath them are visited, and a node entered through
 * pushState has flag bit 2 set in the writer's entries until it is popped. start must run before
 * process.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

abstract class FormatOutput
{
	private String name;
	private CodeTableWriter context;
	/**
	 * The frame being processed; popState overwrites this object in place from saved frames rather
	 * than replacing it.
	 */
	private FormatOutput$OutputStackEntry current = new FormatOutput$OutputStackEntry();
	/**
	 * The start node from the last reset, kept so that rewind can restart the walk from it.
	 */
	private NodeRef pending;
	private int level;
	/**
	 * Saved parent frames, created lazily with 32 slots and doubled when full; stackDepth counts
	 * the slots in use.
	 */
	private FormatOutput$OutputStackEntry[] stack;
	private int stackDepth;
	
	protected final String getName()
	{
		return name;
	}
	protected final CodeTableWriter getContext()
	{
		return context;
	}
	protected final int getLevel()
	{
		return level;
	}
	protected final FormatOutput$OutputStackEntry getCurrent()
	{
		return this.current;
	}
	
	FormatOutput() {
		pending = new NodeRef();
	}
	
	/**
	 * Checked before every step of process; a subclass returning false pauses the walk, process
	 * then returns false, and a later call resumes from the current frame.
	 */
	boolean isActive()
	{
		return true;
	}
	boolean isComposite()
	{
		return false;
	}
	
	/**
	 * The base version throws InvalidOperationException for any encoding, so a subclass that
	 * accepts an encoding must override it.
	 */
	void setEncoding(Encoding encoding)
	{
		throw new InvalidOperationException();
	}

	/**
	 * Sets the encoding of the output; the same as setEncoding.
	 */
	void writeObject(Encoding encoding)
	{
		setEncoding(encoding);
	}
	
	/**
	 * Returns true only when the root frame reaches state 3, and false if isActive stopped the
	 * loop first.
	 */
	public boolean process()
	{
		while (isActive() && this.getCurrent().state != 3)
		{
			switch (this.getCurrent().state)
			{
			case 0:
				// Skip kinds and nodes refused by a canEnter hook go to descend, which moves on to
				// the next node without dispatching this one.
				if (shouldEnter())
				{
					prepareNested();
				}
				else
				{
					descend();
				}
				break;
			case 1:
				if (tryAdvance())
				{
					this.current.state = 2;
				}
				break;
			default:
				// A frame reaches state 2 after the nodes pushed beneath it are finished, so its
				// hook fires after theirs.
				dispatch();
				this.current.state = 3;
				// State 3 stays only on the root frame; for a stacked frame, descend pops back to
				// the parent, which then moves on to the next node.
				if (stackDepth != 0)
				{
					descend();
				}
				break;
			}
		}
		if (this.getCurrent().state == 3)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Must run before process: it stores the writer whose entries table pushState and popState
	 * update, then resets the walk to a copy of the writer's root node.
	 */
	void start(CodeTableWriter codeTable, int level, String name)
	{
		this.level = level;
		this.name = name;
		this.context = codeTable;
		reset(context.rootNode().copy());
	}
	
	/**
	 * Drops every saved frame and restarts at startNode in state 0, writing the node into both the
	 * current buffer and pending with copyTo.
	 */
	final void reset(NodeRef startNode)
	{
		stackDepth = 0;
		startNode.copyTo(this.current.buffer);
		this.current.state = 0;
		startNode.copyTo(this.pending);
	}
	
	protected boolean canBegin(NodeRef nodeRef, int nodeIndex) {
		return true;
	}
	
	protected void onBeginArray(NodeRef nodeRef, int nodeIndex) 
	{
	}
	
	protected void onEndArray(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onBeginObject(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onEndObject(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onName(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onString(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onNumber(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onBoolean(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onNull(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onDate(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onComment(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onRaw(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onEntry(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onField(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onTag(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onAttribute(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onText(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onBlock(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onItem(NodeRef nodeRef, int nodeIndex) {
	}
	protected void onValue(NodeRef nodeRef, int nodeIndex) {
	}
	
	/**
	 * Restarts the walk at the node given to the last reset or start.
	 */
	protected void rewind()
	{
		reset(this.pending.copy());
	}
	
	protected boolean canEnterBeginArray(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterEndArray(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterBeginObject(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected void onSkipBreak(NodeRef nodeRef, int nodeIndex)
	{
	}
	protected void onSkipSpace(NodeRef nodeRef, int nodeIndex)
	{
	}
	protected void onSkipMarker(NodeRef nodeRef, int nodeIndex)
	{
	}
	protected void onSkipAnchor(NodeRef nodeRef, int nodeIndex)
	{
	}
	protected void onSkipSeparator(NodeRef nodeRef, int nodeIndex)
	{
	}
	protected boolean canEnterEndObject(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterName(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterString(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterNumber(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterBoolean(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterNull(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterDate(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterComment(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterRaw(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterEntry(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterField(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterTag(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	
	protected boolean canEnterAttribute(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	
	protected boolean canEnterText(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterBlock(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterItem(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	protected boolean canEnterValue(NodeRef nodeRef, int nodeIndex)
	{
		return true;
	}
	
	/**
	 * Lets a subclass hold a frame in state 1; while canBegin returns false, the frame stays in
	 * state 1 and process asks again on its next pass.
	 */
	private boolean tryAdvance()
	{
		return canBegin(getCurrent().buffer.copy(), getCurrent().position);
	}
	private void dispatch()
	{
		// Kinds with no case here fire no hook.
		switch (getCurrent().buffer.getKind())
		{
		case 6:
			onBeginArray(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 3:
			onEndArray(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 4:
			onBeginObject(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 26:
			onEndObject(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 2:
			onName(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 19:
			onString(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 18:
			onNumber(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 15:
			onBoolean(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 16:
			onNull(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 24:
			onDate(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 28:
			onComment(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 1:
			onRaw(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 27:
			onEntry(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 7:
			onField(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 8:
			onTag(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 14:
			onAttribute(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 9:
			onText(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 13:
			onBlock(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 30:
			onItem(getCurrent().buffer.copy(), getCurrent().position);
			return;
		case 32:
			onValue(getCurrent().buffer.copy(), getCurrent().position);
			return;
		}
	}
	
	private void popState()
	{
		// On the root frame there is nothing to restore, so the current frame is left unchanged.
		if (stackDepth != 0)
		{
			// clear the "on stack" flag of the node being left
			this.context.entries[getCurrent().buffer.getIndex()].flags = (byte)(this.context.entries[getCurrent().buffer.getIndex()].flags & ~ 2);
			// The saved entry is copied into current; the slot object stays in the array for reuse
			// by the next push.
			FormatOutput$OutputStackEntry saved = stack[--stackDepth];
			saved.CloneTo(this.current);
		}
	}
	private void descend()
	{
		// Taken before popState, because after the pop current holds the parent, whose next node
		// is not the one wanted.
		NodeRef nextSib = getCurrent().buffer.nextNode().copy();
		popState();
		// Counts one finished child on the parent; pushState passes this count to the next node as
		// its position. Example: after two children, the third is pushed with position 2.
		this.current.count++;
		if (!nextSib.isNull())
		{
			pushState(nextSib.copy());
			return;
		}
		// No further node exists, so the parent becomes ready for its own hook on the next pass.
		this.current.state = 2;
	}
	private void pushState(NodeRef entryRef)
	{
		if (stack == null)
		{
			// CloneTo below writes into the slot object at index stackDepth, so every slot must
			// already hold an entry rather than null.
			stack = (FormatOutput$OutputStackEntry[])Array.unboxing(Array.createInstance(
				TypeCast.typeOf(FormatOutput$OutputStackEntry.class),
						32));
		}
		else if (stackDepth == stack.length)
		{
			
			// Doubles the capacity, for example from 32 to 64 when a 33rd frame is pushed; the
			// stackDepth used slots are copied across.
			FormatOutput$OutputStackEntry[] growStack = (FormatOutput$OutputStackEntry[])Array.unboxing(Array.createInstance(
					TypeCast.typeOf(FormatOutput$OutputStackEntry.class),
					stack.length << 1));
			
			Array.copy(Array.boxing(stack), 0, Array.boxing(growStack), 0, stackDepth);
			stack = growStack;
		}
		// Saves the parent's whole frame, including its state, so that it resumes where it left
		// off when popped.
		getCurrent().CloneTo(stack[stackDepth++]);
		entryRef.copyTo(this.current.buffer);
		this.current.state = 0;
		// The new frame's position is the parent's count of finished children, and hooks receive
		// it as nodeIndex.
		this.current.position = this.current.count;
		this.current.count = 0;
		// mark the entered node as being on the stack
		this.context.entries[entryRef.getIndex()].flags |= 2;
	}
	private void prepareNested()
	{
		NodeRef sibRef;
		// When nextSibling returns a node, this frame is saved in state 1 and that node becomes
		// current; the frame returns to state 2 once descend runs out of next nodes.
		if (!(sibRef = getCurrent().buffer.nextSibling().copy()).isNull())
		{
			this.current.state = 1;
			pushState(sibRef.copy());
			return;
		}
		// An end node without that link still waits on canBegin in state 1, while any other node
		// goes straight to state 2 and its hook.
		if (getCurrent().buffer.isEndNode())
		{
			this.current.state = 1;
			return;
		}
		this.current.state = 2;
	}
	
	private boolean shouldEnter()
	{
		// Kinds with no case fall through to true and are entered.
		switch (getCurrent().buffer.getKind())
		{
		case 6:
			return canEnterBeginArray(getCurrent().buffer.copy(), getCurrent().position);
		case 3:
			return canEnterEndArray(getCurrent().buffer.copy(), getCurrent().position);
		case 4:
			return canEnterBeginObject(getCurrent().buffer.copy(), getCurrent().position);
		case 26:
			return canEnterEndObject(getCurrent().buffer.copy(), getCurrent().position);
		case 2:
			return canEnterName(getCurrent().buffer.copy(), getCurrent().position);
		case 19:
			return canEnterString(getCurrent().buffer.copy(), getCurrent().position);
		case 18:
			return canEnterNumber(getCurrent().buffer.copy(), getCurrent().position);
		case 15:
			return canEnterBoolean(getCurrent().buffer.copy(), getCurrent().position);
		case 16:
			return canEnterNull(getCurrent().buffer.copy(), getCurrent().position);
		case 24:
			return canEnterDate(getCurrent().buffer.copy(), getCurrent().position);
		case 28:
			return canEnterComment(getCurrent().buffer.copy(), getCurrent().position);
		case 1:
			return canEnterRaw(getCurrent().buffer.copy(), getCurrent().position);
		case 27:
			return canEnterEntry(getCurrent().buffer.copy(), getCurrent().position);
		case 7:
			return canEnterField(getCurrent().buffer.copy(), getCurrent().position);
		case 8:
			return canEnterTag(getCurrent().buffer.copy(), getCurrent().position);
		case 14:
			return canEnterAttribute(getCurrent().buffer.copy(), getCurrent().position);
		case 9:
			return canEnterText(getCurrent().buffer.copy(), getCurrent().position);
		case 13:
			return canEnterBlock(getCurrent().buffer.copy(), getCurrent().position);
		case 30:
			return canEnterItem(getCurrent().buffer.copy(), getCurrent().position);
		case 32:
			return canEnterValue(getCurrent().buffer.copy(), getCurrent().position);
		// These five kinds are never entered or dispatched: their onSkip hook fires, and returning
		// false sends process to descend.
		case 25:
			onSkipSpace(getCurrent().buffer.copy(), getCurrent().position);
			return false;
		case 23:
			onSkipBreak(getCurrent().buffer.copy(), getCurrent().position);
			return false;
		case 22:
			onSkipMarker(getCurrent().buffer.copy(), getCurrent().position);
			return false;
		case 20:
			onSkipAnchor(getCurrent().buffer.copy(), getCurrent().position);
			return false;
		case 10:
			onSkipSeparator(getCurrent().buffer.copy(), getCurrent().position);
			return false;
		}
		return true;
	}
	
	static {
		// Registers FormatOutputEntryFactory for the entry type with TypeCast, which
		// Array.createInstance calls in pushState build arrays of.
		TypeCast.registerFactory(FormatOutput$OutputStackEntry.class, new FormatOutputEntryFactory());
	}
}
