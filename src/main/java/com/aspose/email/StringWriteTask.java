package com.aspose.email;

class StringWriteTask extends Pop3AuthCommandBase
{
    public StringWriteTask(AsyncCommand command, String value)
    {
        super(StringDecoder.decode(new byte[] {}), command, value);
    }

    @Override public void execute()
    {
        try
        {
            CommandBuilder builder = new CommandBuilder();
            builder.append(getPrefix());
            builder.append(' ');
            builder.append(getCommand());
            builder.append(value);
            getWriter().write(builder.build());
        }
        finally
        {
            finish(true);
        }
    }
}
