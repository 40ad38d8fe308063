/*
 * Emits ToString overrides into the class body according to the project's to-string mode. Mode 0
 * writes nothing, and mode 1 writes a ToString() that returns the base result or the type name.
 * Modes 2 and 3 make ToString() call ToString(false), then add a ToString(bool idOnly) that builds
 * a bracketed list of the class's reference and collection fields. generate stores the project in
 * a field that the helper methods read, so they must only run after generate has set it.
 */
package app.ui;

public class ToStringGenerator extends CodeContributor
{
  /**
   * Set on every generate call and read by writeToStringBody and writeFieldsToString.
   */
  GeneratorContext project;

  /**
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
    this.project = project;

    if (project.getToStringMode() == 0)
    {
      return;
    }

    ToStringElement element = (ToStringElement) node;
    CodeWriter writer = ((CodeContext) options).writer;

    PersistentClass declaration = element.getClassElement();

    // Write the stock ToString method
    writer.startLine("public override string ToString()", true);
    writer.openBlock();
    // Any mode other than 1, 2 or 3 leaves the ToString() block empty.
    switch (project.getToStringMode())
    {
      case 1:
        writeSimpleToString(writer, declaration);
        break;

      case 2:
      case 3:
        writer.writeLine("return ToString(false);", true);
        break;

      default:
        break;
    }
    writer.closeBlock();

    // Write the additional ToString(bool) method if called for
    if (
      (project.getToStringMode() == 2) ||
        (project.getToStringMode() == 3))
    {
      writeToStringBody(registry, writer, declaration);
    }

  }

  /**
   * Write the ToString(bool) method.
   *
   * @param writer      The <code>CodeWriter</code> to write to
   * @param declaration The <code>ClassElement</code> to be converted to a <code>String</code>
   */
  private void writeToStringBody(ModuleRegistry registry, CodeWriter writer, PersistentClass declaration)
  {
    // Write the signature for the extended ToString(bool) method
    writer.startLine("public ", true);
    // A class with a superclass overrides the inherited ToString(bool); a root class declares it
    // virtual.
    if (declaration.getSuperclass() != null)
    {
      writer.write("override ");
    }
    else
    {
      writer.write("virtual ");
    }

    writer.write("string ToString(bool idOnly)");
    writer.openBlock();

    ModelElement3[] fields;

    // Mode 2 takes the declared members directly, while mode 3 asks ModelHelper for fields. Either
    // array may hold members that writeFieldsToString ignores.
    if (project.getToStringMode() == 2)
    {
      fields = declaration.getMembers();
    }
    else
    {
      ModelHelper helper = new ModelHelper();
      fields = helper.findFields(project, declaration);
    }

    // With no fields, the method body is just the id return, without the if/else.
    boolean noMemberFields = (fields == null) || (fields.length == 0);

    if (!noMemberFields)
    {
      writer.startLine("if (idOnly)", true);
      writer.openBlock();
    }

    // The id-only result comes from base.ToString(true) in subclasses, or from the type-name
    // expression ModelHelper gives for a root class.
    if (declaration.getSuperclass() != null)
    {
      writer.writeLine("return base.ToString(true);", true);
    }
    else
    {
      ModelHelper helper = new ModelHelper();
      writer.writeLine("return " + helper.toTypeName(declaration) + ";", true);
    }

    if (!noMemberFields)
    {
      writer.endBlock(false);
      writer.startLine("else", true);
      writer.openBlock();

      writer.writeLine("System.Text.StringBuilder sb = new System.Text.StringBuilder();", true);
      // Produces a generated line like sb.Append("Name[ "); so the final text reads Name[ ... ].
      writer.startLine("sb.Append(\"", true);
      writer.write(declaration.getName());
      writer.continueLine("[ \");");

      if (declaration.getSuperclass() != null)
      {
        // Subclasses prepend the base class's full rendering before their own fields.
        writer.writeLine("sb.AppendFormat(\"{0} \", base.ToString(false));", true);
      }

      writeFieldsToString(declaration, fields, registry, writer);

      writer.writeLine("sb.Append(\"]\");", true);
      writer.writeLine("return sb.ToString();", true);
      writer.endBlock(false);
    }
    writer.closeBlock();
  }

  /**
   * Writes the most basic toString implementation where the object delegates to its superclass
   * for rendering, or returning its name if it has no superclass.
   *
   * @param writer      The <code>CodeWriter</code> to write to
   * @param declaration The <code>ClassElement</code> to generate the <code>toString</code> method for.
   */
  private void writeSimpleToString(CodeWriter writer, PersistentClass declaration)
  {
    if (declaration.getSuperclass() != null)
    {
      writer.writeLine("return base.ToString();", true);
    }
    else
    {
      ModelHelper helper = new ModelHelper();
      writer.writeLine("return " + helper.toTypeName(declaration) + ";", true);
    }
  }

  /**
   * Iterates through the list of <code>ModelElement3</code>s created from a parsed declaration and constructs the output file text for the class's
   * declared <code>ReferenceElement</code>s and <code>CollectionElements</code>s
   */
  private void writeFieldsToString(PersistentClass declaration, ModelElement3[] members, ModuleRegistry registry, CodeWriter writer)
  {
    // Only OrmReference and CollectionElement members produce output; all others are skipped. Each
    // entry ends with a space before the closing bracket.
    for (int i = 0; i < members.length; i++)
    {
      ModelElement3 child = members[i];
      if (child instanceof OrmReference)
      {
        OrmReference field = (OrmReference) child;
        String label = CodeWriter.toPropertyName(field.getName());
        // Persistent links are rendered through the referenced object's id form via ToString(true)
        // and guarded against null. For example, label L yields L.Persist_ID={0} or L=null.
        if (field.isPersistentLink())
        {
          writer.startLine("if (", true);
          writer.write(label);
          writer.continueLine(" != null)");
          writer.indent();
          writer.startLine("sb.AppendFormat(\"", true);
          writer.write(label);
          writer.write(".Persist_ID={0} \", ");
          writer.write(label);
          writer.continueLine(".ToString(true) + \"\");");
          writer.outdent();
          writer.writeLine("else", true);
          writer.indent();
          writer.startLine("sb.Append(\"", true);
          writer.write(label);
          writer.continueLine("=null \");");
          writer.outdent();
        }
        else
        {
          writer.startLine("sb.AppendFormat(\"", true);
          writer.write(label);
          writer.write("={0} \", ");
          writer.write(label);
          writer.continueLine(");");
        }

      }
      else if (child instanceof CollectionElement)
      {
        CollectionElement field = (CollectionElement) child;
        writer.startLine("sb.AppendFormat(\"", true);
        // Language version 0 calls a Size() method, while any other version reads a Count
        // property. The label uses the raw collection name, and the expression comes from the
        // registry's size accessor.
        if (project.getLanguageVersion() == 0)
        {
          writer.write(field.getName());
          writer.write(".size={0} \", ");
          writer.write(registry.sizeAccessor(field.getName()));
          writer.continueLine(".Size());");
        }
        else
        {
          writer.write(field.getName());
          writer.write(".count={0} \", ");
          writer.write(registry.sizeAccessor(field.getName()));
          writer.continueLine(".Count);");

        }
      }
    }
  }
}
