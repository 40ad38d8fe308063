package app.ui;

/**
 * The session contributor of a persistent class, run for targets 3 and 5 (Java) or kind 0 (C#). Its child elements are written by their own contributors (see BaseGenerator).
 */
public class SessionGenerator extends BaseGenerator
{
}
