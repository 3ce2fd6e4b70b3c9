/*
 * Drives IMAP traffic over one network connection with two loops built on Pop3WorkerBase.
 * processRequest dequeues commands, sends them and moves each sent command into pendingResponses
 * through enqueueResponse. processResponse peeks that list, reads CRLF lines from the connection
 * into LiteralResponse records with readResponse and readLiteral, routes them to the matching
 * pending command, then has it check errors, update state and signal completion. The two loops
 * share pendingResponses under responseLock, and each polls with a 500 ms wait on a signal when it
 * has nothing to do.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.regex.MatchGroup;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.AuthenticationException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

import java.io.ByteArrayOutputStream;

class ImapWorker extends Pop3WorkerBase
{
	/**
	 * parseStatus turns the position of a lowercased status word in this table into its status
	 * code, so the order of entries fixes the codes; any index outside 0 to 15 becomes 16.
	 */
	private static final StringLookup responseKeywords = new StringLookup("", "",
		EncodedStrings.decode(new byte[] {}), EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}), EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}), EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}),
		EncodedStrings.decode(new byte[] {}));

	/**
	 * Prefix built once in the constructor from the settings' command count and the session id;
	 * nextTag and responsePattern both start from it.
	 */
	private final String commandTag;
	/**
	 * Anchored at the start of a line with the tag prefix; readResponse reads group 1 as the tag
	 * and group 2 as the status word.
	 */
	private final PatternMatcher responsePattern;
	/**
	 * Tried only on lines that contain '{'; group 1 must parse as an int, which becomes the length
	 * passed to readLiteral.
	 */
	private final PatternMatcher literalPattern;
	/**
	 * Guards tagCounter so that reading and incrementing it in nextTag is one step for concurrent
	 * callers.
	 */
	private final Object lockObject = new Object();
	public String getCommandTag()
	{
		return this.commandTag;
	}

	public ImapWorker(NetworkConnection connection)
	{
		super(connection);
		// The connection's settings must be a ConnectionSettings, otherwise the cast throws
		// ClassCastException.
		this.commandTag = StringExtensions.format(EncodedStrings.decode(new byte[] {}),
			new Object[] { TypeCast.box(((ConnectionSettings) connection.getSettings()).getCommandCount()), TypeCast.box(connection.getSessionId()) });
		this.responsePattern = new PatternMatcher(StringExtensions.concatAll(new String[] { "^(", this.commandTag,
			EncodedStrings.decode(new byte[] {}) }), 0);
		this.literalPattern = new PatternMatcher(EncodedStrings.decode(new byte[] {}), 0);
	}

	/**
	 * Starts at 0 and only changes inside nextTag under lockObject; past Integer.MAX_VALUE the
	 * post-increment wraps to a negative number.
	 */
	private volatile int tagCounter;

	/**
	 * Formats the prefix with the current counter and then increments it, so the first call uses
	 * 0, the second 1, and so on.
	 */
	public String nextTag()
	{
		synchronized (this.lockObject)
		{
			return StringExtensions.format(EncodedStrings.decode(new byte[] {}),
				new Object[] { this.getCommandTag(), TypeCast.box(this.tagCounter++) });
		}
	}

	@Override
	protected void enqueueResponse(ImapBaseCommand response)
	{
		// A null response is ignored and the response worker is not started for it.
		if (response == null)
		{
			return;
		}

		synchronized (this.responseLock)
		{
			boolean found = false;
			// Every pending item is cast to ImapCommand, so anything else in the list throws
			// ClassCastException; a response whose getMailbox equals one already pending is not
			// added again.
			for (ImapBaseCommand cmd : (Iterable<ImapBaseCommand>) this.pendingResponses)
			{
				if (StringExtensions.equals(((ImapCommand) cmd).getMailbox(), ((ImapCommand) response).getMailbox()))
				{
					found = true;
				}
			}

			if (!found)
			{
				this.pendingResponses.addItem(response);
			}
		}

		// Runs even when the response was dropped as a duplicate.
		this.startResponseWorker();
	}

	/**
	 * Scans pendingResponses in order under responseLock, comparing with CodePageProvider's
	 * comparison, and removes and returns the first command whose mailbox equals name; returns
	 * null when the list is empty or nothing matches.
	 */
	protected final ImapCommand takeItemByName(String name)
	{
		synchronized (this.responseLock)
		{
			if (this.pendingResponses.size() > 0)
			{
				for (int i = 0; i < this.pendingResponses.size(); i++)
				{
					ImapCommand item = (ImapCommand) this.pendingResponses.get_Item(i);

					if (StringExtensions.equals(name, item.getMailbox(), CodePageProvider.getComparison()))
					{
						this.pendingResponses.removeAt(i);
						return item;
					}
				}

				return null;
			}
		}

		return null;
	}

	@Override
	protected void processRequest(Object state)
	{
		CancellationToken cancellationToken = ((CancellationToken)state).duplicate();
		ImapBaseCommand currentCommand = null;
		try
		{
			while (!this.disposed)
			{
				try
				{
					// Polls dequeueRequest; while nothing is queued it resets responseSignal and
					// waits up to 500 ms, checking cancellation and disposal before each poll.
					do
					{
						// Cancellation stops the loop only when the token is both canceling and
						// has a cancel request.
						if ((cancellationToken.isCanceling() && cancellationToken.isCancelRequested()) || this.isDisposed())
						{
							return;
						}

						if ((currentCommand = this.dequeueRequest()) == null)
						{
							this.responseSignal.reset();
							this.responseSignal.waitOne(500);
						}
					} while (currentCommand == null);
					// Repeats until the command reports finished, so a command needing several
					// sends goes through several rounds, each first applying the command's timeout
					// as the write timeout.
					do
					{
						if ((cancellationToken.isCanceling() && cancellationToken.isCancelRequested()))
						{
							return;
						}

						this.getConnection().getConnection().setWriteTimeout(currentCommand.getTimeout());
						currentCommand.onSend();
						currentCommand.updateState();
						if (!currentCommand.isFinished())
						{
							try
							{
								currentCommand.resetIdle();
								currentCommand.sendCommand();
							}
							finally
							{
								// Sits in finally so the command is put back into its idle state
								// even when sendCommand throws.
								currentCommand.setIdle();
							}

							currentCommand.updateState();
							this.enqueueResponse(currentCommand);
						}
					} while (!currentCommand.isFinished());
					// Without pipelining the loop blocks until the command completes, so at most
					// one sent command waits for its reply.
					if (!PipeliningStatus.to_Boolean(this.getConnection().getSettings().getPipeliningStatus()))
					{
						currentCommand.waitForCompletion();
					}
					// Cleared so that a failure while waiting for the next command is reported
					// against null rather than this finished command.
					currentCommand = null;
				}
				catch (ThreadAbortException ex)
				{
					// A thread abort disposes the connection and ends the loop quietly, with no
					// command completed.
					this.getConnection().dispose();

					return;
				}
				catch (IOException ex)
				{
					// I/O and timeout failures complete the current command with the error and
					// dispose the connection; the I/O case returns, while a timeout is rethrown.
					this.completeRequest(currentCommand, ex);
					this.getConnection().dispose();
					return;
				}
				catch (TimeoutException ex)
				{
					this.completeRequest(currentCommand, ex);
					this.getConnection().dispose();
					throw ex;
				}
				catch (RuntimeException ex)
				{
					// Any other runtime failure fails just the current command, and the loop
					// carries on with the next one.
					this.completeRequest(currentCommand, ex);
				}
			}
		}
		finally
		{
			// Runs on every exit, including returns and rethrown exceptions, so the request worker
			// slot is always released.
			this.clearRequestWorker();
		}
	}

	@Override
	protected void processResponse(Object state)
	{
		CancellationToken cancellationToken = ((CancellationToken)state).duplicate();
		ImapCommand cmd = null;
		try
		{
			while (!this.isDisposed())
			{
				ImapCommand cmdToProcess = null;
				do
				{
					if ((cancellationToken.isCanceling() && cancellationToken.isCancelRequested()) || this.isDisposed())
					{
						return;
					}

					synchronized (this.responseLock)
					{
						// Only peeks at the head, leaving the command in the list; removal happens
						// later through dequeueResponse or takeItemByName.
						cmdToProcess = (this.pendingResponses.size() > 0) ? (ImapCommand) this.pendingResponses.get_Item(0) : null;
					}

					if (cmdToProcess == null)
					{
						this.requestSignal.reset();
						this.requestSignal.waitOne(500);
					}
				} while (cmdToProcess == null);
				// For these two command types, readResponse runs with maybeMultiline set and the
				// name checks below are skipped.
				boolean startTls = TypeCast.isInstance(cmdToProcess, ImapGreetingCommand.class) ||
					TypeCast.isInstance(cmdToProcess, ImapIdleCommand.class);
				try
				{
					this.getConnection().getConnection().setReadTimeout(cmdToProcess.getTimeout());

					LiteralResponse[] responses;
					if ((responses = this.readResponse(startTls)) == null || responses.length == 0)
					{
						continue;
					}
					// The last parsed line alone decides routing, but the whole array is passed to
					// handleResponses.
					LiteralResponse resp = responses[responses.length - 1];
					String cmdName = null;
					if (!startTls)
					{
						// For other commands, a final line numbered 1 or one without a name is
						// dropped and reading starts again; cmdToProcess is never null at this
						// point.
						if (resp.getNumber() == 1 || StringExtensions.isNullOrEmpty(resp.getName())
							|| resp.getNumber() == 0 && cmdToProcess == null)
						{
							continue;
						}

						cmdName = resp.getName();
					}
					// A line numbered 0 goes to the peeked command, which stays in the list;
					// otherwise the head is dequeued when there is no name, or the pending command
					// whose mailbox equals the tag is taken out, and with no match the lines are
					// dropped.
					if (resp.getNumber() == 0)
					{
						cmd = cmdToProcess;

						if (cmdToProcess == null)
						{
							continue;
						}
						cmd.handleResponses(responses);
					}
					else if ((cmd = cmdName == null ? (ImapCommand) this.dequeueResponse() : this.takeItemByName(cmdName)) == null)
					{
						continue;
					}
					else
					{
						cmd.handleResponses(responses);
					}

					// checkForErrors may throw, and the catches below then complete the command
					// with that error; cmd is nulled afterwards so a later failure falls back to
					// the peeked command.
					cmd.checkForErrors();
					cmd.updateState();
					cmd.signalCompletion();
					cmd = null;
				}
				catch (ThreadAbortException ex)
				{
					// Unlike the request loop, a thread abort here is rethrown after the
					// connection is disposed.
					this.getConnection().dispose();
					throw ex;
				}
				catch (IOException ex)
				{
					// The failing command is cmd when routing already picked one, otherwise the
					// peeked head of pendingResponses.
					this.completeRequest(cmd != null ? cmd : cmdToProcess, ex);
					this.getConnection().dispose();
					throw ex;
				}
				catch (TimeoutException ex)
				{
					this.completeRequest(cmd != null ? cmd : cmdToProcess, ex);
					this.getConnection().dispose();
					throw ex;
				}
				catch (RuntimeException ex)
				{
					this.completeRequest(cmd != null ? cmd : cmdToProcess, ex);
				}
			}
		}
		finally
		{
			this.clearResponseWorker();
		}
	}

	/**
	 * Reads raw bytes until a CRLF ends a line, decodes it as UTF-8 and turns it into a
	 * LiteralResponse. Untagged lines accumulate, and the method returns once a tagged or
	 * continuation line arrives. It also returns on an untagged line if the connection has closed
	 * while maybeMultiline is set. A zero-byte read simply reads again.
	 */
	private LiteralResponse[] readResponse(boolean maybeMultiline)
	{
		byte[] buffer = new byte[32768];
		int char0;
		boolean lastByteIs13 = false;
		byte[] literalData = new byte[] {  };
		ByteArrayOutputStream ms = new ByteArrayOutputStream();
		List output = new List();
		int read;
		while (true)
		{
			try
			{
				read = this.getConnection().read2(buffer);
			}
			catch (AuthenticationException e)
			{
				throw new ImapException("Unable to read data from the transport connection.", e);
			}

			if (read != 0)
			{
				boolean last = false;
				int i = 0;
				for (; i < read && !last; i++)
				{
					// Bytes are signed, so values of 128 and above become negative ints, but write
					// keeps the low 8 bits and the CR and LF checks are unaffected.
					char0 = buffer[i];
					ms.write(char0);
					if (lastByteIs13 && char0 == 10)
					{
						last = true;
					}
					lastByteIs13 = char0 == 13;
				}
				if (last)
				{
					// Bytes read past the end of the line go back to the connection
					int over = read - i;
					if (over > 0)
					{
						this.getConnection().writeBytes(buffer, i, over);
					}
					byte[] lineBytes = ms.toByteArray();
					String line = this.decoder.getString(lineBytes);
					if (StringExtensions.indexOf(line, '{') >= 0)
					{
						RegexMatch literalMatch = this.literalPattern.match(line);
						if (literalMatch.isSuccess())
						{
							MatchGroup literalSize = literalMatch.getGroups().get(1);
							int[] parsedSize = { 0 };
							boolean success = IntFormatter.tryParse(literalSize.getValue(), parsedSize);
							int valueToInt32Result = parsedSize[0];

							if (success)
							{
								// The literal's bytes follow the line that announces its length
								literalData = this.readLiteral(valueToInt32Result);
								// ms is not reset here, so the announcing line stays buffered and
								// the text that follows the literal is appended to it before
								// decoding.
								continue;
							}

							throw new ImapException("Literal length parsing error: '{0}'", line);
						}
					}
					ms.reset();
					// Drops the trailing CR and LF, which decode to exactly two characters.
					String fragment = StringExtensions.substring(line, 0, line.length() - 2);
					if (!(StringExtensions.startsWith(fragment, "* ") || "*".equals(StringExtensions.trim(fragment))))
					{
						if (!(StringExtensions.startsWith(fragment, "+ ") || "+".equals(StringExtensions.trim(fragment))))
						{
							RegexMatch m = this.responsePattern.match(fragment);
							if (!m.isSuccess())
							{
								// A line that is neither untagged nor a continuation must start
								// with this worker's tag prefix.
								throw new ImapException("Imap server returned an invalid response: '{0}'", fragment);
							}
							MatchGroup group0;
							String tag = (group0 = m.getGroups().get(1)).getValue();
							int status = this.parseStatus(m.getGroups().get(2).getValue());
							output.addItem(new LiteralResponse(tag, 2, status, fragment, literalData));
						}
						else
						{
							// A continuation line gets status 16, the same code parseStatus gives
							// an unknown word.
							output.addItem(new LiteralResponse("+", 0, 16, fragment, literalData));
						}
						// A tagged or continuation line ends the read and returns every line
						// collected so far, that line last.
						return (LiteralResponse[]) output.toArray(new LiteralResponse[0]);
					}
					String caption = null;
					String[] parts = StringExtensions.splitChar(fragment, ' ');
					// The caption is the second word only when the line has at least three words;
					// for example "* 12 EXISTS" gives "12", while "* BYE" gives null.
					if (parts.length > 2)
					{
						String part = parts[1];
						caption = part;
					}
					int status = this.parseStatus(caption);
					LiteralResponse resp = new LiteralResponse("*", 1, status, fragment, literalData);
					output.addItem(resp);
					if (resp.getSize() == 4)
					{
						// Once a response reports size 4, maybeMultiline stays true for the rest
						// of this read, so the closed-connection check below can end it; the
						// connection must be an ImapSession for the cast to succeed.
						maybeMultiline = true;
						((ImapSession)this.getConnection()).setStatus(3);
					}
					if (!this.getConnection().isOpen() && maybeMultiline)
					{
						break;
					}
					// Cleared so a literal is attached only to the line that completed it.
					literalData = new byte[] {  };
				}
			}
		}

		// Reached only through the break above.
		return (LiteralResponse[]) output.toArray(new LiteralResponse[0]);
	}

	/**
	 * Reads exactly len bytes, using a buffer of at most 32768 bytes; with len 10, a first read of
	 * 4 bytes leaves 6 remaining, and a second read of 10 copies 6 and stops at i = 6, so 4 bytes
	 * are pushed back. Zero-byte reads are retried, and a length of 0 or less returns an empty
	 * array without reading.
	 */
	private byte[] readLiteral(int len)
	{
		if (len <= 0)
		{
			return new byte[] {  };
		}
		int remaining = len;
		byte[] buffer = new byte[Math.min(len, 32768)];
		ByteArrayOutputStream ms = new ByteArrayOutputStream();
		int read = 0;
		int i = 0;
		while (remaining > 0)
		{
			try
			{
				read = this.getConnection().read2(buffer);
			}
			catch (AuthenticationException e)
			{
				throw new ImapException("Unable to read data from the transport connection.", e);
			}

			if (read != 0)
			{
				for (i = 0; i < read; i++)
				{
					if (remaining <= 0)
					{
						break;
					}
					remaining--;
					ms.write(buffer[i]);
				}
			}
		}
		// Bytes read past the literal go back to the connection
		int over = read - i;
		if (over > 0)
		{
			this.getConnection().writeBytes(buffer, i, over);
		}
		return ms.toByteArray();
	}

	private int parseStatus(String status)
	{
		// null is treated as an empty word before the lookup.
		if (status == null)
		{
			status = "";
		}
		switch(responseKeywords.indexOf(StringExtensions.toLowerInvariant(status)))
		{
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 4;
			case 5:
				return 5;
			case 6:
				return 6;
			case 7:
				return 7;
			case 8:
				return 8;
			case 9:
				return 9;
			case 10:
				return 10;
			case 11:
				return 11;
			case 12:
				return 12;
			case 13:
				return 13;
			case 14:
				return 14;
			case 15:
				return 15;
			default:
				return 16;
		}
	}

	/**
	 * Decodes only the buffered line bytes; literal bytes stay raw in literalData and never pass
	 * through it.
	 */
	private final Encoding decoder = Encoding.getUtf8();
}
