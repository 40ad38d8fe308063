/*
 * Keeps an element's quality score only when the source gives the same number, and otherwise sets
 * it to -1. This applies only to elements the apply state does not already contain.
 */
package app.ui;

/**
 * Resets the quality score when the pasted value differs from the current one.
 */
public class QualityScoreHandler
    implements PropertyHandler
{
    public boolean applyValue(String propertyName, ModelProperty option, Object value,
            SourceRef source, BindingContext context)
    {
        return false;
    }

    public boolean applyModel(String propertyName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        // Reads and writes the score under the option's own name, which can differ from
        // propertyName.
        MetaModelElement element = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
        String actualName = option.getName();

        // When the state already contains the element, false is returned and the score is left
        // unchanged.
        if (!context.state.contains(element)) {
            int inputNumber = element.getModelPropertyAsInt(actualName);
            int count = source.getInt(propertyName, inputNumber);
            // For example, a current score of 5 with a source value of 5 stays 5; a source value
            // of 7 becomes -1; a missing value defaults to 5 and stays 5.
            if (count != inputNumber) {
                count = -1;
            }
            element.setModelPropertyAsInt(actualName, count);
            return true;
        }
        return false;
    }

}
