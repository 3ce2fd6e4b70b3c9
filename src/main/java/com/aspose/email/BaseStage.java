package com.aspose.email;

/**
 * A token stage of the HTML conversion pipeline (the tokenizer {@link Source}, or the
 * {@link PatternCompiler} that normalizes its tokens). The stage after it pulls one token at a
 * time with {@link #nextOp()} and reads the token from {@link #getCurrentNode()}; the target set
 * with {@link #setTarget(CharSink)} is the stage told when this one can restart.
 */
abstract class BaseStage
{
	/**
	 * Sets the stage that follows this one.
	 * @param target The following stage.
	 */
	abstract void setTarget(CharSink target);

	/**
	 * Gets the token read by the last call of {@link #nextOp()}.
	 * @return The current token.
	 */
	abstract DeflateState getCurrentNode();

	/**
	 * Reads the next token.
	 * @return The id of the token read (0 when none could be read yet).
	 */
	abstract byte nextOp();

	/**
	 * Attaches the stage that follows this one; the same as {@link #setTarget(CharSink)}.
	 * @param target The following stage.
	 */
	final void attach(CharSink target)
	{
		setTarget(target);
	}

	/**
	 * Gets the current token; the same as {@link #getCurrentNode()}.
	 * @return The current token.
	 */
	final DeflateState getContext()
	{
		return getCurrentNode();
	}

	/**
	 * Reads the next token; the same as {@link #nextOp()}.
	 * @return The id of the token read.
	 */
	final byte nextAction()
	{
		return nextOp();
	}
}
