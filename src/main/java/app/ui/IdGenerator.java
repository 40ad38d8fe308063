package app.ui;

/**
 * The contributor of an id section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class IdGenerator extends BaseGenerator
{
}
