package com.aspose.email;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.contracts.UInt64Parser;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindMessageTrackingReportRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindMessageTrackingReportResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMessageTrackingReportResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FindMessageTrackingSearchResultType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectTypesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;

class EwsClientImpl extends EwsClientBase implements IEWSClient {
	
	
	static UserConfigurationDictionaryObjectType toDictionaryObject(Object value)
	{
		UserConfigurationDictionaryObjectType obj = new UserConfigurationDictionaryObjectType();

		if (com.aspose.email.internal.types.TypeCast.isInstance2(value, DateTime.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.DATE_TIME);
			obj.getValue().add(((DateTime) com.aspose.email.internal.types.TypeCast.unboxValue(value, DateTime.class)).toUniversalTime().toString(""));
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Boolean.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.BOOLEAN);
			obj.getValue().add(StringFormatter.toLowerInvariant(value.toString()));
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Byte.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.BYTE);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, String.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.STRING);
			obj.getValue().add((String) value);
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Integer.class) || com.aspose.email.internal.types.TypeCast.isInstance2(value, Short.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_32);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Long.class) || com.aspose.email.internal.types.TypeCast.isInstance2(value, Integer.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_32);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Long.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_64);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Long.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_64);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, String[].class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.STRING_ARRAY);
			for (String s : (String[]) value)
			{
				obj.getValue().add(s);
			}
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, byte[].class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.BYTE_ARRAY); 

			if (value != null)
			{
				for (byte b : (byte[]) value)
				{
					obj.getValue().add(HexFormatter.formatByte(b));
				}
			}
		}
		else
		{
			return null;
		}

		return obj;
	}
		
	
	
	
	/*
	 * Retrieved specified user configuration from server
	 */
	@Override
	public UserConfiguration getUserConfiguration(UserConfigurationName name)
	{
		if (name == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		GetUserConfigurationResponseType aResp = getService().getUserConfiguration(toGetRequest(name));
		if (((ResponseMessageType) aResp.getResponseMessages().getItems().get(0)).getResponseClass() == ResponseClassType.SUCCESS)
			return toUserConfiguration(((GetUserConfigurationResponseMessageType) aResp.getResponseMessages().getItems().get(0)).getUserConfiguration());
		else
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.cloneValue(((ResponseMessageType) aResp.getResponseMessages().getItems().get(0)).getResponseCode()), ((ResponseMessageType) aResp.getResponseMessages().getItems().get(0)).getMessageText()}));
	}

	/*
	 * Converts response to user configuration object
	 */
	UserConfiguration toUserConfiguration(UserConfigurationType userConfiguration)
	{
		if (userConfiguration == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		UserConfiguration result = new UserConfiguration(toUserConfigurationName(userConfiguration.getUserConfigurationName()));
		if (userConfiguration.getBinaryData() != null)
		{
			result.setBinaryData(userConfiguration.getBinaryData());
		}
		if (userConfiguration.getXmlData() != null)
		{
			result.setXmlData(userConfiguration.getXmlData());
		}

		if (userConfiguration.getItemId() != null && !StringFormatter.isNullOrEmpty(userConfiguration.getItemId().getId()))
		{
			result.setId(userConfiguration.getItemId().getId());
		}

		if (userConfiguration.getDictionary() != null)
		{
			for (UserConfigurationDictionaryEntryType entry : (java.util.List<UserConfigurationDictionaryEntryType>) userConfiguration.getDictionary().getDictionaryEntry())
			{
				Object key;
				Object value;
				if ((key = toDictionaryValue(entry.getDictionaryKey())) != null && (value = toDictionaryValue(entry.getDictionaryValue())) != null)
				{
					result.getDictionaryTable().addItem(key, value);
				}
			}
		}
		return result;
	
	}

	/*
	 * Converts a dictionary object to its value
	 */
	Object toDictionaryValue(UserConfigurationDictionaryObjectType obj)
	{
		switch (obj.getType())
		{
			case DATE_TIME:
				DateTime dateTime = new DateTime();
				DateTime[] dateTimeRef = new DateTime[] { dateTime };
				boolean parseResult = obj.getValue() != null && obj.getValue().size() > 0 && DateTime.tryParse((String) obj.getValue().get(0), dateTimeRef);
				dateTimeRef[0].CloneTo(dateTime);
						
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.cloneValue(dateTime);

				break;
			case BOOLEAN:
				boolean b = false;
				boolean[] bRef = new boolean[] { b };
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && BooleanUtil.tryParseBoolean((String) obj.getValue().get(0), bRef);
				b = bRef[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxBoolean(b);

				break;
			case BYTE:
				byte byteValue = 0;
				byte[] byteRef = new byte[] { byteValue };
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && HexFormatter.tryParseHex((String) obj.getValue().get(0), byteRef);
				byteValue = byteRef[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxByte(byteValue);

				break;
			case STRING:
				if (obj.getValue() != null && obj.getValue().size() > 0)
					return obj.getValue().get(0);

				break;
			case INTEGER_32:
				int i32 = 0;
				int[] i32Ref = new int[] { i32 };
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && IntFormatter.tryParseInt((String) obj.getValue().get(0), i32Ref);
				i32 = i32Ref[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxInt(i32);

				break;
			case UNSIGNED_INTEGER_32:
				// Unsigned 32-bit value, held in a long

				long ui32 = 0;
				long[] ui32Ref = new long[] { ui32 };
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && UInt32Helper.tryParse((String) obj.getValue().get(0), ui32Ref);
				ui32 = ui32Ref[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxLong(ui32);

				break;
			case INTEGER_64:

				long i64 = 0;
				long[] i64Ref = new long[] { i64 };
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && LongHelper.tryParseLong((String) obj.getValue().get(0), i64Ref);
				i64 = i64Ref[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxLong(i64);

				break;
			case UNSIGNED_INTEGER_64:
				// Unsigned 64-bit value, held in a long

				long ui64 = 0;
				long[] ui64Ref = new long[] { ui64 };
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && UInt64Parser.tryParse((String) obj.getValue().get(0), ui64Ref);
				ui64 = ui64Ref[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxLong(ui64);

				break;
			case STRING_ARRAY:
				if (obj.getValue() != null)
					return obj.getValue();

				break;
			case BYTE_ARRAY:
				if (obj.getValue() != null)
				{
					ArrayList array = new ArrayList();
					for (String s : (java.util.List<String>) obj.getValue())
					{
						byte b1 = 0;
						byte[] b1Ref = new byte[] { b1 };
								parseResult = HexFormatter.tryParseHex(s, b1Ref);
						b1 = b1Ref[0];
						if (parseResult)
							array.addItem(com.aspose.email.internal.types.TypeCast.boxByte(b1));
					}

					return array;
				}

				break;
			default:
				break;
		}

		return null;
	}

	/*
	 * Converts response to user configuration name object
	 */
	UserConfigurationName toUserConfigurationName(UserConfigurationNameType userConfiguration)
	{
		if (userConfiguration == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		String name = userConfiguration.getName();
		String folderId = null;
		if (userConfiguration.getFolderId() != null)
			folderId = toFolderIdString(userConfiguration.getFolderId());
		if (userConfiguration.getDistinguishedFolderId() != null)
			folderId = userConfiguration.getDistinguishedFolderId().getId().value();

		return new UserConfigurationName(name, folderId);
	}

	/*
	 * Deletes user configuration from server
	 */
	@Override
	public void deleteUserConfiguration(UserConfigurationName name)
	{
		if (name == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		DeleteUserConfigurationResponseType aResponse = getService().deleteUserConfiguration(toDeleteRequest(name));

		if (((ResponseMessageType) aResponse.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.cloneValue(((ResponseMessageType) aResponse.getResponseMessages().getItems().get(0)).getResponseCode()), ((ResponseMessageType) aResponse.getResponseMessages().getItems().get(0)).getMessageText()}));
	}

	DeleteUserConfigurationType toDeleteRequest(UserConfigurationName name)
	{
		DeleteUserConfigurationType delete = new DeleteUserConfigurationType();
		delete.setUserConfigurationName(toNameType(name));
		return delete;
	}

	UserConfigurationNameType toNameType(UserConfigurationName name)
	{
		UserConfigurationNameType result = new UserConfigurationNameType();
		result.setName(name.getName());
		if (StringFormatter.isNullOrEmpty(name.getFolderId()) == false)
		{
			result.setItem(toFolderChoice(name.getFolderId()));
		}
		return result;
	}


	GetUserConfigurationType toGetRequest(UserConfigurationName name)
	{
		GetUserConfigurationType getConf = new GetUserConfigurationType();
		getConf.setUserConfigurationName(toNameType(name));

		getConf.getUserConfigurationProperties().add(StringDecoder.decode(new byte[]{}));
		return getConf;
	}


	@Override
	public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions options)
	{
		if (options == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		FindMessageTrackingReportResponseMessageType aResponse = getService().findMessageTrackingReport(toFindRequest(options));

		if (aResponse.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.cloneValue(aResponse.getResponseCode()), aResponse.getMessageText()}));

		ArrayList reports = new ArrayList();

		// Process response
		if (aResponse.getMessageTrackingSearchResults() != null)
		{
			for (FindMessageTrackingSearchResultType record : (java.util.List<FindMessageTrackingSearchResultType>) aResponse.getMessageTrackingSearchResults().getMessageTrackingSearchResult())
			{
				reports.addItem(toReportInfo(record));
			}
		}

		return (MessageTrackingReportInfo[]) com.aspose.email.internal.types.TypeCast.castValue(reports.toArray(com.aspose.email.internal.types.TypeCast.typeOf(MessageTrackingReportInfo.class)), MessageTrackingReportInfo[].class);
	}


	MessageTrackingReportInfo toReportInfo(FindMessageTrackingSearchResultType record)
	{
		if (record == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		MessageTrackingReportInfo info = new MessageTrackingReportInfo();
		info.setMessageTrackingReportId(record.getMessageTrackingReportId());
		info.setPreviousHopServer(record.getPreviousHopServer());
		if (record.getRecipients() != null)
		{
			for (EmailAddressType ea : (java.util.List<EmailAddressType>) record.getRecipients().getMailbox())
			{
				info.getRecipients().addMailAddress(new MailAddress(ea.getEmailAddress(), ea.getName()));
			}
		}
		if (record.getSender() != null)
			info.setSender(new MailAddress(record.getSender().getEmailAddress(), record.getSender().getName()));
		info.setSubject(record.getSubject());
		info.setSubmittedDateTime(DateTimeConverter.toDateTime(record.getSubmittedTime()));

		return info;
	}


	FindMessageTrackingReportRequestType toFindRequest(FindMessageTrackingReportOptions options)
	{
		if (StringFormatter.isNullOrEmpty(options.getDomain()))
		{
			throw new ExchangeException(StringDecoder.decode(new byte[]{}));
		}

		FindMessageTrackingReportRequestType find = new FindMessageTrackingReportRequestType();
		find.setDomain(options.getDomain());
		if (!StringFormatter.isNullOrEmpty(options.getScope()))
			find.setScope(options.getScope());
		if (options.getSender() != null)
			find.setSender(toEmailAddressType(options.getSender()));
		if (options.getRecipient() != null)
			find.setRecipient(toEmailAddressType(options.getRecipient()));
		if (options.getFederatedDeliveryMailbox() != null)
			find.setFederatedDeliveryMailbox(toEmailAddressType(options.getFederatedDeliveryMailbox()));
		if (!StringFormatter.isNullOrEmpty(options.getSubject()))
			find.setSubject(options.getSubject());

		if (!StringFormatter.isNullOrEmpty(options.getDiagnosticsLevel()))
			find.setDiagnosticsLevel(options.getDiagnosticsLevel());
		if (!StringFormatter.isNullOrEmpty(options.getMessageId()))
			find.setMessageId(options.getMessageId());

		if (DateTime.op_Inequality(options.startDateTimeValue(), DateTime.MinValue))
			find.setStartDateTime(DateTimeConverter.toXmlCalendarViaDate(options.startDateTimeValue().Clone()));
		if (DateTime.op_Inequality(options.endDateTimeValue(), DateTime.MinValue))
			find.setEndDateTime(DateTimeConverter.toXmlCalendarViaDate(options.endDateTimeValue().Clone()));

		return find;
	}


	@Override
	public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions options)
	{
		if (options == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		GetMessageTrackingReportResponseMessageType response = getService().getMessageTrackingReport(createGetMessageTrackingReportRequest(options));
		if (response.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.cloneValue(response.getResponseCode()), response.getMessageText()}));

		if (response.getMessageTrackingReport() == null)
			return null;

		MessageTrackingReport result;
		result = convertMessageTrackingReport(response.getMessageTrackingReport());

		return result;
	}

}
