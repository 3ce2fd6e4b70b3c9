package com.aspose.email;

/**
 * Specifies token type to use for authentication.
 */
public final class TokenType extends com.aspose.email.system.Enum {
    private TokenType() {
    }

    /**
     * An access token is used for requests.
     */
    public static final int AccessToken = 0;
    /**
     * A refresh token is used for requests.
     */
    public static final int RefreshToken = 1;

    static {
        com.aspose.email.system.Enum.register(new BoolEnum(TokenType.class, Integer.class));
    }
}
