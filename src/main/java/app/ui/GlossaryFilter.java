package app.ui;

import com.vp.plugin.model.IGlossary;

/**
 * Chooses the glossary terms a glossary export takes.
 */
public interface GlossaryFilter {

	/**
	 * True keeps the term in the export.
	 */
	boolean accept(IGlossary glossary);
}
