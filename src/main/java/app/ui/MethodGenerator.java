/*
 * Writes one method or constructor declaration into the class body through the writer held by the
 * shared CodeContext. The signature is built in a StringBuffer from modifiers, return type, name,
 * type parameters and parameters, then written as one line. Generic where-clauses follow on the
 * writer, then the body, or a lone semicolon for abstract methods. Parameterless constructors
 * produce nothing.
 */
package app.ui;

public class MethodGenerator extends CodeContributor
{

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
    CodeWriter writer = ((CodeContext) options).writer;
    MethodElement method = (MethodElement) node;

    // Constructors with a null or empty parameter list are skipped entirely, including their
    // attributes.
    if (method.isConstructor() && ((method.getParameters() == null) || (method.getParameters().length == 0)))
    {
      return;
    }

    writer.writeAttributes(method.getAttributes());
    StringBuffer builder = new StringBuffer();

    // Force-virtual changes the model element itself, not just the output. Because the flags are
    // OR-ed in, repeating the call leaves them unchanged.
    if (project.options().isForceVirtual())
    {
      method.setAccessLevel(method.getAccessLevel() | CSharpModifierFlags.VIRTUAL);
      method.setModifiers(method.getModifiers() | 1);
    }

    appendModifiers(method, builder);
    // Constructors have no return type, so their signature is just modifiers, name and parameters.
    // For example, return type int with dimensions [] gives "int[] " before the name.
    if (!method.isConstructor())
    {
      builder.append(method.getReturnType());
      if (
        method.getReturnDimensions() != null
          && !method.getReturnDimensions().trim().equals(""))
      {
        builder.append(method.getReturnDimensions());
      }
      builder.append(" ");
    }

    builder.append(method.getName());
    appendTypeParameters(method, builder);
    builder.append("(");
    appendParameters(method, builder);
    builder.append(")");
    // The signature line is left open so the where-clauses and then either the semicolon or the
    // body block attach to it.
    writer.startLine(builder.toString(), true);
    writeTypeConstraints(writer, method);
    writeMethodBody(writer, method);
    writer.writeBlankLine();
  }

  /**
   * Produces, for example, "<T, U>" for two type parameters, and nothing when the list is null or
   * empty.
   */
  protected void appendTypeParameters(MethodElement method, StringBuffer builder)
  {
    TypeParameters params = method.getTypeParameters();
    if ((params != null) && (params.size() >= 1))
    {
      builder.append("<");
      int size = params.size();
      for (int i = 0; i < size; ++i)
      {
        TypeParameter param = params.get(i);
        if (i != 0)
        {
          builder.append(", ");
        }

        builder.append(param.getName());
      }
      builder.append(">");
    }
  }

  /**
   * Each type parameter that has constraints gets its own line after a blank line, such as "where
   * T : c1, c2". Parameters without constraints are skipped.
   */
  protected void writeTypeConstraints(CodeWriter builder, MethodElement method)
  {
    TypeParameters params = method.getTypeParameters();
    if ((params != null) && (params.size() >= 1))
    {
      int size = params.size();
      for (int i = 0; i < size; ++i)
      {
        TypeParameter param = params.get(i);
        TypeBound[] constraints = param.getConstraints();
        if ((constraints == null) || (constraints.length == 0))
        {
          continue;
        }

        builder.writeBlankLine();
        builder.startLine("\twhere ", true);
        builder.write(param.getName());
        builder.write(" : ");
        for (int j = 0; j < constraints.length; ++j)
        {
          if (j != 0)
          {
            builder.write(", ");
          }

          builder.write(CodeWriter.formatConstraint(constraints[j]));
        }
      }
    }
  }

  /**
   * Abstract methods end the signature line with a semicolon. Other methods get a block holding
   * the stored body, split on newlines and written one writer line each, or a placeholder that
   * throws when no body is stored.
   */
  private void writeMethodBody(CodeWriter writer, MethodElement method)
  {
    // if we have an abstract method then there is no body, just
    // a semicolon
    if (ModifierFlags.isAbstract(method.getModifiers()))
    {
      writer.continueLine(";");
    }
    else
    {
      writer.openBlock();
      if (method.getBody() != null)
      {
        String[] lines = method.getBody().split("\n");
        for (int i = 0; i < lines.length; i++)
        {
          writer.writeLine(lines[i], true);
        }
      }
      else
      {
        writer.writeLine("//TODO: Implement Method", true);
        writer.writeLine("throw new System.Exception(\"Not implemented\");", true);
      }
      writer.closeBlock();
    }
  }

  /**
   * Empty modifier strings add nothing; otherwise the modifiers and a space come before the type.
   * A non-blank suffix follows the type directly.
   */
  private void appendParameters(MethodElement method, StringBuffer builder)
  {
    ParameterElement[] parameters = method.getParameters();
    if ((parameters != null) && (parameters.length > 0))
    {
      int length = parameters.length;
      for (int i = 0; i < length; i++)
      {
        String modifiers = ModifierFlags.toCSharpMemberModifiers(parameters[i].getModifiers(), 0);
        if (modifiers != null)
        {
          if (!modifiers.equals(""))
          {
            builder.append(modifiers);
            builder.append(" ");
          }
        }

        // The type comes before the name, e.g. "int x", and parameters are joined by a comma with
        // no space.
        builder.append(parameters[i].getType());
        if (
          parameters[i].getSuffix() != null
            && !parameters[i].getSuffix().trim().equals(""))
        {
          builder.append(parameters[i].getSuffix());
        }
        builder.append(" ");
        // Lexicon may supply a replacement name; the original name is used when it returns null.
        String name = Lexicon.instance().mapName(parameters[i].getName());
        if (name != null)
        {
          builder.append(name);
        }
        else
        {
          builder.append(parameters[i].getName());
        }
        if (i < length - 1)
        {
          builder.append(",");
        }
      }
    }
  }

  private void appendModifiers(
    MethodElement method,
    StringBuffer buffer)
  {
    String modifiers = ModifierFlags.toCSharpMemberModifiers(method.getModifiers(), method.getAccessLevel());
    if (modifiers != null)
    {
      if (!modifiers.equals(""))
      {
        buffer.append(modifiers);
        buffer.append(" ");
      }
    }
  }
}
