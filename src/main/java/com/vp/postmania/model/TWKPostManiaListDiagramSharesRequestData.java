/*
 * Request data whose constructor takes only the refresh hash; the diagram id and project id start
 * null.
 */
package com.vp.postmania.model;

/** Asks who a diagram is shared with. */
public class TWKPostManiaListDiagramSharesRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private String diagramId;
	/**
	 * Both ids are assigned only through their setters, so the caller fills them before the
	 * request is sent.
	 */
	private String twProjectId;

	public TWKPostManiaListDiagramSharesRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}

	public String getDiagramId() {
		return diagramId;
	}

	public void setDiagramId(String diagramId) {
		this.diagramId = diagramId;
	}

	public String getTwProjectId() {
		return twProjectId;
	}

	public void setTwProjectId(String twProjectId) {
		this.twProjectId = twProjectId;
	}
}
