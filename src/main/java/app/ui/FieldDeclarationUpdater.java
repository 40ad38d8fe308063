/*
 * Updates a field declaration in parsed source so that it matches a field model. It rewrites the
 * modifiers, the comment, the type, the variable name and the initializer. applyUpdates is the
 * entry point: it either edits the existing declaration through processChildren, or first splits
 * the variable out into a declaration of its own. processChildren passes control to updateLabel
 * for the type and to processLink for the model's own declarator, and processLink calls updateName
 * and processPoint. Every accessor is released with bind(null) after use. Failures inside an
 * accessor are logged, and processing continues with the values gathered so far.
 */
package app.ui;

public class FieldDeclarationUpdater
{
	private FieldUpdateContext context;

	public FieldDeclarationUpdater(FieldUpdateContext contextIn)
	{
		context = contextIn;
	}

	public FieldUpdateContext getContext()
	{
		return context;
	}

	/**
	 * Works out the type text and a modifier bit mask twice: once from the source tokens and once
	 * from the model. Both masks use the same weights (public 1, private 2, protected 4, static 8,
	 * final 16, volatile 64, transient 128). For example, "public static final" gives 1+8+16=25 on
	 * both sides when nothing has changed. The method returns the model, possibly with a new
	 * declaration node.
	 */
	public Object applyUpdates(FieldModel referenceEnvironment)
	{

		LinkedGraphNode referenceLink = (LinkedGraphNode)referenceEnvironment.getDeclaratorNode();
		FieldInitNode group = (FieldInitNode)referenceLink.getParent();
		String nameA = getContext().getTypeFormat();
		FieldAccessor excludeA = referenceEnvironment.acquireAccessor();
		try
		{
			nameA = excludeA.getTypeText(nameA);
		}
		catch (Throwable ex)
		{
			ErrorLog.log(ex);
		}
		excludeA.bind((FieldModel)null);
		// Renders the declaration's existing type as source text, so it can be compared with the
		// type text formatted from the model.
		String clipExpressionA = SourceTreeUtils.toSource((TypeNode)group.findChild(24), false);
		// Counts the variable declarators in this declaration; "int a, b;" gives 2.
		int variantA = group.countChildren(15);
		int matchesA = 0;
		ModifierTokenAccessor outputExcludeA = referenceEnvironment.acquireModifierTokens();
		try
		{
			if (outputExcludeA.getPublicToken() != null)
				matchesA += 1;
			else if (outputExcludeA.getPrivateToken() != null)
				matchesA += 2;
			else if (outputExcludeA.getProtectedToken() != null)
				matchesA += 4;
			if (outputExcludeA.getFinalToken() != null)
				matchesA += 16;
			if (outputExcludeA.getStaticToken() != null)
				matchesA += 8;
			if (outputExcludeA.getTransientToken() != null)
				matchesA += 128;
			if (outputExcludeA.getVolatileToken() != null)
				matchesA += 64;
		}
		catch (Throwable ex)
		{
			ErrorLog.log(ex);
		}
		outputExcludeA.bind(null);

		int matchesB = 0;
		FieldAccessor excludeB = referenceEnvironment.acquireAccessor();
		try
		{
			if (excludeB.isPublic())
				matchesB += 1;
			else if (excludeB.isPrivate())
				matchesB += 2;
			else if (excludeB.isProtected())
				matchesB += 4;
			if (excludeB.isFinal())
				matchesB += 16;
			if (excludeB.isStatic())
				matchesB += 8;
			if (excludeB.isTransient())
				matchesB += 128;
			if (excludeB.isVolatile())
				matchesB += 64;
		}
		catch (Throwable ex)
		{
			ErrorLog.log(ex);
		}
		excludeB.bind((FieldModel)null);

		// A declaration is updated in place unless it declares several variables
		// and this one's type or modifiers changed; then it is moved to its own declaration
		if (variantA == 1
			|| (clipExpressionA.equals(nameA)
			&& matchesA == matchesB))
		{
			return processChildren(group, referenceEnvironment);
		}

		// The last declarator loses the separator token before it, and any other declarator loses
		// the separator after it. In both cases the remaining list stays well formed.
		if (group.indexOf(referenceLink) == group.childCount() - 1)
		{
			Token afterB = referenceLink.firstToken().previous;
			Token afterA = afterB.previous;
			SourceTreeUtils.removeToken(afterB);
			SourceTreeUtils.removeTokens(referenceLink);
		}
		else
		{
			SourceTreeUtils.removeToken(referenceLink.lastToken().next);
			SourceTreeUtils.removeTokens(referenceLink);
		}
		group.removeChild(referenceLink);
		referenceLink.setParent((GraphNode)null);

		String referenceName = null;
		FieldAccessor referenceEnvironmentB = referenceEnvironment.acquireAccessor();
		try
		{
			// Builds a complete declaration for this field alone from the model, formatted with
			// the context's options.
			referenceName = referenceEnvironmentB.getDeclarationText(getContext().getFormatOptions());
		}
		catch (Throwable ex)
		{
			ErrorLog.log(ex);
		}
		referenceEnvironmentB.bind((FieldModel)null);

		GraphNode file = SourceTreeUtils.parseBodyDeclaration(referenceName);

		GraphNode parentGroup = null;
		ClassDecl topLevel = null;
		GraphNode group2 = (GraphNode)group.getParent();
		ClassDecl topLevel2 = (ClassDecl)group2.getParent();
		// The new declaration is placed in the class right after the original declaration, both in
		// the child list and in the token chain.
		int position = topLevel2.indexOf(group2) + 1;

		Token endpoint = group2.lastToken();
		SourceTreeUtils.insertTokensAfter(endpoint, file);
		topLevel2.insertChild((GraphNode)file, position);
		file.setParent(topLevel2);

		// Walks down into the parsed declaration to reach its variable declarator, which becomes
		// the model's declaration node for later updates.
		GraphNode group3 = (GraphNode)file.findChild(16);
		group3 = (GraphNode)group3.findChild(15);
		referenceEnvironment.setDeclarationNode(group3);

		return referenceEnvironment;
	}

	/**
	 * Rewrites the whole modifier list from the model's flags, then the comment if the context
	 * asks for it. It then updates the type and only the declarator that belongs to this model;
	 * other variables in the same declaration keep their names and initializers.
	 */
	public Object processChildren(FieldInitNode group, Object state)
	{
		FieldModel referenceEnvironment = (FieldModel)state;
		String pathA = null;
		ModifierListBuilder map = new ModifierListBuilder(group.firstToken(), ModifierListBuilder.DEFAULT, group);
		FieldAccessor inherit = referenceEnvironment.acquireAccessor();
		try
		{
			map.set(47, inherit.isPublic());
			map.set(45, inherit.isPrivate());
			map.set(46, inherit.isProtected());
			map.set(50, inherit.isStatic());
			map.set(29, inherit.isFinal());
			map.set(57, inherit.isTransient());
			map.set(61, inherit.isVolatile());
			SourceTreeUtils.setModifiers(group, map.build());
			// The model's comment is read here, but it is only applied when updatesComments() is
			// true.
			pathA = inherit.getComment();
		}
		catch (Throwable ex)
		{
			ErrorLog.log(ex);
		}
		inherit.bind((FieldModel)null);

		if (getContext().updatesComments())
		{
			Token afterA = group.firstToken();
			CodeFormatOptions files = getContext().getFormatOptions();
			CommentUpdater.getInstance().update(referenceEnvironment, afterA, pathA, files);
		}

		int count = group.childCount();
		for (int i = 0; i < count; i++)
		{
			Frame child = group.childAt(i);
			if (child instanceof TypeNode)
				updateLabel((TypeNode)child, state);
			else if (child instanceof LinkedGraphNode)
			{
				LinkedGraphNode cl = (LinkedGraphNode)child;
				if (referenceEnvironment.getDeclaratorNode() == cl)
				{
					processLink((LinkedGraphNode)child, state);
				}
			}
		}

		return state;
	}

	/**
	 * Replaces the type's text with the model type formatted by the context. It then links the
	 * first token straight to the token after the old last token, so a type that spanned several
	 * tokens collapses into one.
	 */
	public Object updateLabel(TypeNode label, Object state)
	{
		FieldModel referenceEnvironment = (FieldModel)state;
		FieldAccessor excludeA = referenceEnvironment.acquireAccessor();
		try
		{
			String nameA = getContext().getTypeFormat();
			label.firstToken().text = excludeA.getTypeText(nameA);
		}
		catch (Throwable ex)
		{
			ErrorLog.log(ex);
		}
		excludeA.bind((FieldModel)null);
		label.firstToken().next = label.lastToken().next;
		label.setLastToken(label.firstToken());
		label.refresh();
		return state;
	}

	/**
	 * Brings a declarator's name and initializer in line with the model. An initial value made
	 * only of whitespace counts as no initializer.
	 */
	public Object processLink(LinkedGraphNode referenceLinkB, Object state)
	{
		FieldModel referenceEnvironment = (FieldModel)state;
		GraphNode startpointB = (GraphNode)referenceLinkB.childAt(0);
		updateName(startpointB, state);

		String nameB = null;
		InitializerAccessor outputExcludeA = referenceEnvironment.acquireInitializerAccessor();
		try
		{
			nameB = outputExcludeA.getInitialValue();
		}
		catch (Throwable ex)
		{
			ErrorLog.log(ex);
		}
		outputExcludeA.bind((FieldModel)null);
		if (nameB != null && nameB.trim().length() == 0)
			nameB = null;

		// There are four cases. If both an initializer and a value exist, the initializer is
		// rewritten in place. If an initializer exists but there is no value, it is removed
		// together with the separator token after the name. If there is no initializer but there
		// is a value, " = " and the parsed value are inserted. If neither exists, nothing changes.
		GraphNode pointB = (GraphNode)referenceLinkB.findChild(17);
		if (pointB != null && nameB != null)
		{
			processPoint(pointB, state);
		}
		else if (pointB != null && nameB == null)
		{
			referenceLinkB.removeChild(pointB);
			SourceTreeUtils.removeTokens(pointB);
			SourceTreeUtils.removeToken(startpointB.lastToken().next);
			referenceLinkB.setLastToken(startpointB.lastToken());
		}
		else if (pointB == null && nameB != null)
		{
			Token afterB = SourceTreeUtils.createToken(" = ");
			pointB = SourceTreeUtils.parseInitializer(nameB);
			// If the value cannot be parsed as an initializer, the declarator is left without one.
			if (pointB != null)
			{
				referenceLinkB.insertChild(pointB, 1);
				pointB.setParent(referenceLinkB);
				SourceTreeUtils.insertTokenAfter(startpointB.lastToken(), afterB);
				SourceTreeUtils.insertTokensAfter(afterB, pointB);
				referenceLinkB.setLastToken(pointB.lastToken());
			}
		}

		return state;
	}

	/**
	 * Overwrites the text of the name's first token with the model name.
	 */
	public Object updateName(GraphNode nameNode, Object state)
	{
		FieldModel referenceEnvironment = (FieldModel)state;
		String aliasesA = referenceEnvironment.getName();
		nameNode.firstToken().text = aliasesA;
		return state;
	}

	/**
	 * Drops all of the initializer's child nodes and collapses its tokens into the first one,
	 * which then holds the model's initial value as plain text.
	 */
	public Object processPoint(GraphNode pointB, Object state)
	{
		FieldModel referenceEnvironment = (FieldModel)state;
		pointB.firstToken().next = pointB.lastToken().next;
		for (int i = pointB.childCount() - 1; i >= 0; i--)
		{
			pointB.removeChild(pointB.childAt(i));
		}
		pointB.setLastToken(pointB.firstToken());
		FieldAccessor outputExcludeA = referenceEnvironment.acquireAccessor();
		try
		{
			pointB.firstToken().text = outputExcludeA.getInitialValue();
		}
		catch (Throwable ex)
		{
			ErrorLog.log(ex);
		}
		outputExcludeA.bind((FieldModel)null);
		return state;
	}
}
