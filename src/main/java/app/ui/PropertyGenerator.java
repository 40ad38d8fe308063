/*
 * Writes a field declaration and, when the field has a getter or setter, a public property that
 * wraps it. In that case the field is declared under its backing name, and the property name is
 * derived from that backing name. Both declarations use the field's type and dimensions.
 */
package app.ui;

public class PropertyGenerator extends CodeContributor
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
    FieldElement field = (FieldElement) node;
    writer.writeAttributes(field.getAttributes());
    StringBuffer builder = new StringBuffer();
    // Uses type-modifier formatting here, unlike MethodGenerator, which formats member modifiers.
    appendModifiers(field, builder);
    builder.append(field.getType());
    if (
      field.getDimensions() != null
        && !field.getDimensions().trim().equals(""))
    {
      builder.append(field.getDimensions());
    }
    builder.append(" ");
    String name;
    // With an accessor, the stored field takes the backing name and the property gets its name
    // from it. Without one, the field keeps its own name and no property is written.
    if (field.hasGetter() || field.hasSetter())
    {
      name = CodeWriter.toBackingFieldName(field.getName());
    }
    else
    {
      name = field.getName();
    }
    builder.append(name);
    appendInitializer(field, builder);
    builder.append(";");
    writer.writeLine(builder.toString(), true);
    writer.writeBlankLine();

    if (field.hasGetter() || field.hasSetter())
    {
      writer.startLine("public ", true);
      writer.write(field.getType());
      if (
        field.getDimensions() != null
          && !field.getDimensions().trim().equals(""))
      {
        writer.write(field.getDimensions());
      }
      writer.write(" ");
      // The property name is derived from the backing name computed above, not from the original
      // field name.
      writer.write(CodeWriter.toPropertyName(name));
      writer.openBlock();
      // The set accessor is written before get, and each is emitted only if the field has it.
      if (field.hasSetter())
      {
        writer.startLine("set", true);
        writer.openBlock();
        writer.startLine(name, true);
        writer.continueLine(" = value;");
        writer.endBlock(false);
      }
      if (field.hasGetter())
      {
        writer.startLine("get", true);
        writer.openBlock();
        writer.startLine("return ", true);
        writer.write(name);
        writer.continueLine(";");
        writer.endBlock(false);
      }
      writer.closeBlock();
    }
  }

  /**
   * Adds any field initializer to the field declaration.
   *
   * @param field   The <code>FieldElement</code>
   * @param builder The <code>StringBuffer</code> to which the initializer should be added.
   */
  private void appendInitializer(FieldElement field, StringBuffer builder)
  {
    // Null or empty initializers add nothing; otherwise " = value" follows the name, before the
    // semicolon.
    String initializer = field.getInitializer();
    if (initializer != null && !initializer.equals(""))
    {
      builder.append(" = ");
      builder.append(initializer);
    }
  }

  /**
   * Appends C# modifier statements to the defined field
   *
   * @param field The <code>FieldElement</code>
   */
  private void appendModifiers(
    FieldElement field,
    StringBuffer buffer)
  {
    String modifiers = ModifierFlags.toCSharpTypeModifiers(field.getModifiers(), field.getAccessLevel());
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
