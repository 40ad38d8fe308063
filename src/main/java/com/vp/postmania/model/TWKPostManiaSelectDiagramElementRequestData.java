package com.vp.postmania.model;

/** Selects an element (or, with no model id, the diagram) of the open diagram. */
public class TWKPostManiaSelectDiagramElementRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	/**
	 * Null, the default, selects the diagram itself rather than one of its elements.
	 */
	private String modelId;

	public TWKPostManiaSelectDiagramElementRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}
}
