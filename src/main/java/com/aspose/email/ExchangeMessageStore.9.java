package com.aspose.email;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.DateTimeFormatInfo;
import com.aspose.email.internal.runtime.EnumHelperUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.xmlschema.ContactStore;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xmlschema.NodeVisitor;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ConvertIdResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ConvertIdResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ConvertIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AlternateIdBaseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AlternateIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AndType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExistsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IdFormatType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsGreaterThanOrEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsGreaterThanType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsLessThanOrEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsLessThanType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NotType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ObjectFactory;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.OrType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SearchExpressionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;

/**
 * Client for Microsoft Exchange.
 *
 */
abstract class ExchangeMessageStore extends EWSClient {
    static final Dictionary cache = new Dictionary();
    private ExchangeImpersonationType impersonation;

    private String convertToHexEntryId(String id, String mailbox) {
        ConvertIdType request = new ConvertIdType();
        request.setSourceIds(new AlternateIdBaseType[1]);
        AlternateIdType sourceId = new AlternateIdType();
        sourceId.setFormat(IdFormatType.EWS_ID);
        sourceId.setId(id);
        sourceId.setMailbox(mailbox);
        request.getSourceIds().add(sourceId);
        request.setDestinationFormat(IdFormatType.HEX_ENTRY_ID);
        ConvertIdResponseType response = this.getServiceClient().executeConvertId(request);
        ConvertIdResponseMessageType message = (ConvertIdResponseMessageType) response.getResponseMessages().getItems().get(0);
        if (message.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{EnumHelperUtil.cloneValue(message.getResponseCode()), message.getMessageText()}));
        }
        AlternateIdType alternateId = (AlternateIdType) message.getAlternateId();
        return alternateId.getId();
    }

    //Transform mailQuery to exchange restriction
    RestrictionType toRestriction(MailQuery query) {
        String path = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{MailFieldNames.literalSeven, MailFieldNames.literalEight});
        RestrictionType restriction = new RestrictionType();
        Document document = new Document();
        MemoryStream stream = new MemoryStream();

        try {
            NodeVisitor writer = NodeVisitor.create(stream);
            writer.writeStartElement(MailFieldNames.literalSeven);
            query.writeTo(writer);
            writer.writeEndElement();
            writer.flush();
            stream.seek(0L, 0);
            document.load(stream);
            writer.close();
        } finally {
            stream.dispose();
        }

        restriction.setItem(this.toSearchExpression(document.selectSingleNode(path)));
        return restriction;
    }

    SearchExpressionType toSearchExpression(ContactStore node) {
        if (node == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        SearchExpressionType expression = null;
        if (node.getAttributes() != null) {
            if (node.getAttributes().getNamedItem(MailFieldNames.literalFive) != null) {
                String logicalOperator = node.getAttributes().getNamedItem(MailFieldNames.literalFive).getValue();
                com.aspose.email.system.collections.generic.List children = new com.aspose.email.system.collections.generic.List();
                if (MailFieldNames.literalSix.equals(logicalOperator)) {
                    expression = new AndType();
                    Iterator iterator = node.getChildNodes().iterator();
                    while (iterator.hasNext()) {
                        children.addItem(this.toSearchExpression((ContactStore) iterator.next()));
                    }
                    ((AndType) expression).setItems((SearchExpressionType[]) children.toArray(new SearchExpressionType[0]));
                }

                if ("".equals(logicalOperator)) {
                    expression = new OrType();
                    Iterator iterator = node.getChildNodes().iterator();
                    while (iterator.hasNext()) {
                        children.addItem(this.toSearchExpression((ContactStore) iterator.next()));
                    }
                    ((OrType) expression).setItems((SearchExpressionType[]) children.toArray(new SearchExpressionType[0]));
                }
            } else if (node.getAttributes().getNamedItem(MailFieldNames.literalOne) != null) {
                expression = this.toComparisonExpression(node);
                if (expression == null) {
                    throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                }
            }
        }

        return expression;
    }

    private SearchExpressionType toComparisonExpression(ContactStore node) {
        if (node == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (node.getAttributes() == null) {
            return null;
        }
        String field = StringFormatter.empty;
        String operator = StringFormatter.empty;
        String value = StringFormatter.empty;
        boolean matchOption = true;
        if (node.getAttributes().getNamedItem(MailFieldNames.literalThree) != null) {
            boolean[] parsed = new boolean[]{true};
            BooleanUtil.tryParseBoolean(node.getAttributes().getNamedItem(MailFieldNames.literalThree).getValue(), parsed);
            matchOption = parsed[0];
        }

        if (node.getAttributes().getNamedItem(MailFieldNames.literalOne) != null) {
            field = node.getAttributes().getNamedItem(MailFieldNames.literalOne).getValue();
        }

        if (node.getAttributes().getNamedItem(MailFieldNames.literalTwo) != null) {
            operator = node.getAttributes().getNamedItem(MailFieldNames.literalTwo).getValue();
        }

        if (node.getAttributes().getNamedItem(MailFieldNames.literalFour) != null) {
            value = node.getAttributes().getNamedItem(MailFieldNames.literalFour).getValue();
        }

        if (StringFormatter.isNullOrEmpty(field) || StringFormatter.isNullOrEmpty(operator)) {
            return null;
        }

        switch (comparisonOperatorNames.indexOf(field)) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 48:
                return this.createStringFieldExpression(field, operator, value, matchOption);
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 47: {
                DateTime time = DateTime.parse(value, DateTimeFormatInfo.getInvariantInstance()).Clone();
                // values longer than a plain date carry a time part
                int includesTime = value.length() > 12 ? 1 : 0;
                return this.createDateFieldExpression(field, operator, time.Clone(), includesTime);
            }
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                return this.createBooleanFieldExpression(field, operator, value);
            case 35:
                return this.createFieldComparison(field, operator, value);
            case 36:
                return this.createSizeExpression(field, operator, value);
            default:
                if (StringFormatter.startsWith(field, ExtendedPropertiesComparisonField.namePrefix)) {
                    // the rest of the field name is an encoded property descriptor
                    String encodedName = StringFormatter.replace(field, ExtendedPropertiesComparisonField.namePrefix, "");
                    String base64 = StringConverter.normalize(encodedName);
                    byte[] bytes = Base64Encoder.fromBase64(base64);
                    String descriptorText = Encoding.getUtf8().getString(bytes);
                    PropertyDescriptor descriptor = PropertyDescriptor.parse(descriptorText);
                    PathToExtendedFieldType path = toPathToExtendedField(descriptor);
                    if (EncodedStrings.encodedText6.equals(operator)) {
                        ExistsType exists = new ExistsType();
                        exists.setItem(ObjectFactory.getFactoryPath(path));
                        if (StringDecoder.decode(new byte[]{}).equals(value)) {
                            return exists;
                        }
                        NotType not = new NotType();
                        not.setItem(exists);
                        return not;
                    }

                    switch (descriptor.getDataType()) {
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 20:
                            return this.createNumericComparison(path, operator, value);
                        case 11:
                            return this.createBooleanComparison(path, operator, value);
                        case 30:
                        case 31:
                            return this.createStringComparison(path, operator, value, matchOption);
                        case 64: {
                            DateTime time = DateTime.parse(value, DateTimeFormatInfo.getInvariantInstance()).Clone();
                            int includesTime = value.length() > 12 ? 1 : 0;
                            return this.createDateComparison(path, operator, time.Clone(), includesTime);
                        }
                        case 258:
                            return this.createBinaryComparison(path, operator, value);
                        default:
                            throw new AsposeNotSupportedException();
                    }
                }
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{field}));
        }
    }

    private SearchExpressionType createSizeExpression(String field, String operator, String value) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        switch (comparisonOperatorNames.indexOf(field)) {
            case 36:
                path.setFieldURI(UnindexedFieldURIType.ITEM_SIZE);
                return this.createNumericComparison(path, operator, value);
            default:
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{field}));
        }
    }

    private SearchExpressionType createNumericComparison(BasePathToElementType path, String operator, String value) {
        ConstantValueType constantValue = new ConstantValueType();
        constantValue.setValue(value);
        FieldURIOrConstantType constant = new FieldURIOrConstantType();
        constant.setItem(constantValue);
        switch (comparisonOperatorNames.indexOf(operator)) {
            case 37: {
                IsLessThanType comparison = new IsLessThanType();
                comparison.setItem(path);
                comparison.setFieldURIOrConstant(constant);
                return comparison;
            }
            case 38: {
                IsLessThanOrEqualToType comparison = new IsLessThanOrEqualToType();
                comparison.setItem(path);
                comparison.setFieldURIOrConstant(constant);
                return comparison;
            }
            case 39: {
                IsGreaterThanType comparison = new IsGreaterThanType();
                comparison.setItem(path);
                comparison.setFieldURIOrConstant(constant);
                return comparison;
            }
            case 40: {
                IsGreaterThanOrEqualToType comparison = new IsGreaterThanOrEqualToType();
                comparison.setItem(path);
                comparison.setFieldURIOrConstant(constant);
                return comparison;
            }
            case 41:
                return this.createEqualityExpression(operator, path, constant);
            case 42:
                return this.negateOrCreateEquality(null, operator, path, constant);
            default:
                throw new AsposeNotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{operator}));
        }
    }

    private SearchExpressionType negateOrCreateEquality(SearchExpressionType expression, String operator, BasePathToElementType path,
            FieldURIOrConstantType constant) {
        if (expression == null) {
            return this.createEqualityExpression(operator, path, constant);
        }
        NotType not = new NotType();
        not.setItem(expression);
        return not;
    }

    private SearchExpressionType createEqualityExpression(String operator, BasePathToElementType path, FieldURIOrConstantType constant) {
        IsEqualToType equality = new IsEqualToType();
        equality.setItem(path);
        equality.setFieldURIOrConstant(constant);
        if ("=".equals(operator)) {
            return equality;
        }
        return this.negateOrCreateEquality(equality, operator, path, constant);
    }

    private SearchExpressionType createBooleanFieldExpression(String field, String operator, String value) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        switch (comparisonOperatorNames.indexOf(field)) {
            case 27:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_RECURRING);
                break;
            case 28:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_CANCELLED);
                break;
            case 29:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_ORGANIZER);
                break;
            case 30:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_ALL_DAY_EVENT);
                break;
            case 31:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_MEETING);
                break;
            case 32:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
                break;
            case 33:
                path.setFieldURI(UnindexedFieldURIType.ITEM_HAS_ATTACHMENTS);
                break;
            case 34:
                path.setFieldURI(UnindexedFieldURIType.ITEM_IS_SUBMITTED);
                break;
            default:
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{field}));
        }

        return this.createBooleanComparison(path, operator, value);
    }

    private SearchExpressionType createBooleanComparison(BasePathToElementType path, String operator, String value) {
        ConstantValueType constantValue = new ConstantValueType();
        constantValue.setValue(StringFormatter.equals3(StringDecoder.decode(new byte[]{}), value, CodePageProvider.defaultComparison()) ? "1" : "0");
        switch (comparisonOperatorNames.indexOf(operator)) {
            case 41: {
                IsEqualToType equality = new IsEqualToType();
                equality.setItem(path);
                FieldURIOrConstantType constant = new FieldURIOrConstantType();
                constant.setItem(constantValue);
                equality.setFieldURIOrConstant(constant);
                return equality;
            }
            default:
                throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{operator}));
        }
    }

    private SearchExpressionType createBinaryComparison(BasePathToElementType path, String operator, String value) {
        ConstantValueType constantValue = new ConstantValueType();
        constantValue.setValue(value);
        FieldURIOrConstantType constant = new FieldURIOrConstantType();
        constant.setItem(constantValue);
        switch (comparisonOperatorNames.indexOf(operator)) {
            case 41: {
                IsEqualToType equality = new IsEqualToType();
                equality.setItem(path);
                equality.setFieldURIOrConstant(constant);
                return equality;
            }
            case 42: {
                IsEqualToType equality = new IsEqualToType();
                equality.setItem(path);
                equality.setFieldURIOrConstant(constant);
                NotType not = new NotType();
                not.setItem(equality);
                return not;
            }
            default:
                throw new AsposeNotSupportedException("Operation '{0}' is not supported", operator);
        }
    }

    private SearchExpressionType createStringFieldExpression(String field, String operator, String value, boolean matchOption) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        switch (comparisonOperatorNames.indexOf(field)) {
            case 10:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_START_TIME_ZONE_ID);
                break;
            case 11:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_END_TIME_ZONE_ID);
                break;
            case 12:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_LOCATION);
                break;
            case 13:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_INTERNET_MESSAGE_ID);
                break;
            case 14:
                path.setFieldURI(UnindexedFieldURIType.ITEM_DISPLAY_TO);
                break;
            case 15:
                path.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                break;
            case 16:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_BCC_RECIPIENTS);
                break;
            case 17:
                path.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                break;
            case 18:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_CC_RECIPIENTS);
                break;
            case 19:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_FROM);
                break;
            case 20:
                path.setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                break;
            case 21:
                path.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
                break;
            case 48:
                path.setFieldURI(UnindexedFieldURIType.PERSONA_DISPLAY_NAME);
                break;
            default:
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{field}));
        }

        return this.createStringComparison(path, operator, value, matchOption);
    }
}
