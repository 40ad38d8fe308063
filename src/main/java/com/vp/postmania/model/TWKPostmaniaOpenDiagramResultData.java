package com.vp.postmania.model;

/** The opened diagram, null when the server does not hold it. */
public class TWKPostmaniaOpenDiagramResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	/**
	 * Check for null before use, since the server may not hold the diagram.
	 */
	private TWKDiagram diagram;

	public TWKDiagram getDiagram() {
		return diagram;
	}

	public void setDiagram(TWKDiagram diagram) {
		this.diagram = diagram;
	}
}
