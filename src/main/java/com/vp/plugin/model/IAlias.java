package com.vp.plugin.model;

/**
 * Another name of a glossary term.
 */
public interface IAlias {

	/**
	 * The alias text; the term's own name comes from its getName.
	 */
	String getNickname();
}
