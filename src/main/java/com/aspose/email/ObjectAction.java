/*
 * Abstract delegate whose subclasses implement accept for one object argument.
 */
package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class ObjectAction extends MulticastDelegate
{
	public abstract void accept(Object level);
}
