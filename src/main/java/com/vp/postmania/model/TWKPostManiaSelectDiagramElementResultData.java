/*
 * Result holding summaries of the selected element's topics as TWKTopicSummary entries; the array
 * is kept as given and is null until set.
 */
package com.vp.postmania.model;

/** The topics of the selected element. */
public class TWKPostManiaSelectDiagramElementResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKTopicSummary[] topicSummaries;

	public TWKTopicSummary[] getTopicSummaries() {
		return topicSummaries;
	}

	public void setTopicSummaries(TWKTopicSummary[] topicSummaries) {
		this.topicSummaries = topicSummaries;
	}
}
