/*
 * Defers a folder backup until a stream is available: the constructor stores client, folders and
 * options, and writeTo passes them with the stream it receives to ExchangeClient.backupInternal.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class FolderBackupWriter extends Resettable
{
	final ExchangeFolderInfoCollection folders;
	final int options;
	final ExchangeClient client;

	FolderBackupWriter(final ExchangeClient client, final OutputStream stream, final ExchangeFolderInfoCollection folders, final int options)
	{
		super(stream);
		this.client = client;
		this.folders = folders;
		this.options = options;
	}

	@Override
	public void writeTo(final Stream stream)
	{
		client.backupInternal(folders, stream, options);
	}
}
