package com.vp.plugin.model;

/**
 * A label attached to a glossary term.
 */
public interface IGlossaryLabel {

	/**
	 * The label's text as the user reads it.
	 */
	String getNickname();
}
