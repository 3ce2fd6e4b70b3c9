/*
 * Builds mail header objects by name through a registry of specialised factories. The single
 * shared instance fills a dictionary once, in its private constructor, mapping header-name keys to
 * sub-factories that each receive this instance as their owner. createHeader looks up the
 * requested name and hands both the name and the value to the matching sub-factory. When no entry
 * matches, it builds a GenericHeader holding the name and value unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.Dictionary;

class HeaderFactory implements MailHeaderFactory
{
    /**
     * Keys are header names and values are MailHeaderFactory objects. Only the constructor fills
     * it. createHeader casts each value it reads to MailHeaderFactory, so anything else stored
     * under a key would fail with a ClassCastException at lookup time.
     */
    Dictionary factories = new Dictionary();

    /**
     * Created eagerly when the class is initialised, so the registry is complete before
     * getInstance can return it.
     */
    private static final HeaderFactory instance = new HeaderFactory();


    /// <summary>
    /// The Singleton instance.
    /// </summary>
    public static HeaderFactory getInstance()
    {
        return instance;
    }

    /**
     * Being private, this constructor runs only once, for the static instance. It makes one
     * set_Item call per key, 23 in all. If two keys were equal, the later call would replace the
     * earlier entry and that factory could no longer be reached.
     */
    private HeaderFactory()
    {
        this.factories.set_Item(HeaderParameter.tokenB2, this.newTextHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenC3, this.newDateHeaderFactory());

        // Unlike the other entries, this one is keyed by a string literal rather than a
        // HeaderParameter constant. Lookups must match it exactly as written.
        this.factories.set_Item("CN", this.newIdHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenD, this.newAddressHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenE, this.newReceivedHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenF, this.newContentHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenG, this.newExtensionHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenH, this.newContentTypeHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenI, this.newMimeVersionHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenJ, this.newContentDispositionHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenK, this.newThreadHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenL, this.newReferencesHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenM, this.newPriorityHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenN, this.newSenderHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenO, this.newTriggerRelationshipHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenP, this.newRetentionHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenQ, this.newImportanceHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenR, this.newSubjectHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenS, this.newRawHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenT, this.newMessageIdHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenU, this.newNamedHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenV, this.newFieldHeaderFactory());

        this.factories.set_Item(HeaderParameter.tokenW, this.newUnstructuredHeaderFactory());
    }

    /**
     * Each new* helper builds a fresh sub-factory bound to this instance as its owner. The
     * constructor calls each helper exactly once, so one sub-factory exists per registered key.
     */
    private MailHeaderFactory newTextHeaderFactory()
    {
        return new TextHeaderFactory(this);
    }

    private MailHeaderFactory newDateHeaderFactory()
    {
        return new DateHeaderFactory(this);
    }

    private MailHeaderFactory newIdHeaderFactory()
    {
        return new IdHeaderFactory(this);
    }

    private MailHeaderFactory newAddressHeaderFactory()
    {
        return new AddressHeaderFactory(this);
    }

    private MailHeaderFactory newReceivedHeaderFactory()
    {
        return new ReceivedHeaderFactory(this);
    }

    private MailHeaderFactory newContentHeaderFactory()
    {
        return new ContentHeaderFactory(this);
    }

    private MailHeaderFactory newExtensionHeaderFactory()
    {
        return new ExtensionHeaderFactory(this);
    }

    private MailHeaderFactory newContentTypeHeaderFactory()
    {
        return new ContentTypeHeaderFactory(this);
    }

    private MailHeaderFactory newMimeVersionHeaderFactory()
    {
        return new MimeVersionHeaderFactory(this);
    }

    private MailHeaderFactory newContentDispositionHeaderFactory()
    {
        return new ContentDispositionHeaderFactory(this);
    }

    private MailHeaderFactory newThreadHeaderFactory()
    {
        return new ThreadHeaderFactory(this);
    }

    private MailHeaderFactory newReferencesHeaderFactory()
    {
        return new ReferencesHeaderFactory(this);
    }

    private MailHeaderFactory newPriorityHeaderFactory()
    {
        return new PriorityHeaderFactory(this);
    }

    private MailHeaderFactory newSenderHeaderFactory()
    {
        return new SenderHeaderFactory(this);
    }

    private MailHeaderFactory newRetentionHeaderFactory()
    {
        return new RetentionHeaderFactory(this);
    }

    private MailHeaderFactory newImportanceHeaderFactory()
    {
        return new ImportanceHeaderFactory(this);
    }

    private MailHeaderFactory newTriggerRelationshipHeaderFactory()
    {
        return new TriggerRelationshipHeaderFactory(this);
    }

    private MailHeaderFactory newSubjectHeaderFactory()
    {
        return new SubjectHeaderFactory(this);
    }

    private MailHeaderFactory newRawHeaderFactory()
    {
        return new RawHeaderFactory(this);
    }

    private MailHeaderFactory newUnstructuredHeaderFactory()
    {
        return new UnstructuredHeaderFactory(this);
    }

    private MailHeaderFactory newMessageIdHeaderFactory()
    {
        return new MessageIdHeaderFactory(this);
    }

    private MailHeaderFactory newNamedHeaderFactory()
    {
        return new NamedHeaderFactory(this);
    }

    private MailHeaderFactory newFieldHeaderFactory()
    {
        return new FieldHeaderFactory(this);
    }

    // Falls back to a generic header when no factory is registered for the name.
    @Override
    public final HeaderParameter createHeader(String headerName, String value)
    {
        // Stays null when the name has no entry, which selects the fallback branch below.
        MailHeaderFactory factory = null;

        // containsKey is checked before get_Item. For example, an unregistered name such as
        // "X-Foo" yields null here instead of a lookup on a missing key.
        factory = (this.factories.containsKey(headerName)) ? (MailHeaderFactory)this.factories.get_Item(headerName) : null;

        if (factory != null)
        {
            // The original name and value are passed through unchanged. The sub-factory alone
            // decides what kind of header object is returned.
            return factory.createHeader(headerName, value);
        }
        else
        {
            // Both outcomes of this test construct the same GenericHeader from the unchanged name
            // and value.
            if (this.isExtensionName(headerName))
            {
                return new GenericHeader(headerName, value);
            }

            return new GenericHeader(headerName, value);
        }
    }

    /**
     * This returns true only when the name starts with "X-" and has at least one character after
     * it. For example, "X-" alone has length 2 and gives false, while "X-Foo" has length 5 and
     * gives true.
     */
    private boolean isExtensionName(String headerName)
    {
        if (StringFormatter.startsWith(headerName, "X-") && headerName.length() > 2)
        {
            return true;
        }

        return false;
    }

}
