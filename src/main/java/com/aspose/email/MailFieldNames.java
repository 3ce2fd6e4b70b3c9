/*
 * Holds the names used by a compiled mail query: eight strings decoded once, then exposed under
 * several aliases per role, so code written against any alias reads the very same string instance.
 */
package com.aspose.email;

class MailFieldNames {

    /**
     * Each literal is decoded when the class initializes; the aliases below come later in textual
     * order, so each receives the already decoded value.
     */
    final static String literalOne = StringDecoder.decode(new byte[]{});
    final static String literalTwo = StringDecoder.decode(new byte[]{});
    final static String literalThree = StringDecoder.decode(new byte[]{});
    final static String literalFour = StringDecoder.decode(new byte[]{});
    final static String literalFive = StringDecoder.decode(new byte[]{});
    final static String literalSix = StringDecoder.decode(new byte[]{});
    final static String literalSeven = StringDecoder.decode(new byte[]{});
    final static String literalEight = StringDecoder.decode(new byte[]{});

    // The names of the elements, attributes and values of a compiled mail query, by role; each
    // role is one of the names above.
    final static String rootElement = literalOne;
    /**
     * ROOT and QUERY share the root element's string, so a check written with either name matches
     * the same element.
     */
    final static String ROOT = literalOne;
    final static String QUERY = literalOne;
    final static String groupElement = literalTwo;
    final static String GROUP = literalTwo;
    final static String joinAttribute = literalThree;
    final static String conjunctionAttribute = literalThree;
    final static String LOGICAL_OPERATOR = literalThree;
    final static String OPERATION = literalThree;
    final static String andValue = literalFour;
    final static String andOperator = literalFour;
    final static String AND_OPERATION = literalFour;
    /**
     * The condition element and the field attribute share one string, so only the context (element
     * or attribute) tells them apart.
     */
    final static String conditionElement = literalFive;
    final static String fieldAttribute = literalFive;
    final static String FIELD = literalFive;
    final static String PROPERTY = literalFive;
    final static String operatorAttribute = literalSix;
    final static String RELATION = literalSix;
    final static String valueAttribute = literalSeven;
    final static String VALUE = literalSeven;
    /**
     * The value and trailing attributes share one name and cannot be distinguished by name alone.
     */
    final static String trailingAttribute = literalSeven;
    final static String optionAttribute = literalEight;
    final static String MATCH_CASE = literalEight;
}
