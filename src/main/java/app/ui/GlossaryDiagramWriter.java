/*
 * Exports every glossary of the project as a four-column table of name, aliases, labels and
 * documentation, one row per glossary. getSortedGlossaries gathers all glossary elements through
 * the project iterator, optionally filtered. It orders them by a saved id order from the glossary
 * preferences for this project or, failing that, by nickname. getGlossaries is the unfiltered
 * form, which the export uses.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IAlias;
import com.vp.plugin.model.IGlossary;
import com.vp.plugin.model.IGlossaryLabel;
import com.vp.plugin.model.IProject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GlossaryDiagramWriter {

    /**
     * Programmatic export of Glossary diagrams.
     */

    public void exportGlossary(IDiagramUIModel dm, DocumentSettings da,
                               IProject iProject, DocumentWriter mainWriter) {
        // Four columns: name, aliases, label and documentation, matching the header row.
        final TableWriter wr = mainWriter.createTableWriter(4, da);

        // write headers to first row of table
        {
            final String[] headers = new String[]{"Name", "Aliases", "Label",
                    "Documentation"
            };
            wr.addHeaderRow(ExportUtils.toHeaderCells(headers));
        }
        final List collection = getGlossaries(iProject);

        final int collectionSize = collection.size();
        for (int i = 0; i < collectionSize; i++) {
            final IGlossary glossary = (IGlossary) collection.get(i);
            final String name = glossary.getNickname();
            final int r = wr.addRow();
            wr.setText(r, 0, name);
            // Ties the table row to the glossary element in the document.
            wr.setRowElement(r, dm, glossary, da);
            final IAlias[] aliases = glossary.toAliaseArray();
            // Alias nicknames are joined with commas, skipping null and empty ones, so aliases A,
            // empty and B give "A, B". With no usable alias the cell is set to null, and with a
            // null alias array it is not set at all.
            String list = null;
            if (aliases != null) {
                for (final IAlias alias : aliases) {
                    final String aString = alias.getNickname();
                    if (aString != null && !aString.equals("")) {
                        if (list == null) {
                            list = aString;
                        } else {
                            list += ", " + aString;
                        }
                    }
                }
                wr.setText(r, 1, list);
            }
            // Reset so the labels build a fresh list.
            list = null;

            // Labels are joined the same way, but column 2 is always set, to null when there are
            // none.
            final Iterator iter = glossary.labelIterator();
            if (iter != null) {
                while (iter.hasNext()) {
                    final String aString = ((IGlossaryLabel) iter.next()).getNickname();
                    if (aString != null && !aString.equals("")) {
                        if (list == null) {
                            list = aString;
                        } else {
                            list += ", " + aString;
                        }
                    }
                }
            }
            wr.setText(r, 2, list);
            wr.writeDocumentation(r, 3, glossary, da, false);
        }
        wr.finish();
    }

    public static List getGlossaries(final IProject proj) {
        return getSortedGlossaries(proj, null);
    }

    /**
     * A null filter keeps every glossary. Collections.sort is stable, so glossaries that compare
     * equal keep the iterator's order.
     */
    public static List getSortedGlossaries(final IProject proj,
                                           GlossaryFilter filter) {
        final List collection = new ArrayList();
        for (Iterator iter = proj
                .allLevelModelElementIterator("Glossary"); iter
                .hasNext(); ) {
            final IGlossary el = (IGlossary) iter.next();
            if (filter == null || filter.accept(el)) {
                collection.add(el);
            }
        }

        boolean usedSavedOrder = false;
        final GlossaryPreferences userPrefs = AppContext.getInstance()
                .getGlossaryPreferences();
        if (userPrefs != null) {
            String[] globSorting = userPrefs.getSortOrders();
            if (globSorting != null) {
                String pid = proj.getId();
                for (int i = 0; i < globSorting.length; i++) {
                    String pref = globSorting[i];
                    if (pref != null) {
                        // entry format: project id followed by the glossary ids in order, tab separated
                        String[] elements = pref.split("\\t");
                        // Only the first entry whose project id matches this project is used; its
                        // remaining fields are decoded into the ordered id list.
                        if (elements.length > 0 && pid.equals(elements[0])) {
                            ArrayList al = new ArrayList();
                            for (int j = 1; j < elements.length; j++) {
                                al.add(IdCodec.decode(elements[j]));
                            }
                            // Glossaries whose ids are missing from the saved list get index -1,
                            // so they sort ahead of the listed ones and keep their collected
                            // order.
                            Collections.sort(collection, new GlossaryIdComparator(
                                    al));
                            usedSavedOrder = true;
                            break;
                        }
                    }
                }
            }
        }

        // Falls back to nickname order when there are no preferences or no entry for this project.
        if (!usedSavedOrder) {
            Collections.sort(collection, new GlossaryNameComparator());
        }
        return collection;
    }
}
