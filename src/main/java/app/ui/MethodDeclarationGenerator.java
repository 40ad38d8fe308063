/*
 * Emits one method or constructor in this order: annotations, then a signature built from
 * modifiers, type parameters, return type and name, then the parameter list, any throws clause,
 * and finally a body. Abstract and native methods end with ";". Others get a block holding the
 * stored body line by line, or a placeholder that throws UnsupportedOperationException. All text
 * goes to the writer shared through SourceWriterContext.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class MethodDeclarationGenerator extends CodeContributor {
	
	@Override
	public void generate(GeneratorContext context, ModelElement3 source, ModuleRegistry driver, SourceOptions options, OutputSink sink) {
		JavaSourceWriter w = ((SourceWriterContext)options).writer;
		MethodElement method = (MethodElement)source;
		// A constructor with no parameters, whether the array is null or empty, produces no output
		// at all, not even its annotations.
		if (method.isConstructor() &&
			(method.getParameters() == null || method.getParameters().length == 0)) {
			return;
		}
		w.writeAnnotations(method.annotations());
		if (context.getStyle() == 1) {
			w.append(AnnotationFormatter.format(context, method));
			// This is a plain prefix test, so any name starting with "get" or "is" gets the
			// override annotation when accessors are annotated.
			if (context.isAccessorsOnField() && (method.getName().startsWith("get") || method.getName().startsWith("is"))) {
				w.append(AnnotationFormatter.OVERRIDE_ANNOTATION);
			}
		} else
			w.append(AnnotationFormatter.format(context, method));
		StringBuffer declarationClause = new StringBuffer();
		appendModifiers(method, declarationClause);
		appendTypeParameters(method, declarationClause);
		// Constructors skip the return type, so the name follows the modifiers and type parameters
		// directly.
		if (!method.isConstructor()) {
			declarationClause.append(OrmGenerator.lowerCasePackagePart(method.getReturnType()));
			if (method.getReturnAnnotations() != null)
				declarationClause.append(JavaSourceWriter.format(method.getReturnAnnotations()));
			if (method.getReturnDimensions() != null && !method.getReturnDimensions().trim().equals("")) {
				declarationClause.append(method.getReturnDimensions());
			}
			declarationClause.append(" ");
		}
		declarationClause.append(method.getName());
		declarationClause.append("(");
		w.beginLine(declarationClause.toString(), true);
		appendParameters(context, w, method);
		w.beginLine(")", false);
		// Thrown types are joined with ", ". For example, IOException and SQLException give "
		// throws IOException, SQLException". Null or empty arrays add nothing.
		String[] thrownTypes = method.getThrownTypes();
		if (thrownTypes != null && thrownTypes.length > 0) {
			w.beginLine(" throws ", false);
			for (int t = 0; t < thrownTypes.length; t++) {
				if (t != 0)
					w.beginLine(", ", false);
				w.beginLine(thrownTypes[t], false);
			}
		}
		appendMethodBody(w, method);
	}
	
	/**
	 * Each parameter lists its bounds after " extends ", joined by " & ". For example, T bounded
	 * by types that format as Number and Comparable gives "<T extends Number & Comparable> ". The
	 * trailing space separates this from the return type.
	 */
	protected void appendTypeParameters(MethodElement method, StringBuffer declarationClause) {
		TypeParameters typeParams = method.getTypeParameters();
		if (typeParams != null && typeParams.size() >= 1) {
			declarationClause.append("<");
			int count = typeParams.size();
			for (int t = 0; t < count; t++) {
				TypeParameter param = typeParams.get(t);
				if (t != 0)
					declarationClause.append(", ");
				declarationClause.append(param.getName());
				TypeBound[] bounds = param.getConstraints();
				for (int b = 0; bounds != null && b < bounds.length; b++) {
					if (b == 0)
						declarationClause.append(" extends ");
					else
						declarationClause.append(" & ");
					declarationClause.append(JavaSourceWriter.format(bounds[b]));
				}
			}
			declarationClause.append("> ");
		}
	}

	private void appendMethodBody(JavaSourceWriter w, MethodElement method) {
		if (!Modifier.isAbstract(method.getModifiers()) && !Modifier.isNative(method.getModifiers())) {
			w.openBlock();
			if (method.getBody() != null) {
				// The body is split on "\n" and each piece is written as its own line. Trailing
				// empty pieces are dropped by String.split.
				String[] tokens = method.getBody().split("\n");	//$NON-NLS-1$
				for (int bt = 0; bt < tokens.length; bt++) {
					w.writeLine(tokens[bt], true);
				}
			} else {
				w.writeLine("//TODO: Implement Method", true);
				w.writeLine("throw new UnsupportedOperationException();", true);
			}
			w.closeBlock();
		} else {
			w.endLine(";");
			w.newLine();
		}
	}

	/**
	 * Each parameter is written as annotations, modifiers, type text, annotations, suffix, a space
	 * and the name. A ", " follows every parameter except the last, so final int count and String
	 * name give "final int count, String name".
	 */
	private void appendParameters(GeneratorContext context, JavaSourceWriter w, MethodElement method) {
		ParameterElement[] parameters = method.getParameters();
		if (parameters != null && parameters.length > 0) {
			int param_count = parameters.length;
			for (int p = 0; p < param_count; p++) {
				if (context.getStyle() == 1)
					w.append(AnnotationFormatter.format(context, parameters[p]));
				else
					w.append(AnnotationFormatter.format(context, parameters[p]));
				StringBuffer declarationClause = new StringBuffer();
				String modifiers = Modifier.toString(parameters[p].getModifiers()); 
				if (modifiers != null && !modifiers.equals("")) { //$NON-NLS-1$
					declarationClause.append(modifiers);
					declarationClause.append(" ");
				}
				// If the lexicon knows the parameter type, its lookup result is converted with
				// toVariableName. Otherwise the package-converted type is capitalized.
				String variableName = Lexicon.instance().lookup(parameters[p].getType());
				if (variableName != null)
					declarationClause.append(Lexicon.instance().toVariableName(variableName));
				else
					declarationClause.append(JavaSourceWriter.capitalize(OrmGenerator.lowerCasePackagePart(parameters[p].getType())));
				if (parameters[p].getAnnotations() != null)
					declarationClause.append(JavaSourceWriter.format(parameters[p].getAnnotations()));
				if (parameters[p].getSuffix() != null && !parameters[p].getSuffix().trim().equals("")) {
					declarationClause.append(parameters[p].getSuffix());
				}
				declarationClause.append(" ");
				declarationClause.append(parameters[p].getName());
				if (p < param_count - 1) {
					declarationClause.append(", ");
				}
				w.beginLine(declarationClause.toString(), false);
			}
		}
	}
	
	private void appendModifiers(MethodElement methodElement, StringBuffer declarationClause) {
		String modifiers = Modifier.toString(methodElement.getModifiers()); 
		if (modifiers != null && !modifiers.equals("")) { //$NON-NLS-1$
			declarationClause.append(modifiers);
			declarationClause.append(" ");
		}
	}

}
