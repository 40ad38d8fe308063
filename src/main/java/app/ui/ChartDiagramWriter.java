/*
 * Exports a chart diagram as one or more tables, splitting its columns across pages when they do
 * not all fit the page width. exportChart builds the chart data, fits the stored column widths to
 * the column count, scales every size through the subclass's createScaler and caps widths against
 * the page area. It then writes one table per slice of columns. Each table has a row-header
 * column, a header row from writeElementHeader and one row per chart row, with coloured code
 * cells. The useNicknames flag, set through setUseNicknames before export, switches between plain
 * nickname text with relative widths and element cells with absolute widths.
 */
package app.ui;

import com.vp.plugin.diagram.IChartDiagramUIModel;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IChartCode;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IProject;

import java.awt.Color;

/**
 * Programmatic export of Chart diagrams.
 */
public abstract class ChartDiagramWriter {

    /** Name of the template used for chart diagram tables. */
    public static final String CHART_TEMPLATE_NAME = "ChartDiagramTemplate";

    /** Whether to use nicknames instead of element names as row and column headers */
    private boolean useNicknames;

    /**
     * Writes nothing when the chart has no columns or the model reports no column widths, because
     * all the work sits inside the guard below. It returns early, possibly after earlier slices
     * were written, once a single column is wider than the space left beside the row header.
     */
    public void exportChart(IDiagramUIModel dm, DocumentSettings da, IProject iProject,
                            DocumentWriter mainWriter) {
        IChartDiagramUIModel cddm = (IChartDiagramUIModel) dm;
        final ChartContentManager chartContent = ChartContentManager.getInstance();
        final ChartData data = chartContent.getChartDataBuilder().buildChartData(cddm, dm.getProject());
        final IModelElement[] columns = data.getColumns();
        final IModelElement[] rows = data.getRows();
        final ChartCell[][] cells = data.getCells();
        // The model's widths are copied, so the fitting, scaling and capping below change only
        // this local array and never the array returned by the model.
        int[] unscaledWidths = cddm.getColumnWidths();
        int[] colWidths;
        if (unscaledWidths == null) {
            colWidths = null;
        } else {
            colWidths = new int[unscaledWidths.length];
            System.arraycopy(unscaledWidths, 0, colWidths, 0, colWidths.length);
        }

        if (columns != null && columns.length > 0 && colWidths != null && colWidths.length > 0) {
            if (colWidths.length != columns.length) {
                // fit the widths to the column count, padding missing ones with the smallest known width
                int newColsLen = columns.length;
                int[] newColWidths = new int[newColsLen];
                int tempW;
                int minW = Integer.MAX_VALUE;
                // For four columns and stored widths [100, 80], the result is [100, 80, 80, 80].
                // When there are more stored widths than columns, the extra ones are dropped.
                int smallerLen = Math.min(newColsLen, colWidths.length);
                for (int i = 0; i < smallerLen; i++) {
                    tempW = colWidths[i];
                    newColWidths[i] = tempW;
                    if (minW > tempW) {
                        minW = tempW;
                    }
                }
                if (colWidths.length < columns.length) {
                    for (int i = colWidths.length; i < newColsLen; i++) {
                        newColWidths[i] = minW;
                    }
                }
                colWidths = newColWidths;
            }
            final SizeScaler scaler = this.createScaler();
            final int headerHeight = scaler.scale(cddm.getColumnHeaderHeight());
            // Row heights are copied and scaled the same way. A null array leaves heightsLen at
            // zero, so no row gets an explicit height.
            int[] tempRowHeights = cddm.getRowHeights();
            final int[] rowHeights;
            if (tempRowHeights == null) {
                rowHeights = null;
            } else {
                rowHeights = new int[tempRowHeights.length];
                System.arraycopy(tempRowHeights, 0, rowHeights, 0,
                        rowHeights.length);
            }
            final int heightsLen = rowHeights == null ? 0 : rowHeights.length;
            for (int i = 0; i < heightsLen; i++) {
                rowHeights[i] = scaler.scale(rowHeights[i]);
            }
            int rowHeaderWidth = scaler.scale(cddm.getRowHeaderWidth());
            // requiredW ends as the total of all scaled column widths, which decides whether the
            // page must be rebalanced.
            int requiredW = 0;
            final int colW = colWidths.length;
            int tempW;
            for (int i = 0; i < colW; i++) {
                tempW = scaler.scale(colWidths[i]);
                colWidths[i] = tempW;
                requiredW += tempW;
            }
            // balance widths so we use as much horizontal space as possible
            int availableW = (int) da.getPageArea().getWidth();
            // With a 600 page width, columns totalling 250 and a 400 row header, 650 exceeds 600.
            // Since 250 fits within half the page (300), the row header shrinks to 350. If the
            // columns totalled 700 instead, the row header and each single column would be capped
            // at 300, and page slicing below handles the rest.
            if (requiredW + rowHeaderWidth > availableW) {
                int bigWidth = (availableW / 2);
                if (requiredW <= bigWidth) {
                    rowHeaderWidth = availableW - requiredW;
                } else {
                    if (rowHeaderWidth > bigWidth) {
                        rowHeaderWidth = bigWidth;
                    }
                    for (int i = 0; i < colWidths.length; i++) {
                        if (colWidths[i] > bigWidth) {
                            colWidths[i] = bigWidth;
                        }
                    }
                }
            }
            // From here availableW is the space left for data columns beside the row header on
            // every table slice.
            availableW = (int) (da.getPageArea().getWidth() - rowHeaderWidth);

            final int colsLen = columns.length;
            // Each pass writes one table covering columns colFrom up to but not including colTo,
            // then moves colFrom to colTo. With 500 units of space and widths [200, 200, 200], the
            // first table takes two columns and the second takes the last one.
            for (int colFrom = 0; colFrom < colsLen; ) {
                int colToJ = 0;
                int colTo;
                double x = availableW;
                final int colWLen = colWidths.length;
                // This counts how many consecutive columns from colFrom fit. It runs to
                // colWidths.length, which equals columns.length after the fitting above.
                for (int j = colFrom; j < colWLen; j++) {
                    tempW = colWidths[j];
                    x -= tempW;
                    if (!(x >= 0))   /*includes nan*/ {
                        // out of space handle
                        break;
                    }
                    colToJ++;
                }
                // Stops the export when not even one column fits. Without this check the loop
                // would never advance.
                if (colToJ == 0) {
                    return;
                }
                colTo = colFrom + colToJ;
                // The table gets one column more than the data columns, for the row header at
                // index 0.
                final TableWriter wr = mainWriter.createTableWriter(colToJ + 1, da);
                wr.setTemplateName(ChartDiagramWriter.CHART_TEMPLATE_NAME);

                if (this.useNicknames) {
                    // Need column widths that add to 100
                    int[] colWidthsArray = new int[colToJ + 1];
                    colWidthsArray[0] = 60; // give row headers 60%

                    // colToJ is at least 1 here, as the check above returns when no column fits.
                    final int colsPer = 40 / colToJ;
                    // The remaining 40 percent is split across the data columns, and the remainder
                    // adds one to each of the first columns. Three columns give 40 / 3 = 13
                    // remainder 1, so [60, 14, 13, 13], which adds to 100.
                    final int colsRemainder = 40 % colToJ;
                    for (int k = 0; k < colsRemainder; k++) {
                        colWidthsArray[k + 1] = colsPer + 1;
                    }
                    for (int k = colsRemainder; k < colToJ; k++) {
                        colWidthsArray[k + 1] = colsPer;
                    }
                    wr.setRelativeColumnWidths(colWidthsArray, da);
                } else {
                    int[] colWidthsArray = new int[colToJ + 1];
                    colWidthsArray[0] = rowHeaderWidth;
                    // Absolute widths: the row-header width followed by this slice's scaled column
                    // widths.
                    System.arraycopy(colWidths, colFrom, colWidthsArray, 1, colToJ);
                    wr.setColumnWidths(colWidthsArray);
                    // set flag if they can print on multiple pages
                    // so object list can hide empty cells
                    if (wr instanceof StyledTableWriter && colTo < colsLen) {
                        ((StyledTableWriter) wr).setMultiPage(true);
                    }
                }

                // The header row covers only this slice's columns, so each page repeats the
                // headers for its own columns.
                this.writeElementHeader(wr, columns, colFrom, colTo, da, headerHeight);
                // add the rows
                final int[] rowColors = cddm.getRowColors();
                final int copiedRowColorsLength = rowColors == null ? 0 : rowColors.length;
                final int copiedRowsLength = rows.length;
                for (int i = 0; i < copiedRowsLength; i++) {
                    final IModelElement curRow = rows[i];
                    int row = wr.addRow();
                    Color rowColor = null;
                    if (i < copiedRowColorsLength) {
                        rowColor = new Color(rowColors[i]);
                    }
                    if (i < heightsLen) {
                        wr.setRowHeight(row, rowHeights[i]);
                    }
                    if (this.useNicknames) {
                        wr.setText(row, 0, curRow.getNickname());
                    } else {
                        // The heading flag is on only around the row-header element, so the data
                        // cells that follow are not written as headings.
                        wr.setHeading(true);
                        wr.writeElement(row, 0, curRow, da);
                        wr.setHeading(false);
                    }
                    wr.setVerticalAlignment(row, 0, "middle");
                    // output column; column 0 holds the row header
                    final int[] trueCol = new int[1];
                    trueCol[0] = 1;
                    // The cell grid is indexed by the same row index as rows and by absolute
                    // column index, so each row must hold at least colTo cells.
                    final ChartCell[] copiedCells = cells[i];
                    for (int j = colFrom; j < colTo; j++) {
                        final ChartCell curCell = copiedCells[j];
                        // The row colour is set on each data cell first, so a single code's colour
                        // set afterwards is applied over it.
                        if (rowColor != null) {
                            wr.setBackground(row, trueCol[0], rowColor);
                        }

                        final IChartCode[] copiedCodes = curCell.getCodes();
                        // A cell with no codes, or whose first code is null, keeps only the row
                        // colour and stays empty.
                        if (copiedCodes != null && copiedCodes.length > 0 && copiedCodes[0] != null) {
                            if (copiedCodes.length == 1) {
                                wr.setBackground(row, trueCol[0], new Color(copiedCodes[0].getColor()));
                            }

                            // Each code is written as text in its own colour, with a contrasting
                            // text colour from ColorUtil. A cell with several codes gets no code
                            // background of its own.
                            for (final IChartCode copiedCode : copiedCodes) {
                                final String code = copiedCode.getCode();
                                final Color color = new Color(copiedCode.getColor());
                                final Color textColor = ColorUtil.contrastColor(color);
                                wr.setColoredText(row, trueCol[0], code, color, textColor);
                                wr.setHorizontalAlignment(row, trueCol[0], "center");
                                wr.setVerticalAlignment(row, trueCol[0], "middle");
                            }
                        }
                        trueCol[0]++;
                    }
                }
                wr.finish();
                // colTo is always past colFrom here, because colToJ is at least one, so the loop
                // advances and ends.
                colFrom = colTo;
            }
        }
    }

    /**
     * Supplies the scaler that turns diagram sizes into document units; exportChart calls it once
     * per export.
     */
    protected abstract SizeScaler createScaler();

    /**
     * Writes the header row for columns colFrom up to but not including colTo, starting at table
     * column 1. In nickname mode it adds a header row with Name over the row-header column.
     * Otherwise it adds an ordinary row sized to the scaled header height, leaves column 0 empty
     * and writes the element cells while the column-heading flag is on. The heading flag is
     * cleared before returning, so later rows are not headings.
     */
    private void writeElementHeader(final TableWriter wr,
                                    final IModelElement[] columns, final int colFrom,
                                    final int colTo, final DocumentSettings da,
                                    final int headerHeight) {
        wr.setHeading(true);
        if (this.useNicknames) {
            final int r = wr.addHeaderRow(null);
            wr.setText(r, 0, "Name");
            int col = 1;
            for (int i = colFrom; i < colTo; i++) {
                wr.setText(r, col, columns[i].getNickname());
                col++;
            }
        } else {
            final int r = wr.addRow();
            wr.setColumnHeading(true);
            wr.setRowHeight(r, headerHeight);
            int col = 1;
            for (int i = colFrom; i < colTo; i++) {
                wr.writeElement(r, col, columns[i], da);
                col++;
            }
            wr.setColumnHeading(false);
        }
        wr.setHeading(false);
    }

    /**
     * Set whether the writer should use nicknames instead of element names.
     *
     * @param useNicknames <code>true</code>, if nicknames should be used, <code>false</code> if element names
     *                     should be used
     */
    public void setUseNicknames(boolean useNicknames) {
        this.useNicknames = useNicknames;
    }

}
