/*
 * Generates the same four PHP test scripts as the factory-based generator, but every generated
 * method works through one manager object obtained with epManager :: instance() instead of
 * per-entity factory classes. Each override builds the script in a StringBuffer through a
 * CodeWriter and names the class from the element name with punctuation stripped. It emits one
 * block of statements per EntityDescriptor in elements, then appends code that instantiates the
 * class and calls its method. The text is written in the context's encoding to a .php file in the
 * sink's output directory, and the bare file name is registered with the sink.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;

public class ManagerTestDataGenerator
	extends OrmTestDataGenerator
{	
		
	/**
	 * Emits CreateXData.php, whose createTestData method asks the manager to create one object per
	 * entity and saves it through the manager. Each element must be an EntityDescriptor, or the
	 * cast throws ClassCastException out of this method. An empty list leaves only the manager
	 * lookup in the body.
	 */
	@Override
	protected void writeCreate( GeneratorContext context,
		         			ModelElement3 element, 
	                        ModuleRegistry modules,
	                        SourceOptions options,
	                        OutputSink sink, List elements )
{		
	StringBuffer sb = new StringBuffer();	
    CodeWriter cwr = new CodeWriter( sb, 2, true, 1 );

    String name = element.getNameInfo().getName();
    // remove any punctuation from the text
    name = name.replaceAll( "\\p{Punct}+", "" );
    // An element named order-list! becomes orderlist, then Create plus the toClassName result plus
    // Data. The same string is both the PHP class name and the file's base name.
    name = "Create" + NameFormatter.toClassName( name ) + "Data";
	
	StringBuffer sbPath = new StringBuffer();
	sbPath.append( name ).append( ".php" );
	File file = new File( sink.getOutputDirectory() + File.separator + sbPath.toString() );
	// The parent directory is created on demand; the file itself sits directly under the sink's
	// output directory.
	if ( !file.getParentFile().exists() )
		file.getParentFile().mkdirs();
    
	cwr.writeLine( "<?php" );
	cwr.write( "require_once( realpath(dirname(__FILE__)).'/orm.php');" , true );
	cwr.newLine();
	cwr.blankLine();
	cwr.writeLine( "class ", true );
	cwr.write( name );
	cwr.openBlock();

	cwr.writeLine( "public function createTestData()", true );
	cwr.openBlock();
    // The manager is fetched once per generated method and shared by all the entity blocks that
    // follow.
    cwr.write( "$m = epManager :: instance();", true );

    	
	Iterator it = elements.iterator();
	while ( it.hasNext() ) 
	{					
		EntityDescriptor ed = ( EntityDescriptor )it.next();
		String instanceName = "$" + NameFormatter.toVariableName( ed.getName() );

		cwr.writeLine( instanceName, true);
		cwr.write( " = " );
		// The manager receives the entity name exactly as the descriptor holds it, not passed
		// through NameFormatter, e.g. $book = $m->create('Book'); for a descriptor named Book.
		cwr.write( "$m->create('" );
		cwr.write( ed.getName() );
		cwr.writeLine( "');" );

		cwr.write( "// Initialize the properties of the persistent object", true );
		// Saving goes through the manager with the object as argument, whereas the factory-based
		// script calls save on the object itself.
		cwr.writeLine( "$m->save(", true);
		cwr.write( instanceName ); 
		cwr.writeLine( ");" );
		if ( it.hasNext() ) 
			cwr.writeLine();
	}

	cwr.writeLine( false ); // function			
	cwr.closeBlock(); // class			
	
	// The file-level code creates an instance of the generated class and runs createTestData, so
	// executing the script performs the inserts.
	String testObject = "$" + NameFormatter.toVariableName( name );
	
	cwr.writeLine( testObject, true );
	cwr.write( " = new " );
	cwr.write( name );
	cwr.writeLine( "();" );
	cwr.writeLine( testObject, true );
	cwr.writeLine( "->createTestData();" );
	cwr.writeLine( "?>" );

	
	//
	// write to the file stream
	//
	try
	{
    	FileOutputStream os = new FileOutputStream( file );
    	try
    	{
	    	// An encoding or write failure is logged by the inner catch, the stream is still
	    	// closed, and addFile still runs. Only a failure to open or close the stream skips
	    	// registration, through the outer catch.
	    	os.write( sb.toString().getBytes( context.getEncoding() ) );
	    }
    	catch ( Throwable t )
    	{
            ErrorLog.log( t );
    	}
    	finally
    	{
        	os.close();
    	}
        sink.addFile( file.getName() );
	}
	catch ( Throwable t )
	{
        ErrorLog.log( t );
	}
	
	
}
/**
 * Emits DeleteXData.php, whose method fetches the objects of each entity from the manager and
 * deletes only the first one. Naming, placement, precondition and write rules match writeCreate.
 */
@Override
protected void writeDelete( GeneratorContext context,
		 ModelElement3 element, 
		 ModuleRegistry modules,
		 SourceOptions options,
		 OutputSink sink, 
		 List elements )
{
	
	StringBuffer sb = new StringBuffer();	
    CodeWriter cwr = new CodeWriter( sb, 2, true, 1 );
    
    String name = element.getNameInfo().getName();
    // remove any punctuation from the text
    name = name.replaceAll( "\\p{Punct}+", "" );
    name = "Delete" + NameFormatter.toClassName( name ) + "Data";
    
	StringBuffer sbPath = new StringBuffer();
	sbPath.append( name ).append( ".php" );
	File file = new File( sink.getOutputDirectory() + File.separator + sbPath.toString() );
	if ( !file.getParentFile().exists() )
		file.getParentFile().mkdirs();
    
	cwr.writeLine( "<?php" );
	cwr.write( "require_once( realpath(dirname(__FILE__)).'/orm.php');" , true );
	cwr.newLine();
	cwr.blankLine();
	cwr.writeLine();
	cwr.writeLine( "class ", true );
	cwr.writeLine( name );
	cwr.openBlock();

	cwr.writeLine( "public function deleteTestData()", true );
	cwr.openBlock();

   cwr.write( "$m = epManager :: instance();", true );
    	
	Iterator it = elements.iterator();
	while ( it.hasNext() ) 
	{					
		EntityDescriptor ed = ( EntityDescriptor )it.next();
		String instanceName = "$" + NameFormatter.toVariableName( ed.getName() );
		String instanceListName = instanceName + "s";
		String instanceListValues = instanceName + "Values";

		cwr.writeLine( instanceListName, true);
		cwr.write( " = " );
		// The generated code treats the result of get as an array. array_values then reindexes it
		// from zero, so index 0 addresses the first object whatever keys the array held.
		cwr.write( "$m->get('" );
		cwr.write( ed.getName() );
		cwr.writeLine( "');" );
		cwr.writeLine( instanceListValues, true);
		cwr.write( " = array_values(" );
		cwr.write( instanceListName );
		cwr.writeLine( ");");

		cwr.write( "// Delete the properties of the persistent object", true );
		// Exactly one object per entity is deleted on each run of the script: the one at index 0
		// of the reindexed array.
		cwr.writeLine( "$m->delete(", true);
		cwr.write( instanceListValues );
		cwr.writeLine( "[0]);");
		
		if ( it.hasNext() ) 
			cwr.writeLine();
	}

	cwr.writeLine( false ); // function			
	cwr.closeBlock(); // class			
	

	// The instance variable is the class name with a dollar prefix, e.g. $DeleteShopData for class
	// DeleteShopData.
	String testObject = "$" + name;
	cwr.writeLine( testObject, true );
	cwr.write( " = new " );
	cwr.write( name );
    cwr.writeLine( "();" );
	cwr.writeLine( testObject, true );
	cwr.writeLine( "->deleteTestData();" );
	cwr.writeLine();
	cwr.writeLine( "?>" );
	

    	//
    	// write to the file stream
    	//
    	try
    	{
	    	FileOutputStream os = new FileOutputStream( file );
	    	try
	    	{
		    	os.write( sb.toString().getBytes( context.getEncoding() ) );
		    }
	    	catch ( Throwable t )
	    	{
	            ErrorLog.log( t );
	    	}
	    	finally
	    	{
	        	os.close();
	    	}
	        sink.addFile( file.getName() );
    	}
    	catch ( Throwable t )
    	{
            ErrorLog.log( t );
    	}
    	
    	
}

/**
 * Emits RetrieveAndUpdateXData.php; for each entity it fetches the objects, reindexes them with
 * array_values and saves the first, with a placeholder comment just before the save.
 */
@Override
protected void writeRetrieveAndUpdate( GeneratorContext context,
		 ModelElement3 element, 
		 ModuleRegistry modules,
		 SourceOptions options,
		 OutputSink sink, 
		 List elements )
{
	
	StringBuffer sb = new StringBuffer();	
    CodeWriter cwr = new CodeWriter( sb, 2, true, 1 );
    
    String name = element.getNameInfo().getName();
    // remove any punctuation from the text
    name = name.replaceAll( "\\p{Punct}+", "" );
    name = "RetrieveAndUpdate" + NameFormatter.toClassName( name ) + "Data";
    
	StringBuffer sbPath = new StringBuffer();
	sbPath.append( name ).append( ".php" );
	File file = new File( sink.getOutputDirectory() + File.separator + sbPath.toString() );
	if ( !file.getParentFile().exists() )
		file.getParentFile().mkdirs();
    
	cwr.writeLine( "<?php" );
	cwr.write( "require_once( realpath(dirname(__FILE__)).'/orm.php');" , true );
	cwr.newLine();
	cwr.blankLine();
	cwr.writeLine( "class ", true );
	cwr.writeLine( name );
	cwr.openBlock();

	cwr.writeLine( "public function retrieveAndUpdateTestData()", true );
	cwr.openBlock();

   cwr.write( "$m = epManager :: instance();", true );
    	
	Iterator it = elements.iterator();
	while ( it.hasNext() ) 
	{					
		EntityDescriptor ed = ( EntityDescriptor )it.next();
		String instanceName = "$" + NameFormatter.toVariableName( ed.getName() );
		String instanceListName = instanceName + "s";
		String instanceListValues = instanceName + "Values";

		cwr.writeLine( instanceListName, true);
		cwr.write( " = " );
		cwr.write( "$m->get('" );
		cwr.write( ed.getName() );
		cwr.writeLine( "');" );
		cwr.writeLine( instanceListValues, true);
		cwr.write( " = array_values(" );
		cwr.write( instanceListName );
		cwr.writeLine( ");");

		cwr.write( "// Delete the properties of the persistent object", true );
		// Only the object at index 0 is saved, the same selection the delete script makes.
		cwr.writeLine( "$m->save(", true);
		cwr.write( instanceListValues );
		cwr.writeLine( "[0]);");
		
		if ( it.hasNext() ) 
			cwr.writeLine();
	}

	cwr.writeLine( false ); // function			
	cwr.closeBlock(); // class			
	

	String testObject = "$" + name;
	cwr.writeLine( testObject, true );
	cwr.write( " = new " );
	cwr.write( name );
    cwr.writeLine( "();" );
	cwr.writeLine( testObject, true );
	cwr.writeLine( "->retrieveAndUpdateTestData();" );
	cwr.writeLine();
	cwr.writeLine( "?>" );
	

    	//
    	// write to the file stream
    	//
    	try
    	{
	    	FileOutputStream os = new FileOutputStream( file );
	    	try
	    	{
		    	os.write( sb.toString().getBytes( context.getEncoding() ) );
		    }
	    	catch ( Throwable t )
	    	{
	            ErrorLog.log( t );
	    	}
	    	finally
	    	{
	        	os.close();
	    	}
	        sink.addFile( file.getName() );
    	}
    	catch ( Throwable t )
    	{
            ErrorLog.log( t );
    	}
    	
    	
}

/**
 * Emits ListXData.php, whose method fetches each entity's objects from the manager, echoes every
 * one inside an is_null guard, and then echoes the count.
 */
@Override
protected void writeList( GeneratorContext context,
		 ModelElement3 element, 
		 ModuleRegistry modules,
		 SourceOptions options,
		 OutputSink sink, 
		 List elements )
{
	
	StringBuffer sb = new StringBuffer();	
    CodeWriter cwr = new CodeWriter( sb, 2, true, 1 );
    
    String name = element.getNameInfo().getName();
    // remove any punctuation from the text
    name = name.replaceAll( "\\p{Punct}+", "" );
    name = "List" + NameFormatter.toClassName( name ) + "Data";
    
	StringBuffer sbPath = new StringBuffer();
	sbPath.append( name ).append( ".php" );
	File file = new File( sink.getOutputDirectory() + File.separator + sbPath.toString() );
	if ( !file.getParentFile().exists() )
		file.getParentFile().mkdirs();
    
	cwr.writeLine( "<?php" );
	cwr.write( "require_once( realpath(dirname(__FILE__)).'/orm.php');" , true );
	cwr.newLine();
	cwr.blankLine();
	cwr.writeLine( "class ", true );
	cwr.writeLine( name );
	cwr.openBlock();

	cwr.writeLine( "public function listTestData()", true );
	cwr.openBlock();
   cwr.write( "$m = epManager :: instance();", true );
    	
	Iterator it = elements.iterator();
	while ( it.hasNext() ) 
	{					
		EntityDescriptor ed = ( EntityDescriptor )it.next();
		String instanceName = "$" + NameFormatter.toVariableName( ed.getName() );
		// The list variable is the instance variable plus s, e.g. $books for $book, and the
		// foreach reuses $book as its loop variable.
		String listName = instanceName + "s";

		cwr.writeLine( listName, true);
		cwr.write( " = " );
		cwr.write( "$m->get('" );
		cwr.write( ed.getName() );
		cwr.writeLine( "');" );
		
		cwr.writeLine( "if (!is_null(", true );
		cwr.write( listName );
		cwr.write( "))" );

		cwr.openBlock();
		cwr.writeLine( "foreach(", true );
		cwr.write( listName );
		cwr.write( " as " );
		cwr.write( instanceName );
		cwr.write( ")" );
		cwr.openBlock();
		cwr.writeLine( "echo ", true );
		cwr.write( instanceName );
		cwr.writeLine( ";" );
		cwr.write( "echo '<br>';", true );
		cwr.writeLine( false ); // end for each
		cwr.writeLine( false ); // end if
		
		// Unlike the factory-based list script, the count line comes before the blank separator,
		// so each entity's output block ends with its own count.
		cwr.writeLine( "echo count(", true );
		cwr.write( listName );
		cwr.writeLine( "). ' record(s) retrieved. <br>';" );
		if ( it.hasNext() ) 
			cwr.writeLine();
		
	}

	cwr.writeLine( false ); // function			
	cwr.closeBlock(); // class			

	// Running the generated script instantiates the class and prints the listing.
	String testObject = "$" + name;
	cwr.writeLine( testObject, true );
	cwr.write( " = new " );
	cwr.write( name );
    cwr.writeLine( "();" );
	cwr.writeLine( testObject, true );
	cwr.writeLine( "->listTestData();" );
	cwr.writeLine();
	cwr.writeLine( "?>" );
	

    	//
    	// write to the file stream
    	//
    	try
    	{
	    	FileOutputStream os = new FileOutputStream( file );
	    	try
	    	{
		    	// Same write, log and close sequence as the other methods; addFile still runs
		    	// after a logged write failure.
		    	os.write( sb.toString().getBytes( context.getEncoding() ) );
		    }
	    	catch ( Throwable t )
	    	{
	            ErrorLog.log( t );
	    	}
	    	finally
	    	{
	        	os.close();
	    	}
	        sink.addFile( file.getName() );
    	}
    	catch ( Throwable t )
    	{
            ErrorLog.log( t );
    	}
   }

}
