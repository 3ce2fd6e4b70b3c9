package com.aspose.email;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AndType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContainmentComparisonType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContainmentModeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContainsExpressionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsGreaterThanOrEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsGreaterThanType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsLessThanOrEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsLessThanType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NotType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ObjectFactory;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SearchExpressionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

abstract class ExchangeMessageStore extends EWSClient
{
    static final Dictionary sharedDictionary = new Dictionary();
    String currentCalendarFolderUri;

    private SearchExpressionType buildContainsExpression(BasePathToElementType elementPath, String fieldName, String comparisonValue, boolean ignoreCase)
    {
        ConstantValueType constantValue = new ConstantValueType();
        constantValue.setValue(comparisonValue);

        switch(comparisonOperatorNames.indexOf(fieldName))
        {
            case 41:
            {
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison((ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT));
                containsType.setContainmentMode(ContainmentModeType.FULL_STRING);
                return containsType;
            }
            case 42:
            {
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison((ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT));
                containsType.setContainmentMode(ContainmentModeType.FULL_STRING);
                NotType notType = new NotType();
                notType.setItem(containsType);
                return notType;
            }
            case 43:
            {
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison((ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT));
                containsType.setContainmentMode(ContainmentModeType.SUBSTRING);
                return containsType;
            }
            case 44:
            {
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison((ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT));
                containsType.setContainmentMode(ContainmentModeType.SUBSTRING);
                NotType notType = new NotType();
                notType.setItem(containsType);
                return notType;
            }
            case 45:
            {
                constantValue.setValue(StringFormatter.empty);
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison(ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS);
                containsType.setContainmentMode(ContainmentModeType.FULL_STRING);
                return containsType;
            }
            case 46:
            {
                constantValue.setValue(StringFormatter.empty);
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison(ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS);
                containsType.setContainmentMode(ContainmentModeType.FULL_STRING);
                NotType notType = new NotType();
                notType.setItem(containsType);
                return notType;
            }
            default:
            {
                throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{fieldName}));
            }
        }
    }
    
    private SearchExpressionType buildUnindexedDateExpression(String fieldName, String comparisonOperator, DateTime modifiedDate, int precision)
    {
        PathToUnindexedFieldType elementPath = new PathToUnindexedFieldType();
        switch(comparisonOperatorNames.indexOf(fieldName))
        {
            case 22:
                elementPath.setFieldURI(UnindexedFieldURIType.CALENDAR_START);
                break;
            case 23:
                elementPath.setFieldURI(UnindexedFieldURIType.CALENDAR_ORIGINAL_START);
                break;
            case 24:
                elementPath.setFieldURI(UnindexedFieldURIType.CALENDAR_END);
                break;
            case 25:
                elementPath.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_RECEIVED);
                break;
            case 26:
                elementPath.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_SENT);
                break;
            case 47:
                elementPath.setFieldURI(UnindexedFieldURIType.PERSONA_CREATION_TIME);
                break;
            default:
                break;
        }
        return buildDateComparison(elementPath, comparisonOperator, modifiedDate.Clone(), precision);
    }
    
    // precision 0 formats the date only; any other value adds hour and minute
    private SearchExpressionType buildDateComparison(BasePathToElementType elementPath, String comparisonOperator, DateTime comparisonValue, int precision)
    {
        switch(comparisonOperatorNames.indexOf(comparisonOperator))
        {
            case 37:
            {
                ConstantValueType cvt0 = new ConstantValueType();
                if(precision == 0)cvt0.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay())}));
                else cvt0.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay()), Operators.box(comparisonValue.getHour()), Operators.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant0 = new FieldURIOrConstantType();
                constant0.setItem(cvt0);
                IsLessThanType isLessThanType = new IsLessThanType();
                isLessThanType.setItem(elementPath);
                isLessThanType.setFieldURIOrConstant(constant0);
                return isLessThanType;
            }
            case 38:
            {
                ConstantValueType cvt1 = new ConstantValueType();
                if(precision == 0)cvt1.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay())}));
                else cvt1.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay()), Operators.box(comparisonValue.getHour()), Operators.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant1 = new FieldURIOrConstantType();
                constant1.setItem(cvt1);
                IsLessThanOrEqualToType isLessThanOrEqualToType = new IsLessThanOrEqualToType();
                isLessThanOrEqualToType.setItem(elementPath);
                isLessThanOrEqualToType.setFieldURIOrConstant(constant1);
                return isLessThanOrEqualToType;
            }
            case 39:
            {
                ConstantValueType cvt2 = new ConstantValueType();
                if(precision == 0)cvt2.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay())}));
                else cvt2.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay()), Operators.box(comparisonValue.getHour()), Operators.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant2 = new FieldURIOrConstantType();
                constant2.setItem(cvt2);
                IsGreaterThanType isGreaterThanType = new IsGreaterThanType();
                isGreaterThanType.setItem(elementPath);
                isGreaterThanType.setFieldURIOrConstant(constant2);
                return isGreaterThanType;
            }
            case 40:
            {
                ConstantValueType cvt3 = new ConstantValueType();
                if(precision == 0)cvt3.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay())}));
                else cvt3.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay()), Operators.box(comparisonValue.getHour()), Operators.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant3 = new FieldURIOrConstantType();
                constant3.setItem(cvt3);
                IsGreaterThanOrEqualToType isGreaterThanOrEqualToType = new IsGreaterThanOrEqualToType();
                isGreaterThanOrEqualToType.setItem(elementPath);
                isGreaterThanOrEqualToType.setFieldURIOrConstant(constant3);
                return isGreaterThanOrEqualToType;
            }
            case 41:case 42:
            {
                ConstantValueType cvt4 = new ConstantValueType();
                if(precision == 0)cvt4.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay())}));
                else cvt4.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay()), Operators.box(comparisonValue.getHour()), Operators.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant4 = new FieldURIOrConstantType();
                constant4.setConstant(cvt4);
                IsGreaterThanOrEqualToType isGreaterThanOrEqualToType0 = new IsGreaterThanOrEqualToType();
                isGreaterThanOrEqualToType0.setItem(elementPath);
                isGreaterThanOrEqualToType0.setFieldURIOrConstant(constant4);
                ConstantValueType cvt5 = new ConstantValueType();
                if(precision == 0)cvt5.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay())}));
                else cvt5.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Operators.box(comparisonValue.getYear()), Operators.box(comparisonValue.getMonth()), Operators.box(comparisonValue.getDay()), Operators.box(comparisonValue.getHour()), Operators.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant5 = new FieldURIOrConstantType();
                constant5.setConstant(cvt5);
                IsLessThanOrEqualToType isLessThanOrEqualToType1 = new IsLessThanOrEqualToType();
                isLessThanOrEqualToType1.setItem(elementPath);
                isLessThanOrEqualToType1.setFieldURIOrConstant(constant5);
                AndType andType0 = new AndType();
                andType0.getExistsOrExcludesOrIsEqualTo().add(isGreaterThanOrEqualToType0);
                andType0.getExistsOrExcludesOrIsEqualTo().add(isLessThanOrEqualToType1);
                AndType and = andType0;
                if("=".equals(comparisonOperator))
                return and;
                NotType notExpression = new NotType();
                notExpression.getExistsOrExcludesOrIsEqualTo().add(and);
                return notExpression;
            }
            default:
            {
                throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{comparisonOperator}));
            }
        }
    }
    
    private SearchExpressionType buildTaskStatusExpression(String fieldName, String comparisonOperator, String fieldValue)
    {
        PathToUnindexedFieldType elementPath = new PathToUnindexedFieldType();
        ConstantValueType cvt = new ConstantValueType();
        FieldURIOrConstantType constant = new FieldURIOrConstantType();

        switch(comparisonOperatorNames.indexOf(fieldName))
        {
            case 35:
            {
                elementPath.setFieldURI(UnindexedFieldURIType.TASK_STATUS);
                int statusValue = (int)(com.aspose.email.system.Enum.parse(Operators.typeOf(ExchangeTaskStatus.class), fieldValue));
                TaskStatusType taskStatus = TaskHolder.toTaskStatusFromMapi(statusValue);

                cvt.setValue(Integer.toString(taskStatus.ordinal()));
                constant.setItem(cvt);

                switch(comparisonOperatorNames.indexOf(comparisonOperator))
                {
                    case 41:
                    {
                        IsEqualToType isEqualToType = new IsEqualToType();
                        isEqualToType.setItem(elementPath);
                        isEqualToType.setFieldURIOrConstant(constant);
                        return isEqualToType;
                    }
                    case 42:
                    {
                        IsEqualToType isEqualToType = new IsEqualToType();
                        isEqualToType.setItem(elementPath);
                        isEqualToType.setFieldURIOrConstant(constant);
                        NotType notType = new NotType();
                        notType.setItem(isEqualToType);
                        return notType;
                    }
                    default:
                    {
                        throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{comparisonOperator}));
                    }
                }
            }
            default:
            {
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{fieldName}));
            }
        }
    }

    protected BaseFolderIdType resolveFolderId(String folderUri)
    {
        if(!StringFormatter.isNullOrEmpty(folderUri)) 
        {
            return parseFolderId(folderUri);
        }

        if(!StringFormatter.isNullOrEmpty(currentCalendarFolderUri)) 
        {
            return parseFolderId(currentCalendarFolderUri);
        }

        DistinguishedFolderIdType result = new DistinguishedFolderIdType();
        result.setId(DistinguishedFolderIdNameType.CALENDAR);
        return result;
    }

    /** 
     <p>List sub folders from the given folder.</p>
     
     @param folderInfo Instance of the ExchangeFolderInfo class representing the given folder
     @return List of folders retrieved
    */
    public ExchangeFolderInfoCollection listSubFolders(ExchangeFolderInfo folderInfo)
    {
        return listSubFolders(folderInfo.getUri());
    }
    
    /** 
     <p> List messages in the given folder.</p>
     
     @param folderUri Folder from which messages should be retrieved.
     @return List of messages retrieved
    */
    public ExchangeMessageInfoCollection listMessages(String folderUri)
    {
        return listMessagesByOption(folderUri, 0);
    }
    
    /** 
     <p> List messages in the given folder using the given listing option.</p>
     
     @param folderUri Folder from which messages should be retrieved.
     @param option The listing option.
     @return List of messages retrieved
    */
    public ExchangeMessageInfoCollection listMessages(String folderUri, int option)
    {
        return listMessagesByOption(folderUri, option, 0);
    }
}
