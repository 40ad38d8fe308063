/*
 * Generates one PHP factory class per persistent class, named after the entity plus Factory and
 * placed under the source root in directories that mirror the package. Members come first from the
 * PHP code contributors registered for each entity member, then from the inherited writeMembers
 * unless the entity is excluded. Last comes a static create method that gets the epManager
 * instance and creates the object by name. The file is written in the context's encoding, and its
 * relative path and qualified class name are registered with the sink.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;

public class PhpFactoryGenerator
	extends ClassGenerator
{
    
	@Override
	public void generate( GeneratorContext context,
	        ModelElement3 element,
	        ModuleRegistry modules,
	        SourceOptions options,
	        OutputSink sink )
	{
	    // The element must be a PersistentClass; anything else throws ClassCastException before
	    // any output.
	    PersistentClass entity = ( PersistentClass )element;
	    String name = entity.getName();
		name += "Factory";
		
		String sourceRoot = context.getPaths().getRoot();
		StringBuffer sbPath = new StringBuffer();
		sbPath.append( sourceRoot ).append( File.separator );
		String pkgName = entity.getPackageName();
		if ( pkgName != null  )
		{
			// With root src, package com.shop and entity Book, sbPath becomes
			// src/com/shop/BookFactory.php (using the platform separator), which is then placed
			// under the sink's output directory. A null package puts the file straight under the
			// root.
			sbPath.append( pkgName.replace( '.', File.separatorChar ) );
			sbPath.append( File.separator );
		}
		sbPath.append( name ).append( ".php" );
				
		File file = new File( sink.getOutputDirectory() + File.separator + sbPath.toString() );
    	if ( !file.getParentFile().exists() )
    		file.getParentFile().mkdirs();
		
		StringBuffer sb = new StringBuffer();	
	    CodeWriter cwr = new CodeWriter( sb, 2, false, 1 );
        // ContentWriter wraps the same CodeWriter, so contributor output lands in sb in member
        // order, between the class header and the inherited members.
        ContentWriter ctwr = new ContentWriter( cwr );
    	
    	//
    	// php header
    	//
        cwr.writeLine( "<?php" );
    	cwr.writeLine( "class ", true );
        cwr.write( name );
        cwr.openBlock();
        
    	//
    	// write the contributors for this element
    	//
    	Iterator iter = java.util.Arrays.asList( entity.getMembers() ).iterator();
    	while ( iter.hasNext() )
    	{
    		ModelElement3 me = ( ModelElement3 )iter.next();
    		CodeContributor[] contributors = modules.getContributors( me );
    		
    		// Members without contributors are skipped, as are null entries and contributors that
    		// are not PhpCodeContributor instances.
    		if ( contributors == null )
    			continue;
      		
    		for ( int i = 0; i < contributors.length; i++ )
    		{
    			CodeContributor contributor = contributors[i];
    			if ( contributor == null )
    				continue;
    			
    			if ( !( contributor instanceof PhpCodeContributor ) )
    				continue;
    			
    			// write the members
                ( ( PhpCodeContributor )contributor ).contribute( context, 
    	                me, 
    	                modules, 
    	                ctwr,
    	                sink );
    		}
    	}
    	
    	// Exclusion suppresses only the inherited members; contributor output above is written
    	// regardless. The static create method below is skipped only for a read-only entity that
    	// has no create method.
    	if ( !entity.isExcluded() )
    		super.writeMembers( context, element, cwr, entity, modules );
    	
    	//
    	// write the static create method if not readonly or have create method
    	//
    	if ( entity.isReadOnly( ) && ( entity.getCreateMethod() == null ) )
    		ErrorLog.log( "don't generate create" );
    	else
    		writeStaticCreate( modules, cwr, entity );
    	
    	cwr.writeLine( false );
	    cwr.write( "?>" );
    	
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
	        // The registered path is the relative sbPath, without the output directory. The class
	        // is registered by its package-qualified name when a package exists, otherwise by its
	        // bare name.
	        sink.addFile( sbPath.toString() );
	        // add the class that was just generated
	        if ( pkgName != null  )
	        {
	        	String className = new StringBuffer( pkgName )
	        		.append( "." )
	        		.append( name )
	        		.toString();
		        sink.addClass( className );
	        }
	        else
	        	sink.addClass( name );
    	}
    	catch ( Throwable t )
    	{
            ErrorLog.log( t );
    	}
    	
	}
    
    /*
     * write static create method for the class
     */	
    @Override
    protected void writeStaticCreate( ModuleRegistry modules, 
                                      CodeWriter writer,
                                      PersistentClass element )
    {
        // Emits public static function createX(), which fetches the epManager instance, creates
        // the object by the raw class name and returns it; FactoryTestDataGenerator's create
        // script calls it as XFactory::createX().
        String className = element.getName();
        writer.writeLine( "public static function create", true );
        writer.write( NameFormatter.toClassName(className) );
        writer.write( "()" );
        writer.openBlock();
        writer.write( "$m = epManager::instance();", true );
        writer.writeLine( "$", true );
        writer.write( NameFormatter.toVariableName( className ) );
        writer.write( " = " );
        writer.write( "$m->create('" );
        writer.write( className );
        writer.writeLine( "');" );
        writer.writeLine( "return $", true );
        writer.write( NameFormatter.toVariableName( className ) );
        writer.writeLine( ";" );
        writer.closeBlock();
        	
    }

}
