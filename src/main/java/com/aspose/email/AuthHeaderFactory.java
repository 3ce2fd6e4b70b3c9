/*
 * Wraps a header value in a TokenType2 and returns the shared firstToken or secondToken constant
 * instead when isSameAs reports a match.
 */
package com.aspose.email;

class AuthHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public AuthHeaderFactory(HeaderFactory owner)
    {
        this.setOwner(owner);
    }

    private void setOwner(HeaderFactory value)
    {
        this.owner = value;
    }


    @Override
    public final HeaderParameter createHeader(String headerName, String value)
    {
        TokenType2 result = new TokenType2(value);

        if (TokenType2.firstToken.isSameAs(result))
        {
            return TokenType2.firstToken;
        }

        if (TokenType2.secondToken.isSameAs(result))
        {
            return TokenType2.secondToken;
        }

        // With no match, the newly built TokenType2 is handed back.
        return result;
    }
}
