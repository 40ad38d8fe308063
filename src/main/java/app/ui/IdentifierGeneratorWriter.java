/*
 * Generates a standalone .java file for an identifier generator element: a class implementing
 * Hibernate's IdentifierGenerator, with imports for Serializable and SessionImplementor. Its
 * members come from the contributors registered for the element's children. Path building,
 * buffering, encoding and writing follow the same steps as the entity writer, but only the file,
 * not a class id, is recorded with the sink.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;

public class IdentifierGeneratorWriter extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 me,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		IdentifierGeneratorElement e=(IdentifierGeneratorElement)me;
		String name=e.getName();
		StringBuffer relPath=new StringBuffer();
		String packageName=e.getPackageName();
		if (packageName!=null)
		{
			// The lower-cased name feeds both the directory path and the package statement,
			// keeping the two in step.
			packageName=OrmGenerator.lowerCaseIfEnabled(context,packageName);
			relPath.append(packageName.replace('.',File.separatorChar));
			relPath.append(File.separator);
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

		writer.endLine("import java.io.Serializable;");
		writer.endLine("import org.hibernate.engine.SessionImplementor;");
		writer.endLine("import org.hibernate.id.IdentifierGenerator;");
		writer.newLine();

		writer.writeDocComment(e.getDocumentation());

		writer.beginLine("public ",true);
		writer.append("class ");
		writer.append(name);
		writer.append(" implements IdentifierGenerator");
		writer.openBlock();

		ModelElement3[] elements=e.getChildren();
		if (elements!=null)
		{
			SourceWriterContext swc=new SourceWriterContext(writer);

			for (int i=0; i<elements.length; i++)
			{
				ModelElement3 m=elements[i];

				CodeContributor[] f=registry.getContributors(m);

				// Elements with no registered contributor array are skipped here, and so is any
				// null slot inside an array.
				if (f!=null)
				{
					for (int j=0; j<f.length; j++)
					{
						CodeContributor f1=f[j];

						if (f1!=null)
							f1.generate(context,m,registry,swc,sink);
					}
				}
			}
		}

		writer.endBlock(false);

		try
		{
			FileOutputStream fos=new FileOutputStream(outputFile);
			try
			{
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

			// Reached even after a logged write failure; only a failure to open or close the
			// stream skips this.
			sink.addFile(relPath.toString());
		}
		catch (Throwable t)
		{
			ErrorLog.log(t);
		}
	}
}
