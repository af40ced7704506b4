package uk.co.braletro.invadersdeluxe;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * Code module with the database helpers: creating a table from a map of fields and types, and
 * reading a query into memory.
 */
public class dbutils {
/**
 * This holds "INTEGER" only once _process_globals has run, and is empty before then.
 */
public static String _db_integer = "";
public static String  _process_globals() throws Exception{
_db_integer = "INTEGER";
return "";
}
/**
 * Creates the table if it does not exist, one column per map entry with that entry's type. An
 * empty primary key means none.
 */
public static String  _createtable(BA _ba,SQL _sql,String _tablename,Map _fieldsandtypes,String _primarykey) throws Exception{
StringBuilder _sb = new StringBuilder();
String _field = "";
// Table and column names are wrapped in square brackets. Each type string from the map is appended
// as given.
_sb.append("CREATE TABLE IF NOT EXISTS [").append(_tablename).append("] (");
// Columns come out in the map's own order.
for (int _i = 0;_i < _fieldsandtypes.getSize();_i++) {
_field = BA.ObjectToString(_fieldsandtypes.GetKeyAt(_i));
if (_i>0) { 
_sb.append(", ");};
_sb.append("[").append(_field).append("] ").append(BA.ObjectToString(_fieldsandtypes.GetValueAt(_i)));
// The match is a case-sensitive equals on the column name.
if ((_field).equals(_primarykey)) { 
_sb.append(" PRIMARY KEY");};
 }
_sb.append(")");
_sql.ExecNonQuery(_sb.toString());
return "";
}
/**
 * Runs the query and returns a List with one String array per row, one element per column. A
 * limit of 0 means all rows.
 */
public static List  _executememorytable(BA _ba,SQL _sql,String _query,String[] _stringargs,int _limit) throws Exception{
SQL.CursorWrapper _cur = _sql.ExecQuery2(_query,_stringargs);
List _table = new List();
_table.Initialize();
int _rows = _cur.getRowCount();
// A limit of 0 or below keeps every row. With 12 rows, a limit of 5 reads 5 rows, and a limit of
// 20 reads all 12.
if (_limit>0 && _limit<_rows) { 
_rows = _limit;};
for (int _row = 0;_row < _rows;_row++) {
_cur.setPosition(_row);
String[] _values = new String[_cur.getColumnCount()];
for (int _col = 0;_col < _values.length;_col++) {
_values[_col] = _cur.GetString2(_col);
 }
_table.Add((Object)(_values));
 }
_cur.Close();
return _table;
}
}
