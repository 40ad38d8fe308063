/*
 * Writes one class declaration to a .java file under the sink's output directory. The relative
 * path comes from the package and simple name. The header, package line, annotations and type
 * header are rendered into an in-memory buffer. Each member is then handed to every contributor
 * the registry returns, and all of them share one writer wrapped in a SourceWriterContext. The
 * buffer is encoded with the context's encoding and written in one go.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

public class JavaFileGenerator extends CodeContributor {
	
	@Override
	public void generate(GeneratorContext context, ModelElement3 source, ModuleRegistry driver, SourceOptions options, OutputSink sink) {
		ClassDeclaration classDeclaration = (ClassDeclaration)source;
		String className = classDeclaration.getSimpleName();
		StringBuffer path = new StringBuffer();
		String packageName = classDeclaration.getPackageName();
		if (packageName != null) {
			// The same converted package name feeds both the directory path and the package
			// statement, so the two always agree.
			packageName = OrmGenerator.lowerCaseIfEnabled(context, packageName);
			path.append(packageName.replace('.', File.separatorChar));
			path.append(File.separator);
		}
		path.append(className);
		path.append(".java");
		// For example, package a.b and class Order give the relative path a/b/Order.java where the
		// separator is '/'. The sink's output directory is prepended to that path.
		File targetFile = new File(sink.getOutputDirectory() + File.separator + path.toString());
		if (!targetFile.getParentFile().exists())
			targetFile.getParentFile().mkdirs();
		StringBuffer contentsBuffer = new StringBuffer();
		JavaSourceWriter w = new JavaSourceWriter(contentsBuffer, 2, true, 1);
		w.writeHeader();
		if (packageName != null) {
			w.beginLine("package ", true); //$NON-NLS-1$
			w.append(packageName);
			w.endLine(";"); //$NON-NLS-1$
			w.newLine();
		}
		w.writeAnnotations(classDeclaration.annotations());
		w.beginLine("public ", true); //$NON-NLS-1$
		if (classDeclaration.getKind() == 1) {
			w.append("enum "); //$NON-NLS-1$
		} else if (classDeclaration.getKind() == 2) {
			w.append("interface "); //$NON-NLS-1$
		} else {
			w.append("class "); //$NON-NLS-1$
		}
		w.append(className);
		w.openBlock();
		ModelElement3[] members = classDeclaration.getMembers();
		// sort the members by kind, then mark the last enum constant
		if (members != null && classDeclaration.getKind() == 1) {
			// Only enums are sorted. The comparator puts field elements in descending kind, so
			// kind 1 constants come before kind 0 fields. Scanning backwards then finds the last
			// constant, which gets flagged to end with ";".
			Arrays.sort(members, new OwnerComparator(this));
			for (int c = members.length - 1; c >= 0; c--) {
				if (members[c] instanceof FieldElement && ((FieldElement)members[c]).getKind() == 1) {
					((FieldElement)members[c]).setLastConstant(true);
					break;
				}
			}
		}
		if (members != null) {
			SourceWriterContext sourceOptions = new SourceWriterContext(w);
			for (int i = 0; i < members.length; i++) {
				CodeContributor[] generators = driver.getContributors(members[i]);
				if (generators != null)
					for (int j = 0; j < generators.length; j++) {
						CodeContributor generator = generators[j];
						if (generator != null)
							generator.generate(context, members[i], driver, sourceOptions, sink);
					}
			}
		}
		w.endBlock(false);
		// A failure while writing bytes is logged inside, the stream is still closed, and the path
		// is still registered. Only a failure to open or close the stream skips addFile.
		try {
			FileOutputStream targetWriter = new FileOutputStream(targetFile);
			try {
				targetWriter.write(contentsBuffer.toString().getBytes(context.getEncoding()));
			} catch (Throwable ex) {
				ErrorLog.log(ex);
			} finally {
				targetWriter.close();
			}
			sink.addFile(path.toString());
		} catch (Throwable ex) {
			ErrorLog.log(ex);
		}
	}

}
