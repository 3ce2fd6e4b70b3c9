package com.aspose.email;

import com.aspose.email.internal.async.AsyncTask;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * <summary>Runs an <see cref="AutodiscoverRedirectionUrlValidationCallback"></see> asynchronously and stores its result.</summary>
 */
class ValidationTask extends AsyncTask {
  final AutodiscoverRedirectionUrlValidationCallback validationCallback;

  final String redirectUrl;

  /**
   * <summary>Initializes a task.</summary>
   * <param name="validationCallback">The validation callback to execute.</param>
   * <param name="asyncResult">The delegate being executed.</param>
   * <param name="asyncCallback">An execution callback.</param>
   * <param name="asyncState">A client's asynchronous state object.</param>
   * <param name="redirectUrl">The address value to validate.</param>
   */
  ValidationTask(
      AutodiscoverRedirectionUrlValidationCallback validationCallback,
      Delegate asyncResult, AsyncCallback asyncCallback, Object asyncState,
      String redirectUrl) {
    super(asyncResult, asyncCallback, asyncState);
    this.validationCallback = validationCallback;
    this.redirectUrl = redirectUrl;
  }

  /**
   * <summary>Validates the address and pushes the result to the callback.</summary>
   */
  @Override
  public void run() {
    boolean result = this.validationCallback.invoke(this.redirectUrl);
    this.validationCallback.pushResult(result);
  }
}
