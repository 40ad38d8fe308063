/*
 * Emits test-data methods for a list of class mappings. listTestData prints up to ROW_COUNT rows
 * per entity. createTestData, retrieveAndUpdateTestData and deleteTestData each run their
 * per-entity statements in one transaction that commits at the end of the try block and rolls back
 * in the catch. Excluded mappings are skipped everywhere, and linked mappings are never created,
 * saved or deleted. Outside data-object mode, calls go through the session of the class the
 * registry names for the main element; in data-object mode, the objects save or delete themselves.
 */
package app.ui;

import java.util.List;

public class TestDataGenerator extends TestCodeGenerator {
	
	@Override
	protected void generateList(GeneratorContext context, JavaSourceWriter w, List classMappings, ModelElement3 mainClass, ModuleRegistry driverPersist, boolean sessionMode) {
		// ROW_COUNT caps how many rows of each entity the generated list method prints.
		w.writeLine("private static final int ROW_COUNT = 100;", true); //$NON-NLS-1$
		w.newLine();
		w.beginLine("public void listTestData() throws PersistentException", true); //$NON-NLS-1$
		w.openBlock();

		// i counts only the mappings actually emitted, not c. So the first emitted mapping
		// declares "int length" and later ones reassign it, even when earlier mappings are
		// excluded, avoiding a duplicate local declaration.
		int i = 0;
		for (int c = 0; c < classMappings.size(); c++) {
			ClassMapping mapping = (ClassMapping)classMappings.get(c);
			if (!mapping.element().isExcluded()) { 
				w.beginLine("System.out.println(\"Listing " , true); //$NON-NLS-1$
				w.append(mapping.entityName());
				w.endLine("...\");"); //$NON-NLS-1$
				w.beginLine(mapping.typeName(), true); 
				w.append("[] "); //$NON-NLS-1$
				String arrName = mapping.arrayVariableName();
				w.append(arrName);
				w.append(" = "); //$NON-NLS-1$
				w.append(mapping.typeName());
				w.append(".list");
				w.append(NameFormatter.toTypeName(mapping.entityName()));
				w.append("ByQuery("); //$NON-NLS-1$
				// Outside data-object mode, the session is passed as the first argument ahead of
				// the two null query arguments.
				if (!context.isDataObject()) {
					w.append(driverPersist.classNameOf(mainClass.getModelName()));
					w.append(".instance().getSession(), "); //$NON-NLS-1$
				}
				w.endLine("null, null);"); //$NON-NLS-1$
				if (i == 0) {
					w.beginLine("int length = Math.min(", true); //$NON-NLS-1$
				} else {
					w.beginLine("length = Math.min(", true); //$NON-NLS-1$
				}
				w.append(arrName);
				// For example, 250 loaded rows give length = min(250, 100) = 100. The loop then
				// prints 100 rows and reports "100 record(s) retrieved.".
				w.endLine(".length, ROW_COUNT);"); //$NON-NLS-1$
				w.beginLine("for (int i = 0; i < length; i++)", true); //$NON-NLS-1$
					w.openBlock();
					w.beginLine("System.out.println(", true); //$NON-NLS-1$
					w.append(arrName);
					w.endLine("[i]);"); //$NON-NLS-1$
					w.endBlock(false);
				w.writeLine("System.out.println(length + \" record(s) retrieved.\");", true); //$NON-NLS-1$
				w.newLine();

				++i;
			}
		}
		w.closeBlock();
	}

	@Override
	protected void generateCreate(GeneratorContext context, JavaSourceWriter w, List classMappings, ModelElement3 mainClass, ModuleRegistry driverPersist, boolean sessionMode) {
		w.beginLine("public void createTestData() throws PersistentException", true); //$NON-NLS-1$
		w.openBlock();
		String styleName = driverPersist.classNameOf(mainClass.getModelName());
		// Session setup is emitted before the transaction begins, since the transaction is taken
		// from that session.
		writeSessionInit(w, styleName, context, driverPersist.getRootPackage());
		w.beginLine("PersistentTransaction t = ", true); //$NON-NLS-1$
		w.append(styleName);
		w.endLine(".instance().getSession().beginTransaction();"); //$NON-NLS-1$
		w.beginLine("try", true); //$NON-NLS-1$
		w.openBlock();
		for (int t = 0; t < classMappings.size(); t++) {
			ClassMapping mapping = (ClassMapping)classMappings.get(t);
			if (!mapping.isLinked() && !mapping.element().isExcluded()) {
				w.beginLine(mapping.typeName(), true); 
				w.append(" "); //$NON-NLS-1$
				w.append(mapping.variableName());
				w.append(" = "); //$NON-NLS-1$
				w.append(mapping.typeName());
				w.append(".create"); //$NON-NLS-1$
				w.append(NameFormatter.toTypeName(mapping.entityName()));
				w.endLine("();"); //$NON-NLS-1$
				// Each created object gets one extra generated line, produced from its element,
				// before it is saved.
				w.writeLine(ClassSignatureFormatter.format(mapping.element()), true); 
				if (context.isDataObject()) {
					w.beginLine(mapping.variableName(), true); 
					w.endLine(".save();"); //$NON-NLS-1$
				} else {
					w.beginLine(driverPersist.classNameOf(mainClass.getModelName()), true); 
					w.append(".instance().getSession().save("); //$NON-NLS-1$
					w.append(mapping.variableName());
					w.endLine(");"); //$NON-NLS-1$
				}
			}
		}
		// The commit is the last statement in the try block, so an exception from any create or
		// save jumps to the rollback. The generated catch does not rethrow.
		w.writeLine("t.commit();", true); //$NON-NLS-1$
		w.endBlock(false);
		w.beginLine("catch (Exception e)", true); //$NON-NLS-1$
		w.openBlock();
		w.writeLine("t.rollback();", true); //$NON-NLS-1$
		w.endBlock(false);
		w.newLine();
		w.closeBlock();
	}

	@Override
	protected void generateRetrieveAndUpdate(GeneratorContext context, JavaSourceWriter w, List classMappings, ModelElement3 mainClass, ModuleRegistry driverPersist, boolean sessionMode) {
		w.beginLine("public void retrieveAndUpdateTestData() throws PersistentException", true); //$NON-NLS-1$
		w.openBlock();
		w.beginLine("PersistentTransaction t = ", true); //$NON-NLS-1$
		w.append(driverPersist.classNameOf(mainClass.getModelName()));
		w.endLine(".instance().getSession().beginTransaction();"); //$NON-NLS-1$
		w.beginLine("try", true); //$NON-NLS-1$
		w.openBlock();
		for (int t = 0; t < classMappings.size(); t++) {
			ClassMapping mapping = (ClassMapping)classMappings.get(t);
			if (mapping.element().isExcluded())
				continue;
			w.beginLine(mapping.typeName(), true); 
			w.append(" "); //$NON-NLS-1$
			w.append(mapping.variableName());
			w.append(" = "); //$NON-NLS-1$
			w.append(mapping.typeName());
			w.append(".load"); //$NON-NLS-1$
			w.append(NameFormatter.toTypeName(mapping.entityName()));
			w.append("ByQuery("); //$NON-NLS-1$
			if (!context.isDataObject()) {
				w.append(driverPersist.classNameOf(mainClass.getModelName()));
				w.append(".instance().getSession(), "); //$NON-NLS-1$
			}
			w.endLine("null, null);"); //$NON-NLS-1$

			// Linked mappings are loaded but not saved. The emitted comment is the only update
			// placeholder, so each object is saved exactly as it was loaded.
			if (!mapping.isLinked() && !mapping.element().isExcluded()) {
				w.writeLine("// Update the properties of the persistent object", true); //$NON-NLS-1$
				if (context.isDataObject()) {
					w.beginLine(mapping.variableName(), true); 
					w.endLine(".save();"); //$NON-NLS-1$
				} else {
					w.beginLine(driverPersist.classNameOf(mainClass.getModelName()), true); 
					w.append(".instance().getSession().save("); //$NON-NLS-1$
					w.append(mapping.variableName());
					w.endLine(");"); //$NON-NLS-1$
				}
			}
		}
		w.writeLine("t.commit();", true); //$NON-NLS-1$
		w.endBlock(false);
		w.beginLine("catch (Exception e)", true); //$NON-NLS-1$
		w.openBlock();
		w.writeLine("t.rollback();", true); //$NON-NLS-1$
		w.endBlock(false);
		w.newLine();
		w.closeBlock();
	}
	
	@Override
	protected String entityName(TableInfo table) {
		// The table name is used unchanged as the entity name.
		return table.getName();
	}

	@Override
	protected void generateDelete(GeneratorContext context, JavaSourceWriter w, List classMappings, ModelElement3 mainClass, ModuleRegistry driverPersist, boolean sessionMode) {
		w.beginLine("public void deleteTestData() throws PersistentException", true); //$NON-NLS-1$
		w.openBlock();
		w.beginLine("PersistentTransaction t = ", true); //$NON-NLS-1$
		w.append(driverPersist.classNameOf(mainClass.getModelName()));
		w.endLine(".instance().getSession().beginTransaction();"); //$NON-NLS-1$
		w.beginLine("try", true); //$NON-NLS-1$
		w.openBlock();
		for (int t = 0; t < classMappings.size(); t++) {
			ClassMapping mapping = (ClassMapping)classMappings.get(t);
			// Each mapping is loaded with null query arguments, then deleted. Deletes run in the
			// list's order within one transaction.
			if (!mapping.isLinked() && !mapping.element().isExcluded()) {
				w.beginLine(mapping.typeName(), true); 
				w.append(" "); //$NON-NLS-1$
				w.append(mapping.variableName());
				w.append(" = "); //$NON-NLS-1$
				w.append(mapping.typeName());
				w.append(".load"); //$NON-NLS-1$
				w.append(NameFormatter.toTypeName(mapping.entityName()));
				w.append("ByQuery("); //$NON-NLS-1$
				if (!context.isDataObject()) {
					w.append(driverPersist.classNameOf(mainClass.getModelName()));
					w.append(".instance().getSession(), "); //$NON-NLS-1$
				}
				w.endLine("null, null);"); //$NON-NLS-1$
				if (context.isDataObject()) {
					w.beginLine(mapping.variableName(), true); 
					w.endLine(".delete();"); //$NON-NLS-1$
				} else {
					w.beginLine(driverPersist.classNameOf(mainClass.getModelName()), true); 
					w.append(".instance().getSession().delete("); //$NON-NLS-1$
					w.append(mapping.variableName());
					w.endLine(");"); //$NON-NLS-1$
				}
			}
		}
		w.writeLine("t.commit();", true); //$NON-NLS-1$
		w.endBlock(false);
		w.beginLine("catch (Exception e)", true); //$NON-NLS-1$
		w.openBlock();
		w.writeLine("t.rollback();", true); //$NON-NLS-1$
		w.endBlock(false);
		w.newLine();
		w.closeBlock();
	}

}
