package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the elements of the Exchange Web Services types schema that stand for one of several
 * kinds (property paths, time zone transitions) or that travel as SOAP headers: each create method
 * wraps a bean in the element that names its kind.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace of the types schema.
     */
    private static final String NAMESPACE = "http://schemas.microsoft.com/exchange/services/2006/types";

    private static final ObjectFactory INSTANCE = new ObjectFactory();

    /**
     * Creates a factory; the instance from getInstance can be shared, as the factory holds no state.
     */
    public ObjectFactory() {
    }

    /**
     * The shared factory.
     */
    public static ObjectFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Wraps a property path in the element of its kind: FieldURI for an unindexed field,
     * IndexedFieldURI for a dictionary entry, ExtendedFieldURI for an extended property, and the
     * abstract Path element for any other kind. Null stays null.
     */
    public static JAXBElement<? extends BasePathToElementType> getFactoryPath(BasePathToElementType value) {
        if (value == null) {
            return null;
        }
        if (value instanceof PathToUnindexedFieldType) {
            return INSTANCE.createFieldURI((PathToUnindexedFieldType) value);
        }
        if (value instanceof PathToIndexedFieldType) {
            return INSTANCE.createIndexedFieldURI((PathToIndexedFieldType) value);
        }
        if (value instanceof PathToExtendedFieldType) {
            return INSTANCE.createExtendedFieldURI((PathToExtendedFieldType) value);
        }
        return INSTANCE.createPath(value);
    }

    /**
     * Wraps a property path in the abstract Path element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Path")
    public JAXBElement<BasePathToElementType> createPath(BasePathToElementType value) {
        return new JAXBElement<BasePathToElementType>(new QName(NAMESPACE, "Path"), BasePathToElementType.class, null, value);
    }

    /**
     * Wraps an unindexed property path in its FieldURI element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FieldURI", substitutionHeadNamespace = NAMESPACE, substitutionHeadName = "Path")
    public JAXBElement<PathToUnindexedFieldType> createFieldURI(PathToUnindexedFieldType value) {
        return new JAXBElement<PathToUnindexedFieldType>(new QName(NAMESPACE, "FieldURI"), PathToUnindexedFieldType.class, null, value);
    }

    /**
     * Wraps a dictionary entry path in its IndexedFieldURI element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "IndexedFieldURI", substitutionHeadNamespace = NAMESPACE, substitutionHeadName = "Path")
    public JAXBElement<PathToIndexedFieldType> createIndexedFieldURI(PathToIndexedFieldType value) {
        return new JAXBElement<PathToIndexedFieldType>(new QName(NAMESPACE, "IndexedFieldURI"), PathToIndexedFieldType.class, null, value);
    }

    /**
     * Wraps an extended property path in its ExtendedFieldURI element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ExtendedFieldURI", substitutionHeadNamespace = NAMESPACE, substitutionHeadName = "Path")
    public JAXBElement<PathToExtendedFieldType> createExtendedFieldURI(PathToExtendedFieldType value) {
        return new JAXBElement<PathToExtendedFieldType>(new QName(NAMESPACE, "ExtendedFieldURI"), PathToExtendedFieldType.class, null, value);
    }

    /**
     * Wraps a time zone transition in its Transition element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Transition")
    public JAXBElement<TransitionType> createTransition(TransitionType value) {
        return new JAXBElement<TransitionType>(new QName(NAMESPACE, "Transition"), TransitionType.class, null, value);
    }

    /**
     * Wraps a transition on a fixed date in its AbsoluteDateTransition element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "AbsoluteDateTransition", substitutionHeadNamespace = NAMESPACE, substitutionHeadName = "Transition")
    public JAXBElement<AbsoluteDateTransitionType> createAbsoluteDateTransition(AbsoluteDateTransitionType value) {
        return new JAXBElement<AbsoluteDateTransitionType>(new QName(NAMESPACE, "AbsoluteDateTransition"), AbsoluteDateTransitionType.class, null, value);
    }

    /**
     * Wraps a transition recurring on a day of a week of a month in its RecurringDayTransition
     * element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "RecurringDayTransition", substitutionHeadNamespace = NAMESPACE, substitutionHeadName = "Transition")
    public JAXBElement<RecurringDayTransitionType> createRecurringDayTransition(RecurringDayTransitionType value) {
        return new JAXBElement<RecurringDayTransitionType>(new QName(NAMESPACE, "RecurringDayTransition"), RecurringDayTransitionType.class, null, value);
    }

    /**
     * Wraps an impersonation header in its ExchangeImpersonation element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ExchangeImpersonation")
    public JAXBElement<ExchangeImpersonationType> createExchangeImpersonation(ExchangeImpersonationType value) {
        return new JAXBElement<ExchangeImpersonationType>(new QName(NAMESPACE, "ExchangeImpersonation"), ExchangeImpersonationType.class, null, value);
    }

    /**
     * Wraps a time zone context header in its TimeZoneContext element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "TimeZoneContext")
    public JAXBElement<TimeZoneContextType> createTimeZoneContext(TimeZoneContextType value) {
        return new JAXBElement<TimeZoneContextType>(new QName(NAMESPACE, "TimeZoneContext"), TimeZoneContextType.class, null, value);
    }

    /**
     * Wraps a search expression in the abstract SearchExpression element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SearchExpression")
    public JAXBElement<SearchExpressionType> createSearchExpression(SearchExpressionType value) {
        return new JAXBElement<SearchExpressionType>(new QName(NAMESPACE, "SearchExpression"), SearchExpressionType.class, null, value);
    }
}
