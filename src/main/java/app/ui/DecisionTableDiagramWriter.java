/*
 * Exports a decision table diagram as one or more tables, each holding as many rule columns as fit
 * beside the label area of the page. exportDecisionTable first builds a fixed set of cell styles
 * whose dark and light borders outline the rules, conditions and actions blocks. It then reads the
 * conditions, actions and rule columns from the built table data. Sizes are scaled through the
 * subclass's createScaler and capped against the page width the same way as in chart export. Each
 * table has a rules title row, a rule-number row, one row per condition, a second rule-number row
 * and one row per action, with alternate rows striped. applyCellStyle assigns each cell its style
 * and adds the outer left and bottom edges.
 */
package app.ui;

import com.vp.plugin.diagram.IDTBDecisionTableEditorDiagramUIModel;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IProject;

import java.awt.Color;

/**
 * Subclasses supply only createScaler; the layout, paging and styling are all done here.
 */
public abstract class DecisionTableDiagramWriter {

    public void exportDecisionTable(IDiagramUIModel dm, DocumentSettings dgm, IProject iProject,
                                    DocumentWriter mainWriter) {
        // TABLE_COLOR fills the rules title and the Conditions and Actions header cells.
        // TABLE_ROW_BACKGROUND_COLOR stripes alternate body rows.
        final Color TABLE_COLOR = new Color(227, 218, 75);
        final Color TEXTCOLOR_GREY = new Color(128, 128, 128);
        final Color TEXTCOLOR_BLACK = Color.black;
        final Color TABLE_LABEL_BACKGROUND_COLOR = new Color(192, 192, 192);

        final Color TABLE_ROW_BACKGROUND_COLOR = new Color(242, 249, 255);
        final Color lightGray = new Color(204, 204, 204);
        final Color darkGray = new Color(128, 128, 128);

        // rulesHeaderStyle frames the cell left of the Rules title, with dark right and bottom
        // edges where it meets the rule columns.
        final CellStyle rulesHeaderStyle = new CellStyle();
        rulesHeaderStyle.setTopBorder(new CellBorder(lightGray));
        rulesHeaderStyle.setLeftBorder(new CellBorder(lightGray));
        rulesHeaderStyle.setRightBorder(new CellBorder(darkGray));
        rulesHeaderStyle.setBottomBorder(new CellBorder(darkGray));

        final CellStyle rulesStyle = new CellStyle();
        rulesStyle.setBackground(TABLE_COLOR);
        rulesStyle.setTopBorder(new CellBorder(lightGray));
        rulesStyle.setLeftBorder(new CellBorder(darkGray));
        rulesStyle.setRightBorder(new CellBorder(lightGray));
        rulesStyle.setBottomBorder(new CellBorder(darkGray));
        rulesStyle.setBold(Boolean.valueOf(true));

        // Base style for the rule-number cells. The first rule column keeps a dark left edge, and
        // conditionStyle, copied from it, lightens that edge for the remaining columns.
        final CellStyle conditionStyleFirst = new CellStyle();
        conditionStyleFirst.setBackground(TABLE_COLOR);
        conditionStyleFirst.setTopBorder(new CellBorder(darkGray));
        conditionStyleFirst.setLeftBorder(new CellBorder(darkGray));
        conditionStyleFirst.setRightBorder(new CellBorder(lightGray));
        conditionStyleFirst.setBottomBorder(new CellBorder(false, lightGray));

        final CellStyle conditionStyle = conditionStyleFirst.copy();
        conditionStyle.setLeftBorder(new CellBorder(lightGray));
        // Action number cells reuse the condition number styles but drop the top border.
        final CellStyle actionStyleFirst = conditionStyleFirst.copy();
        actionStyleFirst.setTopBorder(new CellBorder(false));

        final CellStyle actionStyle = actionStyleFirst.copy();
        actionStyle.setLeftBorder(new CellBorder(lightGray));

        // Body cells under the rules: the first column again has a dark left edge and the others a
        // light one.
        final CellStyle conditionCellStyleFirst = new CellStyle();
        conditionCellStyleFirst.setLeftBorder(new CellBorder(darkGray));
        conditionCellStyleFirst.setRightBorder(new CellBorder(lightGray));
        conditionCellStyleFirst.setTopBorder(new CellBorder(false));
        conditionCellStyleFirst.setBottomBorder(new CellBorder(false, lightGray));

        final CellStyle conditionCellStyle = conditionCellStyleFirst.copy();
        conditionCellStyle.setLeftBorder(new CellBorder(lightGray));

        // Style of the bold, filled Conditions label cell, with a dark right edge against the rule
        // columns. The Actions label copies it without a top border.
        final CellStyle conditionHeaderStyleFirst = new CellStyle();
        conditionHeaderStyleFirst.setBackground(TABLE_COLOR);
        conditionHeaderStyleFirst.setTopBorder(new CellBorder(darkGray));
        conditionHeaderStyleFirst.setRightBorder(new CellBorder(darkGray));
        conditionHeaderStyleFirst.setLeftBorder(new CellBorder(lightGray));
        conditionHeaderStyleFirst.setBottomBorder(new CellBorder(false, lightGray));
        conditionHeaderStyleFirst.setBold(Boolean.valueOf(true));

        final CellStyle actionHeaderStyleFirst = conditionHeaderStyleFirst.copy();
        actionHeaderStyleFirst.setTopBorder(new CellBorder(false));

        // Together the two label cells of a body row look like one block. The left cell, holding
        // C1. or A1., has no right border, and the right cell, holding the row name, has no left
        // border but a dark right edge before the rule values.
        final CellStyle commentStyleLeft = new CellStyle();
        commentStyleLeft.setLeftBorder(new CellBorder(lightGray));
        commentStyleLeft.setRightBorder(new CellBorder(false));
        commentStyleLeft.setTopBorder(new CellBorder(false));
        commentStyleLeft.setBottomBorder(new CellBorder(false, lightGray));

        final CellStyle commentStyleRight = new CellStyle();
        commentStyleRight.setLeftBorder(new CellBorder(false));
        commentStyleRight.setRightBorder(new CellBorder(darkGray));
        commentStyleRight.setTopBorder(new CellBorder(false));
        commentStyleRight.setBottomBorder(new CellBorder(false, lightGray));

        final DecisionTableData data = DecisionTableContentManager.getInstance().getDecisionTableDataBuilder()
                .buildDecisionTableData((IDTBDecisionTableEditorDiagramUIModel) dm, dm.getProject());

        // Conditions and actions may be null, in which case their body rows are left out.
        final DecisionTableRow[] conditions = data.getConditions();
        final DecisionTableRow[] actions = data.getActions();
        final DecisionTableColumn[] columns = data.getRuleColumns();
        final int numColumns = columns.length;

        final SizeScaler scaler = this.createScaler();
        // This fixed 50 units, once scaled, becomes the width of the narrow first table column.
        final int headerHeight = scaler.scale(50);
        // The label width covers both leading columns and is split between them when the widths
        // are set.
        int tableLabelWidth = scaler.scale(data.getLabelWidth());
        final int[] columnWidths = new int[numColumns];
        int requiredW = 0;
        int column = 0;
        int availableW = (int) dgm.getPageArea().getWidth();
        for (final DecisionTableColumn colInfo : columns) {
            final int tempW = scaler.scale(colInfo.getWidth());
            columnWidths[column++] = tempW;
            requiredW += tempW;
        }
        // Same balancing as chart export. With a 600 page, rules totalling 250 and a 400 label
        // area, the label shrinks to 350. If the rules totalled 700, the label and each rule
        // column would be capped at 300.
        if (requiredW + tableLabelWidth > availableW) {
            int bigWidth = (availableW / 2);
            if (requiredW <= bigWidth) {
                tableLabelWidth = availableW - requiredW;
            } else {
                if (tableLabelWidth > bigWidth) {
                    tableLabelWidth = bigWidth;
                }
                for (int i = 0; i < columnWidths.length; i++) {
                    if (columnWidths[i] > bigWidth) {
                        columnWidths[i] = bigWidth;
                    }
                }
            }
        }
        // Space left for rule columns on every table slice.
        availableW = (int) (dgm.getPageArea().getWidth() - tableLabelWidth);
        column = 0;

        // Each pass writes one table for the rules from column up to column + colsPerPage, then
        // advances column by that count.
        while (column < numColumns) {
            int colsPerPage = 0;

            double x = availableW;
            int tempW;
            final int columnWidthsLength = columnWidths.length;
            for (int i = column; i < columnWidthsLength; i++) {
                tempW = columnWidths[i];
                x -= tempW;
                if (!(x >= 0))   /*includes nan*/ {
                    // out of space handle
                    break;
                }
                colsPerPage++;
            }
            // Without this return the loop would never advance when the next rule column alone is
            // wider than the space.
            if (colsPerPage == 0) {
                return;
            }

            // Two leading columns, the narrow pad column and the label column, come before the
            // rule columns.
            final TableWriter wr = mainWriter.createTableWriter(colsPerPage + 2, dgm);
            wr.setTemplate(TableTemplate.DecisionTable);
            // A failure while setting widths is logged and the export goes on writing this table.
            try {
                final int[] colWidths = new int[colsPerPage + 2];
                // The pad column takes headerHeight and the label column takes the rest, so
                // together they span tableLabelWidth.
                colWidths[0] = headerHeight;
                colWidths[1] = tableLabelWidth - headerHeight;
                int s = 2;
                for (int i = column; i < column + colsPerPage; i++) {
                    colWidths[s++] = columnWidths[i];
                }
                wr.setColumnWidths(colWidths);
                // set flag if they can print on multiple pages
                // so object list can hide empty cells
                if (wr instanceof StyledTableWriter
                        && column + colsPerPage < columnWidthsLength) {
                    ((StyledTableWriter) wr).setMultiPage(true);
                }
            } catch (final Exception e) {
                ErrorLog.log(e);
            }

            /****** rules table ********/
            final Messages resources = Messages.getInstance();

            // firstPad is how many table columns the leading cell of each merged row spans: the
            // pad column plus the label column.
            int firstPad = 2;
            int r = -1; // track rows/squares in the table so we know when to stripe them
            Color striped = null;

            // The title row has one cell spanning the two leading columns and one spanning all
            // rule columns of this slice.
            final int rulesTable = wr.addMergedRow(new int[]{firstPad, colsPerPage}, false);
            int c = 0;
            wr.setBackground(rulesTable, c, Color.white);
            wr.setText(rulesTable, c, resources.getText(""));
            applyCellStyle(wr, rulesTable, c, rulesHeaderStyle, false);
            c++;
            wr.setHorizontalAlignment(rulesTable, c, "center");
            wr.setColoredText(rulesTable, c, resources.getText("Rules"), null, TEXTCOLOR_GREY);
            applyCellStyle(wr, rulesTable, c, rulesStyle, false);
            c++;
            // Table to hold the rule numbers.
            final int[] widths = new int[colsPerPage + 1];
            // The spans are [2, 1, 1, ...]. The Conditions label covers the two leading columns
            // and each rule number gets its own column, so the spans add up to colsPerPage + 2.
            widths[0] = firstPad;
            for (int i = 1; i < widths.length; i++) {
                widths[i] = 1;
            }
            final int ruleNumbersTable = wr.addMergedRow(widths, false);
            c = 0;
            wr.setColoredText(ruleNumbersTable, c++, resources.getText("Conditions"), null, TEXTCOLOR_GREY);
            applyCellStyle(wr, ruleNumbersTable, 0, conditionHeaderStyleFirst, false);
            for (int i = 0; i < colsPerPage; i++) {
                // Rule numbers count across slices: a slice starting at rule index 5 numbers its
                // columns 6, 7 and so on.
                int n = i + 1;
                n += column;

                final String absRow = String.valueOf(n);
                if (i == 0) {
                    applyCellStyle(wr, ruleNumbersTable, c, conditionStyleFirst, false);
                } else {
                    applyCellStyle(wr, ruleNumbersTable, c, conditionStyle, false);
                }
                wr.setHorizontalAlignment(ruleNumbersTable, c, "center");
                wr.setColoredText(ruleNumbersTable, c++, absRow, null, TEXTCOLOR_BLACK);
            }
            r++; // done 1 row
            /****** conditions table ********/
            int conditionChars = 0;
            // Striping uses r, which counts rows from 0 at the rule-number row. With two
            // conditions, C1 at r = 0 is striped and C2 at r = 1 is not. The action number row
            // then makes r 3, so A1 is plain and A2 at r = 4 is striped.
            if (conditions != null) {
                conditionChars = conditions.length;
                for (int cd = 0; cd < conditionChars; cd++) {
                    final DecisionTableRow row = conditions[cd];
                    final int tr = wr.addRow();
                    c = 0;
                    striped = null;
                    if (r % 2 == 0) {
                        striped = TABLE_ROW_BACKGROUND_COLOR;
                    }
                    if (striped != null) {
                        wr.setBackground(tr, c, striped);
                    }
                    applyCellStyle(wr, tr, c, commentStyleLeft, false);
                    wr.setHorizontalAlignment(tr, 0, "right");
                    // Row labels run C1., C2. and so on, right aligned, with
                    // TABLE_LABEL_BACKGROUND_COLOR used as the text colour.
                    wr.setColoredText(tr, c++, "C" + String.valueOf(cd + 1) + ".", null,
                            TABLE_LABEL_BACKGROUND_COLOR);
                    //cell labels
                    if (striped != null) {
                        wr.setBackground(tr, c, striped);
                    }
                    applyCellStyle(wr, tr, c, commentStyleRight, false);
                    wr.setText(tr, c++, row.getName());

                    for (int i = 0; i < colsPerPage; i++) {
                        if (striped != null) {
                            wr.setBackground(tr, c, striped);
                        }
                        // getValue takes the absolute rule index, so each slice reads its own
                        // rules.
                        final String str = row.getValue(i + column);
                        if (i == 0) {
                            applyCellStyle(wr, tr, c, conditionCellStyleFirst, false);
                        } else {
                            applyCellStyle(wr, tr, c, conditionCellStyle, false);
                        }
                        wr.setHorizontalAlignment(tr, c, "center");
                        wr.setText(tr, c++, str);
                    }
                    r++; // done 1 row
                }
            }
            int actionChars = 0;
            /****** actions table ******/

            // Table to hold the rule numbers.
            final int[] actWidths = new int[colsPerPage + 1];
            actWidths[0] = firstPad;
            for (int i = 1; i < actWidths.length; i++) {
                actWidths[i] = 1;
            }
            // A second rule-number row heads the actions block, with the same spans as the
            // condition one.
            final int actionNumbersTable = wr.addMergedRow(actWidths, false);
            // add rule numbers to top of table
            final boolean isNA = (actions == null || actions.length == 0);
            c = 0;
            wr.setColoredText(actionNumbersTable, c++, resources.getText("Actions"), null, TEXTCOLOR_GREY);
            applyCellStyle(wr, actionNumbersTable, 0, actionHeaderStyleFirst, isNA);
            for (int i = 0; i < colsPerPage; i++) {
                int n = i + 1;
                n += column;
                final String absRow = String.valueOf(n);
                if (i == 0) {
                    applyCellStyle(wr, actionNumbersTable, c, actionStyleFirst, isNA);
                } else {
                    applyCellStyle(wr, actionNumbersTable, c, actionStyle, isNA);
                }
                wr.setHorizontalAlignment(actionNumbersTable, c, "center");
                wr.setColoredText(actionNumbersTable, c++, absRow, null, TEXTCOLOR_BLACK);
            }
            r++; // done 1 row
            if (actions != null) {
                actionChars = actions.length;
                for (int ac = 0; ac < actionChars; ac++) {
                    final DecisionTableRow row = actions[ac];
                    final int tr = wr.addRow();
                    // Only the final action row is treated as the last row and gets the closing
                    // bottom border.
                    final boolean lastRow = (ac == (actionChars - 1));
                    c = 0;
                    striped = null;
                    if (r % 2 == 0) {
                        striped = TABLE_ROW_BACKGROUND_COLOR;
                    }
                    if (striped != null) {
                        wr.setBackground(tr, c, striped);
                    }
                    applyCellStyle(wr, tr, c, commentStyleLeft, lastRow);
                    wr.setHorizontalAlignment(tr, 0, "right");
                    wr.setColoredText(tr, c++, "A" + String.valueOf(ac + 1) + ".", null,
                            TABLE_LABEL_BACKGROUND_COLOR);
                    // cell labels
                    if (striped != null) {
                        wr.setBackground(tr, c, striped);
                    }
                    applyCellStyle(wr, tr, c, commentStyleRight, lastRow);
                    wr.setText(tr, c++, row.getName());

                    for (int i = 0; i < colsPerPage; i++) {
                        final String str = row.getValue(i + column);
                        if (striped != null) {
                            wr.setBackground(tr, c, striped);
                        }
                        if (i == 0) {
                            // Action values reuse the condition body styles.
                            applyCellStyle(wr, tr, c, conditionCellStyleFirst, lastRow);
                        } else {
                            applyCellStyle(wr, tr, c, conditionCellStyle, lastRow);
                        }

                        wr.setHorizontalAlignment(tr, c, "center");
                        wr.setText(tr, c++, str);
                    }
                    r++; // done 1 row
                }
            }
            // Each slice's table is finished before the next slice creates its own writer.
            wr.finish();
            column += colsPerPage;
        }
    }

    /**
     * Supplies the scaler for the header, label and rule widths; exportDecisionTable calls it once
     * per export.
     */
    protected abstract SizeScaler createScaler();

    /**
     * Sets the style of cell (tr, c) and adds the table's outer edges where needed. For a
     * StyledTableWriter, column 0 gets a visible one-unit left border and a last row gets a
     * visible one-unit bottom border, each keeping the old border colour, or null when there was
     * no border. Other writers change only a last row's bottom border, and only when it exists and
     * is marked not visible; it is then made visible in the same colour.
     */
    private static void applyCellStyle(TableWriter wr, int tr, int c,
                                       CellStyle style, boolean lastRow) {
        if (wr instanceof StyledTableWriter) {
            if (c == 0 || lastRow) {
                // The copy matters because each style instance is shared by every cell of its
                // kind; changing it in place would add the edge to all of those cells.
                style = style.copy();
                if (lastRow) {
                    final CellBorder botPen = style.getBottomBorder();
                    final Color cl = botPen == null ? null : botPen.getColor();
                    style.setBottomBorder(new CellBorder(true, cl, 1));
                }
                if (c == 0) {
                    final CellBorder leftPen = style.getLeftBorder();
                    final Color cl = leftPen == null ? null : leftPen.getColor();
                    style.setLeftBorder(new CellBorder(true, cl, 1));
                }
            }
        } else if (lastRow) {
            // other writers only get a bottom border on the last row
            final CellBorder butt = style.getBottomBorder();
            // A null visibility leaves the bottom border as it is.
            if (butt != null && butt.isVisible() != null && !butt.isVisible()) {
                style = style.copy();
                style.setBottomBorder(new CellBorder(true, butt.getColor()));
            }
        }
        wr.setStyle(tr, c, style);
    }

}
