/*
 * Holds one parsed set of named parameters and converts between it and its text form. The text
 * constructor splits on ';' and '=', looks each key up in keyTable and stores the next token in
 * the field matching that case, keeping unrecognised keys in extras. The list getters create empty
 * lists on first use. This lets toString test sizes without null checks before it writes the name,
 * the scalar fields and every non-empty list in one fixed order.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

/**
 Parses and renders a list of key=value parameters separated by semicolons.
*/
class ParameterList
{
    private static final String headerKey = StringDecoder.decode(new byte[] {});
    private static final String valueKey = StringDecoder.decode(new byte[] {});
    private static final String indexKey = StringDecoder.decode(new byte[] {});
    private static final String lengthKey = StringDecoder.decode(new byte[] {});
    private static final String attributesKey = StringDecoder.decode(new byte[] {});
    private static final String ccKey = StringDecoder.decode(new byte[] {});
    private static final String recipientsKey = StringDecoder.decode(new byte[] {});
    private static final String extensionKey = StringDecoder.decode(new byte[] {});
    private static final String bccKey = StringDecoder.decode(new byte[] {});
    private static final String labelsKey = StringDecoder.decode(new byte[] {});
    private static final String tagsKey = StringDecoder.decode(new byte[] {});
    private static final String headersKey = StringDecoder.decode(new byte[] {});
    private static final String optionsKey = StringDecoder.decode(new byte[] {});
    private static final String commentKey = StringDecoder.decode(new byte[] {});
    // The frequencies of a recurrence rule.
    static final String DAILY = StringDecoder.decode(new byte[] {});
    static final String WEEKLY = StringDecoder.decode(new byte[] {});
    static final String MONTHLY = StringDecoder.decode(new byte[] {});
    static final String YEARLY = StringDecoder.decode(new byte[] {});
    /** The monthly frequency (the same as MONTHLY). */
    static final String MONTHLY_FREQUENCY = MONTHLY;
    static final String separatorA = StringDecoder.decode(new byte[] {});
    static final String separatorB = StringDecoder.decode(new byte[] {});
    static final String separatorC = StringDecoder.decode(new byte[] {});
    static final String separatorD = StringDecoder.decode(new byte[] {});
    static final String separatorE = StringDecoder.decode(new byte[] {});
    static final String separatorF = StringDecoder.decode(new byte[] {});
    static final String separatorG = StringDecoder.decode(new byte[] {});
    
    private String name; 
    private NowStampedProperty value;
    /**
     * Index and length both start at -1, which toString treats as unset because it writes each
     * only when it is above zero.
     */
    private int index = -1;
    private int length = -1;
    /**
     * Each list field stays null until it is parsed or requested through its getter.
     */
    private IntegerList attributes;
    private IntegerList ccList;
    private IntegerList recipients;
    private ExtensionList extension;
    private IntegerList bccList;
    private IntegerList labels;
    private IntegerList tags;
    private IntegerList headers;
    private IntegerList options;
    private String comment;
    /**
     * Collects pairs whose key matched no keyTable entry; a repeated unrecognised key keeps its
     * last value.
     */
    private final Dictionary extras = new Dictionary();
        
	/**
	 * Entry order fixes the switch cases in the text constructor: the n-th string, counting from
	 * zero, maps to case n, and a key not found yields -1.
	 */
	private static final com.aspose.email.internal.types.StringLookup keyTable = new com.aspose.email.internal.types.StringLookup(
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}));

    /**
     * Gets the months of the rule (the same as getHeaders).
     */
    public IntegerList getEndType()
    {
        return getHeaders();
    }

    public ExtensionList getExtension()
    {
        // Each list getter creates an empty list on first use and keeps it, so repeated calls
        // return the same instance.
        if (extension == null)
        {
            extension = new ExtensionList();
        }
        return extension;
    }

    public IntegerList getRecipients()
    {
        if (recipients == null)
        {
            recipients = new IntegerList();
        }
        return recipients;
    }
        
    public IntegerList getCcList()
    {
        if (ccList == null)
        {
            ccList = new IntegerList();
        }
        return ccList;
    }
    
	public IntegerList getBccList()
    {
        if (bccList == null)
        {
            bccList = new IntegerList();
        }
        return bccList;
    }
    
    public IntegerList getHeaders()
    {
        if (headers == null)
        {
            headers = new IntegerList();
        }
        return headers;
    }
    
    public IntegerList getAttributes()
    {
        if (attributes == null)
        {
            attributes = new IntegerList();
        }
        return attributes;
    }
    
    public IntegerList getOptions()
    {
        if (options == null)
        {
            options = new IntegerList();
        }
        return options;
    }
    
    public IntegerList getTags()
    {
        if (tags == null)
        {
            tags = new IntegerList();
        }
        return tags;
    }

    public IntegerList getLabels()
    {
        if (labels == null)
        {
            labels = new IntegerList();
        }
        return labels;
    }
    
    /**
     * The index changes only through the constructors, through parsing, or as a side effect of
     * setValue.
     */
    public int getIndex()
    {
    	return this.index;
    }
    public String getName()
    {
        return this.name;
    }
	public void setName(String value)
    {
        this.name = value;
    }
    
	public int getLength()
    {
        return this.length;
    }
	/**
	 * Values of zero or below are accepted but make toString leave the length pair out.
	 */
	public void setLength(int value)
    {
        
		this.length = value;
    }
 
	public NowStampedProperty getValue()
	{
		return this.value;
	}
	public void setValue(NowStampedProperty value)
	{
		// Assigning a value resets the index to -1, so toString leaves the index pair out; the
		// text constructor writes the field directly and so keeps a parsed index.
		this.value = value;
		this.index = -1;
	}

	public String getComment()
	{
	    return this.comment;
	}
    
	public void setComment(String value)
	{
		this.comment = value;
	}

	public ParameterList(String text)
    {
        // Keys and values are both tokens: after each key token, the next token is taken as that
        // key's value.
        final HeaderTokenizer tokenizer = new HeaderTokenizer(text, ";=");
	        while (tokenizer.hasMoreTokens())
	        {
	        	final String token = tokenizer.nextToken();
	            // A key seen twice overwrites the earlier field or extras entry, so the last
	            // occurrence wins.
	            switch (keyTable.indexOf(token))
	            {
	                case 0://headerKey
	                	// The header key sets the name that toString writes first; without it the
	                	// name stays null.
	                	this.name = tokenizer.nextToken();
	                    break;
	                case 1://valueKey
	                	String str;

	                	if ((str = tokenizer.nextToken()) == null || com.aspose.email.internal.contracts.StringExtensions.compare(str, "") < 0)
	                    {
	                        this.value = new NowStampedProperty(ZonedDateTime.parseDateTime(str).Clone());
	                    }
	                    else
	                    {
	                        // In this branch the value text is wrapped in a ZonedDateTime, which
	                        // is marked as UTC before being stored.
	                        this.value = new ZonedDateTime(str);
	                        ((ZonedDateTime)this.value).setUtc(true);
	                    }
	                    break;		                    
	                case 2://indexKey
	                    // Index and length are parsed as integers, so a value of 0 or a negative
	                    // number is stored but later left out by toString.
	                    this.index = com.aspose.email.internal.contracts.IntFormatter.parse(tokenizer.nextToken());
	                    break;		                    
	                case 3://lengthKey
	                    this.length = com.aspose.email.internal.contracts.IntFormatter.parse(tokenizer.nextToken());
	                    break;		                    
	                case 4://attributesKey
	                    // Each list key replaces the whole list with one built from its value
	                    // token instead of adding to an existing list.
	                    this.attributes = new IntegerList(tokenizer.nextToken());
	                    break;		                    
	                case 5://ccKey
	                    this.ccList = new IntegerList(tokenizer.nextToken());
	                    break;		                    
	                case 6://recipientsKey
	                    this.recipients = new IntegerList(tokenizer.nextToken());
	                    break;		                    
	                case 7://extensionKey
	                    this.extension = new ExtensionList(tokenizer.nextToken());
	                    break;		                    
	                case 8://bccKey
	                    this.bccList = new IntegerList(tokenizer.nextToken());
	                    break;		                    
	                case 9://labelsKey
	                    this.labels = new IntegerList(tokenizer.nextToken());
	                    break;		                    
	                case 10://tagsKey
	                    this.tags= new IntegerList(tokenizer.nextToken());
	                    break;		                    
	                case 11://headersKey
	                    this.headers = new IntegerList(tokenizer.nextToken());
	                    break;		                    
	                case 12://optionsKey
	                    this.options = new IntegerList(tokenizer.nextToken());
	                    break;		                    
	                case 13://commentKey
	                    // The comment is stored as the raw token text and written back unchanged
	                    // right after the name.
	                    this.comment = tokenizer.nextToken();
	                    break;		                    
	                case -1:
	                default:
	                    // Keys not in keyTable arrive here, and so does any index without its own
	                    // case; all of them go to extras.
	                    this.extras.set_Item(token, tokenizer.nextToken());
	                    break;
	            }
	        }
        
    }

    public ParameterList(String name, int index)
    {
            // Only the name and index are set; the value, length, comment and every list stay
            // unset, and the lists are created lazily when read.
            this.name = name;
            this.index = index;
    }

    
    /// <summary>
    /// Renders the parameters as key=value pairs separated by semicolons.
    /// </summary>
    public String toString()
    {
    	// Output order is fixed: the header key and name, then comment, length, value, index,
    	// tags, labels, bcc, extension, headers, recipients, cc, attributes and options, each
    	// introduced by ';'.
    	com.aspose.email.internal.encoding.MutableText writer = new com.aspose.email.internal.encoding.MutableText();
        
        // The name pair is written unconditionally and without a leading separator, so the result
        // always starts with the header key.
        writer.append(headerKey);
        writer.appendChar('=');
        writer.append(name);

        if (this.comment != null)
        {
            writer.appendChar(';');
            writer.append(commentKey);
            writer.appendChar('=');
            writer.append(comment);
        }

        // Zero and the default -1 both skip this pair; for example, a length of 5 adds ';', then
        // lengthKey, then '=5'.
        if (this.length > 0)
        {
            writer.appendChar(';');
            writer.append(lengthKey);
            writer.appendChar('=');
            writer.appendInt(this.length);
        }
        
        if (this.value != null)
        {
            writer.appendChar(';');
            writer.append(valueKey);
            writer.appendChar('=');
            writer.append(this.value);
        }

        // The same rule as for length applies: an index of 0 is not written, so after a round trip
        // it cannot be told apart from an unset index.
        if(index > 0)
        {
            writer.appendChar(';');
            writer.append(indexKey);
            writer.appendChar('=');
            writer.appendInt(this.index);
        }

        // The getter is called for its lazy creation, which guarantees that the field appended
        // below is non-null; an empty list writes nothing.
        if (this.getTags().size() != 0)
        {
            writer.appendChar(';');
            writer.append(tagsKey);
            writer.appendChar('=');
            writer.append(this.tags);
        }

        if (this.getLabels().size() != 0)
        {
            writer.appendChar(';');
            writer.append(labelsKey);
            writer.appendChar('=');
            writer.append(this.labels);
        }
        
        if (this.getBccList().size() != 0)
        {
            writer.appendChar(';');
            writer.append(bccKey);
            writer.appendChar('=');
            writer.append(this.bccList);
        }

        if (this.getExtension().size() != 0)
        {
        	writer.appendChar(';');
            writer.append(extensionKey);
            writer.appendChar('=');
            writer.append(this.extension);
        }

        if (this.getHeaders().size() != 0)
        {
            writer.appendChar(';');
            writer.append(headersKey);
            writer.appendChar('=');
            writer.append(this.headers);
        }        

        if (this.getRecipients().size() != 0)
        {
            writer.appendChar(';');
            writer.append(recipientsKey);
            writer.appendChar('=');
            writer.append(this.recipients);
        }
        
        if (this.getCcList().size() != 0)
        {
            writer.appendChar(';');
            writer.append(ccKey);
            writer.appendChar('=');
            writer.append(this.ccList);
        } 

        if (this.getAttributes().size() != 0)
        {
            writer.appendChar(';');
            writer.append(attributesKey);
            writer.appendChar('=');
            writer.append(this.attributes);
        }

        if (this.getOptions().size() != 0)
        {
            writer.appendChar(';');
            writer.append(optionsKey);
            writer.appendChar('=');
            writer.append(this.options);
        }

        return writer.toString();
    }
}
