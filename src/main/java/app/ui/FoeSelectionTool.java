package app.ui;

/**
 * A use case's flow of events shown as a diagram; its text is shown larger or smaller by its size.
 */
public class FoeSelectionTool extends EditorTool {

	public FoeSelectionTool(String id) {
		super(id, "FlowOfEvents");
	}

	/** The flow of events diagram of the use case in the open project; made and added when create is set, else null. */
	public static FoeSelectionTool fromElement(ModelElement useCase, boolean create) {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project != null) {
			// A diagram the use case already owns is returned, so repeated calls don't add a
			// second one.
			for (EditorTool diagram : project.getDiagrams()) {
				if (diagram instanceof FoeSelectionTool && diagram.getOwnerElement() == useCase) {
					return (FoeSelectionTool) diagram;
				}
			}
		}
		// With no open project, nothing is made even when create is set.
		if (!create || project == null) {
			return null;
		}
		// The id comes from the use case's id, e.g. "UC1" gives "UC1_foe".
		FoeSelectionTool tool = new FoeSelectionTool(useCase.getId() + "_foe");
		tool.setOwnerElement(useCase);
		project.addDiagram(tool);
		return tool;
	}

	/** How many points the text is shown larger (negative: smaller) than the default. */
	public int getSize() {
		Object size = getProperty("fontSize");
		// A missing or non-numeric fontSize counts as 0, the default size.
		return size instanceof Number ? ((Number) size).intValue() : 0;
	}
}
