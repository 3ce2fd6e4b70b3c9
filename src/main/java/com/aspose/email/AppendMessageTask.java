package com.aspose.email;

import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;

class AppendMessageTask extends AsyncCommand
{
	
	private String folderName;

	private final MemoryStream messageStream = new MemoryStream();

    private ImapMessageFlags flags = ImapMessageFlags.isRead();

	private DateTime date = DateTime.MinValue.Clone();


	public AppendMessageTask(IConnection connection, String folderName, MailMessage message)
	
	{
		this(connection, folderName, ImapMessageFlags.isRead(), message);
	}

	/// <param name="client">Client object.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="message">Mail message to append.</param>
	public AppendMessageTask(CredentialsByHostClient client, String folderName, MailMessage message)
	
	{
		this(client, folderName, ImapMessageFlags.isRead(), message);
	}

	/// <param name="parent">Parent task.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="message">Mail message to append.</param>
	public AppendMessageTask(AsyncCommand parent, String folderName, MailMessage message)
	
	{
		this(parent, folderName, ImapMessageFlags.isRead(), message);
	}

	/// <param name="connection">Internal connection to server supporting this operation.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="flags">Message flags.</param>
	/// <param name="message">Mail message to append.</param>
	public AppendMessageTask(IConnection connection, String folderName, ImapMessageFlags flags, MailMessage message)
	
	{
		super(StringDecoder.decode(new byte[]{}), connection);

		applyMessage(folderName, flags, message);
	}

	/// <param name="client">Client object.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="flags">Message flags.</param>
	/// <param name="message">Mail message to append.</param>
	public AppendMessageTask(CredentialsByHostClient client, String folderName, ImapMessageFlags flags, MailMessage message)
	
	{
		super(StringDecoder.decode(new byte[]{}), client);

		applyMessage(folderName, flags, message);
	}

	/// <param name="parent">Parent task.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="flags">Message flags.</param>
	/// <param name="message">Mail message to append.</param>
	public AppendMessageTask(AsyncCommand parent, String folderName, ImapMessageFlags flags, MailMessage message)
	
	{
		super(StringDecoder.decode(new byte[]{}), parent);

		applyMessage(folderName, flags, message);
	}

	/// <param name="connection">Internal connection to server supporting this operation.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="filePath">Mail message file name to upload.</param>
	public AppendMessageTask(IConnection connection, String folderName, String filePath)
	
	{
		this(connection, folderName, ImapMessageFlags.isRead(), filePath);
	}

	/// <param name="client">Client object.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="filePath">Mail message file name to upload.</param>
	public AppendMessageTask(CredentialsByHostClient client, String folderName, String filePath)
	
	{
		this(client, folderName, ImapMessageFlags.isRead(), filePath);
	}

	/// <param name="connection">Internal connection to server supporting this operation.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="flags">Message flags.</param>
	/// <param name="filePath">Mail message file name to upload.</param>
	public AppendMessageTask(IConnection connection, String folderName, ImapMessageFlags flags, String filePath)
	
	{
		super(StringDecoder.decode(new byte[]{}), connection);

		applyFile(folderName, flags, filePath);
	}

	/// <param name="client">Client object.</param>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="flags">Message flags.</param>
	/// <param name="filePath">Mail message file name to upload.</param>
	public AppendMessageTask(CredentialsByHostClient client, String folderName, ImapMessageFlags flags, String filePath)
	
	{
		super(StringDecoder.decode(new byte[]{}), client);

		applyFile(folderName, flags, filePath);
	}

	private void applyMessage(String folderName, ImapMessageFlags flags, MailMessage message)
	
	{
		this.folderName = folderName;

		this.flags = flags;
		

        if ( message == null)
		{
			throw new AsposeArgumentNullException("Parameter '{0}' can not be null", StringDecoder.decode(new byte[]{}));
		}
		

        (message.getDateTime()).CloneTo(date) ;

		message.saveDefaultEml(messageStream);

		messageStream.seek(0L, 0);
	}

	private void applyFile(String folderName, ImapMessageFlags flags, String filePath)
	
	{
		this.folderName = folderName;

		this.flags = flags;
		

        String safePath = filePath;
	    
        if ( safePath == null )
        {
            safePath = "";
        }

		
        String trimmedPath = StringFormatter.trim(safePath);

        if ( StringFormatter.equals(trimmedPath, StringFormatter.EMPTY) ) 
		{
			throw new AsposeArgumentException("Parameter '{0}' is not specified", 
                StringDecoder.decode(new byte[]{}));
		}

		
		if (!FontFileStreams.exists(filePath))
		{
			throw new AsposeArgumentException("File '{0}' does not exist", filePath);
		}

		byte[] buffer = new byte[1024];

        int bytesRead = 0;

		FileStream fileStream = FontFileStreams.openFile(filePath);
		
		try
		{
			while (( bytesRead = fileStream.read(buffer, 0, buffer.length)) > 0)
			{
				messageStream.write(buffer, 0, bytesRead);
			}
		}
        finally
        {
            if (fileStream != null)
                fileStream.dispose();
        }
		messageStream.seek(0L, 0);
		

		try
		{
			MailMessage msg = MailMessage.loadFromStream(messageStream);

			(msg.getDateTime()).CloneTo(date) ;
		}
		catch ( RuntimeException ex )
           
		{
			
		}

		messageStream.seek(0L, 0);
	}

	@Override
	void execute()
	
	{
		ImapSession session =  ((ImapSession)getTransport());

        String tmpFolderName = this.folderName;
	    
        if ( this.folderName == null ) 
		{
            tmpFolderName = "";
		}

        String trimmedFolderName = StringFormatter.trim(tmpFolderName);


        if ( StringFormatter.isNullOrEmpty(trimmedFolderName) ) 
		{
			this.folderName = (session.getFolderInfo() == null) ? StringDecoder.decode(new byte[]{}) : session.getFolderInfo().getName();
		}

		ImapAppendCommand cmd = new ImapAppendCommand(this, this.folderName, flags, date.Clone(), messageStream);

		cmd.processSynchronously();

		ImapResponseValue resp = cmd.getResponse();

		if ( resp.getSize() != 0 ) 
		{
			throw new ImapException(resp.getSize(), resp.getText());
		}

		setResultValue(resp.buildText());
	}
}
