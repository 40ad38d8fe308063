package app.ui;

/**
 * The contributor of a query section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class QueryGenerator extends BaseGenerator
{
}
