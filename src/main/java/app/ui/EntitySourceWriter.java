/*
 * Generates one standalone .java file per entity. It derives a path from the package and renders
 * the class, with a public no-argument constructor calling super(), into an in-memory buffer. The
 * contributors registered for each child element append their members into that same buffer. The
 * buffer is then encoded and written, and the file and entity id are recorded with the sink.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;

public class EntitySourceWriter extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 me,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		EntityElement entity=(EntityElement)me;
		String name=entity.getName();
		StringBuffer relPath=new StringBuffer();
		String packageName=entity.getPackageName();
		if (packageName!=null)
		{
			packageName=OrmGenerator.lowerCaseIfEnabled(context,packageName);
			// Example: package "com.Shop" with lower-casing on and name Order gives
			// com/shop/Order.java on a system using '/' as separator.
			relPath.append(packageName.replace('.',File.separatorChar));
			relPath.append(File.separatorChar);
		}
		relPath.append(name);
		relPath.append(".java");

		File outputFile=new File(sink.getOutputDirectory()+File.separator+relPath.toString());
		if (outputFile.getParentFile().exists()==false)
			outputFile.getParentFile().mkdirs();

		StringBuffer content=new StringBuffer();
		JavaSourceWriter writer=new JavaSourceWriter(content,2,true,1);

		writer.writeHeader();

		if (packageName!=null)
		{
			writer.beginLine("package ",true);
			writer.append(packageName);
			writer.endLine(";");
			writer.newLine();
		}

		if (context.getAnnotationMode()==1)
			writer.endLine("import javax.persistence.*;");

		if (context.getAnnotationMode()==1)
			writer.append(AnnotationFormatter.formatJpaAnnotations(context,entity));
		else
			writer.append(AnnotationFormatter.formatAnnotations(context,entity));

		writer.beginLine("public class ",true);
		writer.append(name);

		writer.append(" extends ");
		String superName;
		String packageName1=entity.getPackageName();
		// The raw, not lower-cased, package names are compared, with null counting as the default
		// package. The superclass gets its short name only when both packages match.
		if (packageName1==null)
			packageName1="";
		String packageName2=entity.getSuperclass().getPackageName();
		if (packageName2==null)
			packageName2="";
		if (packageName1.equals(packageName2)==false)
			superName=entity.getSuperclass().getQualifiedName();
		else
			superName=entity.getSuperclass().getShortName();

		writer.append(superName);

		writer.openBlock();

		writer.beginLine("public ",true);
		writer.append(name);
		writer.append("()");
		writer.openBlock();
		writer.writeLine("super();",true);
		writer.closeBlock();

		ModelElement3[] children=entity.getChildren();
		if (children!=null)
		{
			// One SourceWriterContext wraps the buffer writer, so every child contributor, such as
			// CollectionClassWriter, writes into this class body.
			SourceWriterContext swc=new SourceWriterContext(writer);

			for (int i=0; i<children.length; i++)
			{
				ModelElement3 m=children[i];

				CodeContributor[] f=registry.getContributors(m);

				for (int j=0; j<f.length; j++)
				{
					CodeContributor f1=f[j];

					if (f1!=null)
						f1.generate(context,m,registry,swc,sink);
				}
			}
		}

		writer.endBlock(false);

		try
		{
			FileOutputStream fos=new FileOutputStream(outputFile);
			try
			{
				// A failed write is logged here, so the file and class are still recorded below; a
				// failure to open or close the stream skips recording.
				fos.write(content.toString().getBytes(context.getEncoding()));
			}
			catch (Throwable t)
			{
				ErrorLog.log(t);
			}
			finally
			{
				fos.close();
			}

			sink.addFile(relPath.toString());
			sink.addClass(entity.getEntityId());
		}
		catch (Throwable t)
		{
			ErrorLog.log(t);
		}
	}
}
