/*
 * Reads the conference-properties object nested in a calendar and stores its allowed solution
 * types on the calendar that the parent predicate is filling. Only token id 22 is acted on: each
 * string in the array is parsed as an AllowedConferenceSolutionTypes value, and the values are
 * OR-ed into one int.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Predicate;

class CalendarConferenceSolutionsPredicate extends Predicate {

	CalendarConferenceSolutionsPredicate(CalendarTokenPredicate parent) {
		super();
		this.parent = parent;
	}

	final CalendarTokenPredicate parent;

	public boolean handleToken(String s) {
		String[][] rawSolutions = new String[][] { null };
		int resultSettings = 0;
		// Dispatch on the parser's id for the property name
		switch (CalendarListParser.tokenIds.lookup(s)) {
			case 22:
				parent.owner.readStringArray(parent.reader, rawSolutions
				);
				if (rawSolutions[0] != null) {
					for (String rawSolution : rawSolutions[0]) {
						// The parsed values are combined as bit flags. If two names parsed to 1
						// and 4, the stored int would be 5, and a repeated name leaves it
						// unchanged.
						resultSettings |=
								(int) com.aspose.email.system.Enum.parse(TypeCast.typeOf(AllowedConferenceSolutionTypes.class), rawSolution);
					}
				}
				// This runs even when no array was read, so a null array stores 0.
				// parent.calendars[0] is non-null here because the parent creates it before
				// dispatching.
				parent.calendars[0].getConferenceProperties().setAllowedConferenceSolutions(resultSettings);
				break;
		}
		return true;
	}


	@Override
	public boolean invoke(Object t) {
		return this.handleToken((String) t);
	}
}
