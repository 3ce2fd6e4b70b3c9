/*
 * Maps header field names to factories that build typed HeaderField objects, and falls back to a
 * generic NamedValueItem for names it does not know. A single instance is built eagerly when the
 * class loads; its constructor registers one factory per HeaderField constant in the handlers
 * dictionary, each made by a private helper. create looks the name up, delegates to the matching
 * factory with the same parameters and value, and otherwise picks between two NamedValueItem forms
 * using isValidKey. After construction, create only reads the dictionary.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.Dictionary;

final class ProfileFieldRegistry extends HeaderFieldFactory
{
	/**
	 * Name-to-factory table filled once by the constructor and read by create; it is
	 * package-visible and not final, so code in the package can add or replace entries after
	 * startup.
	 */
	Dictionary handlers = new Dictionary();
	/**
	 * Built during class initialization, so the table is complete before any caller can reach
	 * getInstance, and as a static final field it is visible to every thread once the class is
	 * loaded.
	 */
	private static final ProfileFieldRegistry instance = new ProfileFieldRegistry();

	/**
	 * Returns the shared registry; with the constructor private, this is the only way to obtain
	 * one.
	 */
	public static ProfileFieldRegistry getInstance()
	{
		return instance;
	}

	/**
	 * Each helper returns a new factory instance, so no factory object is shared between two
	 * names. Supporting a new field type takes its factory class, a helper below and one
	 * registration line here; a name without a line here falls back to a NamedValueItem in create.
	 */
	private ProfileFieldRegistry()
	{
		handlers.set_Item(HeaderField.EXCHANGE_STRING_ENUM, createExchangeStringEnumFactory());
		handlers.set_Item(HeaderField.ATTACHMENT_CONTENT, createAttachmentContentFactory());
		handlers.set_Item(HeaderField.PARSED_TEXT, createParsedTextFactory());
		handlers.set_Item(HeaderField.TEXT_VALUE, createTextValueFactory());
		handlers.set_Item(HeaderField.PARAMETER_TEXT_FIELD, createParameterTextFieldFactory());
		// NAMED_VALUE yields a NamedValue through its factory, a different type from the
		// NamedValueItem that create builds for unregistered names.
		handlers.set_Item(HeaderField.NAMED_VALUE, createNamedValueFactory());
		handlers.set_Item(HeaderField.STRING_PROPERTY, createStringPropertyFactory());
		handlers.set_Item(HeaderField.PARAMETER_VALUE_FIELD, createParameterValueFieldFactory());
		handlers.set_Item(HeaderField.NAMED_SETTING2, createNamedSetting2Factory());
		handlers.set_Item(HeaderField.TOGGLE_ITEM, createToggleItemFactory());
		handlers.set_Item(HeaderField.BODY_VALUE, createBodyValueFactory());
		handlers.set_Item(HeaderField.NAMED_STRING_NODE, createNamedStringNodeFactory());
		handlers.set_Item(HeaderField.FLAG_VALUE, createFlagValueFactory());
		handlers.set_Item(HeaderField.DEFAULT_RECORD, createDefaultRecordFactory());
		handlers.set_Item(HeaderField.RECIPIENT_VALUE, createRecipientValueFactory());
		handlers.set_Item(HeaderField.PARAMETER_STRING_FIELD, createParameterStringFieldFactory());
		handlers.set_Item(HeaderField.IMPORTANCE_VALUE, createImportanceValueFactory());
		handlers.set_Item(HeaderField.GENERAL_TEXT_FIELD, createGeneralTextFieldFactory());
		handlers.set_Item(HeaderField.GENERAL_VALUE_FIELD, createGeneralValueFieldFactory());
		handlers.set_Item(HeaderField.NAMED_SETTING3, createNamedSetting3Factory());
		handlers.set_Item(HeaderField.GENERAL_STRING_FIELD, createGeneralStringFieldFactory());
		handlers.set_Item(HeaderField.TIME_RANGE_PROPERTY, createTimeRangePropertyFactory());
		handlers.set_Item(HeaderField.CATEGORY_VALUE, createCategoryValueFactory());
		handlers.set_Item(HeaderField.NAMED_STRING_SETTING, createNamedStringSettingFactory());
		handlers.set_Item(HeaderField.SIZE_VALUE, createSizeValueFactory());
		handlers.set_Item(HeaderField.EXTENDED_TEXT_FIELD, createExtendedTextFieldFactory());
		handlers.set_Item(HeaderField.APPOINTMENT_METHOD_VALUE, createAppointmentMethodValueFactory());
		handlers.set_Item(HeaderField.PROPERTY_ENTRY, createPropertyEntryFactory());
		handlers.set_Item(HeaderField.MAIL_ADDRESS_ELEMENT, createMailAddressElementFactory());
		handlers.set_Item(HeaderField.EXTENDED_VALUE_FIELD, createExtendedValueFieldFactory());
		handlers.set_Item(HeaderField.STRING_OPTION, createStringOptionFactory());
		handlers.set_Item(HeaderField.EXTENDED_STRING_FIELD, createExtendedStringFieldFactory());
		handlers.set_Item(HeaderField.NAMED_STRING_OPTION, createNamedStringOptionFactory());
		handlers.set_Item(HeaderField.NAME_PROPERTY, createNamePropertyFactory());
		handlers.set_Item(HeaderField.ID_VALUE, createIdValueFactory());
		handlers.set_Item(HeaderField.TEXT_SETTING, createTextSettingFactory());
		handlers.set_Item(HeaderField.DEFAULT_TEXT_SETTING, createDefaultTextSettingFactory());
		handlers.set_Item(HeaderField.CUSTOM_TEXT_FIELD, createCustomTextFieldFactory());
		handlers.set_Item(HeaderField.HEADER_VALUE, createHeaderValueFactory());
		handlers.set_Item(HeaderField.CUSTOM_VALUE_FIELD, createCustomValueFieldFactory());
		handlers.set_Item(HeaderField.RECURRENCE_RULE_PROPERTY, createRecurrenceRulePropertyFactory());
		handlers.set_Item(HeaderField.CUSTOM_STRING_FIELD, createCustomStringFieldFactory());
		handlers.set_Item(HeaderField.ELEMENT_KIND, createElementKindFactory());
		handlers.set_Item(HeaderField.BOOLEAN_ATTRIBUTE, createBooleanAttributeFactory());
		handlers.set_Item(HeaderField.NAMED_STRING_PROPERTY, createNamedStringPropertyFactory());
		handlers.set_Item(HeaderField.TEXT_PROPERTY, createTextPropertyFactory());
		handlers.set_Item(HeaderField.TEXT_HEADER_VALUE, createTextHeaderValueFactory());
		handlers.set_Item(HeaderField.PARSED_HEADER_VALUE, createParsedHeaderValueFactory());
		handlers.set_Item(HeaderField.STRING_SETTING, createStringSettingFactory());
		handlers.set_Item(HeaderField.TAIL_NODE, createTailNodeFactory());
		handlers.set_Item(HeaderField.LABEL_NODE, createLabelNodeFactory());
		handlers.set_Item(HeaderField.VALUE_NODE, createValueNodeFactory());
		handlers.set_Item(HeaderField.STRING_BUILDER_PROPERTY, createStringBuilderPropertyFactory());
		handlers.set_Item(HeaderField.IMAP_FOLDER_NAME_PROPERTY, createImapFolderNamePropertyFactory());
		handlers.set_Item(HeaderField.URI_ATTRIBUTE, createUriAttributeFactory());
		handlers.set_Item(HeaderField.PARAMETERIZED_VALUE, createParameterizedValueFactory());
		// These two entries build fields from the value alone, so the header parameters passed to
		// create are dropped for them.
		handlers.set_Item(HeaderField.VALUE_ONLY_FIELD, createValueOnlyFieldFactory());
		handlers.set_Item(HeaderField.PLAIN_VALUE_FIELD, createPlainValueFieldFactory());
		handlers.set_Item(HeaderField.FLAG_STRING, createFlagStringFactory());
		handlers.set_Item(HeaderField.FLAG_TEXT, createFlagTextFactory());
	}

	/**
	 * Each helper below wraps one constructor call and is called only from the registry
	 * constructor, once per registration.
	 */
	private HeaderFieldFactory createExchangeStringEnumFactory()
	{
		return new ExchangeStringEnumFactory();
	}

	private HeaderFieldFactory createAttachmentContentFactory()
	{
		return new AttachmentContentFactory();
	}

	private HeaderFieldFactory createParsedTextFactory()
	{
		return new ParsedTextFactory();
	}

	private HeaderFieldFactory createTextValueFactory()
	{
		return new TextValueFactory();
	}

	private HeaderFieldFactory createParameterTextFieldFactory()
	{
		return new ParameterTextFieldFactory();
	}

	private HeaderFieldFactory createNamedValueFactory()
	{
		return new NamedValueFactory();
	}

	private HeaderFieldFactory createStringPropertyFactory()
	{
		return new StringPropertyFactory();
	}

	private HeaderFieldFactory createParameterValueFieldFactory()
	{
		return new ParameterValueFieldFactory();
	}

	private HeaderFieldFactory createNamedSetting2Factory()
	{
		return new NamedSetting2Factory();
	}

	private HeaderFieldFactory createToggleItemFactory()
	{
		return new ToggleItemFactory();
	}

	private HeaderFieldFactory createBodyValueFactory()
	{
		return new BodyValueFactory();
	}

	private HeaderFieldFactory createNamedStringNodeFactory()
	{
		return new NamedStringNodeFactory();
	}

	private HeaderFieldFactory createFlagValueFactory()
	{
		return new FlagValueFactory();
	}

	private HeaderFieldFactory createDefaultRecordFactory()
	{
		return new DefaultRecordFactory();
	}

	private HeaderFieldFactory createRecipientValueFactory()
	{
		return new RecipientValueFactory();
	}

	private HeaderFieldFactory createParameterStringFieldFactory()
	{
		return new ParameterStringFieldFactory();
	}

	private HeaderFieldFactory createImportanceValueFactory()
	{
		return new ImportanceValueFactory();
	}

	private HeaderFieldFactory createGeneralTextFieldFactory()
	{
		return new GeneralTextFieldFactory();
	}

	private HeaderFieldFactory createGeneralValueFieldFactory()
	{
		return new GeneralValueFieldFactory();
	}

	private HeaderFieldFactory createNamedSetting3Factory()
	{
		return new NamedSetting3Factory();
	}

	private HeaderFieldFactory createGeneralStringFieldFactory()
	{
		return new GeneralStringFieldFactory();
	}

	private HeaderFieldFactory createTimeRangePropertyFactory()
	{
		return new TimeRangePropertyFactory();
	}

	private HeaderFieldFactory createCategoryValueFactory()
	{
		return new CategoryValueFactory();
	}

	private HeaderFieldFactory createNamedStringSettingFactory()
	{
		return new NamedStringSettingFactory();
	}

	private HeaderFieldFactory createSizeValueFactory()
	{
		return new SizeValueFactory();
	}

	private HeaderFieldFactory createExtendedTextFieldFactory()
	{
		return new ExtendedTextFieldFactory();
	}

	private HeaderFieldFactory createAppointmentMethodValueFactory()
	{
		return new AppointmentMethodValueFactory();
	}

	private HeaderFieldFactory createPropertyEntryFactory()
	{
		return new PropertyEntryFactory();
	}

	private HeaderFieldFactory createMailAddressElementFactory()
	{
		return new MailAddressElementFactory();
	}

	private HeaderFieldFactory createExtendedValueFieldFactory()
	{
		return new ExtendedValueFieldFactory();
	}

	private HeaderFieldFactory createStringOptionFactory()
	{
		return new StringOptionFactory();
	}

	private HeaderFieldFactory createExtendedStringFieldFactory()
	{
		return new ExtendedStringFieldFactory();
	}

	private HeaderFieldFactory createNamedStringOptionFactory()
	{
		return new NamedStringOptionFactory();
	}

	private HeaderFieldFactory createNamePropertyFactory()
	{
		return new NamePropertyFactory();
	}

	private HeaderFieldFactory createIdValueFactory()
	{
		return new IdValueFactory();
	}

	private HeaderFieldFactory createTextSettingFactory()
	{
		return new TextSettingFactory();
	}

	private HeaderFieldFactory createDefaultTextSettingFactory()
	{
		return new DefaultTextSettingFactory();
	}

	private HeaderFieldFactory createCustomTextFieldFactory()
	{
		return new CustomTextFieldFactory();
	}

	private HeaderFieldFactory createHeaderValueFactory()
	{
		return new HeaderValueFactory();
	}

	private HeaderFieldFactory createCustomValueFieldFactory()
	{
		return new CustomValueFieldFactory();
	}

	private HeaderFieldFactory createRecurrenceRulePropertyFactory()
	{
		return new RecurrenceRulePropertyFactory();
	}

	private HeaderFieldFactory createCustomStringFieldFactory()
	{
		return new CustomStringFieldFactory();
	}

	private HeaderFieldFactory createElementKindFactory()
	{
		return new ElementKindFactory();
	}

	private HeaderFieldFactory createBooleanAttributeFactory()
	{
		return new BooleanAttributeFactory();
	}

	private HeaderFieldFactory createNamedStringPropertyFactory()
	{
		return new NamedStringPropertyFactory();
	}

	private HeaderFieldFactory createTextPropertyFactory()
	{
		return new TextPropertyFactory();
	}

	private HeaderFieldFactory createTextHeaderValueFactory()
	{
		return new TextHeaderValueFactory();
	}

	private HeaderFieldFactory createParsedHeaderValueFactory()
	{
		return new ParsedHeaderValueFactory();
	}

	private HeaderFieldFactory createStringSettingFactory()
	{
		return new StringSettingFactory();
	}

	private HeaderFieldFactory createTailNodeFactory()
	{
		return new TailNodeFactory();
	}

	private HeaderFieldFactory createLabelNodeFactory()
	{
		return new LabelNodeFactory();
	}

	private HeaderFieldFactory createValueNodeFactory()
	{
		return new ValueNodeFactory();
	}

	private HeaderFieldFactory createStringBuilderPropertyFactory()
	{
		return new StringBuilderPropertyFactory();
	}

	private HeaderFieldFactory createImapFolderNamePropertyFactory()
	{
		return new ImapFolderNamePropertyFactory();
	}

	private HeaderFieldFactory createUriAttributeFactory()
	{
		return new UriAttributeFactory();
	}

	private HeaderFieldFactory createParameterizedValueFactory()
	{
		return new ParameterizedValueFactory();
	}

	/**
	 * Its factory calls the one-argument ValueOnlyField constructor, keeping only the value.
	 */
	private HeaderFieldFactory createValueOnlyFieldFactory()
	{
		return new ValueOnlyFieldFactory();
	}

	/**
	 * Its factory calls the one-argument PlainValueField constructor, unlike most factories here,
	 * which also pass the parameters.
	 */
	private HeaderFieldFactory createPlainValueFieldFactory()
	{
		return new PlainValueFieldFactory();
	}

	private HeaderFieldFactory createFlagStringFactory()
	{
		return new FlagStringFactory();
	}

	private HeaderFieldFactory createFlagTextFactory()
	{
		return new FlagTextFactory();
	}

	/**
	 * Resolves a field name to a HeaderField in three ways: a registered factory, a NamedValueItem
	 * carrying parameters and value when the name passes isValidKey, or a bare NamedValueItem
	 * holding only the name. For HeaderField.BODY_VALUE the call ends in new BodyValue(param,
	 * value); the key is forwarded to the factory, but every factory shown here ignores it.
	 */
	@Override
	public final HeaderField create(String key, HeaderParameters param, String value)
	{
		// One-element array serves as an out parameter for tryGetValue, which writes the found
		// factory into slot 0.
		final HeaderFieldFactory[] factoryHolder = new HeaderFieldFactory[]
		{
			null
		};
		// found decides the branch; creator is read before the check but used only when found is
		// true.
		boolean found = handlers.tryGetValue(key, factoryHolder);
		HeaderFieldFactory creator = factoryHolder[0];
		if (found)
		{
			// The registry does no parsing itself; param and value reach the chosen factory
			// unchanged.
			return creator.create(key, param, value);
		}
		else if (isValidKey(key))
		{
			// Unregistered names that pass the check keep both the parameters and the raw value.
			return new NamedValueItem(key, param, value);
		}

		// Any other name yields an item built from the name only, so the parameters and value
		// given here are discarded.
		return new NamedValueItem(key);
	}

	/**
	 * Accepts a name only when it passes the prefix test and has more than two characters; a
	 * two-character name such as "ab" fails on length alone.
	 */
	private boolean isValidKey(String key)
	{
		// Both conditions must hold, so the empty name and any one- or two-character name always
		// get the bare NamedValueItem.
		if (StringFormatter.startsWith(key, "") && key.length() > 2)
		{
			return true;
		}
		return false;
	}
}
