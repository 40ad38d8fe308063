package app.ui;

/**
 * The contributor of a list section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ListGenerator extends BaseGenerator
{
}
