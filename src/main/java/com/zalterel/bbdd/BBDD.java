/*
 * Holds the app's single SQLite helper for the poem database and forwards every load, insert,
 * update and delete to Querys, passing itself so each query can open and close the connection.
 * open() caches the writable database in myDataBase so that close() can release it. onCreate and
 * onUpgrade hand the schema work to Tables.
 */
package com.zalterel.bbdd;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import com.zalterel.poema.Poema;

import java.util.List;

public class BBDD extends SQLiteOpenHelper 
{		
	/**
	 * Raising this value makes onUpgrade run, which drops and recreates the poem table.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DB_NAME = "Versometro.sqlite";
	
	/**
     * Base de datos
     */
    private static BBDD instance = null; 
    private SQLiteDatabase myDataBase;
    
    /**
     *  CONSTRUCTOR
     */
    private BBDD( Context context ) 
    { 
        super( context, DB_NAME, null, DATABASE_VERSION ); 
    }
    
    /**
     * 
     * Singleton de la BBDD
     * 
     * @param myContext
     */
    public static BBDD getInstance( Context myContext ) 
    { 
    	if ( instance == null ) 
    	{ 
    		// Only the first caller's context is kept; once the instance exists, later arguments
    		// are ignored.
    		instance = new BBDD( myContext ); 
    	} 
  
    	return instance; 
    } 
    
    /**
     *  
     *  Load
     */
	public List<Poema> loadTables() { return Querys.loadTables( this ); }
	
	public List<Pair<Integer, String>> loadBKP() { return Querys.loadBKP( this ); }

	/**
     * 
     *  I/O
     * 
     * @param poema
     */
	public void insert( Poema poema ) { Querys.insert( this, poema ); }
	public void update( Poema poema ) { Querys.update( this, poema ); }    
    public void delete( Poema poema ) { Querys.delete( this, poema ); }
	  
	/**
	 *  
	 *  Conexión SQLite - OpenHelper
	 * 
	 */
    protected SQLiteDatabase open() throws SQLException 
    { 
    	// On the first call this may run onCreate or onUpgrade before returning.
    	myDataBase = getWritableDatabase(); 
  
    	return myDataBase; 
    } 
  
	public synchronized void close()  
	{ 
		if ( myDataBase != null ) 
		{ 
	    	myDataBase.close();
	    }
	    
	    super.close();
    }

	
	@Override
	/**
	 *  On first time or updated
	 */   
	public void onCreate( SQLiteDatabase db ) 
	{ 
		Tables.createTables( db );
	}

	@Override 
	public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) 
	{
		Tables.upgradeTables( db );
	}
}
