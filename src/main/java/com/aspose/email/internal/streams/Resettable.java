package com.aspose.email.internal.streams;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * An action that writes to a java.io.OutputStream through the library's Stream type: reset()
 * wraps the output stream, runs the action on the wrapper and flushes it. A subclass overrides
 * one of the action methods (writeTo, process, save, write, writeContent or copyTo); each of them
 * passes the call on to the next until it reaches the overridden one.
 */
public abstract class Resettable {
	private final OutputStream output;

	protected Resettable(OutputStream output) {
		this.output = output;
	}

	/** The output stream the action writes to. */
	public OutputStream getOutput() {
		return output;
	}

	/** Runs the action on the output stream and flushes what it wrote. */
	public void reset() {
		Stream stream = Stream.fromJava(output);
		writeTo(stream);
		stream.flush();
	}

	/** The action. */
	public void writeTo(Stream stream) {
		process(stream);
	}

	/** The action. */
	public void process(Stream stream) {
		save(stream);
	}

	/** The action. */
	public void save(Stream stream) {
		write(stream);
	}

	/** The action. */
	public void write(Stream stream) {
		writeContent(stream);
	}

	/** The action. */
	public void writeContent(Stream stream) {
		copyTo(stream);
	}

	/** The action. */
	public void copyTo(Stream stream) {
		writeTo(stream);
	}
}
