package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class CodeSet is a list of code elements that is mapped from and to model
 * elements.
 */
public class CodeSet {
    /**
     * From model element to be set to this instance. The from model element on
     * a code set can be null.
     */
    private MetaModelElement from;
    /**
     * To model element to be set to this instance. The to model element on a
     * code set can be null.
     */
    private MetaModelElement to;
    /**
     * List of code elements. Whenever codes are added or set, the list is
     * reordered to follow the order of the codes in the chart type.
     */
    private List codes;

    /**
     * Constructs a new instance of code set being mapped from and to the
     * corresponding model elements. The list of user codes is initialized to
     * <CODE>null</CODE>.
     * 
     * @param from
     *            From model element.
     * @param to
     *            To model node.
     */
    public CodeSet(MetaModelElement from, MetaModelElement to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Sets the from model element to <CODE>from</CODE>. As opposed to user
     * codes that must be set using set/add/removeCode methods, the from and to
     * model elements must be set using this method.
     * 
     * @param from
     *            From model element to set.
     */
    public void setFrom(MetaModelElement from) {
        this.from = from;
    }

    /**
     * Returns the from model element.
     * 
     * @return from model element.
     */
    public MetaModelElement getFrom() {
        return this.from;
    }
    
    /**
     * Sets the to model element to <CODE>to</CODE>. As opposed to user codes
     * that must be set using set/add/removeCode methods, the from and to model
     * elements must be set using this method.
     * 
     * @param to
     *            To model element to set.
     */
    public void setTo(MetaModelElement to) {
        this.to = to;
    }

    /**
     * Returns the to model element.
     * 
     * @return to model element.
     */
    public MetaModelElement getTo() {
        return this.to;
    }

    /**
     * Returns the code set as a string. This code set to string method
     * concatenates the codes of the code elements.
     * 
     * @return The string representation of the code set.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        // A null code list yields an empty array, so an empty set prints as an empty string.
        CodeElement[] codes = getCodes();

        for (int i = 0; i < codes.length; i++) {
            // A code element with a null code appends the text "null".
            buffer.append(codes[i].getCode());
        }

        return buffer.toString();
    }

    /**
     * Adds <CODE>code</CODE> to the existing code set.
     * 
     * @param code
     *            Reference to code element to be added to the code set.
     * @param chart
     *            The chart type whose code order is used for sorting.
     */
    public void addCode(CodeElement code, ChartType chart) {
        if (codes == null)
            codes = new ArrayList();

        // Equality is by the element's own equals, so a second equal element is ignored and no
        // resort happens.
        if (!codes.contains(code)) { // Don't add the same code twice.
            codes.add(code);

            // Make sure that the codes are in the right order.
            sortCodes(chart);
        }
    }

    /**
     * Removes <CODE>code</CODE> from the existing code set.
     * 
     * @param code
     *            Reference to code element to remove.
     */
    public void removeCode(CodeElement code) {
        if (codes != null)
            codes.remove(code);

        // No need to sort the remaining codes.
    }

    /**
     * Sets the codes in the receiver to the array of codes referenced by
     * <CODE>newCodes</CODE>. This will overwrite existing codes.
     * 
     * @param newCodes
     *            the code elements to be set.
     * @param chart
     *            The chart type whose code order is used for sorting.
     */
    public void setCodes(CodeElement[] newCodes, ChartType chart) {
        // A null array clears the list entirely, making hasCodes false and getCodes empty.
        if (newCodes == null)
            codes = null;
        else {
            // The array is copied into a new list so later changes to the caller's array do not
            // affect this set.
            codes = new ArrayList(Arrays.asList(newCodes));
            sortCodes(chart);
        }
    }

    /**
     * Returns the codes from the receiver.
     * 
     * @return the array of codes.
     */
    public CodeElement[] getCodes() {
        // A fresh array is returned on each call, so callers may change it without touching the
        // set.
        return codes == null ? new CodeElement[0] : (CodeElement[])codes
                .toArray(new CodeElement[codes.size()]);
    }

    /**
     * Returns <code>true</code> if the receiver contains codes (one or more)
     * and <code>false</code> otherwise.
     * 
     * @return the boolean indicating whether codes were there.
     */
    public boolean hasCodes() {
        return codes != null && !codes.isEmpty();
    }

    /**
     * Returns a boolean indicating whether or not the specified code
     * element is contained in the receiver.
     * 
     * @param code
     *            reference to code element to look for.
     * @return true if the code is in this set and false otherwise.
     */
    public boolean containsCode(CodeElement code) {
        return codes != null && codes.contains(code);
    }

    /**
     * Sorts the code elements so that they follow the order of the codes in
     * <CODE>chart</CODE>.
     * 
     * @param chart
     *            The chart type whose codes are used for sorting the code
     *            elements.
     */
    private void sortCodes(ChartType chart) {
        // Everything before offset is already in chart order; everything from offset on is still
        // unsorted.
        int offset = 0; // Next position to fill in the code list.

        // The codes list must be non-null here; callers create it before sorting.
        int size = codes.size();

        CodeElement[] chartCodes = chart.getCodes().toArray();
        int codesLength = chartCodes.length;

        // Walk the chart's codes in order and move each one found in this set
        // to the next free position at the front of the list.
        for (int i = 0; i < codesLength && offset < size - 1; i++) {
            // With chart order A, B and list [B, A], A is found at 1 and swapped to 0, giving [A,
            // B].
            int index = codes.lastIndexOf(chartCodes[i]);

            if (index != -1) {
                if (index != offset) {
                    // Swap index with offset.
                    codes.set(index, codes.get(offset));

                    codes.set(offset, chartCodes[i]);
                }

                offset++;
            }
        }
    }
}
