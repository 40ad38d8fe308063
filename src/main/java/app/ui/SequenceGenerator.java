package app.ui;

/**
 * The contributor of a sequence section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class SequenceGenerator extends BaseGenerator
{
}
