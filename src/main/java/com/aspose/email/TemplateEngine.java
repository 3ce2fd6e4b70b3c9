package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 template engine object
*/
public final class TemplateEngine
{
	/** 
	 Expression evaluator engine.
	*/
	private final ExpressionEvaluator variables;
	/** 
	 Template message.
	*/
	private final MailMessage sourceMessage;
	/** 
	 Nodes of the template message fragments, by fragment name.
	*/
	private final com.aspose.email.system.collections.generic.Dictionary fragments;

	/** 
	 Initializes TemplateEngine with a template message in MIME format.
	 
	 @param sourceMessageData Template message.
	*/
	public TemplateEngine(String sourceMessageData)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(sourceMessageData))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		sourceMessage = MailMessage.load(sourceMessageData);
		variables = new ExpressionEvaluator();
		fragments = new com.aspose.email.system.collections.generic.Dictionary();
		loadFragments();
	}

	/** 
	 Loads template message fragments.
	*/
	private void loadFragments()
	{
		if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(sourceMessage.getBody()))
		{
			TemplateNode root = TemplateNode.parse(StringDecoder.decode(new byte[]{}), sourceMessage.getBody(), false);
			fragments.addItem(StringDecoder.decode(new byte[]{}), root);
		}

		if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(sourceMessage.getHtmlBody()))
		{
			TemplateNode root = TemplateNode.parse(StringDecoder.decode(new byte[]{}), sourceMessage.getHtmlBody(), false);
			fragments.addItem(StringDecoder.decode(new byte[]{}), root);
		}

		for (String name : (Iterable<String>) sourceMessage.getHeaders())
		{
			TemplateNode root = TemplateNode.parse(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{}), sourceMessage.getHeaders().get_Item(name), false);
			fragments.addItem(name, root);
		}
	}

	/** 
	 Initializes TemplateEngine with a template message.
	 
	 @param sourceMessage Template message.
	*/
	public TemplateEngine(MailMessage sourceMessage)
	{
		if (sourceMessage == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		this.sourceMessage = sourceMessage;
		variables = new ExpressionEvaluator();
		fragments = new com.aspose.email.system.collections.generic.Dictionary();
		loadFragments();
	}

	/** 
	 Register object that will be used to process "function" like tags.
	 
	 @param routineName Name for this function.
	 @param routine Object that will be used to process this function.
	*/
	public final void registerRoutine(String routineName, TemplateRoutine routine)
	{
		if (routineName == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (routineName.length() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (!variables.getRoutines().containsKey(routineName))
		{
			variables.getRoutines().addItem(routineName, routine);
		}
		else
		{
			variables.getRoutines().set_Item(routineName, routine);
		}
	}

	/** 
	 Check if template routine is already registered for this routine name.
	 
	 @param routineName The routine name.
	 @return true if template routine already registered, otherwise false
	*/
	public final boolean isRoutineRegistered(String routineName)
	{
		if (routineName == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (routineName.length() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		return variables.getRoutines().containsKey(routineName);
	}

	/** 
	 Unregister object that process function like tag given a function name.
	 
	 @param routineName Name of the function.
	*/
	public final void unregisterRoutine(String routineName)
	{
		if (routineName == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (routineName.length() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (variables.getRoutines().containsKey(routineName))
		{
			variables.getRoutines().removeItemByKey(routineName);
		}
	}

	/** 
	 Binds values to this message.
	 
	 @param message Message values for template variables.
	*/
	private void bindMessage(MailMessage message)
	{
		variables.setVariable(StringDecoder.decode(new byte[]{}), (Object) message.getBody());
		variables.setVariable(StringDecoder.decode(new byte[]{}), (Object) message.getHtmlBody());
		for (String name : (Iterable<String>) message.getHeaders())
		{
			variables.setVariable(name, (Object) message.getHeaders().get_Item(name));
		}
	}

	/** 
	 Merges a MailMessage with the template.
	 
	 @param message The values to merge with the template message.
	 @return Returns a merged message.
	*/
	public final MailMessage merge(MailMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		variables.clearVariables();
		bindMessage(message);
		return buildMessage();
	}

	/** 
	 Builds a MailMessage from the template and bound variables.
	 
	 @return A merged MailMessage
	*/
	private MailMessage buildMessage()
	{
		MailMessage result = sourceMessage.deepClone();
		if (fragments.containsKey(StringDecoder.decode(new byte[]{})))
		{
			result.setBody(renderFragment((TemplateNode)fragments.get_Item(StringDecoder.decode(new byte[]{}))));

		}
		if (fragments.containsKey(StringDecoder.decode(new byte[]{})))
		{
			result.setHtmlBody(renderFragment((TemplateNode)fragments.get_Item(StringDecoder.decode(new byte[]{}))));
		}
		for (String name : (Iterable<String>) result.getHeaders())
		{
			if (fragments.containsKey(name))
			{
				result.getHeaders().set(name, renderFragment((TemplateNode)fragments.get_Item(name)));
			}
		}

		return result;
	}

	/** 
	 Renders template fragment given nodes array
	 
	 @param fragment The fragment to render
	 @return Rendered fragment
	*/
	private String renderFragment(TemplateNode fragment)
	{
		com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText(1024);
		com.aspose.email.internal.io.TextWriter sw = new com.aspose.email.internal.io.TextWriter(sb);
		try
		{
			variables.writeNodes(sw, fragment.getNodes());
		}
		finally
		{
			sw.dispose();
		}

		return sb.toString();
	}

	/** 
	 Merges a template with a DataRow and returns the merged message
	 
	 @param row The DataRow to merge with the template
	 @return Returns a MailMessage merged with the data in the DataRow.
	*/
	public final MailMessage merge(DataRow row)
	{
		if (row == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		DataTable table = row.getTable();
		if (table == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (table.getColumns().size() == 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		variables.clearVariables();
		for (DataColumn column : (Iterable<DataColumn>) table.getColumns())
		{
			linkColumnReferences(column.getColumnName());
			variables.setVariable(column.getColumnName(), row.get(column.getColumnName()));
		}
		return buildMessage();
	}

	public final void reset()
	{
		variables.clearVariables();
	}

	/** 
	 Generates an email for each row (and mapped column) in the DataTable.
	 
	 @param data The DataTable with the data.
	 @param columnMappings Mapping from the column names to the template variables.
	 @return Returns an array of created messages.
	*/
	public final MailMessageCollection instantiate(DataTable data, DataColumnMappingCollection columnMappings)
	{
		if (data == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (data.getRows().size() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (columnMappings == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (columnMappings.size() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		MailMessageCollection list = new MailMessageCollection();
		try
		{
			com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText(1024);

			for (DataRow row : (Iterable<DataRow>) data.getRows())
			{
				sb.setLength(0);

				variables.clearVariables();
				for (DataColumnMapping colMap : (Iterable<DataColumnMapping>) columnMappings)
				{
					linkColumnReferences(colMap.getDataSetColumn());
					variables.setVariable(colMap.getDataSetColumn(), row.get(colMap.getSourceColumn()));
				}

				list.addItem(buildMessage());
			}

		}
		catch (TemplateSyntaxException dse)
		{
			throw new MailException(dse.getMessage(), dse);
		}

		return list;
	}

	/** 
	 Generates an email for each row (and defaulted column) in the DataTable.
	 
	 @param data The DataTable with the data.
	 @return Returns an array of created messages.
	*/
	public final MailMessageCollection instantiate(DataTable data)
	{
		if (data == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (data.getRows().size() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		MailMessageCollection list = new MailMessageCollection();
		try
		{

			com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText(1024);

			for (DataRow row : (Iterable<DataRow>) data.getRows())
			{
				sb.setLength(0);

				variables.clearVariables();
				for (DataColumn column : (Iterable<DataColumn>) data.getColumns())
				{
					linkColumnReferences(column.getColumnName());
					variables.setVariable(column.getColumnName(), row.get(column.getOrdinal()));
				}

				list.addItem(buildMessage());
			}

		}
		catch (TemplateSyntaxException dse)
		{
			throw new MailException(dse.getMessage(), dse);
		}

		return list;
	}

	/** 
	 Generates an email for each row (and mapped column) in the DataRowCollection.
	 
	 @param rows The rows.
	 @param columnMappings Mapping from the column names to the template variables.
	 @return Returns an array of created messages.
	*/
	public final MailMessageCollection instantiate(DataRowCollection rows, DataColumnMappingCollection columnMappings)
	{
		if (rows == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (rows.size() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (columnMappings == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (columnMappings.size() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		MailMessageCollection list = new MailMessageCollection();
		try
		{
			com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText(1024);

			for (DataRow row : (Iterable<DataRow>) rows)
			{
				sb.setLength(0);
				variables.clearVariables();
				for (DataColumnMapping colMap : (Iterable<DataColumnMapping>) columnMappings)
				{
					linkColumnReferences(colMap.getDataSetColumn());
					variables.setVariable(colMap.getDataSetColumn(), row.get(colMap.getSourceColumn()));
				}
				list.addItem(buildMessage());
			}

		}
		catch (TemplateSyntaxException dse)
		{
			throw new MailException(dse.getMessage(), dse);
		}

		return list;
	}

	/** 
	 Generates an email for each row (and defaulted column) in the DataRowCollection.
	 
	 @param rows The rows with the data.
	 @return Returns an array of created messages.
	*/
	public final MailMessageCollection instantiate(DataRowCollection rows)
	{
		if (rows == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (rows.size() <= 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		MailMessageCollection list = new MailMessageCollection();
		try
		{
			com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText(1024);

			for (DataRow row : (Iterable<DataRow>) rows)
			{
				sb.setLength(0);

				if (row.getTable() == null)
				{
					throw new ArgumentException(StringDecoder.decode(new byte[]{}));
				}
				variables.clearVariables();
				for (DataColumn column : (Iterable<DataColumn>) row.getTable().getColumns())
				{
					linkColumnReferences(column.getColumnName());
					variables.setVariable(column.getColumnName(), row.get(column.getOrdinal()));
				}

				list.addItem(buildMessage());
			}
		}
		catch (TemplateSyntaxException dse)
		{
			throw new MailException(dse.getMessage(), dse);
		}
		return list;
	}

	/** 
	 Generates an email for each row (and mapped column) in the DataReader.
	 
	 @param reader The DataReader with the data.
	 @return Returns an array of created messages.
	*/
	public final MailMessageCollection instantiate(IDataReader reader)
	{
		if (reader == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		return instantiate(readToTable(reader));
	}
	private DataTable readToTable(IDataReader r)
	{
		DataTable schemaTable = r.getSchemaTable();
		DataTable table = new DataTable();
		ArrayList usedColumns = new ArrayList();
		for (int i = 0; i < schemaTable.getRows().size(); i++)
		{
			DataColumn col = new DataColumn();

			if (!table.getColumns().contains(schemaTable.getRows().get(i).get(StringDecoder.decode(new byte[]{})).toString()))
			{
				col.setColumnName(schemaTable.getRows().get(i).get(StringDecoder.decode(new byte[]{})).toString());
				col.setUnique(com.aspose.email.internal.contracts.Base64Encoder.toBoolean( schemaTable.getRows().get(i).get(StringDecoder.decode(new byte[]{})) ));
				col.setAllowDBNull(com.aspose.email.internal.contracts.Base64Encoder.toBoolean( schemaTable.getRows().get(i).get(StringDecoder.decode(new byte[]{})) ));
				col.setReadOnly(com.aspose.email.internal.contracts.Base64Encoder.toBoolean( schemaTable.getRows().get(i).get(StringDecoder.decode(new byte[]{})) ));
				usedColumns.addItem(col.getColumnName());
				table.getColumns().add(col);
			}
		}

		while (r.read())
		{
			DataRow row = table.newRow();

			for (int i = 0; i < usedColumns.size(); i++)
			{
				row.set((String) (usedColumns.get_Item(i)), r.get((String) (usedColumns.get_Item(i))));
			}

			table.getRows().add(row);
		}

		return table;
	}

	/** 
	 Replaces text nodes that reference the given column with named ranges.
	*/
	private void linkColumnReferences(String columnName)
	{
		for (TemplateNode node : (Iterable<TemplateNode>) fragments.getValues())
		{
			for (int i = 0; i < node.getNodes().size(); i++)
			{
				TextNode textNode = com.aspose.email.internal.types.TypeCast.safeCast(node.getNodes().get_Item(i), TextNode.class);

				if (textNode != null)
				{
					if (com.aspose.email.internal.contracts.StringFormatter.contains(textNode.getText() , columnName ))
					{
						String regex = com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[]{}) ;  
						if(com.aspose.email.internal.regex.PatternMatcher.isMatchWithOptions(textNode.getText(), regex,4))
						{
							node.getNodes().set_Item(i,new NamedRange(textNode.getPosition(),textNode.getLength(),columnName));
							if(i+1 < node.getNodes().size())
							{
								TextNode nextNode = com.aspose.email.internal.types.TypeCast.safeCast(node.getNodes().get_Item(i+1), TextNode.class);
								if(nextNode != null && com.aspose.email.internal.contracts.StringFormatter.startsWith(nextNode.getText() ,"#"))
								{
									node.getNodes().set_Item(i+1,new TextNode(nextNode.getPosition(),nextNode.getLength(),com.aspose.email.internal.contracts.StringFormatter.trimStartChars(nextNode.getText(),new char[]{} )));
								}
							}
						}
					}
				}
			}
		}
	}
}
