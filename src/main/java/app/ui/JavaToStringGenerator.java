/*
 * Emits toString methods for the class that owns a ToStringElement, as chosen by the context's
 * toString mode. Mode 0 emits nothing. Mode 1 emits a single toString that returns a key
 * expression or delegates to super. Modes 2 and 3 emit toString() forwarding to toString(false),
 * plus a toString(boolean idOnly) overload. In that overload, mode 2 lists fields from all of the
 * class's members, while mode 3 lists those returned by ToStringBuilder.collectFields.
 */
package app.ui;

public class JavaToStringGenerator extends CodeContributor {

	@Override
	public void generate(GeneratorContext context, ModelElement3 source, ModuleRegistry driver, SourceOptions options, OutputSink sink) {
		if (context.getToStringMode() == 0) {
			return;
		}
		
		PersistentClass classMapping = (PersistentClass)((ToStringElement)source).getOwner();
		JavaSourceWriter w = ((SourceWriterContext)options).writer;

		w.beginLine("public String toString()", true); //$NON-NLS-1$
		w.openBlock();

		switch (context.getToStringMode()) {
			case 1:
				generateToString(w, classMapping, context);
				break;
			case 2:
			case 3:
				w.writeLine("return toString(false);", true); //$NON-NLS-1$
				break;
		}
		w.closeBlock();

		// The overload is written after the first method's block is closed, so the two end up as
		// sibling methods in the class body.
		if (context.getToStringMode() == 2 || context.getToStringMode() == 3) {
			generateIdOnlyToString(driver, w, classMapping, context);
		}
	}

	private void generateIdOnlyToString(ModuleRegistry driverPersist, JavaSourceWriter w, PersistentClass classMapping, GeneratorContext context) {
		w.beginLine("public String toString(boolean idOnly)", true); //$NON-NLS-1$
		w.openBlock();
		ModelElement3[] fields = null;
		if (context.getToStringMode() == 2)
			fields = classMapping.getMembers();
		else
			fields = new ToStringBuilder().collectFields(context, classMapping);
		// With no fields, the overload body is just the id-only return, with no if/else wrapper
		// and no empty else branch.
		boolean isEmpty = false;
		if (fields == null || fields.length == 0) {
			isEmpty = true;
		}
		if (!isEmpty) {
			w.beginLine("if (idOnly)", true);
			w.openBlock();
		}
		if (classMapping.getSuperclass() != null) {
			// This emitted call compiles only if the superclass also declares toString(boolean).
			w.writeLine("return super.toString(true);", true);
		} else {
			ToStringBuilder toStringBuilder = new ToStringBuilder();
			w.writeLine("return String.valueOf(" + toStringBuilder.buildToStringExpression(context, classMapping) + ");", true);
		}
		if (!isEmpty) {
			w.endBlock(false);
			w.beginLine("else", true);
			w.openBlock();
			// The generated non-id form produces text such as "Order[ total=5 ]". The class name
			// and "[ " come first, then each field adds "name=value ", and "]" closes it.
			w.writeLine("StringBuffer sb = new StringBuffer();", true);
			w.beginLine("sb.append(\"", true); //$NON-NLS-1$
			w.append(classMapping.getClassName());
			w.endLine("[ \");"); //$NON-NLS-1$
			if (classMapping.getSuperclass() != null) {
				w.writeLine("sb.append(super.toString(false)).append(\" \");", true); //$NON-NLS-1$
			}
			appendFieldDescriptions(classMapping, fields, driverPersist, w, context);
			w.writeLine("sb.append(\"]\");", true); //$NON-NLS-1$
			w.writeLine("return sb.toString();", true); //$NON-NLS-1$
			w.endBlock(false);
		}
		w.closeBlock();
	}

	/**
	 * With no superclass, a null or empty key expression falls back to super.toString(), so the
	 * emitted method always returns a value.
	 */
	private void generateToString(JavaSourceWriter w, PersistentClass classMapping, GeneratorContext context) {
		boolean callSuper = classMapping.getSuperclass() != null;
		if (!callSuper) {
			ToStringBuilder toStringBuilder = new ToStringBuilder();
			String expr = toStringBuilder.buildToStringExpression(context, classMapping);
			if (expr != null && !"".equals(expr)) {
				w.writeLine("return String.valueOf(" + expr + ");", true);
			} else {
				callSuper = true;
			}
		}
		if (callSuper) {
			w.writeLine("return super.toString();", true); //$NON-NLS-1$
		}
	}

	private void appendFieldDescriptions(PersistentClass classMapping, ModelElement3 [] fields, ModuleRegistry driverPersist, JavaSourceWriter w, GeneratorContext context) {
		for (int i = 0; i < fields.length; i++) {
			ModelElement3 field = fields[i];
			// A plain reference prints its getter's value. A persistent link prints the target's
			// id form through toString(true), guarded by a null check that prints "name=null "
			// instead.
			if (field instanceof OrmReference) {
				OrmReference r = (OrmReference)field;
				String fieldName = NameFormatter.toPropertyName(NameFormatter.resolveName(context, r.getName()));
				if (!r.isPersistentLink()) {
					w.beginLine("sb.append(\"", true); //$NON-NLS-1$
					w.append(fieldName);
					w.append("=\").append(get"); //$NON-NLS-1$
					w.append(fieldName);
					w.endLine("()).append(\" \");"); //$NON-NLS-1$
				} else {
					w.beginLine("if (get", true); //$NON-NLS-1$
					w.append(fieldName);
					w.endLine("() != null)"); //$NON-NLS-1$
					w.beginBlock();
						w.beginLine("sb.append(\"", true); //$NON-NLS-1$
						w.append(fieldName);
						w.append(".Persist_ID=\").append(get"); //$NON-NLS-1$
						w.append(fieldName);
						w.endLine("().toString(true)).append(\" \");"); //$NON-NLS-1$
					w.closeBlock();
					w.writeLine("else", true); //$NON-NLS-1$
					w.beginBlock();
						w.beginLine("sb.append(\"", true); //$NON-NLS-1$
						w.append(fieldName);
						w.endLine("=null \");"); //$NON-NLS-1$
					w.closeBlock();
				}
			} else if (field instanceof CollectionElement) {
				CollectionElement coll = (CollectionElement)field;
				String fieldName = NameFormatter.toTypeName(NameFormatter.resolveName(context, coll.getName()));
				w.beginLine("sb.append(\"", true); //$NON-NLS-1$
				w.append(fieldName);
				w.append(".size=\").append("); //$NON-NLS-1$
				if (context.getRelationKind() == 1 || context.getRelationKind() == 2) {
					w.append("get");
					w.append(fieldName);
					w.append("()");
				} else {
					w.append(driverPersist.sizeAccessor(coll.getName()));
				}
				w.endLine(".size()).append(\" \");"); //$NON-NLS-1$
			}
		}
	}
}
