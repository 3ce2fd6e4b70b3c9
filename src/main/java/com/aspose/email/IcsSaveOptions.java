package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentException;

/// <summary>
/// Options for saving an appointment to ics.
/// </summary>
public final class IcsSaveOptions extends AppointmentSaveOptions {
    /// <summary>
    /// Gets or sets product identifier
    /// </summary>
    private String productId = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$

    /// <summary>
    /// Gets or sets Sequence identifier of the calendar event
    /// </summary>
    private int sequenceId = -1;

    /// <summary>
    /// Gets or sets start time zone of the calendar event
    /// </summary>
    private String startTimeZone;

    /// <summary>
    /// Gets or sets end time zone of the calendar event
    /// </summary>
    private String endTimeZone;

    /// <summary>
    /// Gets or sets meeting method type
    /// </summary>
    private int methodType;

    /// <summary>
    /// Gets or sets appointment Action.
    /// </summary>
    private int action;

    /// <summary>
    /// Sets that new ical file will be created (CreateNew = true) or existing ical file will be modified (CreateNew = false)
    /// </summary>
    private boolean createNew = true;

    /// <summary>
    /// Initializes a new instance of the <see cref="IcsSaveOptions"/> class.
    /// </summary>
    public IcsSaveOptions() {
        super(0);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="IcsSaveOptions"/> class.
    /// </summary>
    /// <param name="action">The appointment action.</param>
    public IcsSaveOptions(int action) {
        this();

        this.setAction(action);
    }

    /// <summary>
    /// Gets the default save options.
    /// </summary>
    /// <returns></returns>
    public static IcsSaveOptions getDefault() {
        return new IcsSaveOptions(0);
    }

    /// <summary>
    /// Gets or sets the appointment method.
    /// </summary>
    public final int getMethod() {
        return this.action;
    }

    public final void setMethod(int value) {
        if (!Enum.isDefined(TypeCast.typeOf(AppointmentAction.class), value)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})); // $NON-NLS-1$ // $NON-NLS-2$
        }

        this.action = value;
    }

    /// <summary>
    /// Gets or sets appointment action that will be applied to the calendar event
    /// </summary>
    public final int getAction() {
        return this.action;
    }

    public final void setAction(int value) {
        if (!Enum.isDefined(TypeCast.typeOf(AppointmentAction.class), value)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})); // $NON-NLS-1$ // $NON-NLS-2$
        }

        this.action = value;
    }

    /// <summary>
    /// Gets or sets product identifier
    /// </summary>
    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String value) {
        this.productId = value;
    }

    /// <summary>
    /// Gets or sets Sequence identifier of the calendar event
    /// </summary>
    public final int getSequenceId() {
        return this.sequenceId;
    }

    public final void setSequenceId(int value) {
        this.sequenceId = value;
    }

    /// <summary>
    /// Gets or sets meeting method type
    /// </summary>
    public final int getMethodType() {
        return this.methodType;
    }

    public final void setMethodType(int value) {
        this.methodType = value;
    }

    /// <summary>
    /// Gets or sets start time zone of the calendar event
    /// </summary>
    public final String getStartTimeZone() {
        return this.startTimeZone;
    }

    public final void setStartTimeZone(String value) {
        this.startTimeZone = value;
    }

    /// <summary>
    /// Gets or sets end time zone of the calendar event
    /// </summary>
    public final String getEndTimeZone() {
        return this.endTimeZone;
    }

    public final void setEndTimeZone(String value) {
        this.endTimeZone = value;
    }

    /// <summary>
    /// Sets that new ical file will be created (CreateNew = true) or existing ical file will be modified (CreateNew = false)
    /// </summary>
    public final boolean getCreateNew() {
        return this.createNew;
    }

    public final void setCreateNew(boolean value) {
        this.createNew = value;
    }
}
