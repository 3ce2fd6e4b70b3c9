package com.aspose.email;

import com.aspose.email.system.Action;

/**
 * Delegate used at collection parsing
 */
class RuleAddAction extends Action
{
	final ResponsePredicate owner;
	
	/**
	 * Delegate used at collection parsing
	 * @param owner the predicate whose reader and lists are used
	 * */
	RuleAddAction(ResponsePredicate owner) 
	{
	    super();
	    this.owner = owner;
	}
	
	public void addRule(Integer index)
    {
	    AccessControlRule[] rule = new AccessControlRule[] {null} ;
	    
	    owner.parser.readRules(owner.reader, rule);
		if (rule[0] != null)
		{
		    owner.lists[0].addItem(rule[0]);
		}
    }
	
	@Override
	public void invoke(Object index)
	{
	    addRule((Integer)index);
	}
}
