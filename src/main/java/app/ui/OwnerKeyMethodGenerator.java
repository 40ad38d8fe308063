/*
 * Emits a private method, named by the registry, that takes an owner object and an int key. It
 * assigns the owner, cast to a relation column's type, to that column's field when the key matches
 * that column's constant from the registry's constants class. Each column adds one branch.
 */
package app.ui;

public class OwnerKeyMethodGenerator extends CodeContributor {

	@Override
	public void generate(GeneratorContext context, ModelElement3 source, ModuleRegistry driver, SourceOptions options, OutputSink sink) {
		CompositeRelation ownerKey = (CompositeRelation)source;
		String dataObjectName = ((PersistentClass)ownerKey.getOwner()).getClassName();
		JavaSourceWriter w = ((SourceWriterContext)options).writer;
		w.writeAnnotations(ownerKey.annotations());
		w.beginLine("private void ", true); //$NON-NLS-1$
		w.append(driver.ownerKeyMethodName());
		w.append("(Object owner, int key)");
		w.openBlock();
		RelationColumn columns[] = ownerKey.columns();
		int count = columns.length;
		String keyClassName = driver.getConstantsClass();
		for (int c = 0; c < count; c++) {
			// The first column opens with "if (key == " and later columns with "else if (key == ",
			// so two columns give an if/else-if chain. Zero columns leave the body empty.
			if (c == 0) {
				w.beginLine("if (key == ", true); //$NON-NLS-1$
			} else {
				w.beginLine("else if (key == ", true); //$NON-NLS-1$
			}
			RelationColumn column = columns[c];
			String column_name = column.getFieldName();
			w.append(keyClassName);
			w.append("."); //$NON-NLS-1$
			w.append(driver.keyConstant(dataObjectName, column_name));
			w.append(")");
			w.openBlock();
			w.beginLine("this.", true); //$NON-NLS-1$
			w.append(driver.fieldName(NameFormatter.formatName(context, column_name)));
			w.append(" = ("); //$NON-NLS-1$
			w.append(OrmGenerator.lowerCasePackagePart(column.getTypeName()));
			w.endLine(") owner;"); //$NON-NLS-1$
			// True is passed for every branch except the last.
			w.endBlock(c != count - 1);
		}
		w.closeBlock();
	}
}
