/*
 * Process-wide registry that maps provider names to MessageConverter instances. The single eagerly
 * built instance registers its converters in the constructor; resolve first tries an exact key
 * match, then a key comparison through StringFormatter, and otherwise uses a lazily created
 * DefaultMessageConverter. Callers always receive the result of createCopy rather than a
 * registered instance.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

final class ProviderRegistry {
    private static final ProviderRegistry instance = new ProviderRegistry();
    private final Dictionary providers = new Dictionary();
    private MessageConverter defaultProvider;

    private ProviderRegistry() {
        // CalendarMessageConverter is registered under two keys, each with its own instance.
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new SingleAttachmentConverter());
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new MapiMessageConverter());
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new CalendarMessageConverter());
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new CalendarMessageConverter());
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new MapiToMailConverter());
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new MapiContactConverter());
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new TaskPropertyList());
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new GenericMessageConverter());
        this.providers.set_Item(StringDecoder.decode(new byte[]{}), new ExtendedMapiMessageConverter());
    }

    /**
     * The default converter is built on the first call and kept; later calls reuse it.
     */
    public final MessageConverter getDefaultProvider() {
        if (this.defaultProvider == null)
            this.defaultProvider = new DefaultMessageConverter();
        return this.defaultProvider.createCopy();
    }

    public static ProviderRegistry getInstance() {
        return instance;
    }

    /**
     * A null or unknown name falls back to the default converter.
     */
    final MessageConverter resolve(String providerName) {
        if (providerName == null)
            return getDefaultProvider();
        MessageConverter provider = lookup(providerName);
        if (provider == null)
            provider = getDefaultProvider();
        MessageConverter selected = provider;
        return provider.createCopy();
    }

    /**
     * An exact key hit wins; otherwise the first key in iteration order that
     * StringFormatter.areEqual accepts with the value 5 is returned, and null means no match.
     */
    private MessageConverter lookup(String providerName) {
        if (this.providers.containsKey(providerName))
            return (MessageConverter) this.providers.get_Item(providerName);
        for (String key : (Iterable<String>) this.providers.getKeys()) {
            String candidate = key;
            if (com.aspose.email.internal.contracts.StringFormatter.areEqual(providerName, candidate, (short) 5))
                return (MessageConverter) this.providers.get_Item(candidate);
        }
        return null;
    }
}
