/*
 * Runs all SQL for the poem table on behalf of BBDD. Every method opens the helper's writable
 * database, runs one statement or query, and closes the helper before returning, so no connection
 * is held between calls. loadTables rebuilds Poema objects from the stored verses string, loadBKP
 * returns the raw id and string pairs, and insert reads the new row id back into the Poema.
 */
package com.zalterel.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.zalterel.poema.Poema;

import java.util.ArrayList;
import java.util.List;

public class Querys 
{
	/**
	 * 
	 *  Load of tables
	 */
	protected static List<Poema> loadTables( BBDD bbdd )
	{ 
		SQLiteDatabase db 	       = bbdd.open(); 
		// Rows come back in _id order, and autoincrement ids only grow, so the list follows
		// insertion order.
		String 		   sql  	   = "SELECT " + Tables.POEMAS_ID + ", " + Tables.getFieldsToPoemaQuery() + " FROM " + Tables.POEMAS_TABLE_NAME + " ORDER BY " + Tables.POEMAS_ID;
    	Cursor 		   cursor 	   = db.rawQuery( sql, null );
		List<Poema> todos = new ArrayList<Poema>();
        
        // listado de todos los poemas
        if ( cursor != null ) 
        {
        	final int COLUMN_ID     = cursor.getColumnIndex( Tables.POEMAS_ID );
        	final int COLUMN_VERSES = cursor.getColumnIndex( Tables.POEMAS_VERSES );
        	
        	if ( cursor.moveToFirst() )
	        {
	            // recorrer
        		do 
	           	{
        			// The id is taken from the row, so the Poema is not new; parse then fills its
        			// stanza from the stored string.
        			Poema poema = new Poema( cursor.getInt( COLUMN_ID ));
        		
        			poema.parse( cursor.getString( COLUMN_VERSES ) );
        		
        			todos.add( poema );
	           	}
	           	while( cursor.moveToNext() );
	         }
        }
         
        cursor.close();
        bbdd.close();
         
        return todos;
    }
	
	/**
	 * 
	 *  Load of BBDD
	 */
	protected static List<Pair<Integer, String>> loadBKP( BBDD bbdd )
	{ 
		SQLiteDatabase db 	       = bbdd.open(); 
		String 		   sql  	   = "SELECT " + Tables.POEMAS_ID + ", " + Tables.getFieldsToPoemaQuery() + " FROM " + Tables.POEMAS_TABLE_NAME + " ORDER BY " + Tables.POEMAS_ID;
    	Cursor 		   cursor 	   = db.rawQuery( sql, null );
    	List<Pair<Integer, String>> todos = new ArrayList<Pair<Integer, String>>();
         
    	// listado de todos los poemas
    	if ( cursor != null ) 
    	{
    		final int COLUMN_ID     = cursor.getColumnIndex( Tables.POEMAS_ID );
    		final int COLUMN_VERSES = cursor.getColumnIndex( Tables.POEMAS_VERSES );	
    		
    		if (cursor.moveToFirst()) 
    		{
    			// recorrer
    			do 
    			{
    				// Pairs keep the stored string unparsed, for example (3, "a_b__").
    				todos.add( new Pair<Integer, String>( cursor.getInt( COLUMN_ID ),
    						                           		    cursor.getString( COLUMN_VERSES )) );
    			} 
    			while( cursor.moveToNext() );
    		}
    	}
         
    	cursor.close();
    	bbdd.close();
         
    	return todos;
    }
	
	/**
	 * 
	 *  I/O
	 * 
	 * @param poema
	 */
	protected static void insert( BBDD bbdd, Poema poema )
	{
		SQLiteDatabase db 	       = bbdd.open(); 
    	
		// The single "?" matches the single column from getFieldsToPoemaQuery(). _id is left for
		// SQLite to assign.
		String sql = "INSERT INTO " + Tables.POEMAS_TABLE_NAME + " (" + Tables.getFieldsToPoemaQuery() + ") " +
                     "VALUES (?)";
	       
		db.execSQL( sql, new Object[] { poema.toPersistence() } );
		
		// Must run before the helper is closed, since it reads through the same db.
		poema.setIdent( getLastIDPoema( db ));
		
		bbdd.close();
	}
	
	/**
	 *  Último identificador insertado
	 */
	private static int getLastIDPoema( SQLiteDatabase db )
	{
	       // With AUTOINCREMENT a new row gets an id above any used before, so right after an
	       // insert MAX(_id) is that row's id: if ids up to 5 were ever used, the new row gets 6
	       // and this returns 6.
	       Cursor cursor = db.rawQuery( "SELECT Max(" + Tables.POEMAS_ID + ") FROM " + Tables.POEMAS_TABLE_NAME, null );
	       cursor.moveToFirst();
	       int id = cursor.getInt( 0 );
	       cursor.close();
	       return id;
	  }
	
	protected static void update( BBDD bbdd, Poema poema )
	{
		SQLiteDatabase db 	       = bbdd.open(); 
    	
		String sql = "UPDATE " + Tables.POEMAS_TABLE_NAME + " SET " +
                         Tables.POEMAS_VERSES  + " = ? " + 
	          	     "WHERE " + Tables.POEMAS_ID    + " = " + poema.getIdent();
	             
		db.execSQL( sql, new Object[] { poema.toPersistence() } );
		bbdd.close();
	}
	
	protected static void delete( BBDD bbdd, Poema poema ) 
	{
		SQLiteDatabase db 	       = bbdd.open();
		// A Poema that was never inserted keeps id -1, which matches no row, so the delete then
		// removes nothing.
		String         where       = Tables.POEMAS_ID + " = " + poema.getIdent();
	   
		db.execSQL("DELETE FROM " + Tables.POEMAS_TABLE_NAME + " WHERE " + where );
		bbdd.close();
	}
}
