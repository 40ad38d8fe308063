package app.ui;

/**
 * The contributor of a map section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class LoaderGenerator extends BaseGenerator
{
}
