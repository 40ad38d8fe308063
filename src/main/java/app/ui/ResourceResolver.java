package app.ui;

/**
 * Maps the unresolved nodes and children that messages were recorded against to the project
 * objects they became.
 */
public interface ResourceResolver {
    Object resolve(ModelNode node);

    Object resolve(ModelChild child);
}
