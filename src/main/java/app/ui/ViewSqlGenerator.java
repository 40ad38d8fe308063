package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

public class ViewSqlGenerator {
    private static SqlNameService delegate;

    public static void setDelegate(SqlNameService value) {
        delegate = value;
    }

    private static SqlNameService getDelegate() {
        return delegate;
    }

    public static boolean canDelete(ModelContext2 modelContext) {
        return getDelegate().canDelete(modelContext);
    }

    public boolean sameIdentifier(String l, String r) {
        if (l == r) {
            return true;
        }
        if (l == null || r == null) {
            return false;
        }
        l = l.replace('\"', '_').replace('`', '_').replace('[', '_').replace(']', '_');
        r = r.replace('\"', '_').replace('`', '_').replace('[', '_').replace(']', '_');
        return (l.equals(r));
    }

    public static CreateStatementResult getViewSpec(DbView view) {
        return getDelegate().createSpec(view);
    }

    public static CreateStatementResult getViewSpec(DbView view, boolean useAlias) {
        return getDelegate().createSpec(view, useAlias);
    }

    public String getViewSql(DbView view) {
        return buildCreateViewSql(getDelegate().createSpec(view));
    }

    public String getViewSql(DbView view, boolean upperCase) {
        return buildCreateViewSql(getDelegate().createSpec(view, upperCase));
    }

    public String getNamedViewSql(DbView view, boolean upperCase, ViewNameProvider nameProvider) {
        CreateStatementResult spec = getDelegate().createSpec(view, upperCase);
        spec.nameProvider = nameProvider;
        return buildCreateViewSql(spec);
    }

    public String buildCreateViewSql(CreateStatementResult spec) {
        ViewOptions options = getDelegate().createOptions(spec);
        ViewBuildContext ctx = new ViewBuildContext(this, spec, options);
        if (ctx.getSpec().cached) {
            return ctx.getSpec().view.getCreateStatement();
        }
        appendKeyword("CREATE VIEW ", ctx);
        if (spec.nameProvider != null) {
            String schemaName = spec.nameProvider.getSchema();
            String viewName = spec.nameProvider.getName();
            ctx.getBuffer().append(buildQualifiedAlias(schemaName, viewName, ctx));
        } else {
            String schemaName = ctx.getSpec().view.getSchema();
            ctx.getBuffer().append(buildQualifiedName(schemaName, ctx.getSpec().view, ctx));
        }
        appendKeyword(" AS", ctx);
        appendLayout("\n", ctx);
        appendKeyword("SELECT", ctx);
        boolean distinct = false;
        if (ctx.getSpec().nameProvider != null) {
            distinct = ctx.getSpec().nameProvider.isDistinct();
        } else {
            distinct = ctx.getSpec().view.isDistinct();
        }
        if (distinct) {
            appendKeyword(" DISTINCT", ctx);
        }
        ViewColumnList viewColumnList = ctx.getSpec().view.getColumnList(false);
        if (viewColumnList != null) {
            ViewColumnModel[] columns = viewColumnList.toArray();
            if (columns != null) {
                ArrayList<ViewColumnModel> vcmList = new ArrayList<>();
                for (ViewColumnModel vcm : columns) {
                    if (vcm.isOutput()) {
                        vcmList.add(vcm);
                    }
                }
                if (!vcmList.isEmpty()) {
                    for (int i = 0; i < vcmList.size(); ++i) {
                        ViewColumnModel vcm = vcmList.get(i);
                        if (i == 0) {
                            appendLayout("\n\t", ctx);
                        } else {
                            appendLayout(",\n\t", ctx);
                        }
                        ctx.getBuffer().append(buildColumnExpression(vcm, ctx));
                        String columnAlias = vcm.getAlias();
                        if (hasText(columnAlias)) {
                            appendKeyword(" AS ", ctx);
                            ctx.getBuffer().append(quoteName(columnAlias, ctx));
                        }
                    }
                }
            }
        }
        appendLayout("\n", ctx);
        appendKeyword("FROM", ctx);
        ViewTableList viewTableList = ctx.getSpec().view.getTableList(false);
        if (viewTableList != null) {
            ViewTable[] tables = viewTableList.toArray();
            if (tables != null) {
                for (ViewTable table : tables) {
                    appendFromTable(table, ctx);
                }
            }
        }
        ArrayList<ViewFilterGroup> filterGroups = new ArrayList<>();
        ArrayList<ViewFilterCondition> whereConditions = new ArrayList<>();
        ArrayList<ViewFilterCondition> havingConditions = new ArrayList<>();
        ViewFilterGroupList filterGroupList = ctx.getSpec().view.getFilterGroupList(false);
        if (filterGroupList != null) {
            ViewFilterGroup[] groups = filterGroupList.toArray();
            if (groups != null) {
                for (ViewFilterGroup group : groups) {
                    boolean empty = true;
                    if (!ViewFilterGroup.isEmpty(group)) {
                        ViewFilterConditionList conditionList = group.getConditionList(false);
                        ViewFilterCondition[] conditions = conditionList.toArray();
                        for (ViewFilterCondition condition : conditions) {
                            if (!ViewFilterCondition.isEmpty(condition)) {
                                empty = false;
                                if (isNonEmpty(condition.getViewColumn().getFunction())) {
                                    havingConditions.add(condition);
                                } else {
                                    whereConditions.add(condition);
                                }
                            }
                        }
                    }
                    if (!empty) {
                        filterGroups.add(group);
                    }
                }

            }
        }
        if (!whereConditions.isEmpty()) {
            appendFilter(false, filterGroups, whereConditions, ctx);
        }
        ViewColumnList colList = ctx.getSpec().view.getColumnList(false);
        if (colList != null) {
            ViewColumnModel[] columns = colList.toArray();
            if (columns != null) {
                ArrayList<ViewColumnModel> groupedList = new ArrayList<>();
                for (ViewColumnModel column : columns) {
                    if (column.isGroupBy()) {
                        groupedList.add(column);
                    }
                }
                if (!groupedList.isEmpty()) {
                    appendLayout("\n", ctx);
                    appendKeyword("GROUP BY", ctx);
                    boolean first = true;
                    for (ViewColumnModel column : groupedList) {
                        if (first) {
                            first = false;
                            appendLayout("\n\t", ctx);
                        } else {
                            appendLayout(",\n\t", ctx);
                        }
                        ctx.getBuffer().append(buildQualifiedColumn(column, ctx));
                    }
                }
            }
        }
        if (!havingConditions.isEmpty()) {
            appendFilter(true, filterGroups, havingConditions, ctx);
        }
        ViewSortBy sortBy = ctx.getSpec().view.getSortBy();
        if (sortBy != null && !ViewSortBy.isEmptySortBy(sortBy)) {
            appendLayout("\n", ctx);
            appendKeyword("ORDER BY", ctx);
            ViewSortByColumnList sortByColumnList = sortBy.getViewSortByColumnList(false);
            ViewSortByColumn[] span = sortByColumnList.toArray();
            boolean first = true;
            for (ViewSortByColumn sortColumn : span) {
                if (first) {
                    first = false;
                    appendLayout("\n\t", ctx);
                } else {
                    appendLayout(",\n\t", ctx);
                }
                ViewColumnModel sortViewColumn = sortColumn.getViewColumn();
                ctx.getBuffer().append(buildColumnExpression(sortViewColumn, ctx));
                int direction = sortColumn.getSortType();
                switch (direction) {
                    case 0:
                        appendKeyword(" ASC", ctx);
                        break;
                    case 1:
                        appendKeyword(" DESC", ctx);
                        break;
                }
            }

        }
        int checkOption = 0;
        if (ctx.getSpec().nameProvider != null) {
            checkOption = ctx.getSpec().nameProvider.getCheckOption();
        } else {
            checkOption = ctx.getSpec().view.getCheckOption();
        }
        if (!getDelegate().hasSimpleCheckOption(ctx.getSpec()) && !getDelegate().lacksCheckOptionLevels(ctx.getSpec())) {
            if (1 == checkOption) {
                appendLayout("\n", ctx);
                appendKeyword("WITH CASCADED CHECK OPTION", ctx);
            } else if (2 == checkOption) {
                appendLayout("\n", ctx);
                appendKeyword("WITH LOCAL CHECK OPTION", ctx);
            }
        } else if (0 != checkOption) {
            appendLayout("\n", ctx);
            appendKeyword("WITH CHECK OPTION", ctx);
        }
        return ctx.getBuffer().toString();
    }

    private void appendKeyword(String value, ViewBuildContext ctx) {
        appendKeyword(ctx.getBuffer(), value, ctx);
    }

    private void appendKeyword(StringBuffer buf, String value, ViewBuildContext ctx) {
        if (ctx.getSpec().upperCase) {
            buf.append(value);
        } else {
            buf.append(value.toLowerCase());
        }
    }

    private void appendLayout(String value, ViewBuildContext ctx) {
        if (ctx.getSpec().multiline) {
            ctx.getBuffer().append(value);
        } else {
            value = value.replace("\n", " ");
            value = value.replace("\t", " ");
            value = value.replace("  ", " ");
            ctx.getBuffer().append(value);
        }
    }

    private void appendFromTable(ViewTable table, ViewBuildContext ctx) {
        if (ctx.getTables().contains(table)) {
            return;
        }
        ctx.getTables().add(table);
        ArrayList<JoinRelation> relations = getRelationships(table);
        for (JoinRelation relation : relations) {
            if (ctx.getTargets().contains(relation.target)) {
                continue;
            }
            ctx.getTargets().add(relation.target);
            ctx.getPendingRelations().add(relation);
        }
        if (ctx.getCurrentTable() == null) {
            appendLayout("\n\t", ctx);
            ctx.getBuffer().append(buildTableSpec(table, ctx));
            ctx.setCurrentTable(table);
        } else {
            int type = getJoinType(ctx.getCurrentTable(), table);
            switch (type) {
                case -1:
                    appendKeyword(" CROSS JOIN", ctx);
                    break;
                case 0:
                    appendKeyword(" INNER JOIN", ctx);
                    break;
                case 1:
                    appendKeyword(" LEFT JOIN", ctx);
                    break;
                case 2:
                    appendKeyword(" RIGHT JOIN", ctx);
                    break;
                case 3:
                    appendKeyword(" FULL OUTER JOIN", ctx);
                    break;
            }
            appendLayout("\n\t", ctx);
            ctx.getBuffer().append(buildTableSpec(table, ctx));
            ctx.setCurrentTable(table);
        }
        if (!ctx.getPendingRelations().isEmpty()) {
            boolean first = true;
            // emit the join conditions whose tables are both already in the FROM clause
            JoinRelation[] relationArray = ctx.getPendingRelations().toArray(new JoinRelation[ctx.getPendingRelations().size()]);
            for (JoinRelation relation : relationArray) {
                ViewTable leftTable = relation.getLeftTable();
                ViewTable rightTable = relation.getRightTable();
                boolean leftReady = ctx.getTables().contains(leftTable);
                boolean rightReady = ctx.getTables().contains(rightTable);
                if (!leftReady || !rightReady) {
                    continue;
                }
                ctx.getPendingRelations().remove(relation);
                if (first) {
                    appendKeyword(" ON", ctx);
                    first = false;
                } else {
                    appendKeyword(" AND", ctx);
                }
                appendJoinCondition(relation, ctx);
            }
            // the remaining relations pull their other tables into the FROM clause
            relationArray = ctx.getPendingRelations().toArray(new JoinRelation[ctx.getPendingRelations().size()]);
            for (JoinRelation relation : relationArray) {
                ctx.setCurrentTable(relation.getLeftTable());
                appendFromTable(relation.getRightTable(), ctx);
            }
        }
    }

    private void appendJoinCondition(JoinRelation relation, ViewBuildContext ctx) {
        ctx.getBuffer().append(" ");
        ctx.getBuffer().append(buildTableColumn(relation.getLeftTable(), relation.getLeftColumn(), ctx));
        switch (relation.getOperator()) {
            case 0:
                ctx.getBuffer().append(" =");
                break;
            case 1:
                ctx.getBuffer().append(" <>");
                break;
            case 2:
                ctx.getBuffer().append(" <");
                break;
            case 3:
                ctx.getBuffer().append(" <=");
                break;
            case 4:
                ctx.getBuffer().append(" >");
                break;
            case 5:
                ctx.getBuffer().append(" >=");
                break;
        }
        ctx.getBuffer().append(" ");
        ctx.getBuffer().append(buildTableColumn(relation.getRightTable(), relation.getRightColumn(), ctx));
    }

    private void appendFilter(boolean withGroupBy, ArrayList<ViewFilterGroup> filterGroups, ArrayList<ViewFilterCondition> conditionList, ViewBuildContext ctx) {
        if (filterGroups.isEmpty()) {
            return;
        }
        if (withGroupBy) {
            appendLayout("\n", ctx);
            appendKeyword("HAVING", ctx);
        } else {
            appendLayout("\n", ctx);
            appendKeyword("WHERE", ctx);
        }
        boolean firstGroup = true;
        for (ViewFilterGroup group : filterGroups) {
            ViewFilterCondition[] conditions = group.getConditionList(false).toArray();
            ArrayList<ViewFilterCondition> list = new ArrayList<>();
            for (ViewFilterCondition condition : conditions) {
                if (conditionList.contains(condition)) {
                    list.add(condition);
                }
            }
            if (list.isEmpty()) {
                continue;
            }
            if (firstGroup) {
                firstGroup = false;
            } else {
                appendKeyword(" OR", ctx);
            }
            boolean firstCondition = true;
            for (ViewFilterCondition condition : list) {
                if (ViewFilterCondition.isEmpty(condition)) {
                    continue;
                }
                if (firstCondition) {
                    appendLayout("\n\t", ctx);
                    firstCondition = false;
                } else {
                    appendKeyword(" AND ", ctx);
                }
                ctx.getBuffer().append("(");
                ctx.getBuffer().append(buildCondition(condition, ctx));
                ctx.getBuffer().append(")");
            }
        }
    }


    private String buildCondition(ViewFilterCondition condition, ViewBuildContext ctx) {
        ViewOptions options = ctx.getOptions();
        String oper = condition.getValue();
        String columnName = buildColumnExpression(condition.getViewColumn(), ctx);
        columnName = columnName + " "+ new IdentifierQuoter(this, columnName).formatPredicate(oper, options);
        return columnName;
    }

    private int getJoinType(ViewTable fromTable, ViewTable toTable) {
        ArrayList<JoinRelation> relations = getRelationships(fromTable);
        for (JoinRelation relation : relations) {
            if (relation.getRightTable() == toTable) {
                return relation.getJoinType();
            }
        }
        return -1;
    }

    private ArrayList<JoinRelation> getRelationships(ViewTable table) {
        ArrayList<JoinRelation> list = new ArrayList<>();
        SimpleRelationshipModel[] relations = table.toFromRelationshipArray();
        if (relations != null) {
            for (SimpleRelationshipModel relation : relations) {
                if (relation instanceof ViewJoin) {
                    ViewJoin join = (ViewJoin) relation;
                    list.add(new JoinRelation(this, join, true));
                }
            }
        }
        relations = table.toToRelationshipArray();
        if (relations != null) {
            for (SimpleRelationshipModel relation : relations) {
                if (relation instanceof ViewJoin) {
                    ViewJoin join = (ViewJoin) relation;
                    list.add(new JoinRelation(this, join, false));
                }
            }
        }
        return list;
    }

    private boolean isUnjoined(ViewTable table) {
        SimpleRelationshipModel[] relations = table.toFromRelationshipArray();
        if (relations != null) {
            for (SimpleRelationshipModel relation : relations) {
                if (relation instanceof ViewJoin) {
                    return false;
                }
            }
        }
        relations = table.toToRelationshipArray();
        if (relations != null) {
            for (SimpleRelationshipModel relation : relations) {
                if (relation instanceof ViewJoin) {
                    return false;
                }
            }
        }
        return true;
    }

    private String buildColumnExpression(ViewColumnModel col, ViewBuildContext ctx) {
        StringBuffer buf = new StringBuffer();
        String columnRef = buildQualifiedColumn(col, ctx);
        String template = col.getFunction();
        if (isNonEmpty(template)) {
            // the template marks the column's place with the \u0002 character
            String t = String.valueOf('\u0002');
            buf.append(template.replace(t, columnRef));
        } else {
            buf.append(columnRef);
        }
        return buf.toString();
    }

    private String buildTableColumn(ViewTable table, DbColumn column, ViewBuildContext ctx) {
        return buildTableName(table, ctx) + "." + buildColumnRef(column, ctx);
    }

    private String buildQualifiedColumn(ViewColumnModel col, ViewBuildContext ctx) {
        return buildTableName(col.getTable(), ctx) + "." + buildColumnRef(col.getColumn(), ctx);
    }

    private String buildTableAlias(ViewColumnModel col, ViewBuildContext ctx) {
        String columnAlias = col.getAlias();
        if (hasText(columnAlias)) {
            return quoteName(columnAlias, ctx);
        }
        return buildColumnRef(col.getColumn(), ctx);
    }

    private String buildColumnRef(DbColumn column, ViewBuildContext ctx) {
        if (column != null) {
            return buildColumnRef((NamedElement) column, ctx);
        }
        return "*";
    }

    private String buildTableSpec(ViewTable table, ViewBuildContext ctx) {
        StringBuffer buf = new StringBuffer();
        buf.append(buildTableSource(table, ctx));
        String alias = table.getAlias();
        if (hasText(alias)) {
            appendKeyword(buf, " AS ", ctx);
            buf.append(quoteName(alias, ctx));
        }
        return buf.toString();
    }

    private String buildTableName(ViewTable table, ViewBuildContext ctx) {
        String alias = table.getAlias();
        if (hasText(alias)) {
            return quoteName(alias, ctx);
        }
        return buildTableSource(table, ctx);
    }

    private String buildTableSource(ViewTable table, ViewBuildContext ctx) {
        DbTable rel = table.getDbTable();
        return buildQualifiedName(rel.getOwnerName(), rel, ctx);
    }

    private boolean hasText(String text) {
        if (text == null) {
            return false;
        }
        return (text.trim().length() > 0);
    }

    private boolean isNonEmpty(String value) {
        if (value == null) {
            return false;
        }
        return (value.length() > 0);
    }

    private String buildQualifiedName(String schemaName, NamedElement element, ViewBuildContext ctx) {
        if (schemaName == null) {
            return buildColumnRef(element, ctx);
        }
        schemaName = schemaName.trim();
        if (schemaName.length() == 0) {
            return buildColumnRef(element, ctx);
        }
        return quoteName(schemaName, ctx) + "." + buildColumnRef(element, ctx);
    }

    private String buildQualifiedAlias(String schemaName, String viewName, ViewBuildContext ctx) {
        if (schemaName == null) {
            return quoteName(viewName, ctx);
        }
        schemaName = schemaName.trim();
        if (schemaName.length() == 0) {
            return quoteName(viewName, ctx);
        }
        return quoteName(schemaName, ctx) + "." + quoteName(viewName, ctx);
    }

    private String buildColumnRef(NamedElement element, ViewBuildContext ctx) {
        return quoteName(element.getName(), ctx);
    }

    private String quoteName(String name, ViewBuildContext ctx) {
        return getDelegate().quoteName(name, ctx.getSpec());
    }

    static public String quoteName(String name, ModelContext2 context) {
        return getDelegate().quoteName(name, context);
    }

    static public ViewOptions getViewOptions(ModelContext2 modelContext) {
        return getDelegate().getOptions(modelContext);
    }

    /** A column name as the project's database writes it in a view: quoted, except the "*" of all columns. */
    static public String appendKeyword(String name, ModelContext2 modelContext) {
        return "*".equals(name) ? name : getViewOptions(modelContext).quote(name);
    }

    public ArrayList getColumnNames(DbView dbView) {
        CreateStatementResult spec = getDelegate().createSpec(dbView);
        spec.startTable = getDelegate().getContextTable();
        ViewOptions options = getDelegate().createOptions(spec);
        ViewBuildContext ctx = new ViewBuildContext(this, spec, options);
        ArrayList<String> list = new ArrayList<String>();
        if (dbView.isTableBased()) {
            Iterator columns = dbView.childIterator("DBColumn");
            if (columns != null) {
                while (columns.hasNext()) {
                    DbColumn dbColumn = (DbColumn) columns.next();
                    list.add(buildColumnRef(dbColumn, ctx));
                }
            }
        } else {
            ViewColumnList columnList = dbView.getColumnList(false);
            if (columnList != null) {
                ViewColumnModel[] columns = columnList.toArray();
                if (columns != null) {
                    for (ViewColumnModel column : columns) {
                        if (column.isOutput()) {
                            list.add(buildTableAlias(column, ctx));
                        }
                    }
                }
            }
        }
        if (list.contains("*")) {
            list.clear();
            list.add("*");
        }
        return list;
    }

    public static boolean hasViewDependents(DbView view) {
        if (FeatureFlags.viewEditorEnabled) {
            if (!view.isTableBased()) {
                if (view.canModify()) {
                    return ViewReferences.countReferences(view) > 0;
                }
            }
        }
        return false;
    }

    public static void updateViews(DbView view) {
        ModelReference[] sources = ViewReferences.findReferences(view, null);
        if (sources != null) {
            AppContext.getInstance().getModelContext().getProject().setModified(true);
            ProxyLink link = (ProxyLink) sources[0].getLink();
            link.getContext().getChanges().remove(link);
        }
    }


    public static void clearReferences(DbView view) {
        ViewTableList viewTableList = view.getTableList(false);
        if (viewTableList != null) {
            ViewTable[] vts = viewTableList.toArray();
            if (vts != null) {
                for (ViewTable vt : vts) {
                    detachTable(vt);
                }
            }
        }
        ViewColumnList viewColumnList = view.getColumnList(false);
        if (viewColumnList != null) {
            ViewColumnModel[] columns = viewColumnList.toArray();
            if (columns != null) {
                for (ViewColumnModel vcm : columns) {
                    detachColumn(vcm);
                }
            }
        }
        ViewSortBy sortBy = view.getSortBy();
        if (sortBy != null) {
            detachOrderBy(sortBy);
        }
        ViewFilterGroupList viewGroupList = view.getFilterGroupList(false);
        if (viewGroupList != null) {
            ViewFilterGroup[] groups = viewGroupList.toArray();
            if (groups != null) {
                for (ViewFilterGroup vfg : groups) {
                    detachCondition(vfg);
                }
            }

        }
    }

    private static void detachOrderBy(ViewSortBy sortBy) {
        sortBy.setView((DbView) null);
        ViewSortByColumnList list = sortBy.getViewSortByColumnList(false);
        if (list != null) {
            ViewSortByColumn[] items = list.toArray();
            if (items != null) {
                for (ViewSortByColumn col : items) {
                    detachOrderItem(col);
                }
            }
        }
        ViewSortBy.deleteViewSortBy(sortBy);
    }

    private static void detachOrderItem(ViewSortByColumn col) {
        col.setSortBy((ViewSortBy) null);
        col.setViewColumn((ViewColumnModel) null);
        ViewSortByColumn.deleteViewSortByColumn(col);
    }

    private static void detachCondition(ViewFilterGroup vfg) {
        vfg.setView((DbView) null);
        ViewFilterConditionList list = vfg.getConditionList(false);
        if (list != null) {
            ViewFilterCondition[] items = list.toArray();
            if (items != null) {
                for (ViewFilterCondition conditon : items) {
                    detachConditionItem(conditon);
                }
            }
        }
        ViewFilterGroup.deleteFilterGroup(vfg);
    }

    private static void detachConditionItem(ViewFilterCondition item) {
        item.setFilterGroup((ViewFilterGroup) null);
        item.setViewColumn((ViewColumnModel) null);
        ViewFilterCondition.deleteFilterCondition(item);
    }

    private static ArrayList collectRelatedElements(DbTable dbTable) {
        ArrayList list = new ArrayList();
        ViewTableList tables = dbTable.getViewTables(false);
        if (tables != null) {
            ViewTable[] vts = tables.toArray();
            if (vts != null) {
                for (ViewTable vt : vts) {
                    DbView dv = vt.getView();
                    if (!list.contains(dv)) {
                        list.add(dv);
                    }
                }
            }
        }
        Iterator columns = dbTable.childIterator("DBColumn");
        if (columns != null) {
            while (columns.hasNext()) {
                DbColumn dbColumn = (DbColumn) columns.next();
                ArrayList columnOwners = collectColumnOwners(dbColumn);
                for (Object owner : columnOwners) {
                    if (!list.contains(owner)) {
                        list.add(owner);
                    }
                }
            }
        }
        return list;
    }

    private static ArrayList collectColumnOwners(DbColumn dbColumn) {
        ArrayList list = new ArrayList();
        ViewColumnList columns = dbColumn.getViewColumns(false);
        if (columns != null) {
            ViewColumnModel[] vcms = columns.toArray();
            if (vcms != null) {
                for (ViewColumnModel vcm : vcms) {
                    DbView dv = vcm.getView();
                    if (!list.contains(dv)) {
                        list.add(dv);
                    }
                }
            }
        }
        return list;
    }

    private static final String DELETE_ONE_MESSAGE =
        "Deleting \"{0}\" will affect below views and the changes of these views are not undoable.";

    private static final String DELETE_MANY_MESSAGE =
        "Deleting these model elements will affect below views and the changes of these views are not undoable.";

    private static final String MOVE_ONE_MESSAGE =
        "Moving \"{0}\" will affect below views and the changes of these views are not undoable.";

    private static final String MOVE_MANY_MESSAGE =
        "Moving these model elements will affect below views and the changes of these views are not undoable.";

    private static void detachView(DbTable dbTable) {
        ArrayList list = new ArrayList();
        ViewTableList tables = dbTable.getViewTables(false);
        if (tables != null) {
            ViewTable[] vts = tables.toArray();
            if (vts != null) {
                for (ViewTable vt : vts) {
                    detachTable(vt);
                }
            }
        }
        Iterator columns = dbTable.childIterator("DBColumn");
        if (columns != null) {
            while (columns.hasNext()) {
                DbColumn dbColumn = (DbColumn) columns.next();
                detachColumnAndRelations(dbColumn);
            }
        }
    }

    public static void detachTable(ViewTable vt) {
        vt.setView((DbView) null);
        vt.setDbTable((DbTable) null);
        ViewColumnList list = vt.getViewColumnList(false);
        if (list != null) {
            ViewColumnModel[] items = list.toArray();
            if (items != null) {
                for (ViewColumnModel col : items) {
                    detachColumn(col);
                }
            }
        }
        vt.delete(null);
    }

    private static void detachColumn(ViewColumnModel col) {
        ArrayList conditions = col.getFilterConditions();
        ViewFilterCondition[] items =
            (ViewFilterCondition[]) conditions.toArray(new ViewFilterCondition[conditions.size()]);
        for (ViewFilterCondition item : items) {
            ViewFilterCondition.deleteFilterCondition(item);
        }
        ViewColumnModel.deleteViewColumn(col);
    }

    private static void detachColumnAndRelations(DbColumn dbColumn) {
        ViewColumnList columns = dbColumn.getViewColumns(false);
        if (columns != null) {
            ViewColumnModel[] items = columns.toArray();
            if (items != null) {
                for (ViewColumnModel col : items) {
                    ViewColumnModel.deleteViewColumn(col);
                }
            }
        }
        ViewJoinList joinList = dbColumn.getFromViewJoinList(false);
        if (joinList != null) {
            ViewJoin[] joins = joinList.toArray();
            if (joins != null) {
                for (ViewJoin join : joins) {
                    detachRelationship(join);
                }
            }
        }
        joinList = dbColumn.getToViewJoinList(false);
        if (joinList != null) {
            ViewJoin[] joins = joinList.toArray();
            if (joins != null) {
                for (ViewJoin join : joins) {
                    detachRelationship(join);
                }
            }
        }
    }

    public static void detachRelationship(ViewJoin join) {
        join.setFromColumn(null);
        join.setToColumn(null);
        join.delete(null);
    }

    public static boolean confirmDeleteViewElement(DbView model, Component dialogParent) {
        if (DbView.isEmptyView(model) == false) {
            Messages msn = Messages.getInstance();
            String title = msn.translate("Keep Model Element");
            String message =
                "Deleting model element of a View will also delete its view editor values and is not undoable.\n" + "Do you want to keep the model element?";
            message = msn.translate(message);
            int returnVal = DialogUtil.showOptionDialog(dialogParent, message, title, 0, 2);
            // answering "no" to keeping the element clears the view editor values
            if (returnVal == 1) {
                UndoTransaction undoTransaction = new UndoTransaction();
                undoTransaction.setMode(0);
                undoTransaction.setRecordable(true);
                clearReferences(model);
                DiagramRef diagramRef = model.getDiagram(false);
                if (diagramRef != null) {
                    diagramRef.setTarget((DiagramTarget) null);
                }
                undoTransaction.commit();
                return true;
            }
            return false;
        }
        return true;
    }

    public static boolean confirmDeleteView(DbTable dbTable, Component dialogParent) {
        ArrayList list = collectRelatedElements(dbTable);
        if (list.isEmpty()) {
            return true;
        }
        boolean result =
            getDelegate().askUser(new DbTable[]{dbTable}, list, "Delete", DELETE_ONE_MESSAGE, DELETE_MANY_MESSAGE,
                                  dialogParent) ==
            0;
        if (result) {
            UndoTransaction undoTransaction = new UndoTransaction();
            undoTransaction.setMode(0);
            undoTransaction.setRecordable(true);
            detachView(dbTable);
            undoTransaction.commit();
        }
        return result;
    }

    public static boolean confirmDeleteColumn(DbColumn dbColumn, Component dialogParent) {
        ArrayList list = collectColumnOwners(dbColumn);
        if (list.isEmpty()) {
            return true;
        }
        boolean result =
            getDelegate().askUser(new DbColumn[]{dbColumn}, list, "Delete", DELETE_ONE_MESSAGE, DELETE_MANY_MESSAGE,
                                  dialogParent) ==
            0;
        if (result) {
            UndoTransaction undoTransaction = new UndoTransaction();
            undoTransaction.setMode(0);
            undoTransaction.setRecordable(true);
            detachColumnAndRelations(dbColumn);
            undoTransaction.commit();
        }
        return result;
    }

    public static boolean confirmMoveColumns(DbColumn[] dbColumns, Component dialogParent) {
        ArrayList list = new ArrayList();
        for (DbColumn dbColumn : dbColumns) {
            ArrayList columnOwners = collectColumnOwners(dbColumn);
            for (Object owner : columnOwners) {
                if (!list.contains(owner)) {
                    list.add(owner);
                }
            }
        }
        if (list.isEmpty()) {
            return true;
        }
        boolean result =
            getDelegate().askUser(dbColumns, list, "Move", MOVE_ONE_MESSAGE, MOVE_MANY_MESSAGE,
                                  dialogParent) ==
            0;
        if (result) {
            UndoTransaction undoTransaction = new UndoTransaction();
            undoTransaction.setMode(0);
            undoTransaction.setRecordable(true);
            for (DbColumn dbColumn : dbColumns) {
                detachColumnAndRelations(dbColumn);
            }
            undoTransaction.commit();
        }
        return result;
    }

    public static boolean confirmMoveColumn(DbColumn dbColumn, Component dialogParent) {
        ArrayList list = collectColumnOwners(dbColumn);
        if (list.isEmpty()) {
            return true;
        }
        boolean result =
            getDelegate().askUser(new DbColumn[]{dbColumn}, list, "Move", MOVE_ONE_MESSAGE, MOVE_MANY_MESSAGE,
                                  dialogParent) ==
            0;
        if (result) {
            UndoTransaction undoTransaction = new UndoTransaction();
            undoTransaction.setMode(0);
            undoTransaction.setRecordable(true);
            detachColumnAndRelations(dbColumn);
            undoTransaction.commit();
        }
        return result;
    }

    public static final int NO_INDEX = -1;
}
