package app.ui;

/**
 * The contributor of an index section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class IndexGenerator extends BaseGenerator
{
}
