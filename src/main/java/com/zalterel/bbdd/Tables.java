/*
 * Defines the single poems table, an autoincrement id plus a non-null verses string. The same
 * drop-and-create step runs on first creation and on every version upgrade, so upgrading discards
 * stored poems.
 */
package com.zalterel.bbdd;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class Tables 
{
	/**
     *  Tabla Poemas
     *  
     * 		_id		+ identificador
     *		verses	+ versos del poema
     */
    protected static final String POEMAS_TABLE_NAME    = "poemas";
    public    static final String POEMAS_ID            = "_id" ;
    public    static final String POEMAS_VERSES        = "verses";

    protected static final String POEMAS_TABLE_CREATE = "CREATE TABLE " + POEMAS_TABLE_NAME + " (" +
														 POEMAS_ID        + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
														 POEMAS_VERSES    + " TEXT NOT NULL" + 
    												  ")";
                                              				
	/**
	 *  On first time or updated
	 */   
	protected static void createTables( SQLiteDatabase db ) throws SQLException 
	{
		// Dropping first lets this run even when the table already exists.
		db.execSQL("DROP TABLE IF EXISTS " + POEMAS_TABLE_NAME );
		db.execSQL( POEMAS_TABLE_CREATE );
	}

	protected static void upgradeTables( SQLiteDatabase db ) throws SQLException 
	{
		db.execSQL("DROP TABLE IF EXISTS " + POEMAS_TABLE_NAME );
		db.execSQL( POEMAS_TABLE_CREATE );
	}
	
	public static String getFieldsToPoemaQuery()
    { 
    	// Only the verses column; insert relies on this being a single field to match its one
    	// placeholder.
    	return POEMAS_VERSES; 
    }
}
