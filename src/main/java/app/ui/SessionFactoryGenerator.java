package app.ui;

/**
 * The contributor of the session factory section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class SessionFactoryGenerator extends BaseGenerator
{
}
