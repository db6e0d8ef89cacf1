/*
 * Contract for reading a JDBC ResultSet as string arrays of column names and of column values.
 */
package com.torronex.omakhelpers.contactUtil;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface ResultSetHelper {
    public String[] getColumnNames(ResultSet rs) throws SQLException;
    public String[] getColumnValues(ResultSet rs) throws SQLException, IOException;
}
