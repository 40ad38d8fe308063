/*
 * Builds a ProcedureModel in two steps. prepare creates it with its Id and ObjectID and registers
 * this importer with the context, and load, which must come after prepare, fills in name, code,
 * comment and text.
 */
package app.ui;

public class ProcedureImporter extends ElementImporter implements ModelImporter {
	private ProcedureModel _procedure;

public ProcedureImporter(SourceRef aSourceRef, ImportContext aImportContext) {
		super(aSourceRef, aImportContext);
	}
	
	public ProcedureModel getProcedure() {
		return _procedure;
	}

	@Override
	public void prepare() {
		ImportContext context = getContext();
		SourceRef ref = getSource();
		
		ProcedureModel procedure = new ProcedureModel();
		_procedure = procedure;
		
		procedure.setId(ref.getAttribute("Id", null));
		procedure.setObjectId(getChildText(ref, "a:ObjectID"));
		
		context.register(this);
	}
	
	@Override
	public void load() {
		ImportContext context = getContext();
		SourceRef ref = getSource();
		
		ProcedureModel procedure = _procedure;

		// The element names for name and code come from the context rather than from fixed
		// strings.
		procedure.setName(getChildText(ref, context.getNameElement()));
		procedure.setCode(getChildText(ref, context.getCodeElement()));
		procedure.setComment(getChildText(ref, "a:Comment"));
		procedure.setText(getChildText(ref, "a:Procedure.Text"));
		
	}
	
	@Override
	public void resolve() {
		
	}
	
}
