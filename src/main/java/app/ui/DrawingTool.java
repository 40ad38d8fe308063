package app.ui;

/**
 * Stand-in for the drawing engine, which is not rebuilt here: it applies a display mode to a
 * diagram element of a project by showing all of the element's compartments.
 */
public class DrawingTool {
	private final ModelContext2 context;

	public DrawingTool(ModelContext2 context) {
		this.context = context;
	}

	public ModelContext2 getContext() {
		return context;
	}

	/**
	 * mode, options and keepExisting are not read. Every call shows all four compartments,
	 * whatever the mode.
	 */
	public void apply(DiagramElement c, DisplayMode mode, int options, boolean keepExisting) {
		DisplaySetting setting = context.getSettings().getDisplaySetting();
		setting.setPrimaryCompartmentVisible(c, true);
		setting.setSecondaryCompartmentVisible(c, true);
		setting.setTertiaryCompartmentVisible(c, true);
		setting.setExtraCompartmentVisible(c, true);
	}
}
