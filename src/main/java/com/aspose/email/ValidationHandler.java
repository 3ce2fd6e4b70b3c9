/*
 * A validation delegate that passes the address, the options and the caller's result array
 * straight to EmailValidator.validate.
 */
package com.aspose.email;

class ValidationHandler extends ValidationDelegate {

	final EmailValidator validator;

	ValidationHandler(EmailValidator validator) {
		this.validator = validator;
	}

	@Override
	public void invokeValidate(String emailAddress,
			int validationOptions, ValidationResult[] result) {
		validator.validate(emailAddress, validationOptions,
				result);
	}
}
