package com.aspose.email;

/**
 
 Command whose reply lists the ESMTP extensions supported by the server.
 
*/
class ExtensionListCommand extends SmtpResponseCommand
{
	private volatile String[] extensions;

	public ExtensionListCommand(ImapCommand parent, String message)
	{
		super(StringDecoder.decode(new byte[] {}), parent, message);
	}

	@Override
	public void onReceive()
	{
		super.onReceive();

		switch (this.getReplyCode())
		{
			default:
			{
				if (this.getReplyCode() >= 400)
				{
					throw new SmtpException(this.getReplyCode(), this.getResponseText(), true);
				}

				throw new SmtpException("The server committed a protocol violation.", this.getResponseText());
			}

			case 250:
			{
				// The first reply line is the greeting; the rest are extensions.
				this.extensions = new String[this.getResponses().length - 1];

				for (int i = 1; i < this.getResponses().length; i++)
				{
					this.extensions[i - 1] = this.getResponses()[i].getText();
				}

				return;
			}
		}
	}

	/**
	 
	 Lists the ESMTP extensions supported by the server.
	 
	*/
	public final String[] getExtensions()
	{
		return this.extensions;
	}
}
