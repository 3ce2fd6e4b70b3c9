package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

/**
 * <summary>A command that carries an argument besides its command code.</summary>
 */
class CommandWithArgument extends SmtpResponseCommand {
  private volatile String argument;

  /// <summary>Initializes an instance of the command object.</summary>
  /// <param name="command">A code of the command.</param>
  /// <param name="arg">An argument of the command.</param>
  public CommandWithArgument(ImapCommand command, String arg) {
    super(StringDecoder.decode(new byte[] {}), command, arg);
  }

  /**
   * <summary>Initializes an instance of the command object.</summary>
   * <param name="command">A code of the command.</param>
   * <param name="name">A name written before the command text.</param>
   * <param name="sequence">An argument of the command.</param>
   */
  public CommandWithArgument(ImapCommand command, String name, String sequence) {
    super(StringDecoder.decode(new byte[] {}), command, sequence);
    this.argument = name;
  }

  /**
   * <summary>Builds the command text and sends it.</summary>
   */
  @Override
  public void sendCommand() {
    CommandBuilder buf = new CommandBuilder();
    if (!StringExtensions.isNullOrEmpty(this.argument)) {
      buf.writeString(this.getName());

      buf.writeChar(' ');
      buf.writeString(this.argument);
      buf.writeChar(' ');
      buf.writeString(this.getCommandText());
      buf.writeBytes(crlf);
      getTransport().write2(buf.toByteArray());
    }
    else {
      buf.writeString(this.getCommandText());
      buf.writeBytes(crlf);
      getTransport()
          .writeCommand(
              buf.toByteArray(),
              StringExtensions.concat(Formatter.startMarker,
                  StringDecoder.decode(new byte[] {})));
    }
    super.setFinished(true);
  }
}
