package app.ui;

/**
 * NoCompartmentDisplayTool is a <code>DisplayTool</code> that applies the display
 * setting to an element and then hides all of its compartments.
 */
public class NoCompartmentDisplayTool extends DisplayTool {
    
    public NoCompartmentDisplayTool(DisplayMode mode, DiagramElement c, ToolOwner owner, DiagramView view) {
        super(mode, c, owner, view);
    }
    
    /**
     * Applies the display mode first, then hides all four compartments; reversing the order would
     * let the mode's settings make compartments visible again.
     */
    protected void configure(DiagramElement c, DisplayMode mode, DrawingTool drawingTool) {
        drawingTool.apply(c, mode, getDisplayOptions(),false);
        DisplaySetting displaySetting =
                drawingTool.getContext().getSettings().getDisplaySetting();
        displaySetting.setPrimaryCompartmentVisible(c, false);
        displaySetting.setSecondaryCompartmentVisible(c, false);
        displaySetting.setTertiaryCompartmentVisible(c, false);
        displaySetting.setExtraCompartmentVisible(c, false);
    }
    
}
