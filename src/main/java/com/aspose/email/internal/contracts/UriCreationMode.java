package com.aspose.email.internal.contracts;

/**
* The modes in which a URI can be created.
*/
enum UriCreationMode
{
	/**
	 * Ordinals follow declaration order: Construct 0, WellFormed 1, TryCreate 2.
	 */
	Construct,

	WellFormed,

	TryCreate
}
