package com.vp.plugin.model;

import java.util.Iterator;

/**
 * A glossary term of the open project as a plug-in reads it: its nickname, its aliases and its
 * labels.
 */
public interface IGlossary extends IModelElement {

	/**
	 * All aliases of the term at once; each gives its nickname.
	 */
	IAlias[] toAliaseArray();

	/** The term's labels, as IGlossaryLabels. */
	Iterator labelIterator();
}
