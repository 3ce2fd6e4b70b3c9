package com.aspose.email;

/**
 * The header parameter that gives the media type of the content it goes with (such as the
 * format of an attached file); registered by {@link HeaderFactory} under HeaderParameter.tokenH.
 */
class ContentTypeHeader extends HeaderParameter
{
	private final String mediaType;

	/**
	 * Initializes a new instance of the {@link ContentTypeHeader} class.
	 *
	 * @param mediaType The media type.
	 */
	ContentTypeHeader(String mediaType)
	{
		super(HeaderParameter.tokenH);
		this.mediaType = mediaType;
	}

	@Override
	protected String getValue()
	{
		return this.mediaType;
	}
}
