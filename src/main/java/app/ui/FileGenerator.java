/*
 * Generates one C# source file for a class declaration. It derives a relative path from the
 * namespace and name, renders the file into an in-memory buffer through a CodeWriter, then writes
 * that buffer under the sink's output directory. Enum members are written directly as names. Every
 * other member goes to the contributors the registry returns for it, and they append to the same
 * writer through a shared CodeContext.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;

public class FileGenerator extends CodeContributor
{

  /**
   * Includes the generation of one source file
   *
   * @see CodeContributor#generate(GeneratorContext, ModelElement3, ModuleRegistry, SourceOptions, OutputSink)
   */
  @Override
  public void generate(
    GeneratorContext project,
    ModelElement3 node,
    ModuleRegistry registry,
    SourceOptions options,
    OutputSink outputSink)
  {
    ClassDeclaration classDecl = (ClassDeclaration) node;
    String name = classDecl.getName();
    // Relative path: for example, namespace a.b and name Foo give a/b/Foo.cs with a slash
    // separator. It is also the name later passed to addFile.
    StringBuffer path = new StringBuffer();
    String packageName = classDecl.getNamespace();
    if (packageName != null)
    {
      path.append(packageName.replace('.', File.separatorChar));
      path.append(File.separatorChar);
    }
    path.append(name);
    path.append(".cs");
    File outputFile = new File(outputSink.getOutputDirectory()
      + File.separator + path.toString());

    // Creates any missing namespace directories so the stream below can open the file.
    if (!outputFile.getParentFile().exists())
    {
      outputFile.getParentFile().mkdirs();
    }

    StringBuffer out = new StringBuffer();
    CodeWriter writer = new CodeWriter(
      out,
      2,
      true,
      1);
    writer.startFile();
    writer.writeLine("using System;", true);
    if (packageName != null)
    {
      writer.startLine("namespace ", true);
      writer.write(packageName);
      writer.openBlock();
    }

    writer.writeAttributes(classDecl.getAttributes());
    if (project.isSerializable())
    {
      writer.writeLine("[Serializable]", true);
    }
    writer.startLine("public ", true);

    // Add the enum, interface or class keyword depending on the type of the declaration.
    if (classDecl.getKind() == 1)
    {
      writer.write("enum ");
    }
    else if (classDecl.getKind() == 2)
    {
      writer.write("interface ");
    }
    else
    {
      writer.write("class ");
    }

    writer.write(name);
    if (classDecl.getSuperclass() != null)
    {
      writer.write(" : " + classDecl.getSuperclass());
    }
    writer.openBlock();

    ModelElement3[] members = classDecl.getMembers();
    if (members != null)
    {
      // Kind 1 is written as an enum, so only FieldElement members are emitted, each on its own
      // line followed by a comma.
      if (classDecl.getKind() == 1)
      {
        // Just write out the members by name
        for (ModelElement3 member : members)
        {
          if (member instanceof FieldElement)
          {
            writer.startLine(((FieldElement)member).getName(), true);
            writer.continueLine(",");
          }
        }
      }
      else
      {
        // Contributors receive this context as their options and write into the open class block.
        CodeContext context = new CodeContext(writer);

        // Write out the class members
        for (ModelElement3 member : members)
        {
          // A member may have several contributors or none; null arrays and null entries are
          // skipped.
          CodeContributor[] gens = registry.getContributors(member);
          if (gens != null)
          {
            for (int j = 0; j < gens.length; j++)
            {
              CodeContributor gen = gens[j];
              if (gen != null)
              {
                gen.generate(project, member, registry, context, outputSink);
              }
            }
          }
        }
      }
    }

    writer.endBlock(false); // closing class
    if (packageName != null)
    {
      writer.endBlock(false); // closing namespace
    }

    try
    {
      FileOutputStream fout = new FileOutputStream(outputFile);
      try
      {
        // A failure here is logged by the inner catch, so addFile below still runs; only failures
        // while opening or closing the stream skip it.
        fout.write(out.toString().getBytes(project.getEncoding()));
      }
      catch (Throwable t)
      {
        ErrorLog.log(t);
      }
      finally
      {
        fout.close();
      }
      outputSink.addFile(path.toString());
    }
    catch (Throwable t)
    {
      ErrorLog.log(t);
    }
  }
}
