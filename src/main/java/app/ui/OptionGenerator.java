package app.ui;

/**
 * The contributor of an option section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class OptionGenerator extends BaseGenerator
{
}
