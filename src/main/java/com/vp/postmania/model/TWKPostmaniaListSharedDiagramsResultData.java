/*
 * Reply data carrying one TWKDiagram array; writing a reply with a non-null array only works while
 * TWKDiagram stays Serializable.
 */
package com.vp.postmania.model;

/** The diagrams shared with the user. */
public class TWKPostmaniaListSharedDiagramsResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKDiagram[] diagrams;

	public TWKDiagram[] getDiagrams() {
		return diagrams;
	}

	public void setDiagrams(TWKDiagram[] diagrams) {
		this.diagrams = diagrams;
	}
}
