package com.aspose.email.internal.contracts;

/**
 * A parser registered for a custom scheme; the scheme table keeps it as given instead of
 * replacing it with a {@link DefaultUriParser}.
 */
public class GenericUriParser extends UriParser {
	/** The GenericUriParserOptions the parser was made with. */
	private final int options;

	public GenericUriParser(int options) {
		super();
		this.options = options;
	}

	public int getOptions() {
		return options;
	}
}
