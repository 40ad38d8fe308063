package app.ui;

/**
 * The contributor of a view section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ViewGenerator extends BaseGenerator
{
}
