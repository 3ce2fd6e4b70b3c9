/*
 * Holds one node of a parsed address: a type code plus either literal text or a list of child
 * tokens, and renders the node back as a string. toString picks a format string by type code and
 * fills it with the text. When the text is null or empty, it fills the format with the
 * concatenated renderings of the children instead, recursing down the tree.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

final class AddressToken
{
    /**
     * <p>Token type.</p>
     */
    private int type;
    
    /**
     * <p>Token text.</p>
     */
    private String text;
    
    /**
     * <p>Children tokens.</p>
     */
    private List<AddressToken> children;
    
    /**
     * Leaf constructor; children stays null, so the text alone is rendered.
     */
    public AddressToken(int type, String token)
    {
        this.type = type;
        this.text = token;
    }
    
    /**
     * Branch constructor; text stays null, so toString renders the children.
     */
    public AddressToken(int type, List<AddressToken> tokens)
    {
        this.type = type;
        this.children = tokens;
    }
    
    public final int getType()
    {
        return type;
    }
    
    public final String getText()
    {
        return text;
    }
    
    /**
     * <p>Token text (as getText).</p>
     */
    public final String getValue()
    {
        return text;
    }
    
    public final List<AddressToken> getChildren()
    {
        return children;
    }
    
    @Override
    public final String toString()
    {
        String format;
        // Types 2 to 5 each get their own format; any other type, including 0 and 1, falls to the
        // default.
        switch (getType())
        {
            case 2:
                format = StringDecoder.decode(new byte[]{});
                break;
            case 3:
                format = StringDecoder.decode(new byte[]{});
                break;
            case 4:
                format = StringDecoder.decode(new byte[]{});
                break;
            case 5:
                format = StringDecoder.decode(new byte[]{});
                break;
            default:
                format = StringDecoder.decode(new byte[]{});
                break;
        }
        if (StringExtensions.isNullOrEmpty(getText()))
        {
            // A token with neither text nor children fills its format with an empty string.
            if (getChildren() == null || getChildren().size() == 0)
            {
                return StringExtensions.format(format, new Object[]{StringExtensions.empty});
            }
            
            MutableText builder = new MutableText();
            // Children are rendered recursively and joined with no separator between them.
            for (AddressToken item : getChildren())
            {
                builder.append(item.toString()); 
            }
            return StringExtensions.format(format, new Object[]{builder.toString()}); 
        }
        else
        {
            return StringExtensions.format(format, new Object[]{getText()});
        }
    }
}
