package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

/**
 * <summary>A command that carries an argument besides its command code.</summary>
 */
class CommandWithArgument extends CommandBase {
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
  public void execute() {
    CommandBuilder buf = new CommandBuilder();
    if (!StringExtensions.isNullOrEmpty(this.argument)) {
      buf.append(this.getTag());

      buf.appendChar(' ');
      buf.append(this.argument);
      buf.appendChar(' ');
      buf.append(this.getCommandText());
      buf.append(super.argumentText);
      getConnection().send(buf.build());
    }
    else {
      buf.append(this.getCommandText());
      buf.append(super.argumentText);
      getConnection()
          .sendWithLogText(
              buf.build(),
              StringExtensions.concat(new String[] { Formatter.startMarker,
                  StringDecoder.decode(new byte[] {}) }));
    }
    super.setReady(true);
  }
}
