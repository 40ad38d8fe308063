/*
 * Generates four PHP test scripts per model element, for creating, deleting,
 * retrieving-and-updating and listing records through per-entity classes named EntityFactory. Each
 * override builds the script text in a StringBuffer through a CodeWriter and derives the PHP class
 * name from the element name. It then loops over the entity descriptors in elements to emit one
 * block of statements per entity, and appends file-level code that instantiates the generated
 * class and calls its method. The finished text goes to a .php file in the sink's output
 * directory, and the bare file name is registered with the sink.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;

public class FactoryTestDataGenerator
	extends OrmTestDataGenerator
{	
	/**
	 * Emits CreateXData.php, whose createTestData method calls the static createX method on each
	 * entity's factory and saves the result; that call form matches what
	 * PhpFactoryGenerator.writeStaticCreate writes. Every item in elements must be an
	 * EntityDescriptor, or the cast throws ClassCastException out of this method before the file
	 * is opened. An empty list yields an empty function body.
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
	    // Punctuation is stripped first, so an element named my-shop.v2 becomes myshopv2. The
	    // result, passed through toClassName and wrapped as Create…Data, serves as both the PHP
	    // class name and the file's base name.
	    name = "Create" + NameFormatter.toClassName( name ) + "Data";
		
		StringBuffer sbPath = new StringBuffer();
		sbPath.append( name ).append( ".php" );
		// The file lands directly in the sink's output directory and its parent is created when
		// missing. If that creation fails, the later FileOutputStream open throws and the outer
		// catch logs it.
		File file = new File( sink.getOutputDirectory() + File.separator + sbPath.toString() );
    	if ( !file.getParentFile().exists() )
    		file.getParentFile().mkdirs();
	    
    	// The generated script pulls in orm.php from its own directory, so it expects that file to
    	// sit beside it in the output directory.
    	cwr.writeLine( "<?php" );
    	cwr.write( "require_once( realpath(dirname(__FILE__)).'/orm.php');" , true );
    	cwr.newLine();
		cwr.blankLine();
		cwr.writeLine( "class ", true );
		cwr.write( name );
		cwr.openBlock();

    	cwr.writeLine( "public function createTestData()", true );
		cwr.openBlock();

    	
		Iterator it = elements.iterator();
		while ( it.hasNext() ) 
		{					
			// For an entity whose class-name form is Book and variable form is book, this
			// iteration emits $book = BookFactory::createBook(); then a placeholder comment and
			// $book->save();.
			EntityDescriptor ed = ( EntityDescriptor )it.next();
			String factoryName = NameFormatter.toClassName( ed.getName() ) + "Factory";
			String instanceName = "$" + NameFormatter.toVariableName( ed.getName() );

 			cwr.writeLine( instanceName, true);
			cwr.write( " = " );
			cwr.write( factoryName );
			cwr.write( "::" );
			cwr.write( "create" );
			cwr.write( NameFormatter.toClassName( ed.getName() ) );
			cwr.writeLine( "();" );

			cwr.write( "// Initialize the properties of the persistent object", true );
			cwr.writeLine( instanceName, true);
			cwr.writeLine( "->save();" );
			// A blank separator line goes only between entity blocks, never after the last one.
			if ( it.hasNext() ) 
				cwr.writeLine();
		}

		cwr.closeBlock(); // function			
		cwr.closeBlock(); // class
		
		// After the class is closed, the script instantiates it at file level and calls
		// createTestData, so simply running the generated PHP file creates the records.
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
		    	// getBytes throws for an unknown encoding name, and the inner catch logs that or
		    	// any write failure. The finally still closes the stream and execution moves on to
		    	// addFile, so the name is registered whenever the stream could be opened and
		    	// closed.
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
	        // Only the bare file name is registered, not a path; PhpFactoryGenerator instead
	        // registers its relative path.
	        sink.addFile( file.getName() );
    	}
    	catch ( Throwable t )
    	{
            // Failures opening or closing the stream land here, are logged, and skip addFile;
            // nothing is rethrown to the caller.
            ErrorLog.log( t );
    	}
    	
    	
	}
	/**
	 * Emits DeleteXData.php, whose deleteTestData method loads each entity through its factory and
	 * calls delete on the returned value. Naming, file placement, the EntityDescriptor
	 * precondition and file writing follow the same rules as writeCreate.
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

    	
		Iterator it = elements.iterator();
		while ( it.hasNext() ) 
		{					
			EntityDescriptor ed = ( EntityDescriptor )it.next();
			String factoryName = NameFormatter.toClassName( ed.getName() ) + "Factory";
			String instanceName = "$" + NameFormatter.toVariableName( ed.getName() );

 			cwr.writeLine( instanceName, true);
			cwr.write( " = " );
			cwr.write( factoryName );
			cwr.write( "::load" );
			cwr.write( NameFormatter.toClassName( ed.getName() ) );
			// For entity Book this produces $book = BookFactory::loadBookByQuery(null, null); with
			// both query arguments passed as PHP null.
			cwr.writeLine( "ByQuery(null, null);" );

			cwr.write( "// Delete the properties of the persistent object", true );
			cwr.writeLine( instanceName, true);
			cwr.writeLine( "->delete();" );
			if ( it.hasNext() ) 
				cwr.writeLine();
		}

		cwr.writeLine( false ); // function			
		cwr.closeBlock(); // class			
		

		// The script's instance variable is a dollar sign plus the class name itself, e.g.
		// $DeleteShopData for class DeleteShopData. The file-level call performs the deletions
		// when the script runs.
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
			    	// Same encode, write, log and close sequence as writeCreate, so addFile runs
			    	// even after a logged write failure.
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
	 * Emits RetrieveAndUpdateXData.php, whose method loads each entity with loadXByQuery(null,
	 * null) and calls save on it. The placeholder comment between the load and the save marks
	 * where property changes go. The other rules match writeCreate.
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

    	
		Iterator it = elements.iterator();
		while ( it.hasNext() ) 
		{					
			EntityDescriptor ed = ( EntityDescriptor )it.next();
			String factoryName = NameFormatter.toClassName( ed.getName() ) + "Factory";
			String instanceName = "$" + NameFormatter.toVariableName( ed.getName() );

 			cwr.writeLine( instanceName, true);
			cwr.write( " = " );
			cwr.write( factoryName );
			cwr.write( "::load" );
			cwr.write( NameFormatter.toClassName( ed.getName() ) );
			cwr.writeLine( "ByQuery(null, null);" );

			cwr.write( "// Update the properties of the persistent object", true );
			cwr.writeLine( instanceName, true);
			cwr.writeLine( "->save();" );
			if ( it.hasNext() ) 
				cwr.writeLine();
		}


		cwr.writeLine( false ); // function			
		cwr.closeBlock(); // class			
		

		// Running the generated file instantiates the class and performs the load-and-save for
		// every entity.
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
	 * Emits ListXData.php, whose listTestData method fetches each entity's records with
	 * listXByQuery(null, null), echoes every record followed by <br> inside a null check, and then
	 * echoes the record count.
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

    	
		Iterator it = elements.iterator();
		while ( it.hasNext() ) 
		{					
			EntityDescriptor ed = ( EntityDescriptor )it.next();
			String instanceName = "$" + NameFormatter.toVariableName( ed.getName() );
			// The list variable is the instance variable with s appended, e.g. $book gives $books,
			// and the foreach reuses $book as its loop variable.
			String listName = instanceName + "s";
			String factoryName = NameFormatter.toClassName( ed.getName() ) + "Factory";

 			cwr.writeLine( listName, true);
			cwr.write( " = " );
			cwr.write( factoryName );
			cwr.write( "::list" );
			cwr.write( NameFormatter.toClassName(ed.getName()) );
			cwr.writeLine( "ByQuery(null, null);" );
			
			// The is_null guard keeps the foreach off a null result, while the count line is
			// emitted outside the guard.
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
			// Here the separator blank line is emitted before the count line rather than after it,
			// so for every entity but the last the count statement follows a blank line.
			if ( it.hasNext() ) 
				cwr.writeLine();
			
			cwr.writeLine( "echo count(", true );
			cwr.write( listName );
			cwr.writeLine( "). ' record(s) retrieved. <br>';" );
		}

		cwr.writeLine( false ); // function			
		cwr.closeBlock(); // class			

		// Running the generated file instantiates the class and prints the listing followed by the
		// counts.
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
