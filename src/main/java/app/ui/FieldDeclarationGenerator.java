/*
 * Emits Java source for one field element into the writer carried by the options, appending to
 * whatever class body the caller is building. Kind 1 elements become enum constants: a bare name,
 * an optional parenthesised initializer, then ";" or ",". Every other kind becomes an annotated
 * declaration, optionally followed by a getter and a setter that reuse the same type text and
 * array dimensions.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class FieldDeclarationGenerator extends CodeContributor {
	
	@Override
	public void generate(GeneratorContext context, ModelElement3 source, ModuleRegistry driver, SourceOptions options, OutputSink sink) {
		JavaSourceWriter w = ((SourceWriterContext)options).writer;
		FieldElement field = (FieldElement)source;
		w.writeAnnotations(field.annotations());
		// Kind 1 elements are enum constants. JavaFileGenerator flags the last constant so that it
		// closes the constant list with ";", while the earlier constants end with ",".
		if (field.getKind() == 1) {
			w.beginLine(field.getName(), true);
			if (field.getInitializer() != null && field.getInitializer().length() > 0) {
				w.append("(");
				w.append(field.getInitializer());
				w.append(")");
			}
			if (field.isLastConstant())
				w.endLine(";");
			else
				w.endLine(",");
		} else {
			// The declaration is built as modifiers, type, type annotations, dimensions, name and
			// initializer. For example, modifiers private, type int, dimensions "[]", name ids and
			// initializer "null" give "private int[] ids = null;".
			StringBuffer declarationClause = new StringBuffer();
			appendModifiers(field, declarationClause);
			String typeName = OrmGenerator.lowerCasePackagePart(field.getType());
			declarationClause.append(typeName);
			if (field.getAnnotations() != null)
				declarationClause.append(JavaSourceWriter.format(field.getAnnotations()));
			if (field.getDimensions() != null && !field.getDimensions().trim().equals("")) {
				declarationClause.append(field.getDimensions());
			}
			declarationClause.append(" ");
			declarationClause.append(field.getName());
			appendInitializer(field, declarationClause);
			declarationClause.append(";");
			// Under style 1, a referenced field carries the override annotation on the field
			// itself only when accessors are not annotated. When accessors are annotated, the
			// annotation goes on the getter instead.
			if (context.getStyle() == 1 && field.isReferenced() && !context.isAccessorsOnField()) {
				w.append(AnnotationFormatter.OVERRIDE_ANNOTATION);
				w.append(AnnotationFormatter.format(context, field));
			} else
				w.append(AnnotationFormatter.format(context, field));
			w.writeLine(declarationClause.toString(), true);
			w.newLine();
			
			// The getter repeats the field's dimensions so that its return type matches an array
			// field. For example, int count gives "public int getCount()" returning count.
			if (field.hasGetter()) {
				if (context.getStyle() == 1 && field.isReferenced() && context.isAccessorsOnField()) {
					w.append(AnnotationFormatter.OVERRIDE_ANNOTATION);
				}
				w.beginLine("public ", true); //$NON-NLS-1$
				w.append(typeName);
				if (field.getDimensions() != null && !field.getDimensions().trim().equals("")) {
					w.append(field.getDimensions());
				}
				w.append(" get"); //$NON-NLS-1$
				w.append(JavaSourceWriter.capitalize(field.getName()));
				w.append("()"); //$NON-NLS-1$
				w.openBlock();
				w.beginLine("return ", true); //$NON-NLS-1$
				w.append(field.getName());
				w.endLine(";"); //$NON-NLS-1$
				w.closeBlock();
			}

			if (field.hasSetter()) {
				w.beginLine("public void set", true); //$NON-NLS-1$
				w.append(JavaSourceWriter.capitalize(field.getName()));
				w.append("("); //$NON-NLS-1$
				w.append(typeName);
				if (field.getDimensions() != null && !field.getDimensions().trim().equals("")) {
					w.append(field.getDimensions());
				}
				// The setter parameter is "a" plus the capitalized name. For example, count gives
				// "public void setCount(int aCount)" whose body is "count = aCount;".
				w.append(" a"); //$NON-NLS-1$
				w.append(JavaSourceWriter.capitalize(field.getName()));
				w.append(")"); //$NON-NLS-1$
				w.openBlock();
				w.beginLine(field.getName(), true); 
				w.append(" = a"); //$NON-NLS-1$
				w.append(JavaSourceWriter.capitalize(field.getName()));
				w.endLine(";"); //$NON-NLS-1$
				w.closeBlock();
			}
		}
	}
	
	private void appendInitializer(FieldElement field, StringBuffer declarationClause) {
		String initializer = field.getInitializer();
		if (initializer != null && !initializer.equals("")) {
			declarationClause.append(" = "); //$NON-NLS-1$
			declarationClause.append(initializer);
		}
	}
	
	private void appendModifiers(FieldElement fieldElement, StringBuffer declarationClause) {
		// Modifier.toString renders the flag bits in canonical order, so PRIVATE and STATIC give
		// "private static". An empty flag set yields "", and then nothing is appended, which
		// avoids a leading space.
		String modifiers = Modifier.toString(fieldElement.getModifiers()); 
		if (modifiers != null && !modifiers.equals("")) { //$NON-NLS-1$
			declarationClause.append(modifiers);
			declarationClause.append(" ");
		}
	}

}
