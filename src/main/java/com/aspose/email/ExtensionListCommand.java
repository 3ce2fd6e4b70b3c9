package com.aspose.email;

/**
 
 Command whose reply lists the ESMTP extensions supported by the server.
 
*/
class ExtensionListCommand extends SmtpCommand
{
	private volatile String[] extensions;

	public ExtensionListCommand(ImapCommand parent, String message)
	{
		super(StringDecoder.decode(new byte[] {}), parent, message);
	}

	@Override
	public void validateResponse()
	{
		super.validateResponse();

		switch (this.getResponseCode())
		{
			default:
			{
				if (this.getResponseCode() >= 400)
				{
					throw new SmtpException(this.getResponseCode(), this.getResponse(), true);
				}

				throw new SmtpException("The server committed a protocol violation.", this.getResponse());
			}

			case 250:
			{
				// The first reply line is the greeting; the rest are extensions.
				this.extensions = new String[this.getResponseLines().length - 1];

				for (int i = 1; i < this.getResponseLines().length; i++)
				{
					this.extensions[i - 1] = this.getResponseLines()[i].getLine();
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
