package app.ui;

/**
 * The contributor of a callback section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class SetGenerator extends BaseGenerator
{
}
