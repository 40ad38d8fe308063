package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The folder generated files go to, and the record of the files and classes written there.
 */
public class OutputSink
{
	private final String outputDirectory;
	/**
	 * Both lists keep recording order. The getters return the lists themselves, so callers see
	 * later additions.
	 */
	private final List<String> files=new ArrayList<>();
	private final List<String> classes=new ArrayList<>();

	public OutputSink(String outputDirectory)
	{
		this.outputDirectory=outputDirectory;
	}

	public String getOutputDirectory()
	{
		return outputDirectory;
	}

	/** Records a file written, by its path relative to the output directory. */
	public void addFile(String relativePath)
	{
		files.add(relativePath);
	}

	public void addClass(String classId)
	{
		classes.add(classId);
	}

	public List<String> getGeneratedFiles()
	{
		return files;
	}

	public List<String> getGeneratedClasses()
	{
		return classes;
	}

	/** Writes a generated file, creating its folders, in the run's encoding, and records it. */
	public void write(GeneratorContext context,String relativePath,String content)
	{
		File file=new File(outputDirectory,relativePath);
		try
		{
			file.getParentFile().mkdirs();
			// On failure the error is logged and the file is not recorded, so getGeneratedFiles
			// lists only files that were written.
			Files.write(file.toPath(),content.getBytes(context.getEncoding()));
			addFile(relativePath);
		}
		catch (IOException e)
		{
			ErrorLog.log(e);
		}
	}

	/** The path of a Java or C# source file: the package's folders, then the name and extension. */
	public static String sourcePath(String packageName,String name,String extension)
	{
		// For example, package app.model, name Order and ".java" give app/model/Order.java where
		// the separator is '/'. With no package, the path is just the file name.
		String dir=packageName==null || packageName.isEmpty() ? "" : packageName.replace('.',File.separatorChar)+File.separator;
		return dir+name+extension;
	}
}
