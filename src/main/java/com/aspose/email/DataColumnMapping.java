package com.aspose.email;

/**
 * <p>Maps a column of the source data to the name under which a template uses its value.</p>
 */
public class DataColumnMapping
{
    private final String sourceColumn;
    private final String dataSetColumn;

    /**
     * <p>Initializes a new mapping.</p>
     *
     * @param sourceColumn The name of the column in the source data.
     * @param dataSetColumn The name under which the template uses the value.
     */
    public DataColumnMapping(String sourceColumn, String dataSetColumn)
    {
        this.sourceColumn = sourceColumn;
        this.dataSetColumn = dataSetColumn;
    }

    /**
     * <p>Gets the name of the column in the source data.</p>
     */
    public String getSourceColumn()
    {
        return sourceColumn;
    }

    /**
     * <p>Gets the name under which the template uses the value.</p>
     */
    public String getDataSetColumn()
    {
        return dataSetColumn;
    }
}
