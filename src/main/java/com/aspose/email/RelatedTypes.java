package com.aspose.email;

/// <summary>
/// All possible relation types for contact.
/// </summary>
class RelatedTypes {
}
