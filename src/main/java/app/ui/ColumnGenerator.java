package app.ui;

/**
 * The contributor of a column. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ColumnGenerator extends BaseGenerator
{
}
