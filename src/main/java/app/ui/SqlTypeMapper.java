/*
 * Maps java.sql.Types codes to PHP-side type names, with several codes sharing a name: FLOAT and
 * DOUBLE both give float; TINYINT, INTEGER and BIGINT give int; VARCHAR and CHAR give char.
 */
package app.ui;

import java.util.Hashtable;

public class SqlTypeMapper {
    private Hashtable typeNames;
    private static SqlTypeMapper instance;
    
    private SqlTypeMapper() {
        typeNames = new Hashtable();
        
        typeNames.put( new Integer(java.sql.Types.BIT),          "bit");
        typeNames.put( new Integer(java.sql.Types.FLOAT),        "float");
        typeNames.put( new Integer(java.sql.Types.DOUBLE),       "float");
        typeNames.put( new Integer(java.sql.Types.TINYINT),      "int");
        typeNames.put( new Integer(java.sql.Types.INTEGER),      "int");
        typeNames.put( new Integer(java.sql.Types.BIGINT),       "int");
        typeNames.put( new Integer(java.sql.Types.NUMERIC),      "decimal");
        typeNames.put( new Integer(java.sql.Types.DATE),         "date");
        typeNames.put( new Integer(java.sql.Types.TIME),         "time");
        typeNames.put( new Integer(java.sql.Types.TIMESTAMP),    "datetime");
        typeNames.put( new Integer(java.sql.Types.BLOB),         "blob");
        typeNames.put( new Integer(java.sql.Types.VARCHAR),      "char");
        typeNames.put( new Integer(java.sql.Types.CLOB),         "clob");
        typeNames.put( new Integer(java.sql.Types.CHAR),         "char");
        
    }
    
    /**
     * Creates the single shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static SqlTypeMapper getInstance() {
        if ( instance == null )
            instance = new SqlTypeMapper();
        return instance;
    }
    
    /**
     * Codes missing from the table, such as Types.SMALLINT, fall back to char; a null argument
     * makes Hashtable.get throw NullPointerException.
     */
    public String toPhpType( Integer sqlType ) {
        String name = (String)typeNames.get( sqlType );
        if ( name == null )
            return "char";
        return name;
    }

}
