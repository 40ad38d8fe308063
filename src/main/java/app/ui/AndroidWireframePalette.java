package app.ui;

import javax.swing.JFrame;

/**
 * The tool palette of an Android phone or tablet wireframe's editor.
 */
public class AndroidWireframePalette extends AndroidWireframeToolSet {

	public AndroidWireframePalette(EditorTool diagram, JFrame frame, ModelContext3 context, ViewMode drawMode) {
		// All four arguments go unchanged to AndroidWireframeToolSet.
		super(diagram, frame, context, drawMode);
	}
}
