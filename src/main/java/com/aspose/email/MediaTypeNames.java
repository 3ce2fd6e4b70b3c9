package com.aspose.email;

/**
 * Names of the MIME media types used in message and attachment content types,
 * grouped by their top-level type as in .NET's System.Net.Mime.MediaTypeNames.
 */
final class MediaTypeNames
{
	private MediaTypeNames()
	{
	}

	/**
	 * Media types of text content.
	 */
	static final class Text
	{
		static final String PLAIN = "text/plain";
		static final String HTML = "text/html";
		static final String XML = "text/xml";
		static final String RICH_TEXT = "text/richtext";

		private Text()
		{
		}
	}

	/**
	 * Media types of image content.
	 */
	static final class Image
	{
		static final String GIF = "image/gif";
		static final String JPEG = "image/jpeg";
		static final String TIFF = "image/tiff";
		static final String BMP = "image/bmp";
		static final String WMF = "image/wmf";
		static final String PNG = "image/png";

		private Image()
		{
		}
	}

	/**
	 * Media types of application content.
	 */
	static final class Application
	{
		static final String OCTET = "application/octet-stream";
		static final String PDF = "application/pdf";
		static final String RTF = "application/rtf";
		static final String SOAP = "application/soap+xml";
		static final String ZIP = "application/zip";

		private Application()
		{
		}
	}

	/**
	 * Gives the media type that the extension of a file name stands for; a name without a
	 * known extension gives application/octet-stream.
	 */
	static String parseName(String fileName)
	{
		if (fileName == null)
		{
			return Application.OCTET;
		}
		int dot = fileName.lastIndexOf('.');
		if (dot < 0 || dot == fileName.length() - 1)
		{
			return Application.OCTET;
		}
		String ext = fileName.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
		switch (ext)
		{
			case "jpg":
			case "jpeg":
			case "jpe":
			case "jfif":
				return Image.JPEG;
			case "gif":
				return Image.GIF;
			case "tif":
			case "tiff":
				return Image.TIFF;
			case "bmp":
			case "dib":
				return Image.BMP;
			case "wmf":
				return Image.WMF;
			case "png":
				return Image.PNG;
			case "txt":
				return Text.PLAIN;
			case "htm":
			case "html":
				return Text.HTML;
			case "xml":
				return Text.XML;
			case "rtf":
				return Application.RTF;
			case "pdf":
				return Application.PDF;
			case "zip":
				return Application.ZIP;
			default:
				return Application.OCTET;
		}
	}
}
