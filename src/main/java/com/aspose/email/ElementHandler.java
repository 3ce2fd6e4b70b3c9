package com.aspose.email;

import com.aspose.email.system.Action;

/**
 * 
 * Adds read appointments to the appointment list.
 */
class ElementHandler extends Action {
    
    ElementHandler(TagDispatchPredicate context) {
        predicate = context;
    }
    
    final TagDispatchPredicate predicate;
    
    // Reads an appointment and adds it to the first list when one was read.
    public void addAppointment(Integer tag) {
        Appointment[] apt = {null};
        predicate.parent.readAppointment(predicate.reader, apt);
        if (apt[0] != null) {
            predicate.lists[0].addItem(apt[0]);
        }
    }
    
    @Override
    public void invoke(Object obj0) {
        addAppointment((Integer) obj0);
    }
}
