package app.ui;

import java.awt.Rectangle;

/**
 * What a diagram is rendered with: the diagram, the quality and display options and the wireframe
 * overview to show. Rendering fills bounds with the area of the diagram the image covers.
 */
public class DiagramRenderView {
	public EditorTool diagram;
	/**
	 * Any value above zero turns on antialiasing for shapes and text.
	 */
	public int quality;
	public boolean showGrid;
	public boolean showLabels;
	/**
	 * When not null, the renderer copies the covered area into this rectangle.
	 */
	public Rectangle bounds;
	public OverviewMode overviewMode;
	/** An image rendered before, which a renderer may reuse; cleared to have the view drawn afresh. */
	public java.awt.Image renderCache;
}
